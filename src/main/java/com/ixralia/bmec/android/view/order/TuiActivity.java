/*
 * Runs the screen where a buyer applies for a refund or edits an existing one, either for a single
 * goods snapshot or for a whole order. The static IntentActivity overloads put the launch extras.
 * initView reads them and then takes one of two paths: it fills the form from a passed
 * RefundInitModel (edit), or it asks OrderAllPresenter for init data, which comes back through
 * TuiKuanChuShiHua. Dialog picks, typed text and image results all collect in the shared
 * tuiReguest, while the lists behind the RecyclerView adapters are changed in place and then
 * notified. On submit the form is validated and the refund or edit is sent, directly or after an
 * image upload; the success callbacks open the refund detail screen, post an EventBus event and
 * finish.
 */
package com.ixralia.bmec.android.view.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TResult;
import com.library.utils.dialog.MyAlertDialog;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.TuiImgAdapter;
import com.ixralia.bmec.android.adapter.TuiKuanLiYouItemAdapter;
import com.ixralia.bmec.android.adapter.TuikuanProductAdapter;
import com.ixralia.bmec.android.base.BasePhotoActivity;
import com.ixralia.bmec.android.model.EvaluateImgModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.RefundInitModel;
import com.ixralia.bmec.android.model.refer.TuiReguest;
import com.ixralia.bmec.android.presenter.OrderAllPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.utils.Utils;
import com.ixralia.bmec.android.view.interfaces.OrderAllCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 申请退款
 *
 */
