/*
 * Read-only base that holds just the error code, as a string.
 */
package com.selrozo.activitynew.erpbean;

/**
 * ERP 应答的公共部分：Errcode 为 "0" 表示成功
 */
public class ReponseBase {
	private String Errcode;

	public String getErrcode() {
		return Errcode;
	}
}
