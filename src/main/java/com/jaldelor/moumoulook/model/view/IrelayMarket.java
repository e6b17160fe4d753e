/*
 * Callback interface whose one method receives a RelaymarketBeans value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.RelaymarketBeans;

public interface IrelayMarket {
    void getrelayMarket(RelaymarketBeans relaymarketBeans);
}
