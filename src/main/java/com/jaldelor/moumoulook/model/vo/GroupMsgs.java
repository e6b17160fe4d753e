/*
 * Holds a chat group's details as a BaseBean response: its id, topic, cover URL, owner avatar and
 * nickname, description, group nickname, total count and two integer flags. It also holds two
 * GroupMsg lists, one named passed and one named unpassed. Each field has a plain getter and
 * setter, and nothing is computed or validated.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 聊天圈信息
 */
public class GroupMsgs extends BaseBean {

    private long other_group_id;
    private String Topic;
    private String coverUrl;
    private List<GroupMsg> passedArray;
    private List<GroupMsg> UnPassedArray;
    private String GroupOwnerAvatar;
    private String GroupOwnerNickName;

    private int isPublic;// 1" 其他成员可见  0"其他成员不可见",
    private int isGaded;//0"有禁言 1" 没有禁言",
    private int totalNum;

    public long getOther_group_id() {
        return other_group_id;
    }

    public void setOther_group_id(long other_group_id) {
        this.other_group_id = other_group_id;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Declared below the earlier accessors but used like the other fields. Java field order does
     * not affect access.
     */
    private String groupDesc;
    private String groupNick;

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public int getIsGaded() {
        return isGaded;
    }

    public void setIsGaded(int isGaded) {
        this.isGaded = isGaded;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public String getGroupOwnerAvatar() {
        return GroupOwnerAvatar;
    }

    /**
     * The field name is capitalised, so the lower-case parameter does not shadow it and the
     * assignment needs no this prefix.
     */
    public void setGroupOwnerAvatar(String groupOwnerAvatar) {
        GroupOwnerAvatar = groupOwnerAvatar;
    }


    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object. It
     * stays null until set.
     */
    public List<GroupMsg> getUnPassedArray() {
        return UnPassedArray;
    }

    public void setUnPassedArray(List<GroupMsg> unPassedArray) {
        UnPassedArray = unPassedArray;
    }

    /**
     * Like the unpassed list, this returns the stored reference and is null until a setter or
     * deserialization fills it.
     */
    public List<GroupMsg> getPassedArray() {
        return passedArray;
    }

    public void setPassedArray(List<GroupMsg> passedArray) {
        this.passedArray = passedArray;
    }


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {

        this.coverUrl = coverUrl;
    }

    /**
     * 话题标题
     *
     * @return
     */
    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        // The capitalised field differs from the parameter name, so this plain assignment writes
        // the field.
        Topic = topic;
    }


    /**
     * 圈昵称
     *
     * @return
     */
    public String getGroupNick() {
        return groupNick;
    }

    public void setGroupNick(String groupNick) {
        this.groupNick = groupNick;
    }

    /**
     * 群主昵称
     *
     * @return
     */
    public String getGroupOwnerNickName() {
        return GroupOwnerNickName;
    }

    public void setGroupOwnerNickName(String groupOwnerNickName) {
        GroupOwnerNickName = groupOwnerNickName;
    }
}
