/*
 * Generic callback with one method, resultT, that takes a T value.
 */
package com.jaldelor.moumoulook.model.view;

public interface VOInterface<T> {
    void resultT(T o);

}
