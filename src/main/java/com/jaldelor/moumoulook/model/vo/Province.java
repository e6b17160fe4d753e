/*
 * Serializable node of a region tree: a province holds its code, name, level number and an array
 * of City objects, all set and read through plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A province in the region data (level 1) with its cities.
 */
public class Province implements Serializable {
    /**
     * The setter stores the given array reference, so later changes to that array show through
     * getCitys; unset, it is null.
     */
    private City[] citys;
    private String code;
    private String name;
    private int level;

    public City[] getCitys() {
        return citys;
    }

    public void setCitys(City[] citys) {
        this.citys = citys;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
