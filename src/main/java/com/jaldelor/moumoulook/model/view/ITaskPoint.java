/*
 * Callback interface whose one method receives a TaskPointBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.TaskPointBean;

public interface ITaskPoint {
    void pointData(TaskPointBean taskPointBean);
}
