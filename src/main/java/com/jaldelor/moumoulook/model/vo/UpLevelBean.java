package com.jaldelor.moumoulook.model.vo;

import java.util.Map;

/**
 * Growth levels: level number to its name.
 */
public class UpLevelBean extends BaseBean {
    private Map<Integer, String> data;

    public Map<Integer, String> getData() {
        return data;
    }

    public void setData(Map<Integer, String> data) {
        this.data = data;
    }
}
