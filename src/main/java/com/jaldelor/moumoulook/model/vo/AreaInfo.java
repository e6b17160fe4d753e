/*
 * Carries a province, city and county code side by side as three independent strings; the setters
 * do no checks, so any code may stay null or fail to match the others.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * Region codes of a place.
 */
public class AreaInfo implements Serializable {
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
