/*
 * Generic callback with six methods, one for each of T, O, B, W, Y and Z.
 */
package com.jaldelor.moumoulook.model.view;

public interface VSInterface<T, O, B, W, Y, Z> {
    void resultT(T o);
    void resultO(O o);
    void resultY(Y y);
    void resultW(W w);
    void resultZ(Z z);
    void resultB(B b);
}
