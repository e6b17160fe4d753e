/*
 * Pairs a list of BusHistoryListBean entries with one UserDetail, on top of BaseBean's fields,
 * storing and returning both by reference.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class BusHistoryListBeans extends BaseBean {
	
    private List<BusHistoryListBean> advertList;
	private UserDetail userVo;

	public UserDetail getUserVo() {
		return userVo;
	}

	public void setUserVo(UserDetail userVo) {
		this.userVo = userVo;
	}

	public List<BusHistoryListBean> getAdvertList() {
		return advertList;
	}

	public void setAdvertList(List<BusHistoryListBean> advertList) {
		this.advertList = advertList;
	}
    

}
