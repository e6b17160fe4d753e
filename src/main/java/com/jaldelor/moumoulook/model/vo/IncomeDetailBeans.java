/*
 * Extends BaseBean with a list of records, each a static nested DataBean. The outer getter hands
 * back the stored list itself, so changes to that list show in this object.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my money records.
 */
public class IncomeDetailBeans extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One money record; isSuccess is 1 when it went through.
     */
    public static class DataBean implements Serializable {
        /**
         * isSuccess is kept as an int, so values other than 0 and 1 are stored as given.
         */
        private int isSuccess;
        /**
         * price, time and type are strings, so amounts are shown as received and never summed
         * here.
         */
        private String price;
        private String time;
        private String type;

        public int getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(int isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
