package com.jaldelor.moumoulook.model.vo;

/**
 * The answer to a delete.
 */
public class DeleteBean extends BaseBean {
}
