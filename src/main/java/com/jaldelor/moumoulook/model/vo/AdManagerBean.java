/*
 * Plain Serializable holder with seventeen fields, each behind a getter and setter that store
 * values as given, with no checks between them. Because the bean is Serializable, comments holds
 * CommentBean items, and those must themselves be serializable for the whole bean to be passed as
 * an extra. Unset references stay null and unset numbers stay zero, so callers check comments,
 * photos and the strings before use.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One published advert in the manager list. content and photos are filled on the phone from the
 * advertContent JSON; showComments is the list's own fold state.
 */
public class AdManagerBean implements Serializable {
    private String advertContent;
    /**
     * A long, so ids above the int range are kept intact.
     */
    private long advertId;
    private int advertType;
    /**
     * Null until set; an empty list and no list are different states here.
     */
    private List<CommentBean> comments;
    private String content;
    /**
     * A long; nothing in this class converts or counts it down.
     */
    private long countDownTime;
    private String couponContent;
    private int couponType;
    private String createTime;
    private int labelType;
    /**
     * getPhotos returns the stored array itself, not a copy, so changing its elements changes this
     * bean.
     */
    private String[] photos;
    private int readStates;
    /**
     * The red envelope amount and count are ints; any split of the amount across envelopes is
     * worked out elsewhere.
     */
    private int redEnvelopeAmount;
    private int redEnvelopeCount;
    /**
     * A long, like advertId, and kept separate from it.
     */
    private long relationId;
    private int state;
    /**
     * Defaults to false, so every comment list starts folded; since the field is not transient,
     * the fold state also travels when the bean is serialized.
     */
    private boolean showComments;

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String[] getPhotos() {
        return photos;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through this bean.
     */
    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    public int getReadStates() {
        return readStates;
    }

    public void setReadStates(int readStates) {
        this.readStates = readStates;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public int getRedEnvelopeCount() {
        return redEnvelopeCount;
    }

    public void setRedEnvelopeCount(int redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isShowComments() {
        return showComments;
    }

    public void setShowComments(boolean showComments) {
        this.showComments = showComments;
    }
}
