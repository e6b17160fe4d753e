/*
 * Callback interface whose one method receives a QueryUserInfoBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;

public interface IQureyUserCerti {
    void queryData(QueryUserInfoBean data);
}
