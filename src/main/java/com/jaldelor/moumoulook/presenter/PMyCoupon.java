/*
 * Fetches the user's coupons and deletes one by sending GET requests through PBase's doGet, then
 * handles each answer in handleResponse, which switches on the same request code. Results reach
 * the screen through the VTInterface: resultT gets the coupon list and resultO the delete result.
 * An answer with error code 100101 on either path calls logout instead.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * My coupons: the coupons the user has taken, a page of 10 at a time, and deleting one.
 */
public class PMyCoupon extends PBase {

    /**
     * Both fields are PBase's; handleResponse needs mActivity for toasts and QR images and
     * mVtInterface for results.
     */
    public PMyCoupon(Activity activity, VTInterface vtInterface) {
        mVtInterface = vtInterface;
        mActivity = activity;
    }

    // A page of my coupons, starting at row begin.
    public void mCouponData(int begin) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        // begin is a row offset, so with pages of 10 the second page passes 10 and the third 20.
        params.put("begin", String.valueOf(begin));
        doGet(UrlConstants.RequestCode.selectUserBusinessCoupon, UrlConstants.RequestURL.selectUserBusinessCoupon, params);
    }

    //删除优惠券
    public void deleteCoupon(long advertId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("advertId", String.valueOf(advertId));
        doGet(UrlConstants.RequestCode.deleteCoupon, UrlConstants.RequestURL.deleteCoupon, params);
    }

    @Override
    void handleResponse(int requestCode, String responseInfo) {
        switch (requestCode) {
            case UrlConstants.RequestCode.selectUserBusinessCoupon:
                // The rows of "data" are read straight into view models; each then gets its
                // valid period, its distance from the user and the QR code the merchant scans to
                // write it off ("coupon&advertId=..&loginKey=..", as Frag_person reads it).
                JSONObject object = JSON.parseObject(responseInfo);
                if (1 == object.getIntValue("result")) {
                    List<CouponListVm> couponListVms = JSON.parseArray(object.getString("data"), CouponListVm.class);
                    // If parsing gives null, an empty list is used, so the screen still gets a
                    // list.
                    if (couponListVms == null) {
                        couponListVms = new ArrayList<>();
                    }
                    for (CouponListVm couponListVm : couponListVms) {
                        // Dashes become dots and a single dash joins the dates, so a start of
                        // Y-M-D and an end of Y-M-D read Y.M.D-Y.M.D.
                        couponListVm.setValid(couponListVm.getStartDate().replace("-", ".") + "-" + couponListVm.getEndDate().replace("-", "."));
                        couponListVm.setDistance(Market.getDistance(couponListVm.getLongitude(), couponListVm.getLatitude()));
                        // The details start folded.
                        couponListVm.setDetailVisible(1);
                        couponListVm.setJiantou(1);
                        // One bitmap is made per coupon on every load, ten for a full page, and
                        // the QR text holds the current login key.
                        couponListVm.setBitmap(Utils.createQRImage(mActivity, "coupon&advertId=" + couponListVm.getAdverid() + "&loginKey=" + UserPref.getLoginKey(), null));
                    }
                    mVtInterface.resultT(couponListVms);
                } else if (object.getIntValue("errorCode") == 100101) {
                    logout();
                } else {
                    // Any other failure sends an empty list, the same as a page with no rows.
                    mVtInterface.resultT(new ArrayList<CouponListVm>());
                }
                break;
            case UrlConstants.RequestCode.deleteCoupon:
                // Only result and errorCode are read, so parsing into BaseBean is enough.
                BaseBean baseBean = JSON.parseObject(responseInfo, BaseBean.class);
                if (1 == baseBean.getResult()) {
                    T.showShort(mActivity, "删除成功");
                    // This branch runs only when the result is 1, so resultO always receives 1.
                    mVtInterface.resultO(baseBean.getResult());
                } else if (baseBean.getErrorCode() == 100101) {
                    logout();
                } else {
                    // On failure only the toast shows; the VTInterface is not called.
                    T.showShort(mActivity, "删除失败");
                }
                break;
        }
    }

    @Override
    void handleError(String errorMessage, int requestCode) {

    }
}
