/*
 * Callback interface whose one method receives a CouponmarketBeans value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.CouponmarketBeans;

public interface IcouponMarket {
    void getCouponMarket(CouponmarketBeans couponmarketBeans);
}
