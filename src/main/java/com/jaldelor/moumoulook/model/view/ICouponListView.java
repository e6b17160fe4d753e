package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.List;

/**
 * Delivers coupon view models together with the timeS and timeE ints.
 */
public interface ICouponListView {
    void getCouponList(List<CouponListVm> data, int timeS, int timeE );
}
