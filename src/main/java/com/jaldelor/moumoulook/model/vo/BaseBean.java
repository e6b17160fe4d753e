package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * Common head of the backend's answers: result (1 = success), errorCode, errorMsg, plus the state
 * and inviteCode some answers carry. Every field reads 0 or null until fastjson sets it.
 */
public class BaseBean implements Serializable {
    private int result;
    private int errorCode;
    private String errorMsg;
    private int state;
    private String inviteCode;

    @Override
    public String toString() {
        return "BaseBean{" +
                "result=" + result +
                ", errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", state=" + state +
                '}';
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
