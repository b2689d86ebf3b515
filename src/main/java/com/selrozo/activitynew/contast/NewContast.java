/*
 * Holds the one endpoint that every request in BussinessProcess posts to.
 */
package com.selrozo.activitynew.contast;

public class NewContast {
	public static final String NEW_ERP_URL = "http://pos.shop-erp.example:8087/API/SelroZo";
}
