/*
 * Serializable holder for a list of RankBean entries in data, returned as the stored list.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

public class RedEnvelope implements Serializable {
    private List<RankBean> data;

    public List<RankBean> getData() {
        return data;
    }

    public void setData(List<RankBean> data) {
        this.data = data;
    }
}
