/*
 * Callback interface whose one method receives an UpDataUserInfoBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.UpDataUserInfoBean;

public interface IUpdateUserView {
    void getUserInfoUpdate(UpDataUserInfoBean data);
}
