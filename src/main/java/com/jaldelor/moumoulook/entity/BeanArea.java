/*
 * Holds three location names, each set by its own setter; the class has no getters, and because it
 * is Serializable a whole instance can be passed as an Intent extra or Bundle value.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * The province, city and district found by the location.
 */
public class BeanArea implements Serializable {
    private String provinceName;
    private String cityName;
    private String countyName;

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
