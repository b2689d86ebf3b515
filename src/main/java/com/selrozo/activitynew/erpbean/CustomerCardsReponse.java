/*
 * Response to a card query, holding a total balance, a record count and the cards themselves on
 * top of ReponseBase.
 */
package com.selrozo.activitynew.erpbean;

import java.util.ArrayList;

public class CustomerCardsReponse extends ReponseBase {
	private double TotalBalance;
	/**
	 * Stored independently of Cards; nothing here keeps it equal to the list's size.
	 */
	private int RecordCount;
	private ArrayList<CardsBean> Cards;

	public double getTotalBalance() {
		return TotalBalance;
	}

	public void setTotalBalance(double totalBalance) {
		TotalBalance = totalBalance;
	}

	public int getRecordCount() {
		return RecordCount;
	}

	public void setRecordCount(int recordCount) {
		RecordCount = recordCount;
	}

	public ArrayList<CardsBean> getCards() {
		return Cards;
	}

	public void setCards(ArrayList<CardsBean> cards) {
		Cards = cards;
	}

}
