/*
 * Holds one comment's text in pinglun and its time in pinglunTime. Both are package-private
 * strings, stored and returned unchanged by their accessors and null until set.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 评论界面的实体
 */
public class BeanComment implements Serializable{

    String pinglun;
    String pinglunTime;

    public String getPinglun() {
        return pinglun;
    }

    public void setPinglun(String pinglun) {
        this.pinglun = pinglun;
    }

    public String getPinglunTime() {
        return pinglunTime;
    }

    public void setPinglunTime(String pinglunTime) {
        this.pinglunTime = pinglunTime;
    }
}
