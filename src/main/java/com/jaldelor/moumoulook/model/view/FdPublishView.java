/*
 * Callback interface whose one method, publishSuccess, takes no arguments.
 */
package com.jaldelor.moumoulook.model.view;

public interface FdPublishView {
    void publishSuccess();
}
