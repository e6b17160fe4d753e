/*
 * Extends BaseBean with an unread count and a LastMessage object kept beside it; the count is an
 * int that reads 0 until it is set.
 */
package com.jaldelor.moumoulook.model.vo;

public class NoReadInterMsg extends BaseBean{
    private LastMessage lastMessage ;
    private  int  count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }
}
