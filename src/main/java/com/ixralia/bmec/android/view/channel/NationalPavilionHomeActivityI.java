/*
 * Shows a set of country images and turns a tap on any of them into a product search. Each image
 * id maps to one fixed country name, which is passed as the keyword extra to
 * SearchProductActivityI. The screen loads no data of its own and only sets up its title bar.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;

public class NationalPavilionHomeActivityI extends IBaseActivity {
    @BindView(R.id.aozhou)
    ImageView aozhou;
    @BindView(R.id.xinxilan)
    ImageView xinxilan;
    @BindView(R.id.helan)
    ImageView helan;
    @BindView(R.id.deguo)
    ImageView deguo;
    @BindView(R.id.yingguo)
    ImageView yingguo;
    @BindView(R.id.iv_meiguo)
    ImageView ivMeiguo;
    @BindView(R.id.riben)
    ImageView riben;
    @BindView(R.id.hanguo)
    ImageView hanguo;

    /**
     * Opens the pavilion without extras.
     */
    public static void IntentActivity(Context context) {
        Intent intent = new Intent(context, NationalPavilionHomeActivityI.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_nationalpavilionhome;
    }

    @Override
    public void initView() {
        // Only the title bar is set up here; the images and their ids come from the layout.
        setActionBar(true);
        setTitleMiddle(R.string.nationalpavilion);
    }


    /**
     * Lists all eight image ids. An id left out here gets no click handler even if its field is
     * bound.
     */
    @OnClick({R.id.aozhou, R.id.deguo, R.id.hanguo, R.id.helan, R.id.iv_meiguo, R.id.riben, R.id.yingguo, R.id.xinxilan})
    public void onClick(View view) {
        // Every branch builds the same kind of intent and differs only in the keyword string; for
        // example, a tap on R.id.riben starts SearchProductActivityI with keyword 日本. Adding a
        // country takes a new id in @OnClick, a new case here and a matching view in the layout.
        switch (view.getId()) {
            case R.id.aozhou:
                // The extra key must be spelled keyword in every branch, and the country name is
                // passed exactly as written.
                Intent intent1 = new Intent(this, SearchProductActivityI.class);
                intent1.putExtra("keyword", "澳洲");
                startActivity(intent1);
                break;
            case R.id.deguo:
                Intent intent2 = new Intent(this, SearchProductActivityI.class);
                intent2.putExtra("keyword", "德国");
                startActivity(intent2);
                break;
            case R.id.hanguo:
                Intent intent3 = new Intent(this, SearchProductActivityI.class);
                intent3.putExtra("keyword", "韩国");
                startActivity(intent3);
                break;
            case R.id.helan:
                Intent intent4 = new Intent(this, SearchProductActivityI.class);
                intent4.putExtra("keyword", "荷兰");
                startActivity(intent4);
                break;
            case R.id.iv_meiguo:
                Intent intent5 = new Intent(this, SearchProductActivityI.class);
                intent5.putExtra("keyword", "美国");
                startActivity(intent5);
                break;
            case R.id.riben:
                Intent intent6 = new Intent(this, SearchProductActivityI.class);
                intent6.putExtra("keyword", "日本");
                startActivity(intent6);
                break;
            case R.id.yingguo:
                Intent intent7 = new Intent(this, SearchProductActivityI.class);
                intent7.putExtra("keyword", "英国");
                startActivity(intent7);
                break;
            case R.id.xinxilan:
                Intent intent8 = new Intent(this, SearchProductActivityI.class);
                intent8.putExtra("keyword", "新西兰");
                startActivity(intent8);
                break;
        }
    }
}
