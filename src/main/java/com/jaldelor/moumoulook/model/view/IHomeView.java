/*
 * Two callbacks: one receives a UserVoHome value, and the other receives a list of AdveriseBean.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.model.vo.UserVoHome;

import java.util.List;

public interface IHomeView {
    void getUserVo(UserVoHome userVo);
    void getAllAdverts(List<AdveriseBean> adverise);
}
