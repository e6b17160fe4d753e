/*
 * Lets a list adapter map messages to custom row types, build those rows and count the types.
 */
package com.jaldelor.moumoulook.im;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
     int getCustomChatRowType(EMMessage message);
     EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
     int getCustomChatRowTypeCount();
}
