/*
 * Extends BaseBean with a list of CircleListBeans kept in returnJsonList; the getter returns the
 * stored list itself, which is null until it is set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 圈子消息详情
 */
public class InteractDetailBean extends BaseBean {
    private List<CircleListBeans> returnJsonList;

    public List<CircleListBeans> getReturnJsonList() {
        return returnJsonList;
    }

    public void setReturnJsonList(List<CircleListBeans> returnJsonList) {
        this.returnJsonList = returnJsonList;
    }
}
