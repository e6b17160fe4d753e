/*
 * Drives the red-envelope features: opening an envelope by advert id, taking one down, listing
 * nearby envelopes by the user's region and coordinates, and fetching a video resource list.
 * Results go, by request code, to whichever view the constructor supplied: a VOInterface, or a
 * VTInterface together with an IResult. On a "502" error for request code 10048 it shows a dialog.
 * That dialog loads a stop-service page in a WebView, and its button calls the inherited
 * logout1().
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.view.VideoList;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.RedRainBeans;
import com.jaldelor.moumoulook.utils.T;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class Predbag extends PBase {

	public Predbag(Activity act, VOInterface voInterface) {
		this.mActivity = act;
		this.mVoInterface = voInterface;
	}
	public Predbag(Activity act, VTInterface vtInterface,IResult iResult) {
		this.mActivity = act;
		this.mVtInterface = vtInterface;
		this.mIResult = iResult;
	}

	/**
	 * chai and chaiyy call the same award3 endpoint with the same parameters. They differ in
	 * request code (10064 or 10099) and in the doGet overload, and so in which view receives the
	 * ChaiBean.
	 */
	public void chai(long advertId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("advertId", String.valueOf(advertId));
		doGet(10064,
				"https://gw3.service.example/redEnvelope/award3", params, false);
	}
	public void chaiyy(long advertId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("advertId", String.valueOf(advertId));
		doGet(10099,
				"https://gw3.service.example/redEnvelope/award3", params);
	}
	public void takeDownRedPocket(long advertId){
		// The Umeng analytics event is recorded before the request is sent, so it counts attempts,
		// whatever the server answers.
		MobclickAgent.onEvent(mActivity, "redEnve");
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("advertId", String.valueOf(advertId));
		doGet(1000137,
				"https://gw3.service.example/redEnvelope/takeDownRedPocket", params);
	}
	/**
	 *拿到附近红包列表值
	 */
	public void allRedPockets(){
		// Region codes and coordinates are read from UserPref when the call is made, so the list
		// reflects the location stored there at that moment.
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("provinceCode", UserPref.getProCode());
		params.put("cityCode", UserPref.getCityCode());
		params.put("countyCode", UserPref.getAdCode());
		params.put("longitude", UserPref.getLongitude());
		params.put("latitude", UserPref.getLatitude());
		doGet(1000135, "https://gw3.service.example/redEnvelope/allRedPockets", params, false);
	}

	public void playVideoList(){
		HashMap<String,String> map = new HashMap<>();
		// The parameter map is empty, so this request carries no login key.
		doGet(1000158, "https://gw3.service.example/common/resource/videoList", map, false);
	}

	@Override
	void handleResponse(int requestType, String resultt) {
		switch (requestType) {
			case 10064:
				ChaiBean bean = JSON.parseObject(resultt, ChaiBean.class);
				// Only this case and 1000135 check the parsed bean for null. Case 10099 passes its
				// ChaiBean to mVtInterface as parsed.
				if (bean != null) {
					mVoInterface.resultT(bean);
				}
				break;
			case 10099:
				ChaiBean chaiBean = JSON.parseObject(resultt, ChaiBean.class);
				mVtInterface.resultO(chaiBean);
				break;
			case 1000135:
				RedRainBeans redRainBeans= JSON.parseObject(resultt, RedRainBeans.class);
				if(redRainBeans!=null){
					mVtInterface.resultT(redRainBeans);
				}
				break;
			case 1000158:
				VideoList videoList = JSON.parseObject(resultt,VideoList.class);
				// The video list reaches mIResult only when parsing gave a bean, its result equals
				// 1 and an IResult was supplied. Only the three-argument constructor supplies one.
				if(videoList!=null&&1==videoList.getResult()&&mIResult!=null)
				mIResult.iResult(requestType,videoList);
				break;
			default:
				break;
		}
	}

	@Override
	void handleError(String error, int requestType) {
		if (requestType == 10048 && error.equals("502")) {
			tingFuDialog();
		}
	}

	private Dialog dialog1;
	private void tingFuDialog() {
		//如果在OnFirstIntoMainActivity界面，则不显示
		if (!AppPref.getIsFirstIntoMain()) {
			dialog1 = new Dialog(mActivity, R.style.senddialog);
			View viewview = LayoutInflater.from(mActivity).inflate(R.layout.tingfu_dialog, null);
			dialog1.setContentView(viewview);
			// Because the dialog cannot be cancelled with the back key, the button is the way out,
			// and pressing it calls logout1(). Before that, the window behind is dimmed to alpha
			// 0.3.
			dialog1.setCancelable(false);
			T.backgroundAlpha(mActivity, 0.3f);
			Button btn_queren222 = (Button) viewview.findViewById(R.id.btn_queren222);
			WebView wb_tf = (WebView) viewview.findViewById(R.id.wb_tf);
			WebSettings wSet = wb_tf.getSettings();
			// JavaScript and DOM storage are enabled and caching is turned off, so the page is
			// loaded fresh each time the dialog is built.
			wSet.setJavaScriptEnabled(true);
			wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存
			wSet.setDomStorageEnabled(true);
			wb_tf.loadUrl("https://gw3.service.example/static/H5-3.0/stop_server.html");

			btn_queren222.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logout1();
				}
			});
			dialog1.show();
		}
	}

}
