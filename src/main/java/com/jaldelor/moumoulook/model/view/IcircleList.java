/*
 * Callback interface whose one method receives a list of CircleListVm.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.List;

public interface IcircleList {
    void circleListData(List<CircleListVm> data);
}
