package com.jaldelor.moumoulook.entity;

import java.io.Serializable;

/**
 * 交易记录(退款)的实体
 */
public class FinancialEntity_Refund implements Serializable {
    private String pirce;
    private String time;
    private String title;

    public void setPirce(String pirce) {
        this.pirce = pirce;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
