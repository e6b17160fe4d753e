/*
 * Callback interface whose one method receives a single int value.
 */
package com.jaldelor.moumoulook.model.view;

public interface IYcpm {

    void getyspm(int cbu);
}
