/*
 * Shows one refund request in detail and runs the follow-up actions its state allows. The screen
 * is opened with a refund number and registers as three callbacks on the shared OrderAllPresenter.
 * It builds the courier popup, then requests the details; TuiKuanXiangQing fills the screen and
 * decides which buttons get click handlers. Clicks go back to the presenter (courier list, edit
 * data, cancel, save courier info) or open TuiActivity, and each success callback closes this
 * screen. The spinner, its adapter and logistInfoRequest share state: refundId, courier ID and
 * tracking number are gathered there before saving.
 */
package com.ixralia.bmec.android.view.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.utils.AbDialogUtil;
import com.library.utils.dialog.AbAlertDialogFragment;
import com.library.utils.dialog.MyAlertDialog;
import com.library.utils.widget.CleanableEditText;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WuLiuAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.AllExpressModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.RefundDetailsModel;
import com.ixralia.bmec.android.model.RefundInitModel;
import com.ixralia.bmec.android.model.refer.LogistInfoRequest;
import com.ixralia.bmec.android.presenter.OrderAllPresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.GlideUtilis;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 退款详情
 */
public class TuiXiangQingActivity extends IBaseActivity implements View.OnClickListener,
        OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanXiangQingCallBack,
        OrderAllCallBack.DingDanTuiKuanCallBack.DingDanWuLiuCallBack,
        OrderAllCallBack.DingDanTuiKuanCallBack.DingDanTuiKuanStateCallBack
{

    /**
     * Callers pass the refund serial string, not the numeric refund ID. The screen learns that ID
     * later from the details response.
     */
    public static void IntentActivity(Context from, String refundSn) {
        Intent intent = new Intent(from, TuiXiangQingActivity.class);
        intent.putExtra("refundSn", refundSn);
        from.startActivity(intent);
    }

    @BindView(R.id.tuikuan_ZhuangTai)
    TextView tuikuanZhuangTai;//退款状态说明
    @BindView(R.id.tuikuan_ShiJian)
    TextView tuikuanShiJian;//时间
    @BindView(R.id.tuikuan_shangPintu)
    ImageView tuikuanShangPintu;//商品图片
    @BindView(R.id.tuikuan_shangPinMing)
    TextView tuikuanShangPinMing;//商品名称
    @BindView(R.id.tuikuan_shangPinGuiGe)
    TextView tuikuanShangPinGuiGe;//商品规格
    @BindView(R.id.tuikuan_ShangJiaFanKui)
    TextView tuikuanShangJiaFanKui;//商家反馈
    @BindView(R.id.tuikuan_xYuanyin)
    TextView tuikuanXYuanyin;//原因
    @BindView(R.id.tuikuan_xShenQinShiJian)
    TextView tuikuanXShenQinShiJian;//申请时间
    @BindView(R.id.tuikuan_xBianHao)
    TextView tuikuanXBianHao;//编号
    @BindView(R.id.tuikuan_xJingE)
    TextView tuikuanXJingE;//退款金额
    @BindView(R.id.tuikuan_xZaiXianZhiFu)
    TextView tuikuanXZaiXianZhiFu;//在线支付
    @BindView(R.id.tuikuan_xYuE)
    TextView tuikuanXYuE;//余额账户
    @BindView(R.id.tuikuan_xMeiLiKa)
    TextView tuikuanXMeiLiKa;//美礼卡支付
    @BindView(R.id.tuikuan_xJiFen)
    TextView tuikuanXJiFen;//积分支付
    @BindView(R.id.tuikuan_xZhaoPian)
    AutoRelativeLayout tuikuanXZhaoPian;//照片
    @BindView(R.id.tuikuan_layout)
    LinearLayout tuikuanLayout;//退款理由布局
    @BindView(R.id.tuikuan_anniu_layout)
    AutoRelativeLayout tuikuanAnNiuLayout;//按钮布局
    @BindView(R.id.tuikuan_chexiao)
    TextView tuikuanChexiao;//撤销申请
    @BindView(R.id.tuikuan_chongxin)
    TextView tuikuanChongXin;//重新申请
    @BindView(R.id.tuikuan_xiugaiOrkuaidi)
    TextView tuikuanXiugaiOrkuaidi;//修改或者填写快递
    /**
     * Headline status text, set for each of the four handled refund states in TuiKuanXiangQing.
     */
    @BindView(R.id.tuikuan_ShangJiaZhuangTai)
    TextView tuikuanShangJiaZhuangTai;

    /**
     * Name of the courier picked in the spinner. It stays null until a row is selected. The
     * confirm click only demands a tracking number once this is non-empty.
     */
    private String wuLiuGongSi;//物流公司
    WuLiuAdapter wuLiuSpinnerAdapter;//物流Adapter
    /**
     * TuiKuanXiangQing sets this false while the seller has not yet verified, and true when a
     * return is agreed. onClick uses it to choose between loading couriers and loading the edit
     * form.
     */
    private boolean mTuiFlag = true;//true 填写快递，false 修改退款申请
    /**
     * Created once in showTianXieDingDanPopWindow and reused for every courier entry.
     */
    private MyAlertDialog popExpressIDView;
    //物流公司数据
    private List<AllExpressModel.DataBean> _DataBeanList = new ArrayList<>();
    private OrderAllPresenter presenter;
    private String mRefundSn; //退款编号
    /**
     * These values are copied from the refund details and stay zero or null until TuiKuanXiangQing
     * runs. onClick and the cancel and edit requests read them.
     */
    private int orderGoodsId;
    private int refundId;//退款Id
    private int orderState; //订单状态
    private String orderSn;
    private int returnType;
    private String dingDanHao;//运单号
    /**
     * One request object is filled across the flow. refundId comes from the details, the express
     * ID from the spinner, and the tracking number from the confirm click; then saveLogistInfo
     * sends it.
     */
    private LogistInfoRequest logistInfoRequest = new LogistInfoRequest();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_tuidetails;
    }


    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("退款详情");
        mRefundSn = getIntent().getStringExtra("refundSn");
        // The presenter is a shared instance. The three callbacks are therefore registered on it
        // before the details request, whose answer arrives in TuiKuanXiangQing.
        presenter = OrderAllPresenter.getInstance();
        presenter.setDanTuiKuanXiangQingCallBack(this);//退款详情
        presenter.setDingDanWuLiuCallBack(this);//物流
        presenter.setTuiKuanCancelCallBack(this);//撤销申请
        // The popup is built before any request, because TuiKuanWuLiu and the confirm click use
        // its holder, adapter and dialog.
        showTianXieDingDanPopWindow();
        presenter.getRefundXiangQing(this, mRefundSn);
    }


    @Override
    public void onClick(View v) {
        // Only TuiKuanXiangQing attaches the three action buttons' listeners, so these cases are
        // not reached before details arrive or in states that skip them. The confirm button is
        // wired when the popup is built.
        switch (v.getId()){
            case R.id.tuikuan_chexiao://撤销申请
                    cheXiaoView();
                    break;
            case R.id.tuikuan_chongxin://重新申请
                // Order state 20 reopens the refund form by order number with a fixed status
                // label. Otherwise the form reopens by order goods ID, passing false when
                // returnType is 1 and true for any other type. With a null orderSn in state 20
                // nothing opens, but the screen still finishes below.
                if(orderState == 20){
                    if(orderSn != null){
                        TuiActivity.
                                IntentActivity(TuiXiangQingActivity.this,orderSn,refundId,"待发货状态");
                    }
                }else{
                    if(returnType == 1){
                        TuiActivity.
                                IntentActivity(TuiXiangQingActivity.this,orderGoodsId,refundId,false);
                    }else {
                        TuiActivity.
                                IntentActivity(TuiXiangQingActivity.this,orderGoodsId,refundId,true);
                    }
                }

                finish();
                break;
            case R.id.tuikuan_xiugaiOrkuaidi://填写快递或修改退款申请
                // True fetches the couriers, which TuiKuanWuLiu then shows in the popup. False
                // fetches the edit data, which editInitTuiKuan hands to TuiActivity.
                if(mTuiFlag){
                    presenter.getAllExpress(this);
                }else{
                    presenter.editTuiKuanInit(this,refundId);

                }

                break;
            case R.id.tuikuan_liyou_ok://点击确定，提交快递信息
                // The tracking number is only checked when a courier name is set. Without one, the
                // request is sent with whatever was typed. The popup is dismissed in both cases,
                // so after the warning toast the user reopens it with the courier button.
                boolean isEditState = true;
                dingDanHao = holder.tuikuanLiyouEditText.getText().toString();
                if(!TextUtils.isEmpty(wuLiuGongSi)){
                    if(TextUtils.isEmpty(dingDanHao)){
                        isEditState = false;
                        ToastUtil.showToast("请填写快递单号");
                    }
                }

                logistInfoRequest.setLogistNo(dingDanHao);//运单号
                popExpressIDView.dismiss();
                //存快递信息
                if(isEditState){
                    presenter.saveLogistInfo(this,logistInfoRequest);
                }
                break;
        }
    }

    /**
     * 填写物流信息弹窗的控件
     */
    ViewTianXieDingDanHolder holder = null;


    @Override
    public void TuiKuanXiangQing(RefundDetailsModel detailsModel) {
        // Null details are ignored. Otherwise the IDs needed by later clicks are stored first,
        // then the refund state selects the texts, the buttons and mTuiFlag. A state outside the
        // four listed keeps the layout defaults and attaches no button listeners.
        if(detailsModel != null){
            refundId = detailsModel.getData().getRefundId();
            orderGoodsId = detailsModel.getData().getOrderGoodsId();
            logistInfoRequest.setRefundId(refundId);
            returnType = detailsModel.getData().getReturnType();//退款还是退货
            orderSn = detailsModel.getData().getOrderSn();
            orderState = detailsModel.getData().getOrderStatus();//订单状态
            int expressId = detailsModel.getData().getExpressId();//是否填写过快递
            switch (detailsModel.getData().getRefundState()){
                // While the seller has yet to decide, the shared button means editing (mTuiFlag
                // false), and cancelling is allowed.
                case "WAITING_SELLER_VERIFY"://待处理
                    tuikuanShangJiaZhuangTai.setText("等待商家处理");
                    tuikuanZhuangTai.setText("您已成功发起退款申请，请耐心等待商家处理");
                    tuikuanShangJiaFanKui.setText("商家同意或者超时未处理，系统将退款给您。如果商家拒绝，您可以修改退款申请后再次发起，商家会重新处理");
                    mTuiFlag = false;
                    tuikuanXiugaiOrkuaidi.setOnClickListener(this);
                    tuikuanChexiao.setOnClickListener(this);
                    break;
                case "SELLER_AGREE"://商家同意
                    // returnType 1 is shown as waiting for the seller's refund and hides the
                    // button layout. Any other type asks for goods to be returned. An expressId
                    // above zero means a courier was already entered, so its name and number are
                    // shown and cancelling is hidden. In both return cases the button is set to
                    // fill in the courier.
                    tuikuanShangJiaZhuangTai.setText(returnType == 1?"等待卖家退款中":"请退货");
                    tuikuanZhuangTai.setText(returnType == 1?"退款原因":"请退货");
                    if(returnType == 1){
                        tuikuanShangJiaFanKui.setText(""+detailsModel.getData().getSellerMessage());
                        tuikuanLayout.setVisibility(View.GONE);
                    }else{
                        if(expressId > 0){
                            tuikuanShangJiaFanKui.setText("快递公司："+
                                    detailsModel.getData().getExpressName()+"\n"
                                    + "快递单号："+detailsModel.getData().getExpressNo());
                            tuikuanChexiao.setVisibility(View.GONE);
                        }else{
                            tuikuanShangJiaFanKui.setText("请联系商家获取退货地址，以便完成退款流程。");
                        }
                        mTuiFlag = true;
                        tuikuanXiugaiOrkuaidi.setText("填写快递");
                        tuikuanXiugaiOrkuaidi.setOnClickListener(this);
                    }

                    break;
                // No listeners are attached here, so the action buttons stay inert once the refund
                // is done.
                case "FINISH"://成功
                    tuikuanShangJiaZhuangTai.setText("退款成功");
                    tuikuanLayout.setVisibility(View.GONE);
                    break;
                // Only the reapply button is shown and wired; cancel and the edit/courier button
                // are hidden.
                case "REJECTED"://失败
                    tuikuanShangJiaZhuangTai.setText("退款失败");
                    tuikuanZhuangTai.setText("退款失败原因");
                    tuikuanShangJiaFanKui.setText(""+detailsModel.getData().getSellerMessage());
                    tuikuanChongXin.setVisibility(View.VISIBLE);
                    tuikuanChexiao.setVisibility(View.GONE);
                    tuikuanXiugaiOrkuaidi.setVisibility(View.GONE);
                    tuikuanChongXin.setOnClickListener(this);
                    break;
            }
            // While pending, the time line shows what is left of the seller's verify window. An
            // end of 1,000,000 and a current time of 400,000 pass 600,000 to DateUtil.formatTime.
            // If formatting throws, the previous text stays. Other states show the modify time.
            if(detailsModel.getData().getRefundState().equals("WAITING_SELLER_VERIFY")){
                long s = detailsModel.getData().getSellerVerifyEnd();
                long d = new Date().getTime();
                long res =  s- d;
                Timber.e(DateUtil.dateLong(detailsModel.getData().getSellerVerifyEnd(), "yyyy-MM-dd HH:mm:ss"));
                try {
                    tuikuanShiJian.setText("还剩" + DateUtil.formatTime(res));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                tuikuanShiJian.setText(DateUtil.dateLong(detailsModel.getData().getModifyTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Only the first goods item supplies the image, name and spec. A null spec shows as
            // empty text.
            String msg = detailsModel.getData().getGoodsItems().get(0).getGoodsImage();
            GlideUtilis.loadingBigSquare(this,msg,tuikuanShangPintu);
            //显示数据
            tuikuanShangPinMing.setText(detailsModel.getData().getGoodsItems().get(0).getGoodsName());
            tuikuanShangPinGuiGe.setText(detailsModel.getData().getGoodsItems().get(0).getGoodsSpec() == null ? "" :
                    detailsModel.getData().getGoodsItems().get(0).getGoodsSpec());
            tuikuanXYuanyin.setText(detailsModel.getData().getReasonInfo());
            // addTime is divided by 1000 before DateUtil.dateToLong, while modifyTime reaches
            // DateUtil.dateLong unscaled. Keep each timestamp with its own helper.
            tuikuanXShenQinShiJian.setText(DateUtil.dateToLong(detailsModel.getData().getAddTime()/1000, "yyyy-MM-dd HH:mm:ss"));
            tuikuanXBianHao.setText(detailsModel.getData().getRefundSn());
            // %.2f gives two decimals, so an amount of 12.5 shows as ¥12.50.
            tuikuanXJingE.setText(String.format("退款金额：¥%.2f",detailsModel.getData().getRefundAmount()));
            //显示在线支付的金额一共有多少
            if (detailsModel.getData().isHasAmoutDetail()) {
                // With an amount breakdown, each of the four payment channels gets its own
                // two-decimal line. Without one, all four lines are hidden.
                tuikuanXZaiXianZhiFu.setText(String.format("在线支付：¥%.2f", detailsModel.getData().getThirdAmount() == 0 ? 0 : detailsModel.getData().getThirdAmount()));
                tuikuanXYuE.setText(String.format("余额账户：¥%.2f", detailsModel.getData().getAccountAmount() == 0 ? 0 : detailsModel.getData().getAccountAmount()));
                tuikuanXMeiLiKa.setText(String.format("美礼卡支付：¥%.2f", detailsModel.getData().getCardAmount() == 0 ? 0 : detailsModel.getData().getCardAmount()));
                tuikuanXJiFen.setText(String.format("积分支付：¥%.2f", detailsModel.getData().getPtAmount() == 0 ? 0 : detailsModel.getData().getPtAmount()));
            } else {
                tuikuanXZaiXianZhiFu.setVisibility(View.GONE);
                tuikuanXYuE.setVisibility(View.GONE);
                tuikuanXMeiLiKa.setVisibility(View.GONE);
                tuikuanXJiFen.setVisibility(View.GONE);
            }
            //循环添加出需要添加的照片
            tuikuanXZhaoPian.removeAllViews();
            // The photo area was cleared first, so a repeated details callback does not stack
            // rows. One centred horizontal row is rebuilt: a plain "无" text when there are no
            // refund images, otherwise one image view per URL, padded 15/10 and capped at 128 by
            // 128.
            LinearLayout rl_img = new LinearLayout(this);
            rl_img.setOrientation(LinearLayout.HORIZONTAL);
            rl_img.setGravity(Gravity.CENTER);
            if (detailsModel.getData().getRefundImgs().size() == 0) {
                TextView textView = new TextView(this);
                textView.setText("无");
                rl_img.addView(textView);
            } else {
                for (int i = 0; i < detailsModel.getData().getRefundImgs().size(); i++) {
                    ImageView tuiImg = new ImageView(this);
                    tuiImg.setPadding(15, 10, 15, 10);
                    tuiImg.setMaxWidth(128);
                    tuiImg.setMaxHeight(128);
                    tuiImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtilis.loadingSmallSquare(this,detailsModel.getData().getRefundImgs().get(i),tuiImg);
                    rl_img.addView(tuiImg);
                }
            }
            tuikuanXZhaoPian.addView(rl_img);
        }
    }

    @Override
    public void TuiKuanWuLiu(AllExpressModel model) {
        // The list is refilled in place because the spinner adapter holds this same list instance.
        // Assigning a new list would leave the adapter showing stale data. The popup opens only
        // after the data is in.
        _DataBeanList.clear();
        _DataBeanList.addAll(model.getData());
        wuLiuSpinnerAdapter.notifyDataSetChanged();
        popExpressIDView.show();
    }



    @Override
    public void tuiKuanWuLiuSucess() {
        ToastUtil.showToast("快递信息填写，提交成功");
        finish();
    }

    @Override
    public void CancelTuiKuan() {
        ToastUtil.showToast("撤销申请，提交成功");
        EventBus.getDefault().post(new EventModel(9101));
        finish();
    }

    @Override
    public void editInitTuiKuan(RefundInitModel model) {
        TuiActivity.IntentActivity(this,model,refundId,true);
        finish();
    }
    /**
     * Holds the courier popup's views. The constructor binds them through ButterKnife, so each ID
     * must exist in the given view.
     */
    static class ViewTianXieDingDanHolder {
        @BindView(R.id.tuikuan_liyou_ok)
        TextView tuikuanLiyouOk;
        @BindView(R.id.tuikuan_liyou_Spinner)
        AppCompatSpinner tuikuanLiyouSpinner;
        @BindView(R.id.tuikuan_liyou_EditText)
        CleanableEditText tuikuanLiyouEditText;//输入快递单号

        ViewTianXieDingDanHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates the courier popup once and routes its confirm button to onClick. WuLiuAdapter ties
     * the spinner to _DataBeanList. Touching outside closes the dialog without saving anything.
     */
    private void showTianXieDingDanPopWindow() {
        View _view = LayoutInflater.from(this).inflate(R.layout.common_tuikuan_dingdanhao, null);
        holder = new ViewTianXieDingDanHolder(_view);
        /*确定提交快递信息*/
        holder.tuikuanLiyouOk.setOnClickListener(this);
        popExpressIDView = new MyAlertDialog(this, R.style.windowBottom, _view);
        popExpressIDView.setCanceledOnTouchOutside(true);
        wuLiuSpinnerAdapter = new WuLiuAdapter(this, _DataBeanList);
        holder.tuikuanLiyouSpinner.setAdapter(wuLiuSpinnerAdapter);
        holder.tuikuanLiyouSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a row stores the courier name for the confirm check and its ID in
                // logistInfoRequest. The position indexes _DataBeanList, the same list the adapter
                // shows.
                wuLiuGongSi = _DataBeanList.get(position).getEName();

                logistInfoRequest.setExpressId(_DataBeanList.get(position).getId());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /**
     * 提示对话框的控件
     */
    static class ViewHolder {
        @BindView(R.id.alert_Title)
        TextView alertTitle;
        @BindView(R.id.alert_Message)
        TextView alertMessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Builds a fresh confirm dialog on each cancel tap. Only the positive button asks the
     * presenter to cancel refundId, and its result arrives in CancelTuiKuan. The negative button
     * does nothing further.
     */
    private void cheXiaoView(){
        View _alertView = getLayoutInflater().inflate(R.layout.common_alert_default, null);
        ViewHolder holder = new ViewHolder(_alertView);
        holder.alertTitle.setText("提示");
        holder.alertMessage.setText("您将撤销本次申请，如果问题未解决你还可以再次发起申请，确定继续吗？");
        AbDialogUtil.showAlertDialog(_alertView, new AbAlertDialogFragment.AbDialogOnClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.cancelTuiKuan(TuiXiangQingActivity.this,refundId);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

}
