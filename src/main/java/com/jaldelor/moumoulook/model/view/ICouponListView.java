package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.List;

/**
 * Delivers coupon view models together with the request code and the result of the reply.
 */
public interface ICouponListView {
    void getCouponList(List<CouponListVm> data, int requestCode, int result );
}
