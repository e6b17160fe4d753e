/*
 * Loads a paged list for a given user's home page and toggles following another user. Both
 * outcomes go through one VTInterface: the list through resultT and the follow response through
 * resultO. Every raw response is logged at error level before it is parsed.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBeans;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;

import java.util.Map;

public class PuserHistory extends PBase {
	public PuserHistory(Activity act, VTInterface vtInterface) {
		this.mVtInterface = vtInterface;
		this.mActivity=act;
	}

	public void getUserList(String userId, int begin) {
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("userId", userId);
		params.put("begin", begin + "");
		doGet(10097,
				"https://gw3.service.example/homepage/searchHomePageUser", params, false);
	}

	/**
	 * 关注
	 * 
	 */
	public void guanzhu(long id) {
		Map<String, String> params = getParams();
		params.put("loginKey", UserPref.getLoginKey());
		// The request carries only the target user's id, with no add or remove flag, even though
		// this one endpoint handles both.
		params.put("followedUserId", String.valueOf(id));
		doGet(10091,
				"https://gw3.service.example/homepage/addOrRemoveRelationUser", params,false);
	}
	
	@Override
	void handleResponse(int requestType, String resultt) {
		Log.e("商家历史列表", resultt);
		if (requestType == 10097) {
			BusHistoryListBeans beens = JSON.parseObject(resultt,
					BusHistoryListBeans.class);
			// The list is delivered only when result is 1, whereas the follow response below is
			// passed on whatever its result.
			if (beens.getResult() == 1) {
				mVtInterface.resultT(beens);
			}
		} else if (requestType == 10091) {
			GuanzhuBean bean = JSON.parseObject(resultt, GuanzhuBean.class);
			mVtInterface.resultO(bean);

		}
	}

	@Override
	void handleError(String error, int requestType) {

	}

}
