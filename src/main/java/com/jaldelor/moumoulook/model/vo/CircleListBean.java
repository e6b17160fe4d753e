/*
 * Carries a list of CircleListBeans entries together with one UnReadMessage object, on top of
 * BaseBean's fields; nothing here ties the two together.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CircleListBean extends BaseBean {

	private List<CircleListBeans> advertList;
	private UnReadMessage unReadMessage;
	
	public UnReadMessage getUnReadMessage() {
		return unReadMessage;
	}

	public void setUnReadMessage(UnReadMessage unReadMessage) {
		this.unReadMessage = unReadMessage;
	}

	public List<CircleListBeans> getAdvertList() {
		return advertList;
	}

	public void setAdvertList(List<CircleListBeans> advertList) {
		this.advertList = advertList;
	}
    

}
