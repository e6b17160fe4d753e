/*
 * Runs a one-to-one chat screen. onCreate gathers both sides' ids, names, avatars and levels from
 * the Intent into one TransObj, builds the layout, places a Frag_chatlist in the middle container,
 * then registers a Huanxin listener. Incoming messages for this partner and messages sent from the
 * text box both reach the list through addMessage, which hops to the main thread. The listener is
 * removed in onDestroy, so it lives exactly as long as the screen. initView must run before the
 * fragment is added, because it creates the container the fragment goes into.
 */
package com.jaldelor.moumoulook.huanxin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jaldelor.hx.TransObj;
import com.jaldelor.hx.listener.HxMsgCallBack;
import com.jaldelor.hx.utils.MsgUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_chatlist;

/**
 * The Huanxin one-to-one chat: the message list (Frag_chatlist) above, a text box to send below.
 * The other side's id comes from "toUserId", else from "userId"; the details of both sides go with
 * each message as an extension.
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Set in onCreate before the listener is registered, so addMessage never sees it null.
     */
    private Frag_chatlist chatlist;
    /**
     * Built once per screen and shared: sendText attaches it to each outgoing message, and the
     * listener reads its partner id.
     */
    private TransObj transObj;
    private EditText et_msg;
    /**
     * Kept only so onDestroy can unregister the same listener.
     */
    private EMMessageListener msgListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transObj = new TransObj();
        // Callers use either key, and toUserId wins when both are present.
        String toUserId = getIntent().getStringExtra("toUserId");
        if (TextUtils.isEmpty(toUserId)) {
            toUserId = getIntent().getStringExtra("userId");
        }
        String fromUserId = getIntent().getStringExtra("fromUserId");
        // With no sender id given, the signed-in Huanxin account is used.
        if (TextUtils.isEmpty(fromUserId)) {
            fromUserId = EMClient.getInstance().getCurrentUser();
        }
        transObj.setToUserId(toUserId);
        transObj.setToUserName(getIntent().getStringExtra("toUserName"));
        transObj.setToAvatar(getIntent().getStringExtra("toAvatar"));
        transObj.setFromUserId(fromUserId);
        transObj.setFromUserName(getIntent().getStringExtra("fromUserName"));
        // Missing or non-numeric extras become 0 through toInt, so a bad value never crashes the
        // screen.
        transObj.setFromSex(toInt(getIntent().getStringExtra("fromSex")));
        transObj.setFromStarLevel(toInt(getIntent().getStringExtra("fromStarLevel")));
        transObj.setFromAvatar(getIntent().getStringExtra("fromAvatar"));
        // Must come first: initView creates the chat_content container and sets the content view
        // that the fragment transaction below needs.
        initView();
        chatlist = Frag_chatlist.newInstance(toUserId);
        // Not in a ViewPager, so it is made visible here; only then does it load the history.
        chatlist.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_content, chatlist).commit();
        msgListener = MsgUtils.addHxMsgCallBack(new HxMsgCallBack() {
            @Override
            public void msgCall(EMMessage message) {
                // Drops messages whose conversation id differs from the partner id, so chats with
                // other users never show up here.
                if (!TextUtils.equals(transObj.getToUserId(), message.conversationId())) {
                    return;
                }
                addMessage(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy; otherwise the listener would keep firing for a
        // destroyed screen and keep it in memory.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroy();
    }

    private void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        // Falls back to the partner id when no name was passed.
        title.setText(TextUtils.isEmpty(transObj.getToUserName()) ? transObj.getToUserId() : transObj.getToUserName());
        root.addView(title);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.chat_content);
        // A height of 0 with weight 1 makes the list take all the space left between the title and
        // the input row.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        et_msg = new EditText(this);
        // The same weighting, across the width: the text box fills the row and the button keeps
        // its own size.
        bottom.addView(et_msg, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        bottom.addView(send);
        root.addView(bottom);
        setContentView(root);
    }

    private void sendText() {
        // Trimmed first, so text made only of spaces counts as empty and is not sent.
        String msg = et_msg.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The box is cleared right away, before the send's callback runs.
        et_msg.setText("");
        MsgUtils.sendTextMsg(msg, transObj.getToUserId(), transObj, new HxMsgCallBack() {
            @Override
            public void msgCall(EMMessage message) {
                // The sent message joins the list through the same path as received ones.
                addMessage(message);
            }
        });
    }

    /**
     * Huanxin calls back on another thread, so the message joins the list on the main thread.
     */
    private void addMessage(final EMMessage message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable may run after the screen has begun to finish; it is skipped then,
                // so no item is added to a list that is going away.
                if (!isFinishing()) {
                    chatlist.addItem(MsgUtils.getMsgItem(message));
                }
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for bad text, so "3" gives
     * 3, while null or "abc" give 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
