package com.jaldelor.moumoulook.model.vo;

/**
 * 我的优惠券 信息
 */
public class MyCouponBean extends BaseBean {

}
