/*
 * Wraps a list of GroupMumberMsg entries as a BaseBean response. The list is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class GroupMumberMsgs extends BaseBean {
    private List<GroupMumberMsg> msg;

    public List<GroupMumberMsg> getMsg() {
        return msg;
    }

    public void setMsg(List<GroupMumberMsg> msg) {
        this.msg = msg;
    }
}
