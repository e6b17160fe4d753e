/*
 * Callback interface whose one method receives an int position.
 */
package com.jaldelor.moumoulook.model.view;

public interface IChaxun {
    void getchaxun(int position);
}
