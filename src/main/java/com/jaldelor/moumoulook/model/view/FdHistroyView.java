/*
 * Callback interface with one method that receives an FdHisBeans value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.FdHisBeans;

public interface FdHistroyView {
    void getHistroies(FdHisBeans fdHisBeans);
}
