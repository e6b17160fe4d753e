/*
 * Serializable pair of a nickname and an int open flag with plain accessors; an unset flag reads
 * as 0, which is not the open value 1.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A relay lucky bag; openFlag 1 when it is open.
 */
public class RelayLuckyBagVo implements Serializable {
    private String nickName;
    private int openFlag;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }
}
