/*
 * Callback receiving a list of TaskListVm together with an int type.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.viewmodel.TaskListVm;

import java.util.List;

public interface ITaskView {
    void getTaskList(List<TaskListVm> data, int type);
}
