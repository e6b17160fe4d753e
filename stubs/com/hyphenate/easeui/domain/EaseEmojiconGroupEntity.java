/*
 * Stand-in for EaseUI (the Easemob UI kit; io.hyphenate:ease-im-kit is served but built for androidx and
 * Glide 4, and has EaseConstant elsewhere): a group of emojis.
 */
package com.hyphenate.easeui.domain;

public class EaseEmojiconGroupEntity {
    private EaseEmojicon.Type type;

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
