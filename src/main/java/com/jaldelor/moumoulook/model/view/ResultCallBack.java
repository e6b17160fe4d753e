/*
 * Generic callback pairing an int code with a payload of type T.
 */
package com.jaldelor.moumoulook.model.view;

public interface ResultCallBack<T> {
    void result(int code, T o);
}
