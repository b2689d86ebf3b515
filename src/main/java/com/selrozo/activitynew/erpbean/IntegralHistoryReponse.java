/*
 * Response to a point history query, holding a record count and a list of IntegralDetail entries.
 */
package com.selrozo.activitynew.erpbean;

import java.util.ArrayList;

public class IntegralHistoryReponse extends ReponseBase {
	/**
	 * Set separately from Histories; nothing here ties it to the list's length.
	 */
	private int RecordCount;
	private ArrayList<IntegralDetail> Histories;

	public ArrayList<IntegralDetail> getHistories() {
		return Histories;
	}

	public void setHistories(ArrayList<IntegralDetail> histories) {
		Histories = histories;
	}

	public int getRecordCount() {
		return RecordCount;
	}

	public void setRecordCount(int recordCount) {
		RecordCount = recordCount;
	}

}
