/*
 * Sends the account and payment requests: user info, coin options, a promotion award for a pay
 * amount, and a paged advert-coin cash-flow list. The three constructors wire different sinks: an
 * IResult, a VTInterface plus an Ipaylist, or a ResultCallBack. handleResponse reports each
 * response with result 1 only to the sinks that request uses. A user-info success first passes the
 * user and assets to UserPref, and only then runs any callback.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.Ipaylist;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PaylistBeans;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class Ppay extends PBase {
	private IResult iResult;
	private Ipaylist ipaylist;

	public Ppay(Activity act, IResult iResult) {
		this.mActivity = act;
		this.iResult = iResult;
	}

	public Ppay(Activity act, VTInterface vtInterface,Ipaylist ipaylist){
		this.ipaylist = ipaylist;
		this.mActivity = act;
		this.mVtInterface = vtInterface;
	}
	public Ppay(Activity act, ResultCallBack mResultCallBack){
		this.mActivity = act;
		this.resultCallBack = mResultCallBack;
	}

	/**
	 * 获取用户的信息
	 */
	public void userInfo(String loginKey, String userId) {
		Map<String, String> params = getParams();
		params.put("loginKey", loginKey);
		params.put("userId", userId);
		doGet(10023, "https://gw3.service.example/mine/info",
				params, false);
	}

	public void paypz(String type) {
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("type", type);
		doGet(10042,
				"https://gw3.service.example/mine/coinsSelect", params);
	}

	public void paypromotionAward(int payAmount) {
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("payAmount", String.valueOf(payAmount));
		doGet(10089, "https://gw3.service.example/mine/promotionAward",
				params);
	}
	/**
	 * The caller's begin is sent as pageNow, and pageSize is fixed at 10.
	 */
	public void paylistAdvertCoin(int begin,String type){
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("pageNow", String.valueOf(begin));
		params.put("pageSize", String.valueOf(10));
		params.put("type",type);
		doGet(1000127, "https://gw3.service.example/cashflow/advertCoin",
				params);
	}
	@Override
	void handleResponse(int requestType, String resultt) {
		switch (requestType) {
			case 10023:
				UserInfoBean userInfoBean = JSON.parseObject(resultt,
						UserInfoBean.class);
				// Only a result of 1 leads to any action. The user and assets are saved first,
				// then each non-null listener is notified in order: mVtInterface, then iResult,
				// then resultCallBack.
				if (userInfoBean.getResult() == 1) {
					UserPref.setUser(userInfoBean.getUser());
					UserPref.setAssets((userInfoBean.getAssets()));
					if(mVtInterface!=null) {
						mVtInterface.resultO(userInfoBean);
					}
					if (iResult != null) {
						iResult.iResult(requestType, userInfoBean);
					} if (resultCallBack != null) {
						resultCallBack.result(requestType, userInfoBean);
					}
				}
				break;
			case 10089:
				BaseBean awardBean = JSON.parseObject(resultt, BaseBean.class);
				if (awardBean.getResult() == 1) {
					if (iResult != null) {
						iResult.iResult(requestType, awardBean);
					}
					if (resultCallBack != null) {
						resultCallBack.result(requestType, awardBean);
					}
				}
				break;
			case 10042:
				PayPzData bean = JSON.parseObject(resultt, PayPzData.class);
				if(bean.getResult()==1){
					// mVtInterface is called here without a null check, so coin options must be
					// requested on an instance built with the VTInterface constructor.
					mVtInterface.resultT(bean);
				}
				break;
			case  1000127:
				PaylistBeans beens = JSON.parseObject(resultt, PaylistBeans.class);
				if(beens.getResult()==1){
					// Only the data list, not the wrapper bean, reaches the Ipaylist. This also
					// needs the constructor that takes an Ipaylist.
					ipaylist.getPaylist(beens.getData());
				}
				break;
		}
	}

	@Override
	void handleError(String error, int requestType) {

	}
}
