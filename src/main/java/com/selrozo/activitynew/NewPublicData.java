/*
 * Holds static fields shared across screens: card lists, a user-defined card list, two flags and a
 * code string.
 */
package com.selrozo.activitynew;

import java.util.ArrayList;

public class NewPublicData {
	public static ArrayList<CardList> mShopCar_Card = new ArrayList<CardList>();
	public static CardList mUserDefineCardList;
	public static boolean isVirtual = true;
	public static boolean isDaogou = false;
	public static String mCode = "";
}
