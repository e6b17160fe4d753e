/*
 * Stand-in for EaseUI (the Easemob UI kit; io.hyphenate:ease-im-kit is served but built for androidx and
 * Glide 4, and has EaseConstant elsewhere): the constants class the app's Constant extends (it adds its own).
 */
package com.hyphenate.easeui;

public class EaseConstant {
}
