/*
 * Extends BaseBean with the notReadList of InteractMsgBeans; the getter hands back the stored list
 * itself, which is null until the setter runs.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 圈子互动消息
 */
public class InteractMsgBean extends BaseBean{
     private List<InteractMsgBeans> notReadList;

    public List<InteractMsgBeans> getNotReadList() {
        return notReadList;
    }

    public void setNotReadList(List<InteractMsgBeans> notReadList) {
        this.notReadList = notReadList;
    }
}
