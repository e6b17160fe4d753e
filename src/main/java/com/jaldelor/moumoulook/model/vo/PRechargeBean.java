package com.jaldelor.moumoulook.model.vo;

/**
 * The answer to a recharge request.
 */
public class PRechargeBean extends BaseBean {
}
