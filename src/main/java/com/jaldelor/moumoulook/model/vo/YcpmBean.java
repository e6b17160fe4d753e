/*
 * Adds one integer topNum, which is 0 until set, to ResultBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

public class YcpmBean extends ResultBean {
  private int topNum;

  public int getTopNum() {
    return topNum;
  }

  public void setTopNum(int topNum) {
    this.topNum = topNum;
  }
}
