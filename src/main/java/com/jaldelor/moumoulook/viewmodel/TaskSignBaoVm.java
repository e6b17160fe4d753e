package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class TaskSignBaoVm extends BaseObservable {

    //累计签到背景和次数
    private int count;
    private int status;
    /**
     * type and value are held by reference. Changing a list in place fires no notification; only
     * calling setType or setValue does.
     */
    private List<String> type;
    private List<String> value;

    private long countDown;
    /**
     * The array is also held by reference, so writing into its elements fires no notification.
     */
    private String[] timeStmps;
    private String isClick;
    private TaskListVm taskListVm;

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.count);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.status);
    }


    @Bindable
    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.type);
    }

    @Bindable
    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.value);
    }

    @Bindable
    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.countDown);
    }

    @Bindable()
    public String[] getTimeStmps() {
        return timeStmps;
    }

    public void setTimeStmps(String[] timeStmps) {
        this.timeStmps = timeStmps;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.timeStmps);
    }

    @Bindable
    public String getIsClick() {
        return isClick;
    }

    public void setIsClick(String isClick) {
        this.isClick = isClick;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.isClick);
    }

    public TaskListVm getTaskListVm() {
        return taskListVm;
    }

    public void setTaskListVm(TaskListVm taskListVm) {
        this.taskListVm = taskListVm;
    }
}
