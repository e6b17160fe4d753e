/*
 * Generic callback whose single addClick method never uses its T parameter.
 */
package com.jaldelor.moumoulook.model.view;

public interface IAddClick<T> {
    void addClick();
}
