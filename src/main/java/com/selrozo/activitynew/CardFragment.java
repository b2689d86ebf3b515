/*
 * Hosts the card-showing screen as a fragment by handing an anonymous CardClass the fragment's
 * inflated view and its host activity for view lookups, activity starts, resources, toasts and
 * UI-thread posting. onCreateView builds that adapter, inflates the layout and reads the
 * application object, then calls its onCreate and hideImg; onResume and reset both forward to its
 * onResume.
 */
package com.selrozo.activitynew;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixralia.bmec.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.selrozo.shop.common.MyShopApplication;

public class CardFragment extends Fragment {
    private View viewLayout;

    private CardClass mCardClass;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private MyShopApplication myApplication;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        mCardClass = new CardClass() {
            @Override
            public View findViewById(int id) {
                // viewLayout is read at call time, so it must be inflated before
                // mCardClass.onCreate runs, which is why the inflate comes first below.
                return viewLayout.findViewById(id);
            }

            @Override
            public void finish() {

            }

            @Override
            public void startActivity(Class<?> cls) {
                Intent i = new Intent(getActivity(),cls);
                getActivity().startActivity(i);
            }

            @Override
            public Resources getResources() {
                return getActivity().getResources();
            }

            @Override
            public void runOnUiThread(Runnable r) {
                getActivity().runOnUiThread(r);
            }


            @Override
            public boolean isLogin() {

                // A null or empty login key counts as logged out.
                String loginKey = myApplication.getLoginKey();
                if(loginKey == null ||loginKey.equals(""))
                    return false;
                return true;
            }


            @Override
            public void hidedefine() {
                mCardClass.hideImg();
            }

            @Override
            public void Toast(String info) {
                Toast.makeText(getActivity(),info, Toast.LENGTH_SHORT).show();
            }


            @Override
            public Context getContext() {
                return getActivity();
            }

        };


        viewLayout = inflater.inflate(R.layout.new_card_show_activity, container, false);
        // Must be set before mCardClass.onCreate, because isLogin reads it.
        myApplication = (MyShopApplication)getActivity().getApplicationContext();
        mCardClass.onCreate();
        mCardClass.hideImg();
        return viewLayout;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mCardClass.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void reset()
    {
        // Repeats the adapter's resume work so the caller can refresh the content without a
        // lifecycle change.
        mCardClass.onResume();
    }
}
