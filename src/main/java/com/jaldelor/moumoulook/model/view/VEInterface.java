/*
 * Generic callback with eight methods, resultA to resultH, each taking one value of the matching
 * type parameter.
 */
package com.jaldelor.moumoulook.model.view;

public interface VEInterface<A, B, C, D, E, F, G, H> {
    void resultA(A a);
    void resultB(B b);
    void resultC(C c);
    void resultD(D d);
    void resultE(E e);
    void resultF(F f);
    void resultG(G g);
    void resultH(H h);
}
