/*
 * Wraps only the sender's nickName, null until set, with a direct getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The last interaction message.
 */
public class LastMessage implements Serializable {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
