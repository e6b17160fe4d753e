/*
 * Wraps a list of CouponManageBean items in the data field on top of BaseBean, returning the
 * stored reference as is.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CouponManageBeans extends BaseBean {

        private List<CouponManageBean> data;

        public List<CouponManageBean> getData() {
                return data;
        }

        public void setData(List<CouponManageBean> data) {
                this.data = data;
        }
}
