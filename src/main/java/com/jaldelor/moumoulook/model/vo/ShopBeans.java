/*
 * Adds one mall address string to BaseBean's fields. It is returned exactly as set and is null
 * until the setter is called.
 */
package com.jaldelor.moumoulook.model.vo;

public class ShopBeans extends BaseBean {
    private String mallAddress;

    public String getMallAddress() {
        return mallAddress;
    }

    public void setMallAddress(String mallAddress) {
        this.mallAddress = mallAddress;
    }
}
