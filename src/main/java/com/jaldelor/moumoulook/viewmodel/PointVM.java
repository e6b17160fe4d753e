package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 点VM
 */

public class PointVM extends BaseObservable{

    /**
     * A boolean getter named isX yields the id BR.x, so isTaskPoint gives BR.taskPoint. All three
     * flags start false, and each setter notifies only its own id.
     */
    @Bindable
    public boolean isTaskPoint() {
        return taskPoint;
    }

    public void setTaskPoint(boolean taskPoint) {
        this.taskPoint = taskPoint;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.taskPoint);
    }

    @Bindable
    public boolean isCirclePoint() {
        return circlePoint;
    }

    public void setCirclePoint(boolean circlePoint) {
        this.circlePoint = circlePoint;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.circlePoint);
    }

    @Bindable
    public boolean isPersonPoint() {
        return personPoint;
    }

    public void setPersonPoint(boolean personPoint) {
        this.personPoint = personPoint;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.personPoint);
    }

    /**
     * 任务
     */
    private boolean taskPoint;

    /**
     * 朋友圈
     */
    private boolean circlePoint;

    /**
     * 个人
     */
    private boolean personPoint;
}
