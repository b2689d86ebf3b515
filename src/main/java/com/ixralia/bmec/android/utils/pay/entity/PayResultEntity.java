/*
 * Splits the raw text on ';' and keeps what lies between resultStatus={ and that part's last '}'.
 * For example, resultStatus={123};memo={} gives 123. The status stays null if no part matches.
 */
package com.ixralia.bmec.android.utils.pay.entity;

/**
 * 支付宝 PayTask.pay 的返回串，形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResultEntity {
    private String resultStatus;

    public PayResultEntity(String rawResult) {
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={")) {
                resultStatus = part.substring("resultStatus={".length(), part.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
