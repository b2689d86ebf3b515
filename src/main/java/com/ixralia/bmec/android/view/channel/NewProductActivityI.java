/*
 * Shows new products in a two-column grid with a header row and pages through them with load-more.
 * initView asks the shared presenter for page 1 with a page size of 10 and builds the adapter over
 * listBean. The presenter answers through getNewProductList, which merges the page into listBean
 * and sets the load-more state from totalPage. Reaching the end of the list triggers
 * onLoadMoreRequested, which raises pageNo and requests the next page, so pageNo holds the last
 * page asked for.
 */
package com.ixralia.bmec.android.view.channel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.QqNewProductListAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.model.NewProductMoudle;
import com.ixralia.bmec.android.presenter.QuanQiuPresenter;
import com.ixralia.bmec.android.view.interfaces.QuanQiuCallBack;

import java.util.ArrayList;
import java.util.List;

public class NewProductActivityI extends IBaseActivity implements QuanQiuCallBack.QuanQiuNewProductCallBack ,BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Backing list handed to the adapter; each page is added into this same list instance rather
     * than replacing it.
     */
    private List<NewProductMoudle.DataBean.ListBean> listBean=new ArrayList<>();
    private QuanQiuPresenter presenter;
    /**
     * Page count from the latest response; it stays 0 until the first answer arrives, so a
     * load-more before then sends no request.
     */
    private int totalPage;
    private int pageNo=1;
    private BaseQuickAdapter adapter;
    @BindView(R.id.rcl_newproduct)
    RecyclerView rclNewproduct;
    /**
     * Starts this screen from any context.
     */
    public static void IntentActivity(Context context)
    {
        Intent intent=new Intent(context,NewProductActivityI.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutResID() {
        return R.layout.activity_channel_newproduct;
    }

    @Override
    public void initView() {
        setActionBar(true);
        setTitleMiddle(R.string.newProduct);
        // The answer arrives through getNewProductList, which calls methods on adapter, so it has
        // to come back after the adapter below has been created.
        initDate();
        rclNewproduct.setLayoutManager(new GridLayoutManager(this, 2));
        adapter=new QqNewProductListAdapter(listBean);
        adapter.setOnLoadMoreListener(this);
        LinearLayout iv_head= (LinearLayout) LinearLayout.inflate(this,R.layout.item_new_product_head,null);
        adapter.addHeaderView(iv_head);
        rclNewproduct.setAdapter(adapter);
    }

    private void initDate() {
        presenter=QuanQiuPresenter.getInstance();
        presenter.setQuanQiuNewProductCallBack(this);
        // Arguments go as strings: a fixed "1", the current page number and a page size of 10.
        presenter.getNewProduct(this,"1",pageNo+"","10");
    }

    @Override
    public void getNewProductList(NewProductMoudle list) {
        NewProductMoudle.DataBean dataBean=list.getData();
        totalPage=dataBean.getTotalPage();
        if (dataBean.getList()!=null) {
            // Page 1 replaces the list contents so that a reload starts clean, and later pages
            // append. For example, with totalPage 3, pages 1, 2 and 3 give up to 30 items.
            if (pageNo == 1) {
                listBean.clear();
                listBean.addAll(dataBean.getList());
            } else {
                listBean.addAll(dataBean.getList());
                adapter.setNewData(listBean);
            }
            // loadMoreComplete lets the adapter ask for more again, and loadMoreEnd shows the end
            // state and stops further requests. With pageNo 3 and totalPage 3, the end state is
            // set.
            if (pageNo < totalPage) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting to the list's queue makes the counter change and the request run on a later turn
        // of the UI thread, not inside the adapter's callback.
        rclNewproduct.post(new Runnable() {
            @Override
            public void run() {
                // This guard keeps pageNo from passing totalPage, so a load-more on the last page
                // sends nothing.
                if (pageNo < totalPage) {
                    pageNo++;
                    presenter.getNewProduct(NewProductActivityI.this,"1",pageNo+"","10");
                }
            }
        });
    }
}
