/*
 * Wraps a list of SelectFriendsBean entries beside the fields BaseBean supplies. The list is
 * stored and returned as the same reference, and it stays null until it is set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class SelectFriendsBeans extends BaseBean{
    private List<SelectFriendsBean> groupRelationUserList;
    public List<SelectFriendsBean> getGroupRelationUserList() {
        return groupRelationUserList;
    }

    public void setGroupRelationUserList(List<SelectFriendsBean> groupRelationUserList) {
        this.groupRelationUserList = groupRelationUserList;
    }
}
