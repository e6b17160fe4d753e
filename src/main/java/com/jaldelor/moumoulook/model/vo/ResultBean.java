/*
 * Serializable holder of a request outcome, read and set through plain accessors. Because result
 * defaults to 0 when never set, a bean without a result does not count as success; errorCode
 * likewise reads 0 and errorMsg null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * Answer head without state: result (1 = success), errorCode and errorMsg.
 */
public class ResultBean implements Serializable {
    private int result;
    private int errorCode;
    private String errorMsg;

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
}
