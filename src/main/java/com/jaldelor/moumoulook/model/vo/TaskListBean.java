/*
 * Serializable task entry: its id, name, growth points, finish flag, uri, owning user id and an
 * upgrade flag, all with plain accessors.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One daily task.
 */
public class TaskListBean implements Serializable {
    private int growthPoint;
    private int id;
    /**
     * An int flag rather than a boolean; when never set it reads 0.
     */
    private int isFinish;
    private String name;
    /**
     * Stored as text and not parsed or checked here.
     */
    private String uri;
    /**
     * The user id is an int here, while other beans in this package hold it as a long or String,
     * so values above 2147483647 do not fit.
     */
    private int userId;
    private boolean upgrade;

    public int getGrowthPoint() {
        return growthPoint;
    }

    public void setGrowthPoint(int growthPoint) {
        this.growthPoint = growthPoint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
}
