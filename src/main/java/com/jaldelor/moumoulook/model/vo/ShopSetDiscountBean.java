/*
 * Carries a shop id and a discount beside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

public class ShopSetDiscountBean extends BaseBean {
    private String businessShopId;
    /**
     * A boxed Double, so it stays null until set, and unboxing an unset value into a double throws
     * NullPointerException.
     */
    Double discount;

    public String getBusinessShopId() {
        return businessShopId;
    }

    public void setBusinessShopId(String businessShopId) {
        this.businessShopId = businessShopId;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
