/*
 * Callback interface whose one method receives a String msg.
 */
package com.jaldelor.moumoulook.model.view;

public interface Ishopping {
    void getMsg(String msg);
}
