/*
 * Turns incoming instant messages into one system notification. The singleton is created when the
 * class loads, and its constructor registers it with MessageEvent, so update receives each
 * TIMMessage that event publishes. PushNotify filters the message and starts an asynchronous
 * profile lookup for the sender. The lookup's callback calls showNotification, which reads the
 * sender, content and profile from the shared fields. Every notification uses the same id, so each
 * new one replaces the last, and reset removes it.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.tencent.model.CustomMessage;
import com.jaldelor.moumoulook.tencent.model.Message;
import com.jaldelor.moumoulook.tencent.model.MessageFactory;
import com.jaldelor.moumoulook.view.ui.activity.Ac_convs;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 消息通知
 */
public class PushUtil implements Observer {
    private static final String TAG = PushUtil.class.getSimpleName();

    /**
     * These hold the state of the most recent message as instance fields because showNotification
     * takes no arguments and reads everything from here.
     */
    String senderStr;
    String contentStr;
    /**
     * Set only in the profile callback; when it is non-null, its nickname replaces the sender id
     * as the notification title.
     */
    TIMUserProfile profile;
    /**
     * Fixed notification id: calling notify again with the same id updates the existing entry
     * instead of adding a second one, and reset cancels it by this id.
     */
    private final int pushId = 1;
    private static int pushNum = 0;
    /**
     * Built eagerly, so the observer registration in the constructor happens exactly once, the
     * first time PushUtil is used.
     */
    private static PushUtil instance = new PushUtil();
    private PushUtil(){
        MessageEvent.getInstance().addObserver(this);
    }

    public static PushUtil getInstance(){
        return instance;
    }

    /**
     * 消息来了，通知提示
     *
     * @param msg 来人信息
     */
    private void PushNotify(final TIMMessage msg ) {
        if (msg==null)return;
        // Only group and one-to-one conversations lead to a notification; any other conversation
        // type is dropped here.
        if (msg.getConversation().getType()
                != TIMConversationType.Group &&msg.getConversation().getType()
                != TIMConversationType.C2C )return;
        // Messages this user sent never notify.
        if (msg.isSelf()) return;
        TIMGroupReceiveMessageOpt opt = msg.getRecvFlag();
        // A group set to receive messages without notifying produces nothing.
        if (opt ==TIMGroupReceiveMessageOpt.ReceiveNotNotify)return;
        // MessageFactory may return null or a CustomMessage; both cases end without a
        // notification.
        Message message = MessageFactory.getMessage(msg);
        if (message instanceof CustomMessage)return;
        if (message != null && message instanceof Message) {
            final String sender = message.getSender();
            final String content = message.getSummary();
            senderStr = sender;
            contentStr = content;
            // 取发送者资料，用昵称作为通知标题
            List<String> users = new ArrayList<>();
            users.add(senderStr);
            // The profile lookup is asynchronous; the callback puts this message's sender and
            // content back into the fields before showNotification reads them.
            // On error no notification is shown.
            TIMFriendshipManager.getInstance().getUsersProfile(users,
                    new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            Log.e("pushdev","getUsersProfile failed: "+code+" "+desc);
                        }

                        @Override
                        public void onSuccess(List<TIMUserProfile> result) {
                            Log.e("pushdev","getUsersProfile succ");
                            for (TIMUserProfile res : result) {
                                senderStr = sender;
                                contentStr = content;
                                // The title comes from the first returned profile; only one user
                                // id was requested, so that is the sender's profile.
                                profile = result.get(0);
                                showNotification();

                            }
                        }
                    });
        }
    }

    private void showNotification(){
        if (profile !=null) {
            // The looked-up nickname becomes the title; without a profile, the raw sender string
            // from the message stays.
            senderStr = profile.getNickName();
            Log.e(TAG, "senderStr " + senderStr);
        }

        Log.e(TAG, "recv msg " + contentStr);
        NotificationManager mNotificationManager = (NotificationManager) MoAplication
                .sContext.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MoAplication
                .sContext);

        Intent notificationIntent = new Intent(MoAplication.sContext, Ac_convs.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing Ac_convs to the front and clears the
        // activities above it, rather than starting another copy.
        notificationIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 and flags 0, so the same matching PendingIntent comes back on every call
        // for this intent.
        PendingIntent contentIntent = PendingIntent.getActivity(MoAplication.sContext,
                0, notificationIntent, 0);

        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentTitle(senderStr)
                .setContentText(contentStr)
                .setContentIntent(contentIntent)
                .setTicker(senderStr + ":" + contentStr) //通知首次出现在通知栏
                .setWhen(System.currentTimeMillis()) //通知产生时间
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_app);
        Notification notify = mBuilder.build();
        // Auto-cancel removes the notification once the user taps it.
        notify.flags |= Notification.FLAG_AUTO_CANCEL;

        mNotificationManager.notify(pushId, notify);
    }

    public static void resetPushNum(){
        pushNum = 0;
    }

    /** 销毁通知栏消息 */
    public void reset(){
        NotificationManager mNotificationManager = (NotificationManager) MoAplication.sContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(pushId);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only TIMMessage payloads coming from MessageEvent are handled; other observables or data
        // types are ignored.
        if (observable instanceof MessageEvent && data instanceof TIMMessage){
            TIMMessage msg = (TIMMessage) data;
            if (msg != null){
                PushNotify(msg);
            }
        }
    }
}
