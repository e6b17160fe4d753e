/*
 * Callback interface whose one method receives a list of CirclePointBeans.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.CirclePointBeans;

import java.util.List;

public interface ICirclePoint {
    void pointCircle(List<CirclePointBeans> circlePointBeans);
}
