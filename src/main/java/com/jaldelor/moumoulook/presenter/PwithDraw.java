/*
 * Handles withdrawal: checking a requested amount, paging through small-change income details, and
 * reading the withdrawal fee. The constructor chooses the sink: a VOInterface for the check, or a
 * VTInterface for income details and the fee. The third option is the Activity itself when it
 * implements IResult, and then only the fee result has a listener.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.IncomeDetailBeans;
import com.jaldelor.moumoulook.model.vo.WithDrawlsFeeBean;
import com.jaldelor.moumoulook.model.vo.WithDrawlsFeeBeans;
import com.jaldelor.moumoulook.utils.T;

import java.util.HashMap;

public class PwithDraw extends PBase {
	public PwithDraw(Activity act, VOInterface voInterface) {
		this.mActivity = act;
		this.mVoInterface = voInterface;
	}
	public PwithDraw(Activity act, VTInterface vtInterface) {
		this.mActivity = act;
		this.mVtInterface = vtInterface;
	}
	public PwithDraw(Activity act) {
		this.mActivity = act;
		// If the Activity does not implement IResult, mIResult stays unset, and a fee response
		// reaches no listener from an instance built this way.
		if (act instanceof IResult) {
			this.mIResult = (IResult) act;
		}
	}

	public void jiaoyan(String price){
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("price", price);
		doGet(10046,
				"https://gw3.service.example/mine/withDrawalCheck", params);
	}
	/**
	 * begin is sent as pageNow, and pageSize is fixed at 10.
	 */
	public void incomeDetails(int begin,String type){
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		params.put("pageNow", String.valueOf(begin));
		params.put("type", type);
		params.put("pageSize", String.valueOf(10));
		doGet(10062,
				"https://gw3.service.example/cashflow/looseChange", params,false);
	}

	public void withDrawlsFee(){
		HashMap<String, String> params = new HashMap<>();
		params.put("loginKey", UserPref.getLoginKey());
		doGet(1000131,
				"https://gw3.service.example/mine/withDrawlsFee", params,false);
	}
	@Override
	void handleResponse(int requestType, String resultt) {
		switch (requestType) {
			case 10046:
				BaseBean bean = JSON.parseObject(resultt, BaseBean.class);
				// The check result is passed on whatever its result value, so the VOInterface
				// decides what counts as a failure.
				mVoInterface.resultT(bean);
				break;
			case 10062:
				IncomeDetailBeans bean1 = JSON.parseObject(resultt, IncomeDetailBeans.class);
				if(bean1.getResult()==1){
					mVtInterface.resultT(bean1.getData());
				}else {
					// A failed income query shows a short toast instead of calling the view, so
					// the view receives nothing for that page.
					T.showShort(mActivity, "数据获取失败");
				}
				break;
			case 1000131:
				WithDrawlsFeeBeans withDrawlsFeeBeans = JSON.parseObject(resultt,WithDrawlsFeeBeans.class);
				// On success both sinks may fire. The VTInterface gets the whole wrapper, while
				// IResult gets only the inner fee bean, and only when that bean is present.
				if(withDrawlsFeeBeans.getResult()==1){
					if(mVtInterface!=null) {
						mVtInterface.resultO(withDrawlsFeeBeans);
					}
					if(mIResult!=null){
						WithDrawlsFeeBean withDrawlsFee = withDrawlsFeeBeans.getWithDrawlsFee();
						if(withDrawlsFee!=null) {
							mIResult.iResult(requestType,withDrawlsFee);
						}
					}
				}
				break;
		}
	}

	@Override
	void handleError(String error, int requestType) {

	}

}
