/*
 * Extends ResultBean with ranking data: a single RedEnvelope, a list of RedEnvelope in data, the
 * current user's RankTopBean and a list of RankTopBean entries.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * 排行榜
 */
public class RankBeans extends ResultBean {
    /**
     * The field name starts with a capital letter, so the setter assigns it without this; the
     * parameter redEnvelopeList differs in case and does not hide the field.
     */
    private RedEnvelope RedEnvelopeList;

    private RankTopBean currentUserTop;
    private List<RedEnvelope> data;
    private List<RankTopBean> rankTopList;

    public RedEnvelope getRedEnvelopeList() {
        return RedEnvelopeList;
    }

    public void setRedEnvelopeList(RedEnvelope redEnvelopeList) {
        RedEnvelopeList = redEnvelopeList;
    }

    public List<RedEnvelope> getData() {
        return data;
    }

    public void setData(List<RedEnvelope> data) {
        this.data = data;
    }

    public RankTopBean getCurrentUserTop() {
        return currentUserTop;
    }

    public void setCurrentUserTop(RankTopBean currentUserTop) {
        this.currentUserTop = currentUserTop;
    }
}
