/*
 * Callback for a popup choice, giving chosen text and position.
 */
package com.jaldelor.moumoulook.listener;

public interface CustomPopWindowClick {
    void click(String str,int pos);
}
