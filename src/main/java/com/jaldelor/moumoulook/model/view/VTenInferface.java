/*
 * Generic callback with ten methods, resultA to resultJ, each taking one value of the matching
 * type parameter A to J.
 */
package com.jaldelor.moumoulook.model.view;

public interface VTenInferface<A, B, C, D, E, F, G, H, I, J> {
    void resultA(A a);
    void resultB(B b);
    void resultC(C c);
    void resultD(D d);
    void resultE(E e);
    void resultF(F f);
    void resultG(G g);
    void resultH(H h);
    void resultI(I i);
    void resultJ(J j);

}
