/*
 * Loads four kinds of marketing data from the server (relay, coupon and general advert lists, plus
 * one advert's detail) and hands each parsed response to a view interface. Each constructor stores
 * the Activity plus exactly one view, and the other three view fields stay null. An instance can
 * therefore only deliver results for the request that matches its view. Requests go out through
 * the inherited doGet with a numeric code, and handleResponse uses that same code to pick the bean
 * class and the view.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IPtMarket;
import com.jaldelor.moumoulook.model.view.IcouponMarket;
import com.jaldelor.moumoulook.model.view.ImarketDetail;
import com.jaldelor.moumoulook.model.view.IrelayMarket;
import com.jaldelor.moumoulook.model.vo.CouponmarketBeans;
import com.jaldelor.moumoulook.model.vo.MarketDetailBeans;
import com.jaldelor.moumoulook.model.vo.PtmarketBeans;
import com.jaldelor.moumoulook.model.vo.RelaymarketBeans;

import java.util.Map;

public class Pmarket extends PBase {
	private IrelayMarket irelayMarket;
	private IcouponMarket icouponMarket;
	private IPtMarket iPtMarket;
	private ImarketDetail imarketDetail;
	public Pmarket(Activity act, IrelayMarket irelayMarket) {
		this.irelayMarket = irelayMarket;
		this.mActivity = act;
	}
	public Pmarket(Activity act, IcouponMarket icouponMarket) {
		this.icouponMarket = icouponMarket;
		this.mActivity = act;
	}
	public Pmarket(Activity act, IPtMarket iPtMarket) {
		this.iPtMarket = iPtMarket;
		this.mActivity = act;
	}
	public Pmarket(Activity act, ImarketDetail imarketDetail) {
		this.imarketDetail = imarketDetail;
		this.mActivity = act;
	}
	/**
	 * 转发
	 */
	public void getlistRelay(String loginKey, int begin) {
		// The begin offset is sent as its decimal string, so begin 20 becomes "20". The coupon and
		// general-advert lists send the same loginKey and begin pair.
		Map<String, String> params = getParams();
		params.put("loginKey", loginKey);
		params.put("begin", begin+"");
		doGet(10031, "https://gw3.service.example/business/marketing/relayLuckBagAdvert", params, false);
	}
	/**
	 * 优惠券
	 */
	public void getlistCoupon(String loginKey, int begin) {
		Map<String, String> params = getParams();
		params.put("loginKey", loginKey);
		params.put("begin", begin+"");
		doGet(10032, "https://gw3.service.example/business/marketing/couponAdvert", params, false);
	}
	/**
	 * 普通广告
	 */
	public void getlistPt(String loginKey, int begin) {
		Map<String, String> params = getParams();
		params.put("loginKey", loginKey);
		params.put("begin", begin+"");
		doGet(10034, "https://gw3.service.example/business/marketing/selectGeneralAdvert", params, false);
	}
	public void getMarketDetail(String queryDate, String advertId, int begin){
		Map<String, String> params = getParams();
		// Unlike the three list calls, this one reads the login key from UserPref rather than
		// taking it from the caller. It also uses the doGet overload without the boolean argument.
		params.put("loginKey", UserPref.getLoginKey());
		params.put("queryDate", queryDate);
		params.put("advertId", advertId);
		params.put("begin", begin+"");
		doGet(10041, "https://gw3.service.example/business/marketing/selectMarketDetail", params);
	}
	@Override
	void handleResponse(int requestType, String resultt) {
		if(requestType ==10031){
			RelaymarketBeans beens = JSON.parseObject(resultt, RelaymarketBeans.class);
			irelayMarket.getrelayMarket(beens);
			if(beens.getErrorCode()==100101){
				logout();
			}
		}else if(requestType ==10032){
			CouponmarketBeans beens = JSON.parseObject(resultt, CouponmarketBeans.class);
			icouponMarket.getCouponMarket(beens);
			if(beens.getErrorCode()==100101){
				logout();
			}
		}else if(requestType ==10034){
			PtmarketBeans beens = JSON.parseObject(resultt, PtmarketBeans.class);
			iPtMarket.getptMarket(beens);
			if(beens.getErrorCode()==100101){
				logout();
			}
		}else if(requestType ==10041){
			MarketDetailBeans beens = JSON.parseObject(resultt, MarketDetailBeans.class);
			imarketDetail.getMarketDetail(beens);
			if(beens.getErrorCode()==100101){
				logout();
			}
		}
	}
	@Override
	void handleError(String error, int requestType) {
		
	}

}
