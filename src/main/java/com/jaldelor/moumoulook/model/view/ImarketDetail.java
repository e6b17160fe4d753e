/*
 * Callback interface whose one method receives a MarketDetailBeans value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.MarketDetailBeans;

public interface ImarketDetail {
    void getMarketDetail(MarketDetailBeans marketDetailBeans);
}
