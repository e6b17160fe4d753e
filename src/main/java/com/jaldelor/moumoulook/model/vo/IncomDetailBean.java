/*
 * Extends BaseBean with one IncomDetailBeans object carried in the data field, read and written
 * through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

public class IncomDetailBean extends BaseBean{
    private IncomDetailBeans data;

    public IncomDetailBeans getData() {
        return data;
    }

    public void setData(IncomDetailBeans data) {
        this.data = data;
    }
}
