/*
 * Generic callback with three methods, each pairing an int code with a T, O or B value.
 */
package com.jaldelor.moumoulook.model.view;

public interface VTHInterface<T, O, B> {
    void resultT(int code, T o);
    void resultO(int code, O o);
    void resultB(int code, B b);
}
