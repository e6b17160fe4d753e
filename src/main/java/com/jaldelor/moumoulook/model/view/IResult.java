package com.jaldelor.moumoulook.model.view;

/**
 * Pairs the request type with a payload of type A in one call.
 */
public interface IResult<A> {
    void iResult(int requestType, A a);
}
