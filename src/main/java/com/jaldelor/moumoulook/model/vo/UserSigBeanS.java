/*
 * Wraps one UserSigBean under the data field, beside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserSigBeanS  extends BaseBean{

    private UserSigBean data;

    public UserSigBean getData() {
        return data;
    }

    public void setData(UserSigBean data) {
        this.data = data;
    }
}
