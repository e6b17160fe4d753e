/*
 * Callback pair for reporting that a dialog was confirmed or dismissed.
 */
package com.jaldelor.moumoulook.callback;

public interface  DialogListener {
 void dialogSure();
 void dialogdismiss();
}
