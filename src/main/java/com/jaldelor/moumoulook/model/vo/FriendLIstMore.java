/*
 * Carries a list of FriendRedEnvelopeVos on top of ResultBean; the stored list reference is
 * returned as is and is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class FriendLIstMore extends ResultBean {

    private List<FriendRedEnvelopeVos> friendRedEnvelopeVos;

    public List<FriendRedEnvelopeVos> getFriendRedEnvelopeVos() {
        return friendRedEnvelopeVos;
    }

    public void setFriendRedEnvelopeVos(List<FriendRedEnvelopeVos> friendRedEnvelopeVos) {
        this.friendRedEnvelopeVos = friendRedEnvelopeVos;
    }

}
