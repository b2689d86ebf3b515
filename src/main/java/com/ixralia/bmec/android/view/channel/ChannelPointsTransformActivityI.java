/*
 * Converts one kind of points into another at a rate fetched through the shared presenter. The
 * caller passes the available balance as the "point" extra. initView shows that balance, registers
 * this activity as the rate callback and requests the rate, which lands in getPointsRate. As the
 * user types, a watcher divides the entry by the rate to preview the result and keeps the raw text
 * in editPoint. The button checks the entry against the balance before asking the presenter to
 * convert; on success integralConvert lowers the shown balance and posts event 2400 on the default
 * EventBus.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.PointRateMoudle;
import com.ixralia.bmec.android.presenter.PointsPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.PointsCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChannelPointsTransformActivityI extends IBaseActivity implements PointsCallBack.PointsRateCallBack {

    @BindView(R.id.tv_bymPoints)
    TextView tvBymPoints;
    @BindView(R.id.ed_pointsrate)
    EditText edPointsrate;
    @BindView(R.id.tv_mmPoints)
    TextView tvMmPoints;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_view)
    RelativeLayout toolbarView;
    @BindView(R.id.tv_actionbar)
    TextView tvActionbar;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.btn_rate)
    Button btnRate;
    /**
     * Number of entered points per converted point; zero until getPointsRate runs.
     */
    private int rate;
    private PointsPresenter presenter;
    /**
     * Available balance to convert from; -1 when the "point" extra is missing.
     */
    private int transformationPoint;
    private int mmPoints;
    /**
     * The last text in the input, saved by afterTextChanged and sent as the amount to convert.
     */
    private String editPoint = "0";

    public static void IntentActivity(Context context, int mBeinMatePoint) {
        Intent intent = new Intent(context, ChannelPointsTransformActivityI.class);
        intent.putExtra("point", mBeinMatePoint);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_points_transform;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.wallet_integral2);
        transformationPoint = getIntent().getIntExtra("point", -1);
        presenter = PointsPresenter.getInstance();
        presenter.setPointsRateCallBack(this);
        presenter.getPointRate(this);
        tvBymPoints.setText(transformationPoint + "");

        edPointsrate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start >= 0) {
                    // An empty field shows 0 without parsing.
                    if (!s.toString().isEmpty()) {
                        double pointValue = Double.valueOf(s.toString());
                        // The cast truncates the quotient. For example, 250 entered at rate 100
                        // gives 2.5, which is shown as 2.
                        mmPoints = (int) (pointValue / rate);
                        tvMmPoints.setText(mmPoints + "");
                    } else {
                        tvMmPoints.setText("0");
                    }
                } else {
                    tvMmPoints.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so editPoint matches the text that
                // was just previewed.
                editPoint = s.toString();
            }
        });
    }

    @Override
    public void getPointsRate(PointRateMoudle pointRateMoudle) {
        rate = pointRateMoudle.getData();
    }

    @Override
    public void integralConvert() {
        ToastUtil.showToast("成功转换" + editPoint + "积分");
        // Subtracts the converted amount locally instead of refetching it. For example, a balance
        // of 500 with 200 entered leaves 300.
        transformationPoint = transformationPoint - Integer.parseInt(editPoint);
        tvBymPoints.setText(transformationPoint + "");
        // Notifies the points home screen, which listens for code 2400.
        EventBus.getDefault().post(new EventModel(2400));
    }

    @OnClick(R.id.btn_rate)
    public void onClick() {
        boolean empty = edPointsrate.getText().toString().isEmpty();
        if (empty) {
            ToastUtil.showToast("请输入需要转换的积分");
        } else if (transformationPoint < Integer.parseInt(editPoint)) {
            ToastUtil.showToast("输入数字要小于可用积分");
        } else {
            // Only the text is sent here; the outcome comes back through integralConvert.
            presenter.integralConvert(this, editPoint);
        }
    }
}
