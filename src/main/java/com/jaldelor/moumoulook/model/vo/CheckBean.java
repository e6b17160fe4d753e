/*
 * Splits records into two lists of the same CheckBeans type, one for income and one for pay, on
 * top of BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CheckBean extends BaseBean {
	
	private List<CheckBeans> income;
	private List<CheckBeans> pay;
	public List<CheckBeans> getIncome() {
		return income;
	}
	public void setIncome(List<CheckBeans> income) {
		this.income = income;
	}
	public List<CheckBeans> getPay() {
		return pay;
	}
	public void setPay(List<CheckBeans> pay) {
		this.pay = pay;
	}
	
	
    

}
