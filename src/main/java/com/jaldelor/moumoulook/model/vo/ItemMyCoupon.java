package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One coupon I hold.
 */
public class ItemMyCoupon implements Serializable {
}
