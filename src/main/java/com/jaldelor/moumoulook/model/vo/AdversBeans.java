/*
 * Bundles a list of adverts with one UserVoHome, on top of BaseBean's fields; both are stored and
 * returned as the same references.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class AdversBeans extends BaseBean {
	
    private List<AdveriseBean> advertList;
	private UserVoHome userVo;

	public UserVoHome getUserVo() {
		return userVo;
	}

	public void setUserVo(UserVoHome userVo) {
		this.userVo = userVo;
	}

	public List<AdveriseBean> getAdvertList() {
		return advertList;
	}

	public void setAdvertList(List<AdveriseBean> advertList) {
		this.advertList = advertList;
	}
    

}
