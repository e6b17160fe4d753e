/*
 * Callback a paging layout uses to report the newly shown page index.
 */
package com.jaldelor.moumoulook.logo;

public interface OnViewChangeListener {
    void onViewChange(int view);
}
