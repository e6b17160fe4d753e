/*
 * Bundles a social summary on top of ResultBean: lists of created and joined groups, a friends
 * list, and four int counts. Each count is set on its own, so createGroupCount and joinGroupCount
 * are not derived from the sizes of createGroup and joinGroup and may differ from them. The class
 * never checks them against each other.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class FriendsVO extends ResultBean {

    private int createGroupCount;
    private int joinGroupCount;
    /**
     * incomeCount and count have no matching list in this class; both stay 0 until set.
     */
    private int incomeCount;
    private int count;
    private List<AllGroupBean> createGroup;
    private List<AllGroupBean> joinGroup;
    private List<FriendsBean> friendsMap;

    public int getCreateGroupCount() {
        return createGroupCount;
    }

    public void setCreateGroupCount(int createGroupCount) {
        this.createGroupCount = createGroupCount;
    }

    public int getJoinGroupCount() {
        return joinGroupCount;
    }

    public void setJoinGroupCount(int joinGroupCount) {
        this.joinGroupCount = joinGroupCount;
    }

    public List<AllGroupBean> getCreateGroup() {
        return createGroup;
    }

    public void setCreateGroup(List<AllGroupBean> createGroup) {
        this.createGroup = createGroup;
    }

    public List<AllGroupBean> getJoinGroup() {
        return joinGroup;
    }

    public void setJoinGroup(List<AllGroupBean> joinGroup) {
        this.joinGroup = joinGroup;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }

    public List<FriendsBean> getFriendsMap() {
        return friendsMap;
    }

    public void setFriendsMap(List<FriendsBean> friendsMap) {
        this.friendsMap = friendsMap;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


}
