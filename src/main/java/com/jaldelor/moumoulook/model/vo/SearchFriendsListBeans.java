/*
 * Extends BaseBean with a users list whose getter never returns null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsListBeans extends BaseBean{

    private List<SearchFriendsListBean> users;

    /**
     * When users is null, each call returns a new empty ArrayList that is not stored, so items
     * added to it are lost.
     */
    public List<SearchFriendsListBean> getUsers() {
        return users==null?new ArrayList<>():users;
    }

    public void setUsers(List<SearchFriendsListBean> users) {
        this.users = users;
    }
}
