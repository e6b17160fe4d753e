/*
 * Wraps one WithDrawlsFeeBean under the withDrawlsFee field, beside BaseBean's fields. The getter
 * returns null until it is set.
 */
package com.jaldelor.moumoulook.model.vo;

public class WithDrawlsFeeBeans extends BaseBean{
    private WithDrawlsFeeBean withDrawlsFee;

    public WithDrawlsFeeBean getWithDrawlsFee() {
        return withDrawlsFee;
    }

    public void setWithDrawlsFee(WithDrawlsFeeBean withDrawlsFee) {
        this.withDrawlsFee = withDrawlsFee;
    }
}
