/*
 * Two callbacks: one receives a User, and the other receives a userIoAssets value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.userIoAssets;

public interface IuserInfo {
    void getUserInfos(User user);
    void getUserAssets(userIoAssets userIoAssets);
}
