/*
 * Plain stand-in for the share library's third-party sign-in (not served by any registry): the
 * token, user id and name a sign-in returns.
 */
package com.sharelibrary.login;

public class BaseInfo {
    public String accessToken;
    public String uid;
    public String name;
}
