/*
 * Lets a logged-in member bind up to three cards in one request. onCreate wires three
 * card-number/password field pairs and a bind button. The click handler collects only the rows
 * where both fields are filled and posts them with the login key. It then reports the server's
 * answer as a toast. Rows with one field missing are cleared instead of sent, and when no row is
 * complete a toast asks for input and nothing is posted.
 */
package com.selrozo.activitynew;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixralia.bmec.android.R;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.shop.common.MyShopApplication;
import net.selrozo.shop.common.Util;
import net.selrozo.shop.http.RemoteDataHandler;
import net.selrozo.shop.http.ResponseData;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class CardMutilbindActivity extends Activity {
	private MyShopApplication myApplication;
	private Button new_bind_btn;
	/**
	 * Parallel arrays indexed 0 to 2: row i pairs new_cardnos[i] with new_cardpwds[i], and both
	 * are filled in onCreate before the button can be pressed.
	 */
	private EditText []new_cardnos=new EditText[3];
	private EditText []new_cardpwds=new EditText[3];
	
	private ImageView mImgBtm;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_card_mutil_bind_activity);

		mImgBtm = findViewById(R.id.imageBack);
		mImgBtm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		myApplication=(MyShopApplication)this.getApplicationContext();
		new_cardnos[0]=(EditText) this.findViewById(R.id.new_cardno_1);
		new_cardpwds[0]=(EditText) this.findViewById(R.id.new_cardpwd_1);
		new_cardnos[1]=(EditText) this.findViewById(R.id.new_cardno_2);
		new_cardpwds[1]=(EditText) this.findViewById(R.id.new_cardpwd_2);
		new_cardnos[2]=(EditText) this.findViewById(R.id.new_cardno_3);
		new_cardpwds[2]=(EditText) this.findViewById(R.id.new_cardpwd_3);
		

		new_bind_btn =(Button) this.findViewById(R.id.new_bind_btn);
		new_bind_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				String url ="http://mobile.cardshop.example//index.php?act=member_cards&op=bind_cards";
				
				List<NameValuePair> params = new ArrayList<NameValuePair>();  
				params.add(new BasicNameValuePair("key", myApplication.getLoginKey()));
				// j counts only complete rows and numbers them without gaps, so if rows 0 and 2
				// are filled they are sent as cards[0] and cards[1], not cards[0] and cards[2].
				int j=0;
				for(int i = 0; i < new_cardnos.length; i++) { 
					if(new_cardnos[i].getText().toString().length() > 0 && new_cardpwds[i].getText().toString().length() > 0){
						params.add(new BasicNameValuePair("cards["+j+"][cards_no]", new_cardnos[i].getText().toString()));
						params.add(new BasicNameValuePair("cards["+j+"][cards_pwd]", new_cardpwds[i].getText().toString()));
						++j;
					}else{
						// 卡号或密码不完整的一行清空
						new_cardnos[i].setText("");
						new_cardpwds[i].setText("");
					}
				}
				// No request is made when j is 0, that is when every row was empty or incomplete
				// and has just been cleared.
				if(j > 0){
					RemoteDataHandler.asyncPostDataString(url, params,new RemoteDataHandler.Callback() {
						@Override
						public void dataLoaded(ResponseData data) {
							String json= data.getJson();
							Log.e("jikni",""+json);
							// A body of exactly "1" counts as success. Any other body is an error:
							// an empty one shows load_error, otherwise it is parsed as JSON and
							// its error field becomes the toast text. A body that is not JSON, or
							// has no error key, only logs the JSONException.
							if(("1").equals(json)){
								CardMutilbindActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(CardMutilbindActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
									}
								});
							}else{
								try {
									if (Util.isNull(json)) {
										Toast.makeText(CardMutilbindActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
									} else {
										JSONObject jsonObject = new JSONObject(json);
										String error = jsonObject.getString("error");
										if (error != null) {
											Toast.makeText(CardMutilbindActivity.this, error, Toast.LENGTH_SHORT).show();
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					});
				}
				else{
					Toast.makeText(CardMutilbindActivity.this, "请输入卡号和密码", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
