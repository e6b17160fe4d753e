/*
 * Adds a list of AwardFriendRedPocketVo entries to ResultBean's fields. The list is stored and
 * handed back as the same reference, and it is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class Trends extends ResultBean {

    private List<AwardFriendRedPocketVo> awardFriendRedPocketVos;

    public List<AwardFriendRedPocketVo> getAwardFriendRedPocketVos() {
        return awardFriendRedPocketVos;
    }

    public void setAwardFriendRedPocketVos(List<AwardFriendRedPocketVo> awardFriendRedPocketVos) {
        this.awardFriendRedPocketVos = awardFriendRedPocketVos;
    }
}
