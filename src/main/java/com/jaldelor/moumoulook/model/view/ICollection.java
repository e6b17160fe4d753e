package com.jaldelor.moumoulook.model.view;

/**
 * Reports the collection outcome as a bare int type value.
 */
public interface ICollection {
    void collection(int type);
}
