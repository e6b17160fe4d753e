/*
 * Callback interface whose one method, result, receives an int code.
 */
package com.jaldelor.moumoulook.model.view;

public interface IInteger{
    void result(int code);
}
