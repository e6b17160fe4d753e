/*
 * Holds a single Banner object, not a list, alongside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

public class BannerBeans extends BaseBean{
	
	  private Banner advertList;

	public Banner getAdvertList() {
		return advertList;
	}

	public void setAdvertList(Banner advertList) {
		this.advertList = advertList;
	}



	 
	
	

}
