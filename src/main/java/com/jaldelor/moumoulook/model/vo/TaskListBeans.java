/*
 * Wraps a list of TaskListBean items in a field named obj, beside BaseBean's fields.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class TaskListBeans extends BaseBean{
    @Override
    public String toString() {
        return "TaskListBeans{" +
                "obj=" + obj +
                '}';
    }

    List<TaskListBean> obj;

    public List<TaskListBean> getObj() {
        return obj;
    }

    public void setObj(List<TaskListBean> obj) {
        this.obj = obj;
    }
}
