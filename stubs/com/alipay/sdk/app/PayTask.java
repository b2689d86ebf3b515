/*
 * Plain stand-in for the Alipay SDK (not served by any registry; payment can't be had here): every
 * payment answers unpaid, as a payment the user cancelled (resultStatus 6001), unless a test has
 * set the status of the next answer with setNextResultStatus.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextResultStatus;

    /**
     * The activity is ignored, and so are orderInfo and showLoading in pay(): the answer comes
     * back at once with no screen, unlike Alipay's PayTask, which opens its payment screen and
     * blocks the calling thread until the user is done.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next pay() answers with, e.g. "9000"; used once. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /** Answers in Alipay's result form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        String status = takeResultStatus();
        return "resultStatus={" + status + "};memo={" + ("6001".equals(status) ? "用户取消" : "") + "};result={}";
    }
}
