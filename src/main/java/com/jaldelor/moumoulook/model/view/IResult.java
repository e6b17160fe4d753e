package com.jaldelor.moumoulook.model.view;

/**
 * Pairs an int status with a payload of type A in one call.
 */
public interface IResult<A> {
    void iResult(int msg, A a);
}
