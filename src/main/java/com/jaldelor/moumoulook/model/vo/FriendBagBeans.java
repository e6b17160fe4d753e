/*
 * Holds one AllFriendBag under friendRedPocketInfoVo on top of ResultBean; the getter returns
 * whatever was last set, or null.
 */
package com.jaldelor.moumoulook.model.vo;

public class FriendBagBeans extends ResultBean{

    private AllFriendBag friendRedPocketInfoVo;

    public AllFriendBag getFriendRedPocketInfoVo() {
        return friendRedPocketInfoVo;
    }

    public void setFriendRedPocketInfoVo(AllFriendBag friendRedPocketInfoVo) {
        this.friendRedPocketInfoVo = friendRedPocketInfoVo;
    }
}
