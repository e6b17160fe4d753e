/*
 * Callback interface whose one method receives a list of PaylistBean.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.PaylistBean;

import java.util.List;

public interface Ipaylist {
    void getPaylist(List<PaylistBean> paylistBeans);
}
