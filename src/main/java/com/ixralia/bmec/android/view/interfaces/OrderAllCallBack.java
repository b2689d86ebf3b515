/*
 * Defines order-related callbacks. The outer interface requires only getSuccessOrderManager, which
 * delivers an OrderManagerModel. Order actions and refunds are split into nested interfaces, which
 * are themselves nested further. A class therefore implements only the level it handles. Most
 * action results are argument-less success notifications, while evaluation and refund data arrive
 * as model objects or Strings.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.AllExpressModel;
import com.ixralia.bmec.android.model.EvaluateImgModel;
import com.ixralia.bmec.android.model.OrderManagerModel;
import com.ixralia.bmec.android.model.RefundDetailsModel;
import com.ixralia.bmec.android.model.RefundInitModel;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;

public interface OrderAllCallBack {
    /**
     * Its own required methods are cancelSuccess and receiptSuccess. The two nested evaluation
     * interfaces are separate contracts.
     */
    interface OrderActionCallBack {
        interface OrderEvaluateImgCallBack {
            /**
             * Success of an image step returns an EvaluateImgModel. The paired
             * evaluateImgDeSuccess takes nothing.
             */
            void evaluateImgSuccess(EvaluateImgModel evaluateImg);

            void evaluateImgDeSuccess();
        }

        interface OrderEvaluateCallBack {
            /**
             * Receives an object of type EvaluateRequest as the evaluation result.
             */
            void evaluateSuccess(EvaluateRequest evaluateResponse);
            //晒单
            void receiptEvaluateSuccess();


            //获取token
            void evaluateRepToken(String responsetoken);
        }

        /**
         * Both action results here take no arguments, so only the fact of completion is passed on.
         */
        void cancelSuccess();

        void receiptSuccess();
    }



    /**
     * 退款相关回调
     */
    interface DingDanTuiKuanCallBack {
        /**
         * Independent of the refund methods declared right after it, which remain required of any
         * DingDanTuiKuanCallBack implementer.
         */
        interface DingDanTuiKuanXiangQingCallBack {
            //退款状态页面信息
            void TuiKuanXiangQing(RefundDetailsModel refundDetails);

            //退款物流信息
            void TuiKuanWuLiu(AllExpressModel allExpress);

        }

            //退款理由初始化
            void TuiKuanChuShiHua(RefundInitModel refundInit);
            //退货方式和理由
            void TuiKuanEdit(String  mmsg );
            //返回refind_id
            void postSucessRefund(String  refindId);
            //退款状态页面信息
            interface DingDanTuiKuanStateCallBack{
                //取消退款状态
                void CancelTuiKuan();
                //退款状态页面信息
                void editInitTuiKuan(RefundInitModel refundInit);
            }
            //退款物流信息
            interface DingDanWuLiuCallBack{
                //发货物流单号
                void tuiKuanWuLiuSucess();
            }

    }


    /**
     * The only method an OrderAllCallBack implementer must write. The nested interfaces are not
     * inherited.
     */
    void getSuccessOrderManager(OrderManagerModel orderManagerModel);
}
