package com.jaldelor.moumoulook.model.vo;

/**
 * 关于moumou
 */

public class GYBeans extends BaseBean {
}
