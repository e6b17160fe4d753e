/*
 * Serializable pair of strings, city_name and id, read and written through plain accessors; id is
 * kept as text, not as a number.
 */
package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * A red packet.
 */
public class RedInfo implements Serializable {
    private String city_name;
    private String id;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