public class TuiActivity extends BasePhotoActivity
        implements View.OnClickListener, OrderAllCallBack.DingDanTuiKuanCallBack, OrderAllCallBack.OrderActionCallBack.OrderEvaluateImgCallBack {


    @BindView(R.id.TuiKuan_rcl)
    RecyclerView TuiKuanRcl;//退款商品列表
    @BindView(R.id.tuikuan_xShenQinFuWu)
    LinearLayout TuiKuanShenQinFuWu;//申请退款服务类型布局
    @BindView(R.id.Tuikuan_fuwu)
    RelativeLayout TuiKuanFuWu;//申请退款服务类型布局
    @BindView(R.id.tuikuan_fuwuType)
    TextView TuiKuanFuwuType;//申请退款服务类型
    @BindView(R.id.TuiKuan_message)
    TextView TuiKuanMessage; //退款原因文本
    @BindView(R.id.TuiKuan_price)
    EditText TuiKuanPrice; //退款金额
    @BindView(R.id.TuiKuan_edit_text)
    EditText TuiKuanEditText; //退款信息描述内容
    @BindView(R.id.TuiKuan_price_details)
    TextView TuiKuanPriceDetails; //最多可退
    @BindView(R.id.rc_TuiKuan_img)
    RecyclerView rcTuiKuanImg;

    /**
     * Shows the been list. The adapter holds the same list object, so items that TuiKuanChuShiHua
     * or editTuiKuan add later appear after notifyDataSetChanged.
     */
    TuikuanProductAdapter productAdapter; //商品Item
    private MyAlertDialog popLiYouDialog; //选择理由
    private MyAlertDialog popFuWuDialog; //选择服务
    private MyAlertDialog popImgDialog; //拍照选图
    /**
     * Read from the launch intent and used only to choose which setup branch initView takes; the
     * later handlers check isApplyTuikuan instead.
     */
    private boolean isEdit = false; //是编辑，还是申请
    /**
     * Starts true and is cleared only by editTuiKuan. The image-delete handler in initTuiImgWindow
     * also branches on it.
     */
    private boolean isApplyTuikuan = true;//是编辑，还是申请
    /**
     * Compared with "待发货状态" in TuiKuanChuShiHua. It is null when the launch overload did not put
     * it.
     */
    private String stateFlag = "";//订单状态标记
    private List<RefundInitModel.DataBean.GoodsItemsBean> been = new ArrayList<>(); //退款初始化数据
    /**
     * Stays -1 for the order-level launches, which put no goodsSnapshotId. Submit demands a
     * service type only when this is not -1.
     */
    private int mGoodsSnapshotId = -1;
    /**
     * Null when the launch put no orderSn. TuiKuanChuShiHua shows the service-type section only
     * when this is empty.
     */
    private String mOrderSn = "";
    /**
     * Defaults to true when the extra is missing, and picks which return type TuiKuanChuShiHua
     * preselects.
     */
    private boolean mTuiType;
    private RefundInitModel initModel;
    /**
     * Defaults to -1 when the launch put no refundId. initView copies it into the request on both
     * paths.
     */
    private int refundId;
    /**
     * Backs the reason dialog. Index 0 is the "请选择" placeholder, which maps to an empty reason.
     */
    private List<String> reasonList = new ArrayList<>();
    /**
     * Each index doubles as the return type: 0 is the placeholder, 1 is 仅退款 and 2 is 退款/退货.
     */
    private List<String> reasonFuWuList = new ArrayList<>();

    /**
     * Paths shown in the image grid, capped at five by onClick. They are local file paths from
     * takeSuccess, plus server paths copied from the refund being edited.
     */
    private List<String> upImgPathList = new ArrayList<>();
    private TuiImgAdapter tuiImgAdapter;
    private String tuiKuanPrice;
    private String tuiKuanMiaoshu;
    /**
     * Upper bound checked on submit. It is set from the init data in both modes.
     */
    private double maxRefundAmount;
    private OrderAllPresenter presenter;

    /**
     * Collects every field of the refund being sent. initView, the two dialogs, the image
     * callbacks and submit each fill part of it.
     */
    private TuiReguest tuiReguest = new TuiReguest();


    /**
     * 退款IntentActivity
     *
     * @param context
     */
    public static void IntentActivity(Context context, int goodsSnapshotId, boolean tuiType) {
        // Single-goods launch. tuiType later preselects 退款/退货 when true and 仅退款 when false.
        Intent intent = new Intent(context, TuiActivity.class);
        intent.putExtra("goodsSnapshotId", goodsSnapshotId);
        intent.putExtra("tuiType", tuiType);
        context.startActivity(intent);
    }

    /**
     * 退款IntentActivity
     *
     * @param context
     */
    public static void IntentActivity(Context context, int goodsSnapshotId, int refund, boolean tuiType) {
        // Same as the single-goods launch, plus a refundId that initView copies into the request.
        Intent intent = new Intent(context, TuiActivity.class);
        intent.putExtra("goodsSnapshotId", goodsSnapshotId);
        intent.putExtra("refundId", refund);
        intent.putExtra("tuiType", tuiType);
        context.startActivity(intent);
    }


    /**
     * 退款IntentActivity
     *
     * @param context
     */
    public static void IntentActivity(Context context, String orderSn, String stateFlag) {
        // Order-level launch. With no goodsSnapshotId the id stays -1, so no service type is
        // required, and stateFlag can lock the amount.
        Intent intent = new Intent(context, TuiActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("stateFlag", stateFlag);
        context.startActivity(intent);
    }


    /**
     * 退款IntentActivity
     *
     * @param context
     */
    public static void IntentActivity(Context context, String orderSn, int refund, String stateFlag) {
        // Order-level launch that also carries a refundId for the request.
        Intent intent = new Intent(context, TuiActivity.class);
        intent.putExtra("orderSn", orderSn);
        intent.putExtra("refundId", refund);
        intent.putExtra("stateFlag", stateFlag);
        context.startActivity(intent);
    }


    /**
     * 修改退款ctivity
     *
     * @param context
     * @param refundInitModel
     * @param refundId
     */
    public static void IntentActivity(Context context, RefundInitModel refundInitModel, int refundId, boolean isEdit) {
        // Edit launch. The model is put as a Parcelable and read back with getParcelableExtra.
        // isEdit selects the edit branch in initView.
        Intent intent = new Intent(context, TuiActivity.class);
        intent.putExtra("RefundInitModel", refundInitModel);
        intent.putExtra("refundId", refundId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_tuikuan;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setStringMiddle("申请退款");
        // Missing extras fall back to -1, true, false or null, so every launch overload can share
        // this one reader.
        mGoodsSnapshotId = getIntent().getIntExtra("goodsSnapshotId", -1);
        mTuiType = getIntent().getBooleanExtra("tuiType", true);
        mOrderSn = getIntent().getStringExtra("orderSn");
        initModel = getIntent().getParcelableExtra("RefundInitModel");
        refundId = getIntent().getIntExtra("refundId", -1); //退款ID
        isEdit = getIntent().getBooleanExtra("isEdit", false); //是否编辑
        stateFlag = getIntent().getStringExtra("stateFlag"); //订单状态


        // Registers this activity for the refund and image-upload callbacks on the shared
        // presenter instance. This must happen before any request below is made.
        presenter = OrderAllPresenter.getInstance();
        presenter.setDingDanTuiKuanCallBack(this);
        presenter.setOrderEvaluateImgCallBack(this);
        // Builds the image dialog and grid before editTuiKuan runs, because editTuiKuan notifies
        // tuiImgAdapter.
        initTuiImgWindow();

        productAdapter = new TuikuanProductAdapter(been);
        TuiKuanRcl.setLayoutManager(new LinearLayoutManager(this));
        TuiKuanRcl.setAdapter(productAdapter);


        if (isEdit) { //是编辑的
            //编辑退款操作
            editTuiKuan(initModel);
            // editTuiKuan has already filled reasonList. The service dialog is not built on this
            // path, since editTuiKuan either disables or hides its row.
            showTuikuanLiYouPopWindow(); //显示退款原因
            tuiReguest.setGoodsSnapshotId(initModel.getData().getGoodsSnapshotId());
            tuiReguest.setOrderSn(initModel.getData().getOrderSn());
            tuiReguest.setRefundId(refundId);
        } else {
            // The request is asynchronous, and the reason and service lists are filled later in
            // TuiKuanChuShiHua. The reason dialog built next shares reasonList, so those entries
            // become its rows.
            presenter.getRefundInit(this, mGoodsSnapshotId, mOrderSn); //请求退款页初始化数据
            showTuikuanLiYouPopWindow(); //显示退款原因
            tuiReguest.setGoodsSnapshotId(mGoodsSnapshotId);
            tuiReguest.setOrderSn(mOrderSn);
            tuiReguest.setRefundId(refundId);
        }

        TuiKuanPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // Example: in "12.345" the dot is at 2 and 2+3=5 < 6, so the text becomes
                    // "12.34". setText runs this method again, where 5 < 5 fails, so the rewrite
                    // stops after one pass.
                    if (posDot + 3 < temp.length()) { //最多保留两位小数
                        temp = temp.substring(0, posDot + 3);
                        TuiKuanPrice.setText(temp);
                        // Puts the cursor back at the end after the text is replaced, so typing
                        // continues from there.
                        TuiKuanPrice.setSelection(temp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    @OnClick({R.id.tuikuan_carmera, R.id.Tuikuan_fuwu, R.id.Tuikuan_liYou, R.id.TuiKuan_submit})
    public void onClick(View view) {

        // A fresh output file named by timestamp is prepared on every click, and the parent /temp
        // directory under external storage is created if it is absent. Only the camera branch
        // passes this Uri on.
        File file = new File(Environment
                .getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // Compression settings are reapplied to the TakePhoto instance before any pick.
        configCompress(getTakePhoto());
        switch (view.getId()) {
            // These three ids belong to the image dialog views. They reach this listener through
            // initTuiImgWindow, not through @OnClick.
            case R.id.comment_camera: //拍照
                // Counts the remaining slots out of five. For example, five chosen images give 0,
                // which only shows a toast.
                int num = 5 - upImgPathList.size();
                if (num == 0) {
                    ToastUtil.showToast("已经选取了5张图片");
                } else {
                    getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    popImgDialog.dismiss();
                }
                break;
            case R.id.comment_album: //从相册中选
                int num1 = 5 - upImgPathList.size();
                if (num1 == 0) {
                    ToastUtil.showToast("已经选取了5张图片");
                } else {
                    // Lets the album pick at most the remaining count; for example, three shown
                    // images allow two more.
                    getTakePhoto().onPickMultiple(num1);
                    popImgDialog.dismiss();
                }
                break;
            case R.id.cancel: //取消
                popImgDialog.dismiss();
                break;


            case R.id.tuikuan_carmera: //上传图片
                popImgDialog.show();
                break;

            case R.id.Tuikuan_fuwu: //申请退款的服务
                popFuWuDialog.show();
                break;

            case R.id.Tuikuan_liYou: //退款原因
                popLiYouDialog.show();
                break;

            case R.id.TuiKuan_submit: //提交申请退款

                tuiKuanMiaoshu = TuiKuanEditText.getText().toString();
                // An empty description is sent as "未作说明".
                tuiReguest.setRefundMsg(TextUtils.isEmpty(tuiKuanMiaoshu) ? "未作说明" : tuiKuanMiaoshu);

                // Only single-goods launches require a service. Return type 0 is the placeholder
                // row.
                if (mGoodsSnapshotId != -1) {
                    if (tuiReguest.getReturnType() == 0) {
                        ToastUtil.showToast("请选择退款服务");
                        return;
                    }
                }

                // An empty reason means nothing was picked, or the placeholder row was chosen.
                if (tuiReguest.getReason().equals("")) {
                    ToastUtil.showToast("请选择退款原因");
                    return;
                }
                tuiKuanPrice = TuiKuanPrice.getText().toString();
                if (TextUtils.isEmpty(tuiKuanPrice)) {
                    ToastUtil.showToast("请填写退款金额");
                    return;
                } else {
                    try {
                        // Checks run in this order: parse failure, above the maximum, exactly
                        // zero. Any failure shows a toast and returns before a request is sent.
                        // For example, with a maximum of 24, "30" is rejected and "0.00" parses to
                        // 0 and is rejected.
                        double mPrice = Double.parseDouble(tuiKuanPrice);
                        if (mPrice > maxRefundAmount) {
                            ToastUtil.showToast("金额超过，请修改");
                            return;
                        }
                        if (mPrice == 0) {
                            ToastUtil.showToast("请输入大于0元的退款金额");
                            return;
                        }

                        tuiReguest.setRefundAmount(mPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请输入一个正确的金额数");
                        return;
                    }
                }

                // isApplyTuikuan is true for a new application. New images are uploaded first, and
                // evaluateImgSuccess then posts the refund with the returned image paths. In edit
                // mode the images were already uploaded in takeSuccess, so only the edit is sent.
                if (isApplyTuikuan) {
                    if (upImgPathList.size() > 0) {
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < upImgPathList.size(); i++) {
                            File filePath = new File(upImgPathList.get(i));
                            files.add(filePath);
                        }
                        presenter.uploadImages(this, files);

                    } else {
                        presenter.postRefund(this, tuiReguest);
                    }
                } else {
                    presenter.editTuikuan(this, tuiReguest);
                }
                break;
        }
    }


    @Override
    public void TuiKuanChuShiHua(RefundInitModel refundInitModel) {
        if (refundInitModel != null) {
            maxRefundAmount = refundInitModel.getData().getMaxRefundAmount();
            // The awaiting-shipment flag locks the amount to the maximum. The formatted text set
            // further down replaces this text, for example "24.0" becomes "24.00", but the field
            // stays disabled.
            if (stateFlag != null) {
                if (stateFlag.equals("待发货状态")) {
                    TuiKuanPrice.setText(maxRefundAmount + "");
                    TuiKuanPrice.setEnabled(false);
                }
            }
            //退款商品列表
            been.addAll(refundInitModel.getData().getGoodsItems());
            productAdapter.notifyDataSetChanged();

            //申请退款服务
            if (TextUtils.isEmpty(mOrderSn)) { //单个商品退款才显示服务类型
                TuiKuanShenQinFuWu.setVisibility(View.VISIBLE);
            } else {
                TuiKuanShenQinFuWu.setVisibility(View.GONE);
            }
            // Added in index order so that each position equals its return type. The service
            // dialog is built only after this list is filled.
            reasonFuWuList.add("请选择");
            reasonFuWuList.add("仅退款");
            reasonFuWuList.add("退款/退货");
            showTuikuanFuWuPopWindow(); //显示退款服务


            // Preselects the service from the launch flag: true gives type 2 and false gives type
            // 1, so the service check on submit passes without opening the dialog.
            if (mTuiType) {
                TuiKuanFuwuType.setText("退款/退货");
                tuiReguest.setReturnType(2);
            } else {
                TuiKuanFuwuType.setText("仅退款");
                tuiReguest.setReturnType(1);
            }

            //退款原因
            reasonList.add("请选择");
            for (String ss : refundInitModel.getData().getReasonList()) {
                reasonList.add(ss);
            }
            //默认不选
            TuiKuanMessage.setText("请选择");
            // An empty reason makes the user pick one before submit succeeds.
            tuiReguest.setReason("");

            //退款金额最多可退款：¥24,（含邮费¥9）
            TuiKuanPrice.setText(String.format("%.2f", maxRefundAmount));
            tuiReguest.setRefundAmount(maxRefundAmount);
            TuiKuanPriceDetails.setText(String.format("最多¥%.2f,含发货邮费¥%.2f", maxRefundAmount, refundInitModel.getData().getShippingAmount()));

            // A null message from the server shows as an empty description.
            TuiKuanEditText.setText(refundInitModel.getData().getRefundMsg() == null ? "" : refundInitModel.getData().getRefundMsg());


        }
    }

    /**
     * 编辑退款
     */
    private void editTuiKuan(RefundInitModel initModel) {
        // Switches submit and image handling to edit mode. See the isApplyTuikuan checks in
        // onClick, evaluateImgSuccess and takeSuccess.
        isApplyTuikuan = false;
        // Same maximum as in apply mode. The amount shown below is the one already requested, not
        // this maximum.
        maxRefundAmount = initModel.getData().getMaxRefundAmount();
        double refundAmount = initModel.getData().getRefundAmount();
        Timber.e("退款状态：" + initModel.getData().getOrderState());
        // Order state 20 locks the amount at the maximum, and the check below also hides the
        // service section.
        if (initModel.getData().getOrderState() == 20) { //待发货状态
            TuiKuanPrice.setText(maxRefundAmount + "");
            TuiKuanPrice.setEnabled(false);
        }

        //退款商品列表
        been.addAll(initModel.getData().getGoodsItems());
        productAdapter.notifyDataSetChanged();

        //申请退款服务
        if (initModel.getData().getOrderState() == 20) { //待发货状态
            TuiKuanShenQinFuWu.setVisibility(View.GONE);
        } else {
            TuiKuanShenQinFuWu.setVisibility(View.VISIBLE);
            reasonFuWuList.add("请选择");
            reasonFuWuList.add("仅退款");
            reasonFuWuList.add("退款/退货");

            // The service row is disabled, so the submitted type cannot change. getRefundType
            // indexes the same labels; for example, 2 shows 退款/退货.
            TuiKuanFuWu.setEnabled(false);
            TuiKuanFuwuType.setText(reasonFuWuList.get(initModel.getData().getRefundType())); //显示已提交的退款服务
            tuiReguest.setReturnType(initModel.getData().getRefundType()); //服务类型
        }

        //退款原因
        reasonList.add("请选择");
        for (String ss : initModel.getData().getReasonList()) {
            reasonList.add(ss);
        }
        // The existing reason is kept, so the reason check on submit passes without picking again.
        TuiKuanMessage.setText(initModel.getData().getReasonInfo()); //初始退款原因
        tuiReguest.setReason(initModel.getData().getReasonInfo()); //退货原因

        //退款金额最多可退款：¥24,（含邮费¥9）
        TuiKuanPrice.setText(String.format("%.2f", refundAmount));
        tuiReguest.setRefundAmount(refundAmount); //退款金额
        TuiKuanPriceDetails.setText(String.format("最多¥%.2f,含发货邮费¥%.2f", maxRefundAmount, initModel.getData().getShippingAmount()));
        TuiKuanEditText.setText(initModel.getData().getRefundMsg() == null ? "" : initModel.getData().getRefundMsg()); //退货描述
        // Server image paths fill both the grid and the request, so index i in each refers to the
        // same image until new picks are added.
        upImgPathList.addAll(initModel.getData().getRefundImgs()); //图片
        tuiImgAdapter.notifyDataSetChanged();
        tuiReguest.setImags(initModel.getData().getRefundImgs().toArray(new String[initModel.getData().getRefundImgs().size()]));

    }


    @Override
    public void evaluateImgSuccess(EvaluateImgModel evaluateImgModel) { //上传图片成功后返回

        String[] arr = evaluateImgModel.getData().toArray(new String[evaluateImgModel.getData().size()]);
        if (isApplyTuikuan) { //申请退款
            tuiReguest.setImags(arr); //退款图片
            presenter.postRefund(this, tuiReguest);
        } else {
            String[] arrs = Utils.concat(tuiReguest.getImags(), arr); //追加到已有图片
            tuiReguest.setImags(arrs);
        }

    }

    @Override
    public void evaluateImgDeSuccess() {
    }

    @Override
    public void postSucessRefund(String refundSn) {
        TuiXiangQingActivity.IntentActivity(this, refundSn);

        EventBus.getDefault().post(new EventModel(9102));
        finish();
    }

    @Override
    public void TuiKuanEdit(String refundSn) {
        TuiXiangQingActivity.IntentActivity(this, refundSn);
        EventBus.getDefault().post(new EventModel(9103)); //退货成功后，点击刷新
        finish();
    }

    /**
     * 展示申请退款理由
     */
    private void showTuikuanLiYouPopWindow() {
        // The dialog's adapter uses the shared reasonList, so rows added after this call are shown
        // too.
        View _view = getLayoutInflater().inflate(R.layout.common_tuikuan_liyou, null);
        ViewTuikuanLiYouHolder holder = new ViewTuikuanLiYouHolder(_view);

        TuiKuanLiYouItemAdapter liYouItemAdapter = new TuiKuanLiYouItemAdapter(reasonList);
        holder.rcTuikuanLiYou.setLayoutManager(new LinearLayoutManager(this));
        holder.rcTuikuanLiYou.setAdapter(liYouItemAdapter);
        holder.rcTuikuanLiYou.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                liYouItemAdapter.setmFlag(position);
                liYouItemAdapter.notifyDataSetChanged();
                TuiKuanMessage.setText(reasonList.get(position)); //点击显示退款理由
                // Position 0 is the placeholder and is stored as an empty reason, so submit
                // rejects it.
                tuiReguest.setReason(position == 0 ? "" : reasonList.get(position));
                popLiYouDialog.dismiss();


            }
        });
        // The dialog is created last. The click handler reads the field, not a local, and can only
        // run once the dialog exists.
        popLiYouDialog = new MyAlertDialog(this, R.style.windowBottom, _view);
        popLiYouDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 显示申请退款服务
     */
    private void showTuikuanFuWuPopWindow() {
        // Reuses the reason layout and holder for the service choice.
        View _view = getLayoutInflater().inflate(R.layout.common_tuikuan_liyou, null);
        ViewTuikuanLiYouHolder holder = new ViewTuikuanLiYouHolder(_view);

        TuiKuanLiYouItemAdapter FuWuItemAdapter = new TuiKuanLiYouItemAdapter(reasonFuWuList);
        holder.rcTuikuanLiYou.setLayoutManager(new LinearLayoutManager(this));
        holder.rcTuikuanLiYou.setAdapter(FuWuItemAdapter);
        holder.rcTuikuanLiYou.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                FuWuItemAdapter.setmFlag(position);
                FuWuItemAdapter.notifyDataSetChanged();
                TuiKuanFuwuType.setText(reasonFuWuList.get(position)); //退款服务类型
                // The position becomes the return type directly. Picking 0 again makes submit ask
                // for a service on single-goods launches.
                tuiReguest.setReturnType(position);
                popFuWuDialog.dismiss();
            }
        });
        popFuWuDialog = new MyAlertDialog(this, R.style.windowBottom, _view);
        popFuWuDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * Binds the list inside the inflated dialog layout. Both choice dialogs use it with the same
     * layout.
     */
    static class ViewTuikuanLiYouHolder {
        @BindView(R.id.rc_Tuikuan_LiYou)
        RecyclerView rcTuikuanLiYou;

        ViewTuikuanLiYouHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 初始化拍照／相片选择
     */
    private void initTuiImgWindow() {

        View _popView = getLayoutInflater().inflate(R.layout.delete_product2, null);
        ViewPopHolder viewPopHolder = new ViewPopHolder(_popView);
        // The shared delete_product2 layout has a delete option, which is hidden here.
        viewPopHolder.delete.setVisibility(View.GONE);

        // These route to onClick, where the camera, album and cancel cases handle them.
        viewPopHolder.commentCamera.setOnClickListener(this);
        viewPopHolder.commentAlbum.setOnClickListener(this);
        viewPopHolder.cancel.setOnClickListener(this);
        popImgDialog = new MyAlertDialog(this, R.style.windowBottom, _popView);
        popImgDialog.setCanceledOnTouchOutside(true);


        tuiImgAdapter = new TuiImgAdapter(upImgPathList);
        // Five columns match the five-image cap.
        rcTuiKuanImg.setLayoutManager(new GridLayoutManager(this, 5));
        rcTuiKuanImg.setAdapter(tuiImgAdapter);
        rcTuiKuanImg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.custom_cancle: //删除图片
                        // Removes the image from the shown list first, then brings the request in
                        // line with it.
                        upImgPathList.remove(position);
                        tuiImgAdapter.notifyDataSetChanged();
                        // In apply mode the request copies the shown list. In edit mode the
                        // request holds server paths, so the same index is removed from it.
                        if (isApplyTuikuan) {
                            tuiReguest.setImags(upImgPathList.toArray(new String[upImgPathList.size()]));
                        } else {
                            String[] imgs = tuiReguest.getImags();
                            // The guard is needed because the shown list can hold local paths
                            // whose server paths have not yet been added to the request.
                            if (position < imgs.length) {
                                List<String> imgList = new ArrayList<>(Arrays.asList(imgs));
                                imgList.remove(position);
                                tuiReguest.setImags(imgList.toArray(new String[imgList.size()]));
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Binds the views of the image dialog, including the delete option that initTuiImgWindow
     * hides.
     */
    static class ViewPopHolder {
        @BindView(R.id.comment_camera)
        TextView commentCamera;
        @BindView(R.id.comment_album)
        TextView commentAlbum;
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.delete)
        TextView delete;

        ViewPopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /***************照相 Start******************/
    @Override
    public void takeSuccess(TResult result) {
        // In edit mode every pick is uploaded at once, and evaluateImgSuccess appends the server
        // paths. In apply mode the paths are only stored and are uploaded on submit. In both modes
        // the local paths are added to the grid.
        if (!isApplyTuikuan) { //编辑退款时选完图片直接上传
            List<File> files = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                File filePath = new File(result.getImages().get(i).getPath());
                files.add(filePath);
            }
            presenter.uploadImages(this, files);
        }
        for (int i = 0; i < result.getImages().size(); i++) {
            upImgPathList.add(result.getImages().get(i).getPath());
        }
        tuiImgAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSupportActionModeStarted(ActionMode mode) {


    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {

    }

    /**
     * Returning null leaves the creation of the action mode to the system.
     */
    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * 上传图片的配置
     *
     * @param takePhoto
     */
    private void configCompress(TakePhoto takePhoto) {
        // Luban compression uses gear 4, a limit of 800 by 800 and a max size of 100*1024 =
        // 102400. onClick applies it before each pick.
        int maxSize = 100 * 1024;
        int width = 800;
        int height = 800;
        LubanOptions option = new LubanOptions.Builder()
                .setGear(4)
                .setMaxHeight(height)
                .setMaxWidth(width)
                .setMaxSize(maxSize)
                .create();
        CompressConfig compressConfig = CompressConfig.ofLuban(option);
        takePhoto.onEnableCompress(compressConfig, false);
    }

    /**
     * Square crop: both aspects are 1024, so swapping X and Y makes no difference, and parsing the
     * fixed strings always yields 1024.
     */
    private CropOptions getCropOptions() {
        String height = "1024";
        String width = "1024";
        int output_X = Integer.parseInt(width);
        int output_Y = Integer.parseInt(height);
        boolean withWonCrop = true;

        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(output_Y).setAspectY(output_X);
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }


}
