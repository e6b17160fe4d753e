/*
 * Callback interface declaring one method with no arguments and no result.
 */
package com.jaldelor.moumoulook.model.view;

public interface IBianji {
    void getbianjixiugai();
}
