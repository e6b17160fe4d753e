/*
 * Logs a user in with a phone number and password. setOnEvent checks both fields, posts them to
 * the login endpoint through UserLogin and shows a waiting dialog from DiaLogUtils, which each
 * handled callback path dismisses. On success the login key, user id and phone are saved through
 * the BaseActivity setters, MainActivity is opened, and both the welcome screen and this screen
 * are finished. Other taps open registration or password recovery.
 */
package com.jaldelor.moumoulook.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.logo.Ac_Welcome;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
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

@ContentView(R.layout.ac_login)
public class Ac_Login extends BaseActivity {
	/**
	 * Set in onCreate so other code can reach the live login screen.
	 */
	public static Ac_Login ac_login;
	@ViewInject(R.id.account)
	EditText account;
	@ViewInject(R.id.password)
	EditText password;
	AlertDialog dialog;
	HashMap<String, String> map;
	@ViewInject(R.id.iv_niuniu1)
	ImageView iv_niuniu1;
@ViewInject(R.id.linearLayout_login)
	LinearLayout linearLayout_login;
	@Event(value = {R.id.btn_login,R.id.tv_register,R.id.account,R.id.password,R.id.tv_find_password})
	private void setOnEvent(View view) {
		switch (view.getId()) {
			case R.id.account:
				iv_niuniu1.setVisibility(View.GONE);
				break;
			case R.id.password:
				iv_niuniu1.setVisibility(View.GONE);
				break;
			case R.id.btn_login:
				// A new map for each attempt, holding only the phone and password keys.
				map = new HashMap<>();
				if (TextUtils.isEmpty(account.getText().toString().trim())) {
					showToastShort("请输入账号");
					return;
				}else {
					map.put("phone", account.getText().toString());
				}
				if (TextUtils.isEmpty(password.getText().toString().trim())) {
					showToastShort("请输入密码");
					return;
				}else {
					map.put("passWord", password.getText().toString());
				}
                // The callback closes the dialog through DiaLogUtils.dialogwx, the field that
                // wXDialog fills.
                UserLogin(map);
                DiaLogUtils.wXDialog(this,"登录中...");
				break;
			case R.id.tv_register:
				openActivity(Ac_Register.class);
				break;
			case R.id.tv_find_password:
				openActivity(Ac_Find_Password.class);
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ac_login = this;
		// permitAll turns off StrictMode's thread checks for the main thread, so disk and network
		// access there are no longer flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// Any touch on the layout shows the image and hides the keyboard; hideSoftInputFromWindow
		// returns true when it hid the keyboard, and that value decides whether the touch counts
		// as consumed.
		linearLayout_login.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				iv_niuniu1.setVisibility(View.VISIBLE);
				//隐藏输入法
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		});
	}

	private void UserLogin(HashMap<String, String> map) {
		RequestParams params = getparams(map, UrlCentre.login);
		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject object = new JSONObject(result);
					String results = object.getString("result");
					// "1" means success and "0" failure; any other result leaves -1, so nothing is
					// shown and the dialog stays open.
					int a = -1;
					switch (results) {
						case "1":
							a = 1;
							break;
						case "0":
							a = 0;
							break;
					}
					switch (a) {
						case 1:
							Toast.makeText(Ac_Login.this, "登录成功", Toast.LENGTH_SHORT).show();
							DiaLogUtils.dialogwx.dismiss();
							// The key and user id are saved before MainActivity starts.
							String loginKey = object.getString("loginKey");
							setUidData(loginKey);
							setuserId(object.getString("userId"));
							openActivity(MainActivity.class);
							// The phone is saved as typed, without trimming.
							setphone(account.getText().toString());
							// Finishes the static welcome instance as well, so both entry screens
							// close behind MainActivity.
							Ac_Welcome.ac_welcome.finish();
							finish();
							break;
						case 0:
							// Three error codes each show their own message; any other code only
							// closes the dialog.
							if (object.getInt("errorCode") == 600003) {
								showToastShort("手机号码或密码错误");
							} else if (object.getInt("errorCode") == 600011) {
								showToastShort("手机号码格式有误");
							}
							else if (object.getInt("errorCode") == 600012) {
								showToastShort("密码格式有误");
							}
							DiaLogUtils.dialogwx.dismiss();

							break;
					}

				} catch (JSONException e) {
					// A response that cannot be parsed closes the dialog without any message.
					e.printStackTrace();
					DiaLogUtils.dialogwx.dismiss();
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A transport failure shows a network hint instead of a server message.
				DiaLogUtils.dialogwx.dismiss();
				showToastShort("登录失败，请检查网络");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking, paired with the onPause report below.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
