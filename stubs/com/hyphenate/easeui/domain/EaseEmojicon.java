/*
 * Stand-in for EaseUI (the Easemob UI kit; io.hyphenate:ease-im-kit is served but built for androidx and
 * Glide 4, and has EaseConstant elsewhere): an emoji; only its type is used.
 */
package com.hyphenate.easeui.domain;

public class EaseEmojicon {

    public enum Type {
        BIG_EXPRESSION
    }
}
