/*
 * Holds region data as a Province array; the getter returns the array itself, so edits by callers
 * show here.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

public class BaseRegion implements Serializable {

	private Province[] provinces;

	public Province[] getProvinces() {
		return provinces;
	}

	public void setProvinces(Province[] provinces) {
		this.provinces = provinces;
	}
	
	
}
