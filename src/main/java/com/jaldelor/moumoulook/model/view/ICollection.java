package com.jaldelor.moumoulook.model.view;

/**
 * Reports the collection outcome as a bare int state value.
 */
public interface ICollection {
    void collection(int state);
}
