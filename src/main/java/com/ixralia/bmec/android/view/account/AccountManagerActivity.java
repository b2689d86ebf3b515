/*
 * Shows and edits the user's profile: avatar, read-only user name, sex and birthday. initView
 * registers this activity for three MinePresenter callbacks, requests the account data, and shows
 * the avatar and name stored in Preference; getAccount then fills in sex and birthday and stores
 * the mobile fields. Clicks open dialogs whose buttons route back into onClick. Sex and birthday
 * changes go through postChangeAccount and are confirmed in getSuccessAccount. A chosen photo is
 * cropped, compressed, shown locally and uploaded, and getSuccessAccountAva saves the returned
 * avatar.
 */
package com.ixralia.bmec.android.view.account;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.view.ActionMode;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TResult;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.BasePhotoActivity;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AAccountModel;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.presenter.MinePresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.MineCallBack;

import java.io.File;
import java.util.Calendar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户管理——头像  昵称   性别  生日
 */

public class AccountManagerActivity extends BasePhotoActivity
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener, MineCallBack.AccountCallBack,
        MineCallBack.AccountCallBack.ChangeAccountCallBack, MineCallBack.AccountCallBack.ChangeAccountAvaCallBack {

    MinePresenter presenter;

    @BindView(R.id.account_avatar_image)
    ImageView accountAvatarImage;
    @BindView(R.id.account_username)
    TextView accountUsername;
    @BindView(R.id.account_sex)
    TextView accountSex;
    @BindView(R.id.account_babyDate)
    TextView accountBabyDate;

    /**
     * Kept as fields so the handlers for the buttons inside each dialog can dismiss it.
     */
    private AlertDialog avatarDialog, sexDialog;

    /**
     * Date shown when the picker opens: today's date from initCalendar, then the last date picked.
     * mMonth is zero-based, as Calendar and DatePicker use.
     */
    private int mYear, mMonth, mDay;
    /**
     * Current sex: 1 is male, 2 is female, 0 until known. It is set from server data, by the sex
     * dialog and by a pick, and getSuccessAccount reads it to update the label.
     */
    private int sexFlag;
    /**
     * Labels indexed by sex: index 0 for 1, index 1 for 2, index 2 for any other value.
     */
    private String[] sexArray = {"男", "女", "保密"};
    private String memberMobile;
    private int memberMobileBind;

    public static void IntentActivity(Context mContext) {
        Intent intent = new Intent(mContext, AccountManagerActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_accountmanager;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.account);

        presenter = MinePresenter.getInstance();
        presenter.setAccountCallBack(this);
        presenter.setChangeAccountCallBack(this);
        // The callbacks are registered before the account request below is sent.
        presenter.setChangeAccountAvaCallBack(this);

        presenter.getAccountKey(this);
        initCalendar();
        // Caching is turned off both on disk and in memory, so each visit loads the current avatar
        // rather than an older cached picture. The circle transform crops it round.
        Glide.with(this).load(Preference.getAvatar(this))
                .diskCacheStrategy(DiskCacheStrategy.NONE) //禁止Glide对原图进行缓存
                .skipMemoryCache(true)
                .bitmapTransform(new CropCircleTransformation(this))
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(accountAvatarImage);
        accountUsername.setText(Preference.getName(this));
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.account_avatar_layout, R.id.account_username_layout, R.id.account_sex_layout, R.id.account_babyDate_layout})
    public void onClick(View v) {
        // Target file for a camera capture, under a temp folder in external storage and named by
        // the current time, so each capture gets a new name. It is built on every click, but only
        // the camera case uses it.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // Compression is enabled before any pick, so both album and camera results go through
        // configCompress.
        getTakePhoto().onEnableCompress(configCompress(), false);//开启压缩功能

        switch (v.getId()) {
            // The avatar and sex dialogs register this activity as the click listener for their
            // buttons, so album, camera, sex_man and sex_woman clicks also arrive in this switch.
            // Those cases can only run after their dialog was created, which keeps avatarDialog
            // and sexDialog non-null there.
            case R.id.account_avatar_layout:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                View avatarView = getLayoutInflater().inflate(R.layout.common_avatar, null);
                avatarView.findViewById(R.id.camera).setOnClickListener(this);
                avatarView.findViewById(R.id.album).setOnClickListener(this);
                builder.setView(avatarView);
                avatarDialog = builder.create();
                avatarDialog.setCanceledOnTouchOutside(true);
                avatarDialog.show();
                break;
            case R.id.album:
                getTakePhoto().onPickMultipleWithCrop(1, getCropOptions());//进入相册选取照片
                avatarDialog.dismiss();
                break;
            case R.id.camera:
                getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());//拍照
                avatarDialog.dismiss();
                break;
            case R.id.account_username_layout:
                ToastUtil.showToast("用户名不可修改");
                break;
            case R.id.account_sex_layout: {
                AlertDialog.Builder sexbuilder = new AlertDialog.Builder(this);
                sexbuilder.setCancelable(true);
                View sexView = getLayoutInflater().inflate(R.layout.common_sex, null);
                TextView sexMan = sexView.findViewById(R.id.sex_man);
                TextView sexWoMan = sexView.findViewById(R.id.sex_woman);
                // Highlights the current choice with color_a4. Any value other than 1, including 0
                // when the server reported neither, is shown as female, and sexFlag becomes 2.
                if (sexFlag == 1) {
                    sexMan.setTextColor(getResources().getColor(R.color.color_a4));
                    sexWoMan.setTextColor(getResources().getColor(R.color.color_2d));
                } else {
                    sexFlag = 2;
                    sexMan.setTextColor(getResources().getColor(R.color.color_2d));
                    sexWoMan.setTextColor(getResources().getColor(R.color.color_a4));
                }
                sexMan.setOnClickListener(this);
                sexWoMan.setOnClickListener(this);
                sexbuilder.setView(sexView);
                sexDialog = sexbuilder.create();
                sexDialog.setCanceledOnTouchOutside(true);
                sexDialog.show();
                break;
            }
            case R.id.account_babyDate_layout:
                DatePickerDialog pickerDialog = new DatePickerDialog(this, this, mYear, mMonth, mDay);
                pickerDialog.show();
                break;
            case R.id.sex_man:
                sexFlag = 1;
                // sexFlag is set before the request, so getSuccessAccount can show the new label
                // once the server confirms.
                presenter.postChangeAccount(this, "3", "1");//性别:1男 2女
                sexDialog.dismiss();
                break;
            case R.id.sex_woman:
                sexFlag = 2;
                presenter.postChangeAccount(this, "3", "2");//性别:1男 2女
                sexDialog.dismiss();
                break;
            default:
                break;
        }
    }

    //获取拍照或者选择之后的图片路径，调用上传图片接口
    @Override
    public void takeSuccess(TResult result) {
        // The picked image is shown from its local path at once and then uploaded. The stored
        // avatar only changes in getSuccessAccountAva.
        Glide.with(this).load(result.getImage().getPath())
                .bitmapTransform(new CropCircleTransformation(getApplication()))
                .placeholder(R.mipmap.icon_zhanweifu_chang)
                .into(accountAvatarImage);
        presenter.postChangeAccountAva(this,
                new File(result.getImage().getPath()));
    }

    /**
     * Luban compression with a maximum width and height of 800, so larger photos are scaled down
     * before upload.
     */
    public CompressConfig configCompress() {
        LubanOptions option = new LubanOptions.Builder()
                .setMaxHeight(Integer.parseInt("800")).setMaxWidth(Integer.parseInt("800")).create();
        CompressConfig config = CompressConfig.ofLuban(option);
        return config;
    }

    /**
     * Equal aspect values of 800 give a square 1:1 crop, done with the library's own crop screen.
     */
    private CropOptions getCropOptions() {
        int height = Integer.parseInt("800");
        int width = Integer.parseInt("800");
        boolean withWonCrop = true;
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {

    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    /*****************************************        修改生日      *************************************************/
    private void initCalendar() {
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month is zero-based, so index 2 with day 7 becomes "-03-07" after adding one and padding to
     * two digits. The text ends with a space, which is both displayed and sent as type "1" to
     * postChangeAccount.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mYear = year;
        mMonth = month;
        mDay = dayOfMonth;
        StringBuffer strCalendar = new StringBuffer();
        strCalendar.append(mYear).append("-");
        strCalendar.append(String.format("%02d", mMonth + 1)).append("-");
        strCalendar.append(String.format("%02d", mDay)).append(" ");
        accountBabyDate.setText(strCalendar);
        presenter.postChangeAccount(this, "1", strCalendar.toString());
    }

    /********************************           获取个人信息           *********************************************/

    @Override
    public void getAccount(AAccountModel aAccountModel) {

        // memberSex values 1 and 2 set both sexFlag and the label. Any other value shows "保密" and
        // leaves sexFlag unchanged.
        if (aAccountModel.getData().getMemberSex() == 1) {
            sexFlag = 1;
            accountSex.setText(sexArray[0]);
        } else if (aAccountModel.getData().getMemberSex() == 2) {
            sexFlag = 2;
            accountSex.setText(sexArray[1]);
        } else {
            accountSex.setText(sexArray[2]);
        }
        // The birthday comes as an untyped value and is cast to String; null shows "未设置".
        if (aAccountModel.getData().getMemberBirthday() != null) {
            accountBabyDate.setText((String) aAccountModel.getData().getMemberBirthday());
        } else {
            accountBabyDate.setText("未设置");
        }
        memberMobileBind = aAccountModel.getData().getMemberMobileBind();
        memberMobile = aAccountModel.getData().getMemberMobile();
        // The mobile number and its bind status are stored in Preference.
        Preference.setMobileBind(this,memberMobileBind);
        Preference.setMobile(this,memberMobile);
    }

    @Override
    public void getSuccessAccount() {

        // Called after both sex and birthday updates. The label follows sexFlag, so a birthday
        // change rewrites the same sex label, and a sexFlag of 0 leaves the label as it is.
        if (sexFlag == 1) {
            accountSex.setText(sexArray[0]);
        } else if (sexFlag == 2) {
            accountSex.setText(sexArray[1]);
        }
        ToastUtil.showToast("修改成功");
    }

    @Override
    public void getSuccessAccountAva(String memberAvatar) {
        ToastUtil.showToast("头像修改成功");
        // Stores the avatar value returned by the server and posts event 2300 to other
        // subscribers.
        Preference.saveAvatar(this, memberAvatar);
        EventBus.getDefault().post(new EventModel(2300));
    }
}
