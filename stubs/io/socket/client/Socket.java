/*
 * Plain stand-in for the chat socket (a socket.io client) that the older login connects once the
 * member has signed in (MyShopApplication.getmSocket). No chat server can be had here: connect()
 * opens nothing and emit() sends nothing.
 */
package io.socket.client;

public class Socket {

    public Socket connect() {
        return this;
    }

    public Socket emit(String event, Object... args) {
        return this;
    }
}
