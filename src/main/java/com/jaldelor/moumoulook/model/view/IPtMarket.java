/*
 * Callback interface whose one method receives a PtmarketBeans value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.PtmarketBeans;

public interface IPtMarket {
    void getptMarket(PtmarketBeans ptmarketBeans );
}
