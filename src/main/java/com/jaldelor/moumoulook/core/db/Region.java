package com.jaldelor.moumoulook.core.db;

/**
 * A row of the table base_region: level 0 nation, 1 province, 2 city, 3 area; parentCode is the
 * code of the row one level up.
 */
public class Region {
    private String code;
    private String name;
    private String parentCode;
    private int level;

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
