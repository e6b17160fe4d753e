/*
 * Callback interface whose one method receives a String msg.
 */
package com.jaldelor.moumoulook.model.view;

public interface IUserSign {
    void getUserSign(String msg);
}
