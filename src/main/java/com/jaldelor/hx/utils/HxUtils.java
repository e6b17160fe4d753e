/*
 * Wraps the chat SDK client for setup, account, session and blacklist work. init must run first,
 * in the app's main process. It configures options and initializes the client. It also registers a
 * message listener that rebroadcasts each incoming message, plus a connection listener that only
 * logs. register and loginHx create and sign in accounts; register runs its blocking call on a
 * worker thread and returns results through a main-looper handler. The blacklist helpers read the
 * local list or fetch it from the server, and turn a null result into an empty list so callers can
 * use it directly.
 */
package com.jaldelor.hx.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.NetUtils;
import com.jaldelor.hx.listener.HxLoginListener;
import com.jaldelor.hx.listener.HxMsgCallBack;
import com.jaldelor.hx.listener.HxRegisterListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HxUtils {

    /**
     * Bound to the main looper, so results of background work, as in register, reach listeners on
     * the UI thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    public static void init(final Context context){
        EMOptions options = initChatOptions();
        //设置自动登录
        options.setAutoLogin(true);

        // 获取当前进程 id 并取得进程名
        int pid = android.os.Process.myPid();
        // The lookup goes by pid because the same app code can run in several processes; the name
        // is null if no running process has this pid.
        String processAppName = getAppName(pid,context);
        /**
         * 如果app启用了远程的service，此application:onCreate会被调用2次
         * 为了防止环信SDK被初始化2次，加此判断会保证SDK被初始化1次
         */

        if (processAppName == null ||!processAppName.equalsIgnoreCase(context.getPackageName())) {
            Log.e(HxUtils.class.getSimpleName(),"enter the service process!");
            return;
        }
        EMClient.getInstance().init(context,options);
        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(true);

        // Each received message is sent out as two broadcasts, with actions "private_msg_received"
        // and "notification", each carrying the message under the extra "message", so receivers of
        // either action see it.
        MsgUtils.addHxMsgCallBack(new HxMsgCallBack() {
            @Override
            public void msgCall(EMMessage message) {

                Intent intent=new Intent("private_msg_received");
                intent.putExtra("message",message);
                context.sendBroadcast(intent);
                Intent intent1=new Intent("notification");
                intent1.putExtra("message",message);
                context.sendBroadcast(intent1);

            }
        });
        // The connection listener only logs. On disconnect it tells apart account removal and
        // login on another device. For any other code it checks whether the network is up, to
        // separate an unreachable server from a missing network.
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onDisconnected(int error) {
                //TODO 如何处理连接中断?
                Log.e("onDisconnected", String.valueOf(error));
                if(error == EMError.USER_REMOVED){
                    Log.e("显示帐号已经被移除","显示帐号已经被移除");
                }else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    Log.e("显示帐号在其他设备登录","显示帐号在其他设备登录");
                } else {
                    if (NetUtils.hasNetwork(context)) {
                        Log.e("连接不到聊天服务器","连接不到聊天服务器");
                    } else {
                        Log.e("当前网络不可用请检查网络设置","当前网络不可用请检查网络设置");
                    }
                }
            }

            @Override
            public void onConnected() {

                //TODO 连接恢复后执行某些操作
                Log.e("连接正常","连接正常");

            }
        });
    }

    /**
     * Builds the SDK options: invitations are not accepted automatically, acks are required
     * through setRequireAck, delivery acks are not, and settings for the listed push services are
     * filled in.
     */
    private static EMOptions initChatOptions(){
        EMOptions options = new EMOptions();
        // set if accept the invitation automatically
        options.setAcceptInvitationAlways(false);
        options.setRequireAck(true);
        // set if need delivery ack
        options.setRequireDeliveryAck(false);
        //set gcm push sender id
        options.setGCMNumber("YOUR_GCM_SENDER_ID");
        //小米推送在环信上注册的appid和appkey
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        //华为推送需要在环信管理后台设置
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");

        return options;
    }

    /**
     * Walks the running processes and returns the name of the one whose pid matches, or null when
     * no entry matches.
     */
    private static String getAppName(int pID,Context context) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        context.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                Log.d("Process", "Error>> :" + e.toString());
            }
        }
        return processName;
    }




    /**
     * @param userId 用户名
     */
    public static void register(final String userId , final HxRegisterListener registerListener) {
        // userId is passed to createAccount as both account name and password. The call throws on
        // failure and runs on a new thread. Both outcomes are posted through handler, so the
        // listener runs on the main thread with either success or the SDK error code.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 调用sdk注册方法
                    EMClient.getInstance().createAccount(userId, userId);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            registerListener.onSuccess();
                        }
                    });
                } catch (final HyphenateException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            registerListener.onError(e.getErrorCode());
                        }
                    });
                }

            }
        }).start();

    }

    public static void loginHx(String userId,String phone, final HxLoginListener hxLoginListener){
        // When the SDK reports an earlier login, login is skipped and success is reported at once;
        // auto-login is enabled in init.
        boolean localLogin=EMClient.getInstance().isLoggedInBefore();
        if(!localLogin){
            // phone serves as the password. On success, all groups and conversations are loaded
            // into memory before the listener is told. SDK callbacks are forwarded directly,
            // without going through handler.
            EMClient.getInstance().login(userId,phone,new EMCallBack() {
                @Override
                public void onSuccess() {
                    // 加载所有群组和会话到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    hxLoginListener.onSuccessLogin();

                }

                @Override
                public void onError(int code, String message) {
                    hxLoginListener.onErrorLogin(code,message);


                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            hxLoginListener.onSuccessLogin();
        }


    }


    /**
     * 退出环信
     * @param hxRegisterListener
     */
    public static void logoutHx(final HxRegisterListener hxRegisterListener) {
        // The logout outcome is only logged.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.e("环信退出成功","环信退出成功");

            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                Log.e("环信退出失败",s+"code=="+i);

            }
        });
    }

    /**
     * 屏蔽某人
     * @param sesion
     */
    public static void addUserToBlackList(String sesion){

        // On SDK failure the exception is printed and the method returns normally, so callers get
        // no sign of failure.
        try {
            EMClient.getInstance().contactManager().addUserToBlackList(sesion,true);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消屏蔽某人
     * @param sesion
     */
    public static void removeUserFromBlackList(String sesion){
        // As with adding, a failure is only printed and the method returns normally.
        try {
            EMClient.getInstance().contactManager().removeUserFromBlackList(sesion);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拿到屏蔽列表username
     * @return
     */
    public static List<String> getBlackListUsernames(){
        // Reads the blacklist the SDK holds locally; a null result becomes an empty list.
        List<String> usernames=EMClient.getInstance().contactManager().getBlackListUsernames();
        if (usernames == null) {
            usernames = new ArrayList<>();
        }
        return usernames;
    }

    public static List<String> getBlackListFromServer(){
        List<String> usernames = null;
        try {
            // Fetches the blacklist from the server. If that throws, the locally held list is used
            // instead, and null from either path becomes an empty list.
            usernames = EMClient.getInstance().contactManager().getBlackListFromServer();
        } catch (HyphenateException e) {
            e.printStackTrace();
            usernames = EMClient.getInstance().contactManager().getBlackListUsernames();
        }
        if (usernames == null) {
            usernames = new ArrayList<>();
        }
        return usernames;
    }

    /**
     * 判断是否屏蔽了
     * @param username
     * @return 屏蔽 返回true
     */
    public static boolean isShield(String username){
        // Each call fetches the blacklist from the server through getBlackListFromServer. An empty
        // list gives false; otherwise the result is whether username is in the list.
        List<String> usernames=getBlackListFromServer();
        if (!usernames.isEmpty()){
            return usernames.contains(username);
        }
        return false;
    }
}
