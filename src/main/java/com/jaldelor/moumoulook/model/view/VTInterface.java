/*
 * Generic callback with two methods, taking a T and an O value respectively.
 */
package com.jaldelor.moumoulook.model.view;

public interface VTInterface<T, O> {
    void resultT(T o);
    void resultO(O o);
}
