/*
 * Callback interface whose one method, feedBack, takes no arguments.
 */
package com.jaldelor.moumoulook.model.view;

public interface IFeedBackView {
    void feedBack();
}
