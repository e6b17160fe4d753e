/*
 * Extends ResultBean with one AllMyBagInfo object, held in allFriendRedPocketInfoVo, which is also
 * the property name its accessors expose.
 */
package com.jaldelor.moumoulook.model.vo;

public class MyBags extends ResultBean {
    private AllMyBagInfo allFriendRedPocketInfoVo;

    public AllMyBagInfo getAllFriendRedPocketInfoVo() {
        return allFriendRedPocketInfoVo;
    }

    public void setAllFriendRedPocketInfoVo(AllMyBagInfo allFriendRedPocketInfoVo) {
        this.allFriendRedPocketInfoVo = allFriendRedPocketInfoVo;
    }
}
