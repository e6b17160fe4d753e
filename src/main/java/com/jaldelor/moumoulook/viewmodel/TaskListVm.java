package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Most properties notify on set. upgrade and from do not, so bound views won't refresh when they
 * change.
 */
public class TaskListVm  extends BaseObservable {

    private int id;
    private String name;
    /**
     * growthPoint, lastType and lastValue are kept as Strings, not numbers.
     */
    private String growthPoint;
    private String uri;
    private int userId;//用户id
    private String lastType;//最后流水类型
    private String lastValue;//最后值
    private int isfinish;//任务完成标记
    private int from;
    private boolean isUpgrade;

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setUpgrade(boolean upgrade) {
        isUpgrade = upgrade;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * The getter is spelled getIsfinish, so the generated id is BR.isfinish. Renaming either
     * breaks the setter's notify call.
     */
    @Bindable
    public int getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(int isfinish) {
        this.isfinish = isfinish;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.isfinish);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.id);
    }

    @Bindable
    public String getGrowthPoint() {
        return growthPoint;
    }

    public void setGrowthPoint(String growthPoint) {
        this.growthPoint = growthPoint;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.growthPoint);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.name);
    }

    @Bindable
    public String getUri() {
        return uri;
    }

    @Bindable
    public void setUri(String uri) {
        this.uri = uri;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.uri);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.userId);
    }

    @Bindable
    public String getLastType() {
        return lastType;
    }

    public void setLastType(String lastType) {
        this.lastType = lastType;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.lastType);
    }

    @Bindable
    public String getLastValue() {
        return lastValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.lastValue);
    }
}
