/*
 * Builds requests for the ERP service and sends them without blocking. Each method fills a Bean
 * with a service name and, where one is needed, a JSON content string made from a member bean. It
 * then posts Bean.toString() to the same endpoint and leaves the reply to the caller's
 * RequestCallBack.
 */
package com.selrozo.activity.bussiness;

import com.selrozo.activitynew.process.NewRequestProcess;
import com.selrozo.activitynew.process.bean.Bean;
import com.selrozo.activitynew.process.bean.CustomerCards;
import com.selrozo.activitynew.process.bean.UserIDMember;

import net.selrozo.shop.common.MyShopApplication;

public class BussinessProcess {
	public static void searchIntegral(MyShopApplication myApplication,
			NewRequestProcess.RequestCallBack mRequestCallBack) {
		Bean mBean = new Bean();
		mBean.setService("GetIntegral");
		UserIDMember mUserIDMember = new UserIDMember();
		// The member ID comes from the application object, so these lookups reflect whoever is
		// currently stored there.
		mUserIDMember.setMemberID(myApplication.getMemberID());
		mBean.setContent(mUserIDMember.getString());
		NewRequestProcess.asyncPostDataString("http://pos.erp.example:8087/API/SelroZo", mBean.toString(),
				mRequestCallBack);
	}
	
	public static void searchCustomerCards(MyShopApplication myApplication,
			NewRequestProcess.RequestCallBack mRequestCallBack) {
		Bean mBean = new Bean();
		mBean.setService("GetCustomerCards");
		CustomerCards mCustomerCards= new CustomerCards();
		mCustomerCards.setMemberID(myApplication.getMemberID());
		mCustomerCards.setPageIndex("1");
		// The page size is Integer.MAX_VALUE as text ("2147483647") with page index "1", so every
		// card is asked for in a single first page.
		mCustomerCards.setPageSize(Integer.MAX_VALUE+"");
		mCustomerCards.setUsable("1");
		mBean.setContent(mCustomerCards.getString());
		NewRequestProcess.asyncPostDataString("http://pos.erp.example:8087/API/SelroZo", mBean.toString(),
				mRequestCallBack);
	}
	
	   /*获取所有卡类型*/
	public static void getCardsType(MyShopApplication myApplication,
			NewRequestProcess.RequestCallBack mRequestCallBack) {
		Bean mBean = new Bean();
		mBean.setService("GetCardTypes");
		// The card-type list is not tied to a member, so no content is set before the Bean is
		// serialised.
		mBean.setContent(null);
		NewRequestProcess.asyncPostDataString("http://pos.erp.example:8087/API/SelroZo", mBean.toString(),
				mRequestCallBack);
	}

}
