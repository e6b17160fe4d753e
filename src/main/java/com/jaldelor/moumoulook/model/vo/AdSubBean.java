/*
 * Pairs one page of AdManagerBean entries with the PageBean that describes that page, on top of
 * whatever ResultBean already carries.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class AdSubBean extends ResultBean {

	private List<AdManagerBean> advertList;
	
	private PageBean page;

	public List<AdManagerBean> getAdvertList() {
		return advertList;
	}

	public void setAdvertList(List<AdManagerBean> advertList) {
		this.advertList = advertList;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
	

}
