/*
 * Carries a list of unread CirclePointBeans entries as a BaseBean subclass; the getter returns the
 * stored reference, null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CirclePointBean extends BaseBean {

    private List<CirclePointBeans> notReadList;

    public List<CirclePointBeans> getNotReadList() {
        return notReadList;
    }

    public void setNotReadList(List<CirclePointBeans> notReadList) {
        this.notReadList = notReadList;
    }
}
