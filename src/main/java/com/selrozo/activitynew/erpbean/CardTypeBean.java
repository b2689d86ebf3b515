/*
 * Response wrapper that adds a list of CardType entries to the ReponseBase fields; the list stays
 * null until set.
 */
package com.selrozo.activitynew.erpbean;

import java.util.ArrayList;

public class CardTypeBean extends ReponseBase{

	ArrayList<CardType> CardTypes;

	public ArrayList<CardType> getCardTypes() {
		return CardTypes;
	}

	public void setCardTypes(ArrayList<CardType> cardTypes) {
		CardTypes = cardTypes;
	}
}
