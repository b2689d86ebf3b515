/*
 * Response to a card balance history query, holding the UsedCard rows on top of ReponseBase;
 * unlike IntegralHistoryReponse, it carries no record count.
 */
package com.selrozo.activitynew.erpbean;

import java.util.ArrayList;

public class UsedCardHistoryReponse extends ReponseBase {

	private ArrayList<UsedCard> Histories;

	public ArrayList<UsedCard> getHistories() {
		return Histories;
	}

	public void setHistories(ArrayList<UsedCard> histories) {
		Histories = histories;
	}

}
