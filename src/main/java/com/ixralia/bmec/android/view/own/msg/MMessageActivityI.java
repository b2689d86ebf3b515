/*
 * Shows the message centre: a summary of the latest logistics or refund push taken from the
 * MsgModel passed in, and a list of customer-service chat conversations. intData builds the list
 * from the chat SDK's conversation maps and then asks the presenter to look up store names for the
 * collected ids. The presenter's reply, batchQueryStoreNameByXiSellerid, fills in each row's store
 * name and avatar. Tapping the logistics entry marks all pushes read, tells MineFragment to clear
 * its badge, and opens the push list.
 */
package com.ixralia.bmec.android.view.own.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.XiaoNengKeFuListAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.MsgModel;
import com.ixralia.bmec.android.model.XiaoNengKeFuCustomModel;
import com.ixralia.bmec.android.model.XiaoNengKeFuDataModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.DateUtil;
import com.ixralia.bmec.android.utils.XiaoNenngKeFuUtilis;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息页面
 */

public class MMessageActivityI extends IBaseActivity implements MineCallBack.XiSellerid {
    @BindView(R.id.rc_message)
    RecyclerView rcMessage;
    @BindView(R.id.user_messageNum)
    TextView userMessageNum;
    @BindView(R.id.kefu_wuliu_date)
    TextView kefuWuliuDate;
    @BindView(R.id.kefu_wuliu_msg)
    TextView kefuWuliuMsg;

    /**
     * Holds the id read from the most recent conversation map during intData.
     */
    private String settingid;
    /**
     * Backing list of the adapter; intData fills it before the adapter wraps it, and the
     * store-name reply enriches it in place.
     */
    private List<XiaoNengKeFuCustomModel.DataBean> _BeanList = new ArrayList<>();
    private XiaoNengKeFuListAdapter keFuListAdapter;
    MinePresenter presenter;
    private MsgModel msgModel;


