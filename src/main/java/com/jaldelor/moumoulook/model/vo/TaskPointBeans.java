/*
 * Wraps one TaskPointBean under the data field, matching the JSON object shown in the comment
 * below.
 */
package com.jaldelor.moumoulook.model.vo;

public class TaskPointBeans extends BaseBean{
//"data": {
//        "message": 1,
//        "task": 1,
//        "comment": 1,
//        "mineResult": 1,
//        "SystemMessage": 1
    private TaskPointBean data;

    public TaskPointBean getData() {
        return data;
    }

    public void setData(TaskPointBean data) {
        this.data = data;
    }
}
