/*
 * Lists balance income and spending in a RecyclerView filled with generated sample rows, not
 * fetched data. initView sets the action bar and title, builds the adapter from getData and
 * attaches a vertical linear layout manager.
 */
package com.ixralia.bmec.android.view.own.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.WBDetailedAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.WBDetailedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WalletBDetailedActivityI extends IBaseActivity {

    @BindView(R.id.d_current_amount)
    TextView dCurrentAmount;
    @BindView(R.id.rc_balance_detailed)
    RecyclerView rcBalanceDetailed;

    private WBDetailedAdapter detailedAdapter;


    public static void IntentActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, WalletBDetailedActivityI.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_wallet_balance_detailed;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_balance_of_payments2);

        //渲染数据(数据写死)
        detailedAdapter = new WBDetailedAdapter(getData());
        // The RecyclerView needs a layout manager before it can lay out any rows. Without one it
        // shows nothing.
        rcBalanceDetailed.setLayoutManager(new LinearLayoutManager(this));
        rcBalanceDetailed.setAdapter(detailedAdapter);
    }

    /**
     * 模拟数据
     */
    private List<WBDetailedModel> getData() {
        // Builds 12 rows, and each row draws new Random values, so the list differs on every
        // launch. The order suffix is nextInt(5000)+1000, in 1000..5999 (a draw of 4999 gives
        // 5999), and the amount is nextInt(50)+10, in 10..59.
        List<WBDetailedModel> mData = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            WBDetailedModel item = new WBDetailedModel();
            item.setD_title("订单使用(订单号：20170313" + (new Random().nextInt(5000) + 1000) + ")");
            item.setD_tv("从建行转出到农行");
            item.setD_amount(new Random().nextInt(50) + 10);
            mData.add(item);
        }
        return mData;
    }
}
