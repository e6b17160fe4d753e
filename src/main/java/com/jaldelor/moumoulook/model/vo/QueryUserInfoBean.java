/*
 * Extends BaseBean with one QueryUserInfo object held in userVo.
 */
package com.jaldelor.moumoulook.model.vo;

public class QueryUserInfoBean extends BaseBean {
    private QueryUserInfo userVo;

    public QueryUserInfo getUserVo() {
        return userVo;
    }

    public void setUserVo(QueryUserInfo userVo) {
        this.userVo = userVo;
    }
}