    /**
     * Starter used by MineFragment; msgModel travels as a Parcelable extra and may be null if no
     * push data had arrived.
     */
    public static void IntentActivity(Activity mActivity, MsgModel msgModel) {
        Intent intent = new Intent(mActivity, MMessageActivityI.class);
        intent.putExtra("msgModel", msgModel);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.set_message);
        // Must be read before intData, which relies on it for the badge and push summary.
        msgModel = getIntent().getParcelableExtra("msgModel");
        presenter = MinePresenter.getInstance();
        // Replaces any earlier XiSellerid callback on the shared presenter so the store-name reply
        // comes here.
        presenter.setXiSelleridCallBack(this);
        // Fills _BeanList before the adapter is built; because the adapter keeps this same list,
        // the later notifyDataSetChanged shows the added store details.
        intData();
        keFuListAdapter = new XiaoNengKeFuListAdapter(_BeanList);
        rcMessage.setLayoutManager(new LinearLayoutManager(this));
        rcMessage.setAdapter(keFuListAdapter);
        //item事件
        keFuListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转至小能客服聊天页面
                ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "店铺名";
                chatparams.startPageUrl = "http://此处消息列表发起_MMessageActivityI(1)-->发起客服";
                chatparams.itemparams.appgoodsinfo_type = 0;
                XiaoNenngKeFuUtilis.startChat(MMessageActivityI.this, _BeanList.get(position).getSettingid(), "店铺名", chatparams);
            }
        });
    }


    @OnClick({R.id.kefu_wuliu, R.id.kefu_Original_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_wuliu:
                // When the presenter reports success, updateAllPushBusinessIsRead runs.
                presenter.updateAllPushBusinessIsRead(this);
                break;
            case R.id.kefu_Original_layout:
                //跳转至小能客服聊天页面
                ChatParamsBody chatparams = new ChatParamsBody();
                chatparams.startPageTitle = "平台客服";
                chatparams.startPageUrl = "http://此处是消息页_MMessageActivityI(2)-->发起客服";
                chatparams.itemparams.appgoodsinfo_type = 0;
                XiaoNenngKeFuUtilis.startChat(MMessageActivityI.this, "mg_1000_9999", "平台客服", chatparams);
                break;
        }
    }

    /**
     * Builds the push summary from msgModel, then turns the chat SDK's conversation list into rows
     * and requests their store names.
     */
    private void intData() {
        if (msgModel != null) {
            int msgNum = msgModel.getData().getTotalNoRead();
            // Same cap as in MineFragment, except that a count of 0 or less leaves the badge in
            // its layout's initial state.
            if (msgNum >= 99) {
                userMessageNum.setVisibility(View.VISIBLE);
                if (msgNum == 99) {
                    userMessageNum.setText("99");
                } else {
                    userMessageNum.setText("99+");
                }
            } else if (msgNum > 0 && msgNum < 99) {
                userMessageNum.setVisibility(View.VISIBLE);
                userMessageNum.setText("" + msgNum);
            }
            // A push time of 0 is treated as absent, and the date text is left unchanged.
            if (msgModel.getData().getPushTime()!=0) {
                long dateTime = msgModel.getData().getPushTime();
                kefuWuliuDate.setText(DateUtil.dateLong(dateTime, "EEEE yy/MM/dd"));
            }

            String pName = msgModel.getData().getItemName();
            // Push subtypes 1 to 4 each pick a message built around the item name; any other value
            // leaves the text unchanged.
            switch (msgModel.getData().getPushTypeSecond()) {
                case 1:
                    kefuWuliuMsg.setText(String.format("%1$s %2$s", ("订单已发货！您购买的" + pName), "已发货"));
                    break;
                case 2:
                    kefuWuliuMsg.setText(String.format("%1$s %2$s", ("请退货！您申请的" + pName + "退货申请卖家已受理，请尽快完成退货操作。"), "请退货"));
                    break;
                case 3:
                    kefuWuliuMsg.setText(String.format("%1$s %2$s", ("退款成功！您申请的" + pName), "退款成功"));
                    break;
                case 4:
                    kefuWuliuMsg.setText(String.format("%1$s %2$s", ("退款失败！很抱歉，你申请的" + pName), "退款失败"));
                    break;
            }
        }
        List<Map<String, Object>> mapList = XiaoNenngKeFuUtilis.getKeFuList();
        StringBuffer stringMsgId = new StringBuffer();
        // Each conversation map becomes one row; its values are read by fixed key names and cast
        // to the types the SDK stores.
        for (Map<String, Object> map : mapList) {
            XiaoNengKeFuCustomModel.DataBean dataBean = new XiaoNengKeFuCustomModel.DataBean();
            for (Object o : map.keySet()) {
                Boolean isSelfMsg = (Boolean) map.get("isSelfMsg");
                Boolean isunread = (Boolean) map.get("isunread");
                settingid = (String) map.get("settingid");
                String textmsg = (String) map.get("textmsg");
                String uname = (String) map.get("uname");
                Long msgtime = (Long) map.get("msgtime");
                int messagecount = (Integer) map.get("messagecount");
                dataBean.setSelfMsg(isSelfMsg);
                dataBean.setIsunread(isunread);
                dataBean.setSettingid(settingid);
                dataBean.setTextmsg(textmsg);
                dataBean.setUname(uname);
                dataBean.setMsgtime(msgtime);
                dataBean.setMessagecount(messagecount);
            }
            _BeanList.add(dataBean);
            // Builds a comma-joined id list with a trailing comma; for example, two conversations
            // give "a,b,".
            stringMsgId.append(settingid + ",");
        }

        // With no conversations, no store-name request is sent.
        if (!stringMsgId.toString().equals("")) {
            presenter.batchQueryStoreNameByXiSellerid(MMessageActivityI.this, stringMsgId.toString());
        }

    }

    @Override
    public void batchQueryStoreNameByXiSellerid(XiaoNengKeFuDataModel fuModel) {
        // Matches every returned seller id against every row's settingid and copies the store
        // avatar and name onto each match; rows without a match keep no store details.
        for (int i = 0; i < fuModel.getData().size(); i++) {
            for (int j = 0; j < _BeanList.size(); j++) {
                if (_BeanList.get(j).getSettingid().equals(fuModel.getData().get(i).getXiSellerid())) {
                    _BeanList.get(j).setStoreAvatar(fuModel.getData().get(i).getStoreAvatar());
                    _BeanList.get(j).setStoreName(fuModel.getData().get(i).getStoreName());
                }
            }

        }
        keFuListAdapter.notifyDataSetChanged();

    }

    @Override
    public void updateAllPushBusinessIsRead() {
        // Posts code 90 so MineFragment hides its unread badge, clears the local badge, then opens
        // the push list.
        EventBus.getDefault().post(new EventModel(90));
        userMessageNum.setVisibility(View.INVISIBLE);

        MPushListActivityI.IntentActivity(MMessageActivityI.this);
    }
}
