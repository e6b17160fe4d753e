/*
 * Loads a page of business coupons and turns each returned bean into a CouponListVm for the list
 * view. getCouponList sends the offset under code 10018. handleResponse maps the data on result 1,
 * sends an empty list on result 0, and calls nothing for any other result. The view also gets the
 * request code and the result, so it can tell an empty page from a filled one.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ICouponListView;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.CouponListBeans;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PCouponList extends PBase {
    private ICouponListView iCouponListView;

    public PCouponList(Activity activity, ICouponListView iCouponListView) {
        this.iCouponListView = iCouponListView;
        mActivity = activity;
    }

    //获取优惠券
    public void getCouponList(int offset) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // The paging value is sent as a decimal string under the name offset.
        params.put("offset", offset + "");
        doGet(10018, "https://api.example/social/selectBusinessCoupon", params);
    }

    @Override
    void handleResponse(int requestCode, String responseString) {
        if (10018 == requestCode) {
            CouponListBeans beens = JSON.parseObject(responseString, CouponListBeans.class);

            if (beens.getResult() == 1) {
                List<CouponListBean> date = beens.getData();
                ArrayList<CouponListVm> couponListVms = new ArrayList<>();
                // getData() must be non-null when the result is 1, since it is iterated directly.
                for (CouponListBean couponListBean : date) {
                    CouponListVm couponListVm = new CouponListVm();
                    couponListVm.setId(couponListBean.getId());
                    couponListVm.setCouponTitle(couponListBean.getCouponTitle());
                    couponListVm.setCouponType(couponListBean.getCouponType());
                    couponListVm.setDiscount(couponListBean.getDiscount());
                    couponListVm.setCouponContent(couponListBean.getCouponContent());
                    String startDate = couponListBean.getStartDate();
                    String endDate = couponListBean.getEndDate();
                    couponListVm.setStartDate(startDate);
                    couponListVm.setEndDate(endDate);
                    // Both dates must be present, because replace is called on them. Dashes become
                    // dots and the two are joined by one dash, so yyyy-MM-dd values give
                    // yyyy.MM.dd-yyyy.MM.dd.
                    String replaceStart = startDate.replace("-", ".");
                    String replaceEnd = endDate.replace("-", ".");
                    couponListVm.setValid(replaceStart + "-" + replaceEnd);
                    couponListVm.setIsThrowIn(couponListBean.getIsThrowIn());
                    double money = couponListBean.getMoney();
                    // The int cast cuts the amount to whole units, so 9.9 becomes 9.
                    int moneys = (int) money;
                    couponListVm.setMoney(moneys);
                    couponListVm.setPhysicalVolume(couponListBean.getPhysicalVolume());

                    couponListVms.add(couponListVm);
                }
                iCouponListView.getCouponList(couponListVms, requestCode,beens.getResult());
            } else if (beens.getResult() == 0) {
                // Result 0 still notifies the view, with an empty list.
                ArrayList<CouponListVm> couponListVms = new ArrayList<>();
              iCouponListView.getCouponList(couponListVms, requestCode,beens.getResult());
            }
        }
    }

    @Override
    void handleError(String errorMessage, int requestCode) {

    }
}
