/*
 * Shows one conversation's text messages and sends new ones through the IM SDK. navToChat packs
 * the peer id, conversation type and title into the intent; onCreate reads them, opens the
 * conversation, registers as an observer of MessageEvent for incoming messages and loads up to 100
 * past messages asynchronously. History, sent messages and incoming ones all append to
 * messageList, which ChatAdapter renders, and showMessages refreshes the list and scrolls to the
 * last row. The observer is removed in onDestroy, so the screen stops receiving messages once
 * destroyed.
 */
package com.jaldelor.moumoulook.tencent.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.tencent.model.Message;
import com.jaldelor.moumoulook.tencent.model.MessageFactory;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_base;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The chat screen: the text messages of a one-to-one or group chat, marked read on entry.
 */
public class ChatActivity extends Ac_ui_base implements Observer {

    /**
     * Extra keys shared by navToChat and onCreate, which must use the same ones.
     */
    private static final String IDENTIFY = "identify";
    private static final String TYPE = "type";
    private static final String NAME = "name";
    // How many past messages are loaded on entry.
    private static final int LAST_MESSAGE_NUM = 100;

    private String identify;
    private TIMConversationType type;
    private TIMConversation conversation;
    /**
     * Kept oldest first, so the newest message is the last row.
     */
    private List<Message> messageList = new ArrayList<>();
    private ChatAdapter adapter;
    private ListView listView;
    private EditText input;

    /**
     * Opens the chat screen.
     *
     * @param identify the other side's id (one-to-one) or the group's id
     * @param type     the conversation type; null is taken as one-to-one
     * @param name     the name in the title; when empty the title shows the id
     */
    public static void navToChat(Context context, String identify, TIMConversationType type, String name) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(IDENTIFY, identify);
        // TIMConversationType is an enum, so it travels as a Serializable extra and onCreate reads
        // it back with getSerializableExtra.
        intent.putExtra(TYPE, type);
        intent.putExtra(NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        identify = getIntent().getStringExtra(IDENTIFY);
        type = (TIMConversationType) getIntent().getSerializableExtra(TYPE);
        // Several callers pass a type field they never assign; their peers are users.
        if (type == null) {
            type = TIMConversationType.C2C;
        }
        String name = getIntent().getStringExtra(NAME);
        ((TextView) findViewById(R.id.im_chat_title)).setText(TextUtils.isEmpty(name) ? identify : name);
        findViewById(R.id.im_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        input = findViewById(R.id.im_chat_input);
        findViewById(R.id.im_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        listView = findViewById(R.id.im_chat_list);
        adapter = new ChatAdapter();
        listView.setAdapter(adapter);

        // The conversation is set before the observer is added, because update calls
        // setReadMessage on it as soon as a message arrives.
        conversation = TIMManager.getInstance().getConversation(type, identify);
        MessageEvent.getInstance().addObserver(this);
        // The history arrives later through this callback, so the list stays empty until onSuccess
        // runs.
        conversation.getMessage(LAST_MESSAGE_NUM, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure only the error text shows and nothing is marked read.
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                // The history comes newest first, so it is added from the end.
                for (int i = timMessages.size() - 1; i >= 0; i--) {
                    // Non-text messages give null and are skipped, so fewer than 100 rows may
                    // show.
                    Message message = MessageFactory.getMessage(timMessages.get(i));
                    if (message != null) {
                        messageList.add(message);
                    }
                }
                showMessages();
                // Marked read only after the history is shown.
                conversation.setReadMessage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the shared MessageEvent keeps a reference to the finished activity and goes
        // on calling update.
        MessageEvent.getInstance().deleteObserver(this);
    }

    private void sendText() {
        String text = input.getText().toString();
        // Whitespace-only input is not sent, but other text goes out untrimmed, e.g. "  hi " keeps
        // its spaces.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        timMessage.addElement(elem);
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, getString(R.string.im_chat_send_failed) + " " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // Cleared only after a successful send, so a failed send leaves the text in the
                // box.
                input.setText("");
                messageList.add(MessageFactory.getMessage(sent));
                showMessages();
            }
        });
    }

    private void showMessages() {
        adapter.notifyDataSetChanged();
        // Selecting the last index scrolls to the newest message.
        listView.setSelection(adapter.getCount() - 1);
    }

    /**
     * A new message of this conversation joins the list and is marked read.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Anything other than a TIMMessage, null included, is ignored.
        if (!(data instanceof TIMMessage)) {
            return;
        }
        TIMMessage timMessage = (TIMMessage) data;
        TIMConversation msgConversation = timMessage.getConversation();
        // Both type and peer must match, so a group and a one-to-one chat sharing an id are kept
        // apart.
        if (msgConversation == null || msgConversation.getType() != type || !msgConversation.getPeer().equals(identify)) {
            return;
        }
        Message message = MessageFactory.getMessage(timMessage);
        if (message != null) {
            messageList.add(message);
            showMessages();
        }
        // Marked read even when the message is not text and so not shown.
        conversation.setReadMessage();
    }

    /**
     * Reads messageList directly, so each change to it must be followed by notifyDataSetChanged,
     * as showMessages does.
     */
    private class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messageList.size();
        }

        @Override
        public Object getItem(int position) {
            return messageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused; gravity, time and text are all set on every call, so a recycled row
            // never keeps an old message's values.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_im_chat_message, parent, false);
            }
            // The row layout's root must be a LinearLayout for the gravity cast; the timestamp is
            // multiplied by 1000 before TimeUtils.showTime, turning seconds into milliseconds, so
            // 60 becomes 60000.
            Message message = messageList.get(position);
            // The user's own messages sit on the right, the other side's on the left.
            ((LinearLayout) convertView).setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            ((TextView) convertView.findViewById(R.id.im_msg_time)).setText(TimeUtils.showTime(message.getMessage().timestamp() * 1000));
            ((TextView) convertView.findViewById(R.id.im_msg_text)).setText(message.getSummary());
            return convertView;
        }
    }
}
