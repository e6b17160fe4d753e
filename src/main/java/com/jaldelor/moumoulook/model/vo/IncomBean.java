/*
 * Wraps an IncomData payload as the data of a BaseBean response, exposed through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

public class IncomBean extends BaseBean {
    // {"msg":"操作成功","err":0,"data":{"balance":"0","balancePrice":"0"}}
    // 可提现积分
    private IncomData data;


    public IncomData getData() {
        return data;
    }

    public void setData(IncomData data) {
        this.data = data;
    }
}
