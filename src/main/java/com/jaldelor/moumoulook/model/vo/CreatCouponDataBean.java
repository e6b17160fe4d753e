package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The data of a coupon just created; the screen only needs to know it arrived.
 */
public class CreatCouponDataBean implements Serializable {
}
