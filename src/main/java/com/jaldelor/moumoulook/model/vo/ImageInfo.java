/*
 * Wraps a single url string, which the getter returns as stored and which is null when unset.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One picture address.
 */
public class ImageInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
