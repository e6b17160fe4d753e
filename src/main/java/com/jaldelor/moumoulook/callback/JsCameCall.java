/*
 * Two-method callback, each method receiving one string named for a URL.
 */
package com.jaldelor.moumoulook.callback;

public interface JsCameCall {

    void alert(String urlCall);

    void callBack(String urlCall);
}
