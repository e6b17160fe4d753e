/*
 * Holds a list of ItemSysMsg entries beside BaseBean's fields, and returns the stored list itself,
 * or null if it was never set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class SysMsgBean extends BaseBean {
  private List<ItemSysMsg> messageList;

  public List<ItemSysMsg> getMessageList() {
    return messageList;
  }

  public void setMessageList(List<ItemSysMsg> messageList) {
    this.messageList = messageList;
  }
}
