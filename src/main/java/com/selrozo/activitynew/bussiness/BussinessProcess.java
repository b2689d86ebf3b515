/*
 * Builds ERP queries for the current member and posts them in the background to
 * NewContast.NEW_ERP_URL. Each method fills a Beanbase subclass with the query fields and turns it
 * into text with getString. It puts that text into a Bean as content, names the service, and hands
 * Bean.toString to NewRequestProcess.asyncPostDataString along with the caller's callback. The
 * methods share no state and return nothing, so results reach the caller only through the
 * callback.
 */
package com.selrozo.activitynew.bussiness;

import com.selrozo.activitynew.contast.NewContast;
import com.selrozo.activitynew.process.NewRequestProcess;
import com.selrozo.activitynew.process.NewRequestProcess.RequestCallBack;
import com.selrozo.activitynew.process.bean.Bean;
import com.selrozo.activitynew.process.bean.CustomerCards;
import com.selrozo.activitynew.process.bean.UserIDMember;
import com.selrozo.activitynew.process.bean.UseredCards;

import net.selrozo.shop.common.MyShopApplication;

public class BussinessProcess {

	/**
	 * Sends only the member ID to the GetIntegral service.
	 */
	public static void searchIntegral(MyShopApplication myApplication,
			RequestCallBack callback) {
		Bean mBean = new Bean();
		mBean.setService("GetIntegral");
		UserIDMember mUserIDMember = new UserIDMember();
		mUserIDMember.setMemberID(myApplication.getMemberID());

		mBean.setContent(mUserIDMember.getString());
		NewRequestProcess.asyncPostDataString(
				NewContast.NEW_ERP_URL, mBean.toString(), callback);

	}
	public static void searchCustomerCards(MyShopApplication myApplication,
			RequestCallBack callback) {
		Bean mBean = new Bean();
		mBean.setService("GetCustomerCards");
		CustomerCards mCustomerCards = new CustomerCards();
		mCustomerCards.setMemberID(myApplication.getMemberID());
		mCustomerCards.setPageIndex("1");
		// Integer.MAX_VALUE becomes the text 2147483647, so page 1 is large enough to return every
		// card matching Usable "1" in one response.
		mCustomerCards.setPageSize("" + Integer.MAX_VALUE);
		mCustomerCards.setUsable("1");
		mBean.setContent(mCustomerCards.getString());
		NewRequestProcess.asyncPostDataString(NewContast.NEW_ERP_URL,
				mBean.toString(), callback);

	}
	/**
	 * Sends the same GetCustomerCards request as searchCustomerCards, except that Usable is "-1"
	 * and the caller picks the page size: num 10 gives PageSize "10".
	 */
	public static void searchBindsCards(MyShopApplication myApplication,
			RequestCallBack callback, int num) {
		Bean mBean = new Bean();
		mBean.setService("GetCustomerCards");
		CustomerCards mCustomerCards = new CustomerCards();
		mCustomerCards.setMemberID(myApplication.getMemberID());
		mCustomerCards.setPageIndex("1");
		mCustomerCards.setPageSize(num + "");
		mCustomerCards.setUsable("-1");
		mBean.setContent(mCustomerCards.getString());
		NewRequestProcess.asyncPostDataString(NewContast.NEW_ERP_URL,
				mBean.toString(), callback);

	}
	/**
	 * Asks GetCardsBalanceHistory for the first num entries of page 1; unlike the card queries, no
	 * Usable field is sent.
	 */
	public static void searchUsedCards(MyShopApplication myApplication,
			RequestCallBack callback, int num) {
		Bean mBean = new Bean();
		mBean.setService("GetCardsBalanceHistory");
		UseredCards mUseredCards = new UseredCards();
		mUseredCards.setMemberID(myApplication.getMemberID());
		mUseredCards.setPageIndex("1");
		mUseredCards.setPageSize(num + "");
		mBean.setContent(mUseredCards.getString());
		NewRequestProcess.asyncPostDataString(NewContast.NEW_ERP_URL,
				mBean.toString(), callback);

	}
}
