/*
 * Generic callback with five methods, one for each type parameter T, O, B, W and Z.
 */
package com.jaldelor.moumoulook.model.view;

public interface VFIInterface<T, O, B, W, Z> {
    void resultT(T o);
    void resultO(O o);
    void resultB(B b);
    void resultW(W w);
    void resultZ(Z z);
}
