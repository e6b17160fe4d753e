/*
 * Describes one praise or comment event on a circle post: who acted, who was acted on, the text
 * and the time, plus the advert and coupon kind it belongs to. Every accessor passes its field
 * through unchanged except getCouponTypeVal. That getter parses its value with fastjson when the
 * value contains '[' and returns the first photo. Unlike CircleListBeans, the class is not
 * Serializable.
 */
package com.jaldelor.moumoulook.model.vo;

import com.alibaba.fastjson.JSON;

public class CirclePointBeans {
    //源id
    private long sourceId;
    //点赞昵称
    private String praisedNickName;
    //评论id
    private long commentId;
    //评论人id
    private long commentUserId;
    //被点赞id
    private long praisedUserId;
    //被评论id
    private long commentedUserId;
    //评论人昵称
    private String commentNickName;
    //被评论昵称
    private String commentedNickName;
    //评论内容
    private String content;
    //用户头像
    private String userAvatar;
    //点赞时间
    private String createTime;
    //券种类(包含商家券\商家的抢\商家的通\个人红包\个人的抢)
    private String couponTypeVal;
    private int commentType;

    public String getPublishNickName() {
        return publishNickName;
    }

    public void setPublishNickName(String publishNickName) {
        this.publishNickName = publishNickName;
    }

    //发布者昵称
    private String publishNickName;
    private int advertType;
    private int level;

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }



    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    //红包还是券
    private int couponType;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getPraisedUserId() {
        return praisedUserId;
    }

    public void setPraisedUserId(long praisedUserId) {
        this.praisedUserId = praisedUserId;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public long getCommentedUserId() {
        return commentedUserId;
    }

    public void setCommentedUserId(long commentedUserId) {
        this.commentedUserId = commentedUserId;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }


    public String getPraisedNickName() {
        return praisedNickName;
    }

    public void setPraisedNickName(String praisedNickName) {
        this.praisedNickName = praisedNickName;
    }

    public String getCommentNickName() {
        return commentNickName;
    }

    public void setCommentNickName(String commentNickName) {
        this.commentNickName = commentNickName;
    }

    public String getCommentedNickName() {
        return commentedNickName;
    }

    public void setCommentedNickName(String commentedNickName) {
        this.commentedNickName = commentedNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    /**
     * createTime is a String here, while CircleListBeans keeps its times as longs; no parsing or
     * format check happens.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCouponTypeVal() {
        String photo = couponTypeVal;
        // Any '[' in the text makes it be treated as a JSON payload. For example, a value whose
        // photo array holds two entries returns the first entry, while plain text without '[' is
        // returned as is. The field must be set before this getter is called, since contains is
        // invoked on it directly. A parsed photo array must also hold at least one element,
        // because index 0 is read.
        if (couponTypeVal.contains("[")){
            // fastjson maps the whole string onto PicJson, so text that contains '[' but is not
            // valid JSON makes parseObject throw.
            PicJson picJson = JSON.parseObject(couponTypeVal, PicJson.class);
            photo = picJson.getPhoto()[0];
        }
        return photo;
    }

    public void setCouponTypeVal(String couponTypeVal) {
        this.couponTypeVal = couponTypeVal;
    }


    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
