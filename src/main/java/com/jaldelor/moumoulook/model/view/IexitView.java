/*
 * Callback interface whose one method, exit, receives a UserInfo.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.UserInfo;

public interface IexitView {
    void exit(UserInfo userInfo);
}
