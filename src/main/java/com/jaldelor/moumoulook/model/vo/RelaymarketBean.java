/*
 * Serializable pair of a relay advert's long id and its creation time as unparsed text, with plain
 * getters and setters, shaped field for field like PtmarketBean.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One relay advert in the market list.
 */
public class RelaymarketBean implements Serializable {
    private long advertId;
    private String createTime;

    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
