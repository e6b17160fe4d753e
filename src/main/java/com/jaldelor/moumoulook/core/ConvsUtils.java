/*
 * Returns the text of a text message body, and an empty string for any other body type or for
 * null.
 */
package com.jaldelor.moumoulook.core;

import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;

public class ConvsUtils {

    public static String getLastContent(EMMessageBody mc) {
        String content = "";

        if (mc instanceof EMTextMessageBody) {
            EMTextMessageBody tmb = (EMTextMessageBody) mc;
            content = tmb.getMessage();
        }

        return content;

    }

}
