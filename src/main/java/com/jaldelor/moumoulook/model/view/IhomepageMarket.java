/*
 * Callback interface whose one method receives a list of HpmarketBean.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.HpmarketBean;

import java.util.List;

public interface IhomepageMarket {
    void gethomepageMarket(List<HpmarketBean> hpmarketBeanList);
}
