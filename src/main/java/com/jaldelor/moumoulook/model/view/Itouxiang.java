/*
 * Callback interface whose one method receives a QueryUserInfo value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.QueryUserInfo;

public interface Itouxiang {
    void ITouxiangResult(QueryUserInfo o);
}
