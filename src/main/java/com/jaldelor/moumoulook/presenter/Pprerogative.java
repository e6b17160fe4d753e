/*
 * Posts the login key to the prerogative endpoint. When the server reports result 1, it hands only
 * the advert list from PrerogativeBean to the VOInterface.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.PrerogativeBean;

import java.util.Map;

public class Pprerogative extends PBase {
	
	public Pprerogative(Activity act, VOInterface voInterface){
		this.mActivity = act;
		this.mVoInterface = voInterface;
	}
	public void getprerogative(){
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		// This request is sent with doPost, while every other request in these presenters uses
		// doGet.
		doPost(10059, "https://gw3.service.example/mine/prerogative", params);
	}
	
	@Override
	void handleResponse(int requestType, String resultt) {
		switch (requestType) {
		case 10059:
			PrerogativeBean prerogativeBean = JSON.parseObject(resultt,PrerogativeBean.class);
			if(prerogativeBean.getResult()==1){
				mVoInterface.resultT(prerogativeBean.getAdvertList());
			}
			break;
		}
	}

	@Override
	void handleError(String error, int requestType) {
		
	}

}
