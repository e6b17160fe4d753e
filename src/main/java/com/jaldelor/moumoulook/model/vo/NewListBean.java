/*
 * Holds one news-ticker entry: the message text, an avatar, a topFlag code and an advert name,
 * each in a plain field with a getter and setter.
 */
package com.jaldelor.moumoulook.model.vo;

public class NewListBean {
    private String playContent;//	消息内容
    private String avatar;//	达人头像
    /**
     * topFlag is a bare int; nothing here limits it to the listed codes, so any other value passes
     * through unchanged.
     */
    private int topFlag;//0+ 收益    1=商户广告    2=优惠劵   3=升级广告
    private String advertName;//广告名字;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPlayContent() {
        return playContent;
    }

    public void setPlayContent(String playContent) {
        this.playContent = playContent;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }
}
