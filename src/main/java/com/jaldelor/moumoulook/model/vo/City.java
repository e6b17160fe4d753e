/*
 * Holds one city entry plus its array of Area entries, making the middle layer of a tree that Area
 * entries hang from.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A city in the region data (level 2) with its counties.
 */
public class City implements Serializable {
    /**
     * Null until set; the setter keeps the given array itself, so writing into that array later
     * changes what getAreas returns.
     */
    private Area[] areas;
    private String code;
    private String name;
    private String parentCode;
    private int level;

    public Area[] getAreas() {
        return areas;
    }

    public void setAreas(Area[] areas) {
        this.areas = areas;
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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
