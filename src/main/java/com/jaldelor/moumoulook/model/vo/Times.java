/*
 * Holds an array of strings, and the getter returns the stored array itself, not a copy.
 */
package com.jaldelor.moumoulook.model.vo;

public class Times {
    private String[] timeStmps;

    public String[] getTimeStmps() {
        return timeStmps;
    }

    public void setTimeStmps(String[] timeStmps) {
        this.timeStmps = timeStmps;
    }
}
