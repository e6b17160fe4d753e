/*
 * Holds one entry of the region tree as four plain fields behind paired getters and setters, with
 * no checks; City keeps its entries in an array.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A county in the region data (level 3); parentCode is its city's code.
 */
public class Area implements Serializable {
    private String code;
    private String name;
    /**
     * Reads 0 until setLevel is called; nothing here checks it against 3.
     */
    private int level;
    private String parentCode;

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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
