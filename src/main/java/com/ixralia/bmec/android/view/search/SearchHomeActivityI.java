/*
 * Runs the search entry screen, which either searches inside one store or lets the user choose
 * between shop and product search. initView reads an optional store id from the launching intent,
 * requests hot keywords through the shared SearchPresenter, and loads local search history from
 * the SQLite table records. Each way of starting a search (Enter key, search button, history tag,
 * hot keyword tag) first stores the term in history if it is not already there, then rebuilds the
 * history tags, then opens the result screen. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.ixralia.bmec.android.view.search;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.adapter.SearchHotKeywordAdapter;
import com.ixralia.bmec.android.base.IBaseActivity;
import com.ixralia.bmec.android.dbhelper.SearchHistorySQListOpenHelper;
import com.ixralia.bmec.android.model.EventModel;
import com.ixralia.bmec.android.model.HotKeyWordMoudle;
import com.ixralia.bmec.android.presenter.SearchPresenter;
import com.ixralia.bmec.android.utils.ToastUtil;
import com.ixralia.bmec.android.view.interfaces.SearchCallBack;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchHomeActivityI extends IBaseActivity implements SearchCallBack.HotKeywordCallBack {

    @BindView(R.id.iv_searchhomeclose)
    LinearLayout ivSearchhomeclose;
    /**
     * Shown only when no store id was passed; with a store id, every search goes to product search
     * in that store.
     */
    @BindView(R.id.search_state)
    LinearLayout SearchState;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_searchbutton)
    TextView tvSearchbutton;
    @BindView(R.id.delete_history)
    ImageView deleteHistory;
    @BindView(R.id.gv_search_history)
    TagFlowLayout gvSearchHistory;
    /**
     * The selected item is compared with the literal "店铺" or "商品" to choose the result screen; any
     * other selection starts nothing.
     */
    @BindView(R.id.sp_search)
    Spinner spSearch;
    @BindView(R.id.flow)
    TagFlowLayout flow;
    /**
     * Created in initData, so all history queries must run after initData.
     */
    private SearchHistorySQListOpenHelper searchHistorySQListOpenHelper;
    private SQLiteDatabase db;
    private SearchPresenter presenter;

    //搜索中店铺的id，-1为不再让id作为搜索条件，其他值代表搜索条件为商品，个店铺id
    private int storeId;

    /**
     * Passes no extra, so initView falls back to the default -1 and shows the shop and product
     * choice.
     */
    public static void IntentActivity(Context context) {
        Intent searchactivity = new Intent(context, SearchHomeActivityI.class);
        context.startActivity(searchactivity);
    }

    /**
     * 用来跳转到转向搜索的方法
     */
    public static void IntentActivity(Context context, int storeid) {
        Intent searchactivity = new Intent(context, SearchHomeActivityI.class);
        // The key "shopSerarch" must match, spelling included, the key that initView reads.
        searchactivity.putExtra("shopSerarch", storeid);
        context.startActivity(searchactivity);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.actvity_search_home;
    }

    @Override
    public void initView() {
        // Registered before any event can arrive; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        //-1代表没有传过来的shopstoreid
        storeId = getIntent().getIntExtra("shopSerarch", -1);
        if (storeId == -1) {
            SearchState.setVisibility(View.VISIBLE);
        } else {
            SearchState.setVisibility(View.GONE);
        }
        // The callback is set before the request so that the response reaches getHotKeyword on
        // this activity.
        presenter = SearchPresenter.getInstance();
        presenter.setHotKeywordCallBack(this);
        presenter.getHotKeyword(this);
        // Runs last, after the store id is known, because the tag click handlers built here read
        // storeId.
        initData();
    }

    @Subscribe
    public void onEventModel(EventModel event) {
        switch (event.getMsgCode()) {
            // Only code 5102 closes this screen; all other event codes are ignored.
            case 5102:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 默认传空  这方法的用处： 判断数据库里面有没有这个数据  查询数据显示到历史搜索那里
     */
    private void initData() {
        searchHistorySQListOpenHelper = new SearchHistorySQListOpenHelper(this);
        // An empty pattern becomes "%%" in queryData, which matches every row, so the full history
        // is shown.
        queryData("");
        deleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every row, then reloads so the history tags become an empty list.
                deleteData();
                queryData("");

            }
        });
        //实现点击键盘的搜索键来进行搜索 使用回车键来代替
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one Enter press starts one search rather than a
                // second one on key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!etSearch.getText().toString().equals("")) {
                        //根据传过来的数据，判断是否存在于数据库中如果存在，返回true，反之false
                        boolean hasData = hasData(etSearch.getText().toString().trim());
                        //判断，如果没查到这个数据，我们就把数据插入到数据库中
                        if (!hasData) {
                            insertData(etSearch.getText().toString().trim());
                            //更新流试布局
                            queryData("");
                        }
                        intentActivity();
                    } else {
                        ToastUtil.showToast("搜索不能为空");
                        // Consumes the Enter key when the box is empty so the toast is the only
                        // reaction.
                        return true;
                    }
                }
                // Also reached after a successful search, so the Enter key is not consumed there.
                return false;
            }
        });
        //实现点击  搜索的功能
        tvSearchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!etSearch.getText().toString().equals("")) {
                    //根据传过来的数据，判断是否存在于数据库中如果存在，返回true，反之false
                    boolean hasData = hasData(etSearch.getText().toString().trim());
                    //判断，如果没查到这个数据，我们就把数据插入到数据库中
                    if (!hasData) {
                        insertData(etSearch.getText().toString().trim());
                        //更新流试布局
                        queryData("");
                    }
                    intentActivity();
                } else {
                    ToastUtil.showToast("搜索不能为空");
                }
            }
        });

    }

    /**
     * 插入字段
     */
    private void insertData(String tempName) {
        // Each insert opens the writable database and closes it again when done.
        db = searchHistorySQListOpenHelper.getWritableDatabase();
        // The term is bound as a parameter, so quotes in user text do not change the statement.
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * 检查数据库中是否有该搜索记录
     */
    private boolean hasData(String tempName) {
        //从Sqlite中查询
        Cursor cursor = searchHistorySQListOpenHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    /**
     * 查询数据库
     */
    private void queryData(String tempName) {
        //模糊搜索
        Cursor cursor = searchHistorySQListOpenHelper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + tempName + "%"});
        // Rows come newest first because of the id desc order. For example, inserting "a" then "b"
        // gives ["b", "a"]. A repeated term is never inserted again, so it keeps its old place.
        List<String> historyList = new ArrayList<>();
        while (cursor.moveToNext()) {
            historyList.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        // Both the adapter and the click listener are replaced on every call, so positions in the
        // listener always refer to this historyList.
        gvSearchHistory.setAdapter(new SearchHotKeywordAdapter(historyList, this));
        //需要做点击事件  点击事件把自己点中的内容   赋予输入框里面
        gvSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag came from history, so this check normally finds the row and nothing is
                // inserted.
                boolean hasData = hasData("" + historyList.get(position));
                //判断，如果没查到这个数据，我们就把数据插入到数据库中
                if (!hasData) {
                    insertData("" + historyList.get(position));
                    //更新流试布局
                    queryData("");
                }
                // Fills the box with the chosen tag before navigating, so the term stays visible
                // when the user comes back.
                etSearch.setText(historyList.get(position));
                // Same routing as intentActivity, but it uses the tag text instead of the box
                // text.
                if (storeId == -1) {
                    if (spSearch.getSelectedItem().equals("店铺")) {
                        Intent intent = new Intent(SearchHomeActivityI.this, SearchShopActivityI.class);
                        intent.putExtra("storeName", historyList.get(position));
                        startActivity(intent);
                    } else if (spSearch.getSelectedItem().equals("商品")) {
                        SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, historyList.get(position), -1);
                    }
                } else {
                    SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, historyList.get(position), storeId);
                }
                // Returning true marks the tag click as handled.
                return true;
            }
        });
    }

    /**
     * 删除数据库内容
     */
    private void deleteData() {
        db = searchHistorySQListOpenHelper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
    }

    @Override
    public void getHotKeyword(HotKeyWordMoudle hotKeyWordMoudle) {
        // Only the map keys are used as tag labels; the values are ignored.
        Map<String, String> datas = hotKeyWordMoudle.getDatas();
        Set<String> strings = datas.keySet();
        List<String> nameList = new ArrayList<>();
        // Tag order follows the iteration order of the returned map's key set.
        for (String name : strings) {
            nameList.add(name);
        }
        // The hot tags get the same adapter type as history, and their clicks go through the same
        // record-then-navigate path.
        flow.setAdapter(new SearchHotKeywordAdapter(nameList, this));
        //需要做点击事件  点击事件把自己点中的内容   赋予输入框里面
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                boolean hasData = hasData("" + nameList.get(position));
                //判断，如果没查到这个数据，我们就把数据插入到数据库中
                if (!hasData) {
                    insertData("" + nameList.get(position));
                    //更新流试布局
                    queryData("");
                }
                etSearch.setText(nameList.get(position));
                // Tapping a hot keyword inside a store always searches products in that store,
                // whatever the spinner shows.
                if (storeId == -1) {
                    if (spSearch.getSelectedItem().equals("店铺")) {
                        Intent intent = new Intent(SearchHomeActivityI.this, SearchShopActivityI.class);
                        intent.putExtra("storeName", nameList.get(position));
                        startActivity(intent);
                    } else if (spSearch.getSelectedItem().equals("商品")) {
                        SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, nameList.get(position), -1);
                    }
                } else {
                    SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, nameList.get(position), storeId);

                }
                return true;
            }
        });
    }

    /**
     * Wired by the generated binding through a debouncing listener on the close view.
     */
    @OnClick(R.id.iv_searchhomeclose)
    public void onClick() {
        finish();
    }

    /**
     * Unlike the history check, this reads the untrimmed box text, so any surrounding spaces are
     * passed to the result screen.
     */
    private void intentActivity() {
            String s = etSearch.getText().toString();
            etSearch.setText(s);
            // With no store id, the spinner picks the screen. "店铺" sends storeName to
            // SearchShopActivityI, and "商品" starts product search with -1 so it is not limited to
            // one store.
            if (storeId == -1) {
                if (spSearch.getSelectedItem().equals("店铺")) {
                    Intent intent = new Intent(SearchHomeActivityI.this, SearchShopActivityI.class);
                    intent.putExtra("storeName", s);
                    startActivity(intent);
                } else if (spSearch.getSelectedItem().equals("商品")) {
                    SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, s, -1);
                }
            } else {
                // A store id from the intent always leads to product search limited to that store.
                SearchProductActivityI.IntentActivity(SearchHomeActivityI.this, s, storeId);
            }
    }
}
