/*
 * Wraps a list of AllGroupBean entries under the name data, alongside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class AllGroupBeans extends BaseBean {
	
	private List<AllGroupBean> data;

	public List<AllGroupBean> getData() {
		return data;
	}

	public void setData(List<AllGroupBean> data) {
		this.data = data;
	}

	


}
