/*
 * Callback interface whose one method receives a boxed Integer, which may be null.
 */
package com.jaldelor.moumoulook.model.view;

public interface IExchangeCoins {
    void exchangeCoins(Integer data);
}
