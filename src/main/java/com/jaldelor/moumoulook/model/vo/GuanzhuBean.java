package com.jaldelor.moumoulook.model.vo;

/**
 * The answer to a follow/unfollow; state is the follow state after it.
 */
public class GuanzhuBean extends BaseBean {
}
