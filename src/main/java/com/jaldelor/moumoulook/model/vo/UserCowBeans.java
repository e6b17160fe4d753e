/*
 * Wraps one UserCowBean under the userVo field, beside BaseBean's fields, and it is null until
 * set.
 */
package com.jaldelor.moumoulook.model.vo;

public class UserCowBeans extends BaseBean{
    //       "userIdentity": 1
    private UserCowBean userVo;

    public UserCowBean getUserVo() {
        return userVo;
    }

    public void setUserVo(UserCowBean userVo) {
        this.userVo = userVo;
    }
}
