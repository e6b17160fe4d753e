/*
 * Wraps the Tencent IM SDK in static helpers for live-room chat. with() stores the context and,
 * when that context implements IImMsg, the object that receives new messages, room creation and
 * send results; the latest call wins, and callbacks that use iImMsg or mContext depend on it
 * having run first. init() starts the SDK and then registers the message, connection and
 * user-status listeners. A lost connection logs in again with the signature kept in UserPref. Room
 * helpers create, join, quit or delete a group by id, and sendIMsg sends nickname-prefixed text to
 * a room's group conversation.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.util.Log;

import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IImMsg;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;

import java.util.List;

import tencent.tls.platform.TLSLoginHelper;

public class IMutils {
    public static Context mContext;
    private static int SdkAppId = 0;//AppID
    private static int LOGIN_ERROR_REJECT = 10840;//在别处登录
    private static int LOGIN_ERROR_OVERDUE = 70001;//票据过期，请重新登录
    private static int accountType = 10840;
    private static String groupType = "ChatRoom";
    public static String APP_VERSION = "1.0";
    private static IImMsg iImMsg;
    private TLSLoginHelper tlsLoginHelper;

    /**
     * 获取上下文
     *
     * @param context
     */
    public static void with(Context context) {
        mContext = context;
        // A context that does not implement IImMsg leaves the earlier receiver in place rather
        // than clearing it.
        if (context instanceof IImMsg) {
            iImMsg = (IImMsg) context;
        }
    }

    public static void init(Context context) {
        initImsdk(context);
        addIMlistener();
    }

    /**
     * 腾讯im初始化
     */
    public static void initImsdk(Context context) {
        TIMManager.getInstance().init(context);
        TIMManager.getInstance().disableCrashReport();
    }

    /**
     * 添加监听
     */
    public static void addIMlistener() {
        TIMManager timManager = TIMManager.getInstance();

        // 设置消息监听器，收到新消息时，通过此监听器回调
        timManager.addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {//消息监听回调
                // Messages are forwarded only when an IImMsg has been registered through with().
                if (iImMsg != null)
                    iImMsg.getImMsgSuccess(list);
                return true;
            }
        });
        // 添加网络监听器
        timManager.setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                Log.e("tcl", "与服务器连接");
            }

            @Override
            public void onDisconnected(int code, String desc) {
                //与服务器断开后重新登录
                Log.e("tcl 与服务器断开", code + "  " + desc);
                // Each disconnect starts a fresh login with the signature saved in UserPref; a
                // failure surfaces only in loginIM's error log.
                loginIM(UserPref.getUserSin());
            }

            @Override
            public void onWifiNeedAuth(String name) {
                Log.e("tcl", name);
            }
        });
        //设置票据以及被踢下线回调
        timManager.setUserStatusListener(new TIMUserStatusListener() {
            // Forced logout and signature expiry are only logged; unlike a disconnect, neither
            // leads to a new login.
            @Override
            public void onForceOffline() {
                //被踢下线时回调
                Log.e("tcl", "被踢下线时");
            }

            @Override
            public void onUserSigExpired() {
                //票据过期时调用
                Log.e("tcl", "票据过期时");
            }
        });


    }

    /**
     * @param liveId 直播房间名字 == 直播房间ID
     *               创建直播房间
     */
    public static void createChatGroup(String liveId) {
        // On success the group id handed to onSuccess goes to iImMsg.creatSuccess; on failure only
        // a log line and a long toast report it.
        TIMGroupManager.getInstance().createAVChatroomGroup(liveId, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("tcl", "创建聊天室失败code=" + code + "msg=" + desc);
                T.showLong(mContext, "创建失败！");
            }

            @Override
            public void onSuccess(String groupId) {
                Log.e("tcl", "创建聊天室成功msg=" + groupId);
                iImMsg.creatSuccess(groupId);
            }
        });
    }

    /**
     * 加入直播房间
     *
     * @param liveId 直播房间名字 == 直播房间ID
     */
    public static void applyJoinGroup(String liveId) {
        // Joining, quitting and deleting report their outcome only to the log, so callers learn
        // nothing of success or failure.
        TIMGroupManager.getInstance().applyJoinGroup(liveId, "some reason", new TIMCallBack() {//申请加入群组
            @Override
            public void onError(int code, String desc) {
                Log.e("tcl", "加入聊天室失败 code=" + code + "msg" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("tcl", "加入聊天室成功");
            }
        });
    }

    /**
     * 退出直播房间
     *
     * @param liveId 创建时直播间ID==名称
     */
    public static void quitGroup(String liveId) {
        TIMGroupManager.getInstance().quitGroup(liveId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("tcl", "退出聊天室失败 code=" + code + "msg" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("tcl", "退出聊天室成功");
            }
        });
    }

    /***
     * 解散直播间
     *
     * @param groupId：直播间id
     */
    public static void deleteGroup(final String groupId) {
        TIMGroupManager.getInstance().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                Log.e("tcl", "解散群组失败 " + code + " errmsg: " + msg);
            }

            /**
             * 成功
             */
            @Override
            public void onSuccess() {
                Log.e("tcl", "解散群组成功");
            }
        });

    }

    //登录
    public static void loginIM(String userSign) {
        TIMManager instance = TIMManager.getInstance();//获取TIMManager对象
        TIMUser loginUser = new TIMUser();
        // The app id, the user id from UserPref and the account type are given as strings here,
        // while login receives the same app id as a number.
        loginUser.setAppIdAt3rd(String.valueOf(SdkAppId));//设置第三方应用的AppID
        loginUser.setIdentifier(UserPref.getUserId());//设置登录所需的id
        loginUser.setAccountType(String.valueOf(accountType));// 设置App在第三方账号体系的类型
        //发起异步登录请求
        instance.login(SdkAppId, loginUser, userSign, new TIMCallBack() {//登录
            @Override
            public void onError(int code, String desc) {
                Log.e("tcl", "登录失败   " + code + "  " + desc);
                // Only these two codes get an extra log line; every failure ends here with no
                // retry.
                if (code == LOGIN_ERROR_REJECT) {
                    Log.e("tcl", "账号在别处登录");
                } else if (code == LOGIN_ERROR_OVERDUE) {
                    Log.e("tcl", "票据过期");
                }
            }

            @Override
            public void onSuccess() {
                Log.e("tcl", "登录成功");

            }
        });
    }


    //登出
    public void loginout() {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("tcl", code + " errmsg: " + desc);
                Log.e("tcl", "登出失败");
            }

            @Override
            public void onSuccess() {
                Log.e("tcl", "登出成功");
            }
        });


    }

    public static TIMConversation getConversation(String liveId) {
        return TIMManager.getInstance().getConversation(TIMConversationType.Group, liveId);//群组
    }

    public static void sendIMsg(String message, String liveId) {
        Log.e("tcl发送消息", liveId);
        IsContintText isContintText = new IsContintText();
        // Text the mask check rejects is not sent; a short toast tells the user, and no IImMsg
        // callback runs.
        if (isContintText.isContinMaskCode(message)) {
            T.showShort(mContext, "您输入的消息含有非法字符");
            return;
        }
        TIMMessage Message = new TIMMessage();//构造一条消息
        TIMTextElem elem = new TIMTextElem();
        // The stored user's nickname is prefixed, so "hi" from nickname "nick" is sent as
        // "nick:hi".
        elem.setText(UserPref.getUser().getNickName() + ":" + message);//自定义内容
        //将elem添加到消息
        if (Message.addElement(elem) != 0) {
            Log.d("tcl", "addElement failed");
            return;
        }
        TIMConversation conversation = getConversation(liveId);//获取当前会话
        //发送消息
        conversation.sendMessage(Message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("tcl", "发送消息失败" + code + " errmsg: " + desc);
                iImMsg.sendImMsgError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                Log.e("tcl", "发送消息成功");
                iImMsg.sendImMsgSuccess(timMessage);
            }
        });
    }

}
