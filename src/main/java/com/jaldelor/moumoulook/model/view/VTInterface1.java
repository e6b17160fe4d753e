/*
 * Generic callback with two methods, each pairing an int code with a T or O value.
 */
package com.jaldelor.moumoulook.model.view;

public interface VTInterface1<T, O> {
    void resultT(int code, T o);
    void resultO(int code, O o);
}
