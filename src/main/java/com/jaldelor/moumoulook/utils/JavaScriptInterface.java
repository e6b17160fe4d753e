package com.jaldelor.moumoulook.utils;

/**
 * The JavaScript interface of the web views, added under the name "Android". No page the app opens
 * calls a method on it, so it exposes none.
 */
public class JavaScriptInterface {

    public JavaScriptInterface() {
    }
}
