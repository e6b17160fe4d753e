/*
 * Submits a name, phone and address for the logged-in user to the LuckyAddress URL from
 * UrlConstants. On result 1 it passes the ResultBean to the VOInterface, and any other result
 * shows a long toast instead.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

public class Pyjdz extends PBase {
	public Pyjdz(Activity act, VOInterface voInterface) {
		this.mVoInterface = voInterface;
		this.mActivity=act;
	}
	public void yjdz(String name,String phone,String address){
		// The three values are sent exactly as the caller gives them.
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("name", name);
		params.put("phone", phone);
		params.put("address", address);
		doGet(10103,
				UrlConstants.RequestURL.LuckyAddress, params);
	}

	@Override
	void handleResponse(int requestType, String resultt) {
		switch (requestType) {
			case 10103:
				ResultBean beanyj = JSON.parseObject(resultt,ResultBean.class);
				// Only the success path reaches the view, so a caller waiting on resultT gets no
				// callback when the edit fails.
				if(beanyj.getResult()==1){
					mVoInterface.resultT(beanyj);
				}else {
					T.showLong(mActivity,"编辑失败");
				}
				break;
		}
	}

	@Override
	void handleError(String error, int requestType) {

	}

}
