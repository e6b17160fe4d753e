/*
 * Publishes a new coupon. creatCoupon turns every field into a string, adds the user id from
 * UserPref and posts them as JSON under code 10017. On a result of 1 the reply's data goes to
 * ICreateCoupon; other results are dropped.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ICreateCoupon;
import com.jaldelor.moumoulook.model.vo.CreatCouponDataBean;
import com.jaldelor.moumoulook.model.vo.CreateCouponBean;

import java.util.Map;

/**
 * 创建优惠券
 */
public class PcreateCoupon extends PBase {

    private ICreateCoupon iCreateCoupon;

    public PcreateCoupon(Activity mActivity, ICreateCoupon iCreateCoupon) {
        this.mActivity = mActivity;
        this.iCreateCoupon = iCreateCoupon;
    }


    /**
     * 发布优惠券
     * @param couponTitle 优惠券标题
     * @param endDate 优惠券结束时间
     */
    public void creatCoupon(int couponType, String couponContent, String couponTitle, String startDate, String endDate,
                            double money, double discount, String physicalVolume) {
        // No field is checked here, so validation falls to the caller.
        Map<String, String> params = getParams();
        params.put("couponType", String.valueOf(couponType));
        // The coupon is tied to the user id, not to the login key that the other presenters send.
        params.put("userId", UserPref.getUserId());
        params.put("couponTitle",couponTitle);
        params.put("couponContent", couponContent);
        params.put("startDate", startDate );
        params.put("endDate", endDate);
        // Doubles go through String.valueOf, so 5 becomes "5.0" and 0.85 stays "0.85".
        params.put("money", String.valueOf(money));
        params.put("discount", String.valueOf(discount));
        params.put("physicalVolume", physicalVolume);

        doPostJson(10017, "https://gateway.example/social/addBusinessCoupon", params, true);
    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        switch (requestCode) {
            case 10017:
                CreateCouponBean createCouponBean = JSON.parseObject(responseInfo, CreateCouponBean.class);
                if (1 == createCouponBean.getResult()) {
                    CreatCouponDataBean data = createCouponBean.getData();
                    iCreateCoupon.resultCreateCouponInfo(data);
                }
                break;
        }
    }

    @Override
    void handleError(String responseInfo, int requestCode) {

    }
}
