/*
 * Extends ResultBean with a list of FriendRedEnvelopeVos entries; the getter returns the stored
 * list, which is null until the setter has run.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 好友列表
 */
public class MyFriendBeans extends ResultBean {

    private List<FriendRedEnvelopeVos> friendRedEnvelopeVos;

    public List<FriendRedEnvelopeVos> getFriendRedEnvelopeVos() {
        return friendRedEnvelopeVos;
    }

    public void setFriendRedEnvelopeVos(List<FriendRedEnvelopeVos> friendRedEnvelopeVos) {
        this.friendRedEnvelopeVos = friendRedEnvelopeVos;
    }
}
