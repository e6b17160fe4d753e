package com.jaldelor.moumoulook.utils;

/**
 * 网页 js 交互接口, added to the web views under the name "Android". No page the app opens calls a
 * method on it, so it exposes none.
 */
public class JavaScriptInterface {

    public JavaScriptInterface() {
    }
}
