/*
 * Starts an Alipay payment on a background thread and reports the outcome through a callback on
 * the thread that owns the handler. getInstance lazily creates one shared instance using
 * double-checked locking, so the handler and the stored listener are shared by every caller.
 * startPlay keeps the caller's AlipayPayStatus, runs PayTask.pay on a new thread, wraps the raw
 * result in PayResultEntity and posts it to payHandler. The handler maps the result status to
 * paySucceed or payFailure on whichever listener the latest startPlay stored.
 */
package com.ixralia.bmec.android.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ixralia.bmec.android.utils.pay.entity.PayResultEntity;

public class AlipayUtils {

    private static AlipayUtils alipayUtils;

    public static AlipayUtils getInstance(){
        if (alipayUtils == null) {
            synchronized (AlipayUtils.class) {
                if (alipayUtils == null) {
                    alipayUtils = new AlipayUtils();
                }
            }
        }
        return alipayUtils;
    }

    private AlipayPayStatus alipayPayStatus;

    /**
     * Each call replaces the shared listener, so the result of an earlier payment still in
     * progress is reported to the newest caller's listener.
     */
    public void startPlay(final Activity activity, final String payInfo, AlipayPayStatus alipayPayStatus){


        this.alipayPayStatus = alipayPayStatus;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // pay blocks until the payment flow returns, which is why it runs on payThread and
                // not on the UI thread.
                String result = alipay.pay(payInfo, true);
                PayResultEntity payResultEntity = new PayResultEntity(result);

                Message message = new Message();
                message.what = 1;
                message.obj = payResultEntity;
                // payHandler was created with the no-argument Handler constructor, so
                // handleMessage runs on the thread that first called getInstance.
                payHandler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }


    private Handler payHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // What 1 is the only message posted by startPlay; any other value is ignored.
                case 1: {
                    // 获取支付后相关数据
                    PayResultEntity payResult = (PayResultEntity)msg.obj;

                    // 判断支付状态是否成功
                    if (Integer.valueOf(payResult.getResultStatus()) == 9000) {
                        // Only status 9000 counts as success; each branch checks for a null
                        // listener because startPlay accepts null.
                        if (alipayPayStatus != null) {
                            alipayPayStatus.paySucceed();
                        }
                    } else if (Integer.valueOf(payResult.getResultStatus()) == 8000) {
                        if (alipayPayStatus != null) {
                            alipayPayStatus.payFailure("支付失败");
                        }
                    } else if (Integer.valueOf(payResult.getResultStatus()) == 4000) {
                        if (alipayPayStatus != null) {
                            alipayPayStatus.payFailure("您没有安装支付宝，请下载安装支付宝");
                        }
                    } else if (Integer.valueOf(payResult.getResultStatus()) == 6001) {
                        if (alipayPayStatus != null) {
                            alipayPayStatus.payFailure("您取消了支付");
                        }
                    } else{
                        // Any status not matched above, like 8000, gets the same generic failure
                        // message.
                        if (alipayPayStatus != null) {
                            alipayPayStatus.payFailure("支付失败");
                        }
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };



    /**
     * Callback for startPlay: paySucceed on status 9000, otherwise payFailure with a user-facing
     * message.
     */
    public interface AlipayPayStatus{

        void paySucceed();
        void payFailure(String error);

    }



}
