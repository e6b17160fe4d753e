/*
 * Turns chat SDK messages and conversations into the app's own items. Outgoing text messages carry
 * the sender's and receiver's profiles as message attributes. getConversation and getMsgItem later
 * read those same attribute names back to fill ConvsItem, TransObj and MsgItem. Lookups by
 * conversation id here use the single-chat type, and opening a conversation marks all of its
 * messages as read. addHxMsgCallBack registers an SDK listener that hands each received message to
 * a callback; HxUtils.init uses it to rebroadcast messages.
 */
package com.jaldelor.hx.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.jaldelor.hx.ChatConstant;
import com.jaldelor.hx.ConvsItem;
import com.jaldelor.hx.MsgItem;
import com.jaldelor.hx.TransObj;
import com.jaldelor.hx.listener.HxMsgCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgUtils {

    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void sendTextMsg(String msg, String toUserId, TransObj transObj, final HxMsgCallBack callBack){
        //创建一条文本消息，msg为消息文字内容，toUserId为对方用户或者群聊的id
        final EMMessage message = EMMessage.createTxtSendMessage(msg, toUserId);

        // These ten profile attributes use the names that getConversation and getMsgItem read back
        // when rebuilding the peer's details.
        message.setAttribute("fromUserId",transObj.getFromUserId());
        message.setAttribute("fromUserName",transObj.getFromUserName());
        message.setAttribute("fromSex",transObj.getFromSex());
        message.setAttribute("fromStarLevel",transObj.getFromStarLevel());
        message.setAttribute("fromAvatar",transObj.getFromAvatar());

        message.setAttribute("toUserId",transObj.getToUserId());
        message.setAttribute("toUserName",transObj.getToUserName());
        message.setAttribute("toSex",transObj.getToSex());
        message.setAttribute("toStarLevel",transObj.getToStarLevel());
        message.setAttribute("toAvatar",transObj.getToAvatar());

        // from and to are set from transObj, so the recipient actually used is transObj's toUserId
        // rather than the toUserId argument.
        message.setFrom(transObj.getFromUserId());
        message.setTo(transObj.getToUserId());

        // The status callback is attached before sendMessage, so it is in place when the send
        // completes. callBack, if not null, gets the sent message only on success; errors are only
        // logged and progress is ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callBack!=null){
                    callBack.msgCall(message);
                }
             }

            @Override
            public void onError(int i, String s) {
                Log.e("error","结果+"+s);

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public static List<ConvsItem> getConversation(String myId){
        // Builds one ConvsItem per conversation the SDK holds in memory, keyed by conversation id;
        // a null map yields an empty list.
        Map<String, EMConversation> map= EMClient.getInstance().chatManager().getAllConversations();
        if (map == null) {
            map = new HashMap<>();
        }
        Set<Map.Entry<String, EMConversation>> entrys = map.entrySet();
        List<ConvsItem> convsList = new ArrayList<>();
        for(Map.Entry<String, EMConversation> entry: entrys){
            ConvsItem item = new ConvsItem();
            EMConversation conversation = entry.getValue();
            String key = entry.getKey();
            item.setKey(key);
            // The last message decides how the peer is described, by comparing the conversation
            // key with the ids stored in its attributes.
            EMMessage emMessage = conversation.getLastMessage() ;
            if (emMessage != null){
                item.setEmMessageBody(emMessage.getBody());
                String fromId = emMessage.getStringAttribute("fromUserId","");
                String toId = emMessage.getStringAttribute("toUserId","");
                TransObj transObj = new TransObj();
                // A key equal to the sender id means the peer sent the last message, so the peer's
                // profile comes from the from* attributes; only here is the unread count copied.
                // Example: in conversation "u42", a last message with fromUserId "u42" sets
                // toUserId "u42" and takes name, sex, level and avatar from fromUserName, fromSex,
                // fromStarLevel and fromAvatar.
                if(key.equals(fromId)){
                    transObj.setToUserId(fromId);
                    transObj.setUnreadMsgCount(conversation.getUnreadMsgCount());
                    transObj.setToUserName(emMessage.getStringAttribute("fromUserName",""));
                    transObj.setToSex(emMessage.getIntAttribute("fromSex",0));
                    transObj.setToStarLevel(emMessage.getIntAttribute("fromStarLevel",0));
                    transObj.setToAvatar(emMessage.getStringAttribute("fromAvatar",""));
                }
                // A key equal to the receiver id means the last message went to the peer, so the
                // profile comes from the to* attributes. Otherwise, a key matching the groupHXId
                // attribute marks a group, described by the group* and ownerUserId attributes.
                if (key.equals(toId)){
                    transObj.setToUserId(toId);
                    transObj.setToUserName(emMessage.getStringAttribute("toUserName",""));
                    transObj.setToSex(emMessage.getIntAttribute("toSex",0));
                    transObj.setToStarLevel(emMessage.getIntAttribute("toStarLevel",0));
                    transObj.setToAvatar(emMessage.getStringAttribute("toAvatar",""));
                }else if (key.equals(emMessage.getStringAttribute("groupHXId",""))) {
                    transObj.setId(emMessage.getStringAttribute("groupId",""));
                    transObj.setGroupName(emMessage.getStringAttribute("groupNick",""));
                    transObj.setGroupId(emMessage.getStringAttribute("groupHXId",""));
                    transObj.setGroupHostId(emMessage.getStringAttribute("ownerUserId",""));
                    transObj.setToAvatar(emMessage.getStringAttribute("groupCovert",""));

                    transObj.setToUserName(emMessage.getStringAttribute("groupNick",""));
                    item.setToObj(transObj);
                    transObj.setShield(HxUtils.isShield(key));
                }
                // Each conversation with a last message gets a TransObj whose shield flag comes
                // from a server blacklist lookup through HxUtils.isShield.
                item.setToObj(transObj);
                transObj.setShield(HxUtils.isShield(key));
            }
             try {
                 // A conversation with no last message has a null body here, and the
                 // NullPointerException it raises is caught, so that conversation is left out.
                 // Conversations whose last body text contains the group-invitation phrase are
                 // also left out.
                 if (!item.getEmMessageBody().toString().contains("邀请你加入了群聊")){
                     convsList.add(item);
                 }
             }catch (NullPointerException e){

             }

        }
        return convsList;

    }

    public static List<MsgItem> getAllMessages(String customerId) {

        // Looks up the conversation as a single chat. If the SDK has none, an empty list comes
        // back and nothing is marked read.
        EMConversation conversation= EMClient.getInstance().chatManager().getConversation(customerId, MsgUtils.getConversationType(ChatConstant.CHATTYPE_SINGLE));
        if(conversation == null){
            return new ArrayList<>();
        }
        //指定会话消息未读数清零
        conversation.markAllMessagesAsRead();
        // Converts each message the conversation holds into a MsgItem, keeping the list order.
        List<EMMessage> messages=conversation.getAllMessages();
        if (messages == null){
            messages = new ArrayList<>();
        }
        List<MsgItem> msgItems = new ArrayList<>();
        for (EMMessage message : messages){
            MsgItem item = getMsgItem(message);
            if (item != null){
                msgItems.add(getMsgItem(message));
            }
        }
        return msgItems;
    }


    public static List<MsgItem> loadMoreMsgFromDB(String customerId,String start) {
        //获取start之前的15条消息
        EMConversation conversation= EMClient.getInstance().chatManager().getConversation(customerId, MsgUtils.getConversationType(ChatConstant.CHATTYPE_SINGLE));
        if(conversation == null){
            return new ArrayList<>();
        }
        //指定会话消息未读数清零
        conversation.markAllMessagesAsRead();
        // start is handed to the SDK as the message id before which up to 15 older messages are
        // loaded from the local database. As in getAllMessages, the conversation is marked read
        // first.
        List<EMMessage> messages=conversation.loadMoreMsgFromDB(start,15);
        if (messages == null){
            messages = new ArrayList<>();
        }
        List<MsgItem> msgItems = new ArrayList<>();
        for (EMMessage message : messages){
            MsgItem item = getMsgItem(message);
            if (item != null){
                msgItems.add(item);
            }
        }
        return msgItems;
    }
    /**
     * Wraps callBack in an SDK message listener, registers it with the chat manager and returns it
     * so the caller can keep a reference. Only received messages are acted on; the command, read,
     * delivery and change events do nothing.
     */
    public static EMMessageListener addHxMsgCallBack(final HxMsgCallBack callBack){
        EMMessageListener listener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> list) {
                Log.e("收到消息",""+list.size());
                // An empty batch does nothing; otherwise each message is passed to callBack in
                // list order.
                if (list.size()==0){

                }else {
                    if (callBack != null && list != null){
                        for (EMMessage emMessage : list){
                            callBack.msgCall(emMessage);
                        }
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> list) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {
                //收到已送达回执
            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {
                //消息状态变动
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(listener);
        return listener;
    }



    /**
     * Copies id, time, from and to directly from the message. Sender profile comes from the
     * attributes sendTextMsg writes, defaulting to an empty string or 0 when absent. Content is
     * the display text from getLastContent.
     */
    public static MsgItem getMsgItem(EMMessage emMessage){
        //获取消息的具体内容
        String messageId=emMessage.getMsgId();
        long time=emMessage.getMsgTime();
        String content = getLastContent(emMessage.getBody());
        MsgItem msgItem=new MsgItem();
        msgItem.setMsgId(messageId);
        msgItem.setMsgTime(time);
        msgItem.setFrom(emMessage.getFrom());
        msgItem.setTo(emMessage.getTo());

        msgItem.setFromUserId(emMessage.getStringAttribute("fromUserId",""));
        msgItem.setFromUserName(emMessage.getStringAttribute("fromUserName",""));
        msgItem.setFromUserAvatar(emMessage.getStringAttribute("fromAvatar",""));
        msgItem.setFromUserSex(emMessage.getIntAttribute("fromSex", 0));
        msgItem.setContent(content);
        return msgItem;
    }


    /**
     * Maps a body to display text: a text body gives its own text, an image body gives "图片", and
     * any other type, including a null body, gives "语音".
     */
    public static String getLastContent(EMMessageBody emMessageBody) {

        String body = "";
        if (emMessageBody instanceof EMTextMessageBody){
            EMTextMessageBody txBody = (EMTextMessageBody) emMessageBody;
            body = txBody.getMessage();
        }else if (emMessageBody instanceof EMImageMessageBody) {
            body = "图片";
        }else {
            body = "语音";
        }

        return body;
    }


    /**
     * Example: 1 gives Chat, 2 gives GroupChat, and 3 or any other value, such as 0, gives
     * ChatRoom.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType){
        return chatType == ChatConstant.CHATTYPE_SINGLE ? EMConversation.EMConversationType.Chat :
                (chatType == ChatConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat :
                        EMConversation.EMConversationType.ChatRoom);
    }






}
