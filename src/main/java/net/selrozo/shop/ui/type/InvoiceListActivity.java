/*
 * onCreate wires the back button and the list, then posts the stored login key. The callback runs
 * on the main thread and appends each invoice's id and title to two parallel lists, which the
 * adapter shows as titles. A row click returns the pair at that position.
 */
package net.selrozo.shop.ui.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版发票抬头选择：列出会员的发票，点一行以结果码 4 带回 inv_id 和抬头 inv_context
 */
public class InvoiceListActivity extends Activity {
	/**
	 * ids and titles grow together, index for index; the adapter reads titles directly, so the two
	 * lists must stay the same length for a clicked row to find its id.
	 */
	private final ArrayList<String> ids = new ArrayList<String>();
	private final ArrayList<String> titles = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice_list_activity);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ListView list = findViewById(R.id.invoice_listview);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The caller must check for code 4; leaving through the back button sets no
				// result, which gives RESULT_CANCELED.
				setResult(4, new Intent().putExtra("inv_id", ids.get(position)).putExtra("inv_context", titles.get(position)));
				finish();
			}
		});
		// The key may be empty if no login was stored; the request is sent anyway.
		loadInvoices(((MyShopApplication) getApplicationContext()).getLoginKey());
	}

	private void loadInvoices(String key) {
		String url = "http://mobile.shop.example//index.php?act=member_invoice&op=invoice_list";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", key);
		RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				String json = data.getJson();
				try {
					// 200 is the code inside the reply JSON, not the HTTP status; a failed request
					// arrives as -1 or the HTTP status and takes a toast branch.
					if (data.getCode() == 200) {
						JSONArray arr = new JSONObject(json).getJSONArray("invoice_list");
						for (int i = 0; i < arr.length(); i++) {
							ids.add(arr.getJSONObject(i).getString("inv_id"));
							titles.add(arr.getJSONObject(i).getString("inv_title"));
						}
						adapter.notifyDataSetChanged();
					} else if (Util.isNull(json)) {
						Toast.makeText(InvoiceListActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(InvoiceListActivity.this, new JSONObject(json).getString("error"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
