/*
 * Requests the mall address for the logged-in user and passes the address taken from ShopBeans to
 * the Ishopping view.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.Ishopping;
import com.jaldelor.moumoulook.model.vo.ShopBeans;

import java.util.Map;

public class Pshopping extends PBase {
	private Ishopping ishopping;

	public Pshopping(Activity act, Ishopping ishopping) {
		this.ishopping = ishopping;
		this.mActivity = act;
	}

	// 获取商家地址
	public void getMsg() {
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		doGet(10087,"https://gw3.service.example/mine/mallAddress", params);
	}

	@Override
	void handleResponse(int requestType, String resultt) {
		if (requestType == 10087) {
			ShopBeans beens = JSON.parseObject(resultt, ShopBeans.class);
			// No result check is made, so whatever getMallAddress returns, including null, is
			// forwarded to the view.
			ishopping.getMsg(beens.getMallAddress());
		}
	}

	@Override
	void handleError(String error, int requestType) {
	}

}
