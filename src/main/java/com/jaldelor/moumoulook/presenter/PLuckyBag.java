/*
 * Presenter that sends no requests; its response and error handlers both do nothing.
 */
package com.jaldelor.moumoulook.presenter;

public class PLuckyBag extends PBase {

    @Override
    void handleResponse(int requestType, String response) {
    }

    @Override
    void handleError(String message, int requestType) {

    }
}
