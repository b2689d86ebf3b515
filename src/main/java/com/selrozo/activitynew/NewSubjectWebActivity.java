/*
 * Shows a web page whose address comes from the launching intent's "data" extra, with a header
 * panel chosen by the "type" extra. When type is "intergral" the header shows two points totals;
 * otherwise it shows a search bar with up to four hot-keyword buttons. JavaScript on the page
 * calls back through an object registered as "android" to start a product search, open product
 * details, or load another address in this same view. The back key and the back image share one
 * rule: step back in the web history, else finish. Point and keyword requests run asynchronously
 * and touch views only through runOnUiThread.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixralia.bmec.android.R;
import com.ixralia.bmec.android.view.product.ProductDetailsActivityI;
import com.ixralia.bmec.android.view.search.SearchProductActivityI;
import com.selrozo.activitynew.bussiness.BussinessProcess;
import com.selrozo.activitynew.erpbean.IntegralBean;
import com.selrozo.activitynew.process.NewRequestProcess;

import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.custom.RoundProgressBar;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSubjectWebActivity extends Activity implements View.OnClickListener{
	
	private MyShopApplication myApplication;
	private TextView textGoodsTabTitleName;
	private TextView new_subject_interal_my;
	private TextView new_subject_interal_beiyinmei;
	private WebView webviewID ;
	private RoundProgressBar roundProgressBar;
	private LinearLayout new_hot_key_add_layout;
	private EditText new_search_edit;
    /**
     * One Gson instance is reused to parse the points response in getIntegralNum.
     */
    private Gson mGson = new Gson();
	/**
	 * The back key is always consumed, so the page's own history is walked first and the activity
	 * finishes only when no earlier page exists; every other key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(webviewID.canGoBack()){
				webviewID.goBack();
			}else{
				finish();
			}
			handled = true;
		}else{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	/**
	 * data is the address loaded into the web view, and type selects both the header panel and
	 * which hot-keyword endpoint GetHostKey queries.
	 */
	private String data;
	private String title;
	private String type;
	private LinearLayout new_interal_layout;
	private LinearLayout new_search_layout;
	private Button new_search_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_subject_view);
		new_interal_layout = this.findViewById(R.id.new_interal_layout);
		new_subject_interal_my = this.findViewById(R.id.new_subject_interal_my);
		new_subject_interal_beiyinmei = this.findViewById(R.id.new_subject_interal_beiyinmei);
		
		new_search_layout = this.findViewById(R.id.new_search_layout);
		new_search_btn = this.findViewById(R.id.new_search_btn);
		// The listener reads new_search_edit only when clicked, so it still works even though that
		// field is looked up a few lines below. Empty text starts nothing. The term is sent both
		// as "keyword" and as "gc_name".
		new_search_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String search = new_search_edit.getText().toString();
				if(search.length()>0){
					Intent intent = new Intent(NewSubjectWebActivity.this, SearchProductActivityI.class);
					intent.putExtra("keyword", search);
					intent.putExtra("gc_name", search);
					startActivity(intent);
				}
			}
		});
		new_search_edit = this.findViewById(R.id.new_search_edit);
		new_hot_key_add_layout = this.findViewById(R.id.new_hot_key_add_layout);
		data = getIntent().getStringExtra("data");
		title = getIntent().getStringExtra("title");
		type = getIntent().getStringExtra("type");
		textGoodsTabTitleName = this.findViewById(R.id.textGoodsTabTitleName);
		if(title != null){
			textGoodsTabTitleName.setText(title);
		}
		// myApplication must be set before the branch below, because getIntegralNum passes it on
		// and GetCrmPoints reads the login key from it.
		myApplication = ((MyShopApplication)getApplicationContext());
		if("intergral".equals(type)){
			new_interal_layout.setVisibility(View.VISIBLE);
			new_search_layout.setVisibility(View.GONE);
			getIntegralNum();
			GetCrmPoints();
		}else{
			new_interal_layout.setVisibility(View.GONE);
			new_search_layout.setVisibility(View.VISIBLE);
			// GetHostKey returns without a request unless type is "shangpin" or "fuwu", so any
			// other type leaves the keyword row empty.
			GetHostKey();
		}
		webviewID = this.findViewById(R.id.webviewID);
		roundProgressBar = this.findViewById(R.id.roundProgressBarID);
		ImageView imageBack = this.findViewById(R.id.imageBack);
		WebSettings settings = webviewID.getSettings();
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
		settings.setJavaScriptEnabled(true);
		// With the cache off and app cache disabled, each visit fetches the page again rather than
		// showing stored content.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAppCacheEnabled(false);
		webviewID.setWebChromeClient(new MyWebChromeClient());
		System.out.println("data: "+data);
		webviewID.loadUrl(data);
		webviewID.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
				view.loadUrl("file:///android_asset/error.html");
			}
		});
		// Page scripts reach this object as window.android. mb_special_item_click(type, data)
		// dispatches on type: "keyword" starts a search with data as the term, "special" loads the
		// special page with data as its id, "goods" opens product details for data, and "url"
		// loads data directly. Any other type is ignored. JavaScript interface methods are called
		// off the main thread, so the web view loads are posted through runOnUiThread.
		webviewID.addJavascriptInterface(new Object(){
			@JavascriptInterface
			public void mb_special_item_click(String type,final String data){
				if(type.equals("keyword")){
					Intent intent = new Intent(NewSubjectWebActivity.this, SearchProductActivityI.class);
					intent.putExtra("keyword", data);
					intent.putExtra("gc_name", data);
					startActivity(intent);
				}else if(type.equals("special")){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							webviewID.loadUrl("http://mobile.shop.example//index.php?act=index&op=special&special_id="+data+"&type=html");
						}
					});
				}else if(type.equals("goods")){
					ProductDetailsActivityI.IntentActivity(NewSubjectWebActivity.this, data);
				}else if(type.equals("url")){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							webviewID.loadUrl(data);
						}
					});
				}
			}
		}, "android");
		imageBack.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Only imageBack is registered with this listener, and it repeats the back-key rule.
		switch (v.getId()) {
			case R.id.imageBack:{
				//返回键
				if(webviewID.canGoBack()){
					webviewID.goBack();
				}else{
					finish();
				}
			}
			break;
		}
	}
	/**
	 * Once progress reaches 100 the bar is hidden, and nothing here shows it again for later pages
	 * loaded in the same view.
	 */
	private class MyWebChromeClient extends WebChromeClient{
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			roundProgressBar.setProgress(newProgress);
			if(newProgress == 100){
				roundProgressBar.setVisibility(View.GONE);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
    /**
     * Requests the first points total and shows it only when the parsed errcode is "0". A null
     * reply, a parse failure or any other code leaves the text unchanged, because the exception is
     * swallowed.
     */
    private void getIntegralNum(){
        BussinessProcess.searchIntegral(myApplication, new NewRequestProcess.RequestCallBack() {
            @Override
            public void recv(String info) {
                Log.e("",""+info);
                if(info != null){
                    try {
                        final IntegralBean mIntegralBean = mGson.fromJson(info, IntegralBean.class);
                        if("0".equals(mIntegralBean.getErrcode())){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new_subject_interal_my.setText("妈妈购积分："+mIntegralBean.getIntegralString());
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
	/**
	 * Posts the login key and expects the response body to be a bare integer. A non-200 code, or a
	 * body that Integer.parseInt rejects, leaves the second total unset.
	 */
	private void GetCrmPoints(){  
		String url = "http://mobile.shop.example//index.php?act=member_points&op=getCrmPoints";
		HashMap<String, String > params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			
			@Override
			public void dataLoaded(ResponseData data) {
				try {
					String json = data.getJson();
					Log.e(">>>>>>>>>",""+json);
					if (data.getCode() == 200) {
						final int mIntegralBeiyinmei = Integer.parseInt(json);
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								new_subject_interal_beiyinmei.setText("贝因美积分："+mIntegralBeiyinmei); 
							}
						});
					}
				} catch (Exception e) {
				}
				
			}
		});
	}
	/**
	 * The endpoint suffix comes from type, and the request is made only for the two known values.
	 * On a 200 response the list is parsed and built on the main thread.
	 */
	private void GetHostKey() {
		String url = "http://mobile.shop.example//index.php?";
		if("shangpin".equals(type)){
			url += "act=goods&op=get_search_hot";
		}else if("fuwu".equals(type)){
			url += "act=goods&op=get_search_hot_v";
		}else{
			return ;
		}
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				final String json = data.getJson();
				if (data.getCode() == 200) { 
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								JSONObject jsonObject = new JSONObject(json);
								JSONArray arr = jsonObject.getJSONArray("search_list");
								new_hot_key_add_layout.removeAllViews();
								// At most the first four "search_list" entries become buttons;
								// with six entries, indices 0 to 3 are shown. removeAllViews runs
								// first so that a repeated response does not duplicate buttons. A
								// missing "value" or "name" throws JSONException, which ends the
								// loop but keeps the buttons already added.
								for(int i =0 ;i<arr.length() && i<4;i++){
									JSONObject item = arr.getJSONObject(i);
									View convertView = LayoutInflater.from(NewSubjectWebActivity.this).inflate(R.layout.new_hot_key, null);
									TextView new_hot_key_txt = convertView.findViewById(R.id.new_hot_key_txt);
									new_hot_key_txt.setText(item.getString("value"));
									new_hot_key_txt.setOnClickListener(new HotKeyOnClickListener(item.getString("name"),item.getString("value")));
									new_hot_key_add_layout.addView(convertView);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		});
	}
	
	/**
	 * Each hot-keyword button holds its own pair: value is the displayed text and the search
	 * keyword, and name is passed as gc_name.
	 */
	class HotKeyOnClickListener implements View.OnClickListener{

		private String mName; 
		private String mValue;
		
		public HotKeyOnClickListener(String name, String value){
			mName = name;
			mValue = value;
		}
		@Override
		public void onClick(View arg0) {
			Intent intent = new Intent(NewSubjectWebActivity.this, SearchProductActivityI.class);
			intent.putExtra("keyword", mValue);
			intent.putExtra("gc_name", mName);
			startActivity(intent);
		}
	}
}
