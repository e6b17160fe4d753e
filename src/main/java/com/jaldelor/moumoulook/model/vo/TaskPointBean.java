/*
 * Five integer counters, each 0 by default, read and written through plain accessors with no range
 * checks.
 */
package com.jaldelor.moumoulook.model.vo;

public class TaskPointBean {
    /**
     * Capitalised to match the SystemMessage key in the payload shape noted in TaskPointBeans.
     */
    private int SystemMessage;
    private int message;
    private int comment;
    private int task;
    private int mineResult;

    public int getMineResult() {
        return mineResult;
    }

    public void setMineResult(int mineResult) {
        this.mineResult = mineResult;
    }

    public int getSystemMessage() {
        return SystemMessage;
    }

    public void setSystemMessage(int systemMessage) {
        // No this qualifier is needed here, because the parameter name differs from the field only
        // in the case of its first letter.
        SystemMessage = systemMessage;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }
}
