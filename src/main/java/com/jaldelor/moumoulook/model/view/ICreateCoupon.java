/*
 * Callback interface whose one method receives a CreatCouponDataBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.CreatCouponDataBean;

public interface ICreateCoupon {
    void resultCreateCouponInfo(CreatCouponDataBean data);
}
