/*
 * Resets a forgotten password in two server steps: requesting an SMS code for a phone number, then
 * submitting the phone, the code and the new password. setOnClick checks the inputs and starts
 * both requests. A successful code request starts a countdown on the handler that blocks new
 * requests for about 60 seconds and then relabels the button. A successful reset opens the login
 * screen and closes this one. The static ac_find_password field holds the live instance and is
 * cleared in onDestroy.
 */
package com.jaldelor.moumoulook.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_find_password)
public class Ac_Find_Password extends BaseActivity {
	@ViewInject(R.id.btn_getcode1)
	Button btn_getcode1;
	@ViewInject(R.id.et_phoneNum)
	EditText et_phoneNum;
	@ViewInject(R.id.et_code)
	EditText et_code;
	@ViewInject(R.id.et_New_password1)
	EditText et_New_password1;
	@ViewInject(R.id.iv_niuniu)
	ImageView iv_niuniu;
	HashMap<String, String> map;
	public static Ac_Find_Password ac_find_password;
	/**
	 * Seconds left before another code may be requested; 60 means no countdown is running, and the
	 * btn_getcode1 guard tests exactly that.
	 */
	int time = 60;
	@Event(value = {R.id.ll_back13,R.id.ll_find,R.id.et_phoneNum,R.id.et_code,R.id.et_New_password1,R.id.btn_getcode1,R.id.btn_sure})
	private void setOnClick(View view) {
		switch (view.getId()) {
			case R.id.ll_back13:
				finish();
				break;
			case R.id.ll_find:
				// Tapping the form area shows the image, and tapping any input field hides it
				// again.
				iv_niuniu.setVisibility(View.VISIBLE);
				break;
			case R.id.et_phoneNum:
				iv_niuniu.setVisibility(View.GONE);
				break;
			case R.id.et_code:
				iv_niuniu.setVisibility(View.GONE);
				break;
			case R.id.btn_getcode1:
				// While a countdown runs, time is below 60 and the tap is ignored; time only
				// starts dropping after a successful code request.
				if (time < 60) {
					return;
				}
				if(TextUtils.isEmpty(et_phoneNum.getText().toString())){
					showToastShort("请输入手机号码");
					return;
				}else if(et_phoneNum.getText().toString().length()!=11){
					showToastShort("请输入11位手机号码");
					return;
				}
				// Uses the map field; once btn_sure has replaced that field, the map also carries
				// the code and password keys, and they are sent with this request too.
				map.put("phone",et_phoneNum.getText().toString());
				getCode1(map);
				break;
			case R.id.et_New_password1:
				iv_niuniu.setVisibility(View.GONE);
				break;

			case R.id.btn_sure:
				// A fresh map on each submit keeps values from an earlier attempt out of this
				// request.
				map=new HashMap<>();
				// Emptiness is tested on trimmed text, but the untrimmed text is what gets sent.
				if(TextUtils.isEmpty(et_phoneNum.getText().toString().trim())){
					showToastShort("请输入手机号码");
					return;
				}else {map.put("phone",et_phoneNum.getText().toString());}
				if(TextUtils.isEmpty(et_code.getText().toString().trim())){
					showToastShort("请输入验证码");
					return;
				}else {map.put("smsCode",et_code.getText().toString());}
				if(TextUtils.isEmpty(et_New_password1.getText().toString().trim())){
					showToastShort("请输入新密码");
					return;
				}else {map.put("passWord",et_New_password1.getText().toString());}
				forgetPassword(map);
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ac_find_password = this;
		map = new HashMap<>();

	}

	/**
	 * Created while the activity is being constructed, so it posts to the main thread's looper and
	 * can update the button directly.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					// Each message 1 shows the current value, decrements it and schedules the next
					// tick a second later, so the label runs 60, 59, down to 1.
					if (msg.what == 1 && time > 0) {
						btn_getcode1.setText(time + "秒");
						time--;
						handler.sendEmptyMessageDelayed(1, 1000);
						// Trace: with time at 1 the label shows 1, time becomes 0, and both 1 and
						// 2 are posted; that last 1 does nothing because time is 0, and 2 ends the
						// countdown.
						if (time == 0) {
							handler.sendEmptyMessageDelayed(2, 1000);
						}
					}
					break;
				case 2:
					// Restoring 60 reopens the btn_getcode1 guard.
					time = 60;
					btn_getcode1.setText("再次获取");
					break;
			}
		}
	};

	private void getCode1( HashMap<String, String> map) {
		RequestParams params = getparams(map, UrlCentre.phoneforget);
		x.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject object = new JSONObject(result);
					String results = object.getString("result");
					// Maps the result string to a case: "1" sent, "0" failed, "-1" phone not
					// registered; any other value leaves -1 and shows nothing.
					int a=-1;
					switch (results) {
						case "1":
							a=1;break;
						case "0":
							a=0;break;
						case "-1":
							a=2;break;
					}
					switch (a) {
						case 1:
							Toast.makeText(Ac_Find_Password.this, "短息发送成功", Toast.LENGTH_SHORT).show();
							// The countdown starts only after a confirmed send, so a failed
							// request can be retried at once.
							countDown();
							break;
						case 0:
							Toast.makeText(Ac_Find_Password.this, "短息发送失败", Toast.LENGTH_SHORT).show();
							break;
						case 2:
							Toast.makeText(Ac_Find_Password.this, "该手机未注册", Toast.LENGTH_SHORT).show();
							break;

					}
				} catch (JSONException e) {
					// A malformed response is only logged; no toast is shown.
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				showToastShort("短息发送失败");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}
	private void forgetPassword(HashMap<String, String> map){
		RequestParams params=getparams(map,UrlCentre.forgetupdate);
		x.http().post(params, new Callback.CacheCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject object=new JSONObject(result);
					String results=object.getString("result");
					// Only results "0" and "1" produce feedback.
					int a=-1;
					switch (results){
						case "0":a=0;break;
						case "1":a=1;break;
					}
					switch (a){
						case 0:
							Toast.makeText(Ac_Find_Password.this, "密码重置失败", Toast.LENGTH_SHORT).show();
							break;
						case 1:
							Toast.makeText(Ac_Find_Password.this, "密码重置成功", Toast.LENGTH_SHORT).show();
							// Login is opened before this screen finishes, so the user lands there
							// with the new password.
							openActivity(Ac_Login.class);
							finish();
							break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				showToastShort("密码重置失败");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}

			@Override
			public boolean onCache(String result) {
				return false;
			}
		});
	}
	private void countDown() {
		// Sent without delay, so the first countdown label appears as soon as the code is sent.
		handler.sendEmptyMessage(1);
	}


	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking; each onResume report is paired with the onPause report below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if it still points to this instance, so a newer
		// instance stays registered.
		if (ac_find_password == this) {
			ac_find_password = null;
		}
	}
}
