/*
 * Runs one live-room viewing screen: it reads a LiveBean from the launching intent, asks the
 * PLiveList presenter to enter the room, and requests room details once entry succeeds (resultO),
 * then binds them or abandons the room in resultT. A Handler drives timing: message 1 starts
 * playback after three seconds, while a runnable and message 2 repost each other in a cycle of
 * roughly seven seconds. Chat uses one shared list, mAllList, seeded with a system notice and
 * extended by sent and received text messages. Playback events from TXLivePlayer show or hide an
 * end-of-live dialog. A full wake lock is held from initData until onDestroy.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityWatchingLiveBinding;
import com.jaldelor.moumoulook.model.view.IImMsg;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.LiveBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBeans;
import com.jaldelor.moumoulook.presenter.PLiveList;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.IMutils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.IMChatListAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.LivePicAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implements three callback interfaces: player events (onPlayEvent, onNetStatus), IM results
 * (send, receive, create), and the three presenter results resultT, resultO and resultB.
 */
public class Ac_Watching_live extends Ac_base implements ITXLivePlayListener, IImMsg, VTHInterface<RoomMsgBeans, ResultBean, BaseBean> {
    private ActivityWatchingLiveBinding watchingLiveBinding;
    /**
     * Replaced in initData by the "liveBean" intent extra, so this default instance only exists
     * before then.
     */
    private LiveBean liveBean = new LiveBean();
    private TXLivePlayer mLivePlayer = null;
    private Dialog mDialog;
    /**
     * Flipped by startLive each time playback actually starts or stops, and cleared by stopLive.
     */
    private boolean mVideoPlay;
    private boolean mVideoPause = false;
    /**
     * Remembers across onStop/onRestart that the delayed start (message 1) had not fired yet.
     */
    private boolean mStartPending = false;
    /**
     * Set by checkPlayUrl to the RTMP or FLV play type before startPlay uses it.
     */
    private int mPlayType = 0;
    private TXLivePlayConfig mPlayConfig;
    private int mCurrentRenderMode;
    private int mCurrentRenderRotation;
    private String groupId;
    private PLiveList pLiveList;
    private RoomMsgBean roomMsgBean;
    public PowerManager.WakeLock powerlock;
    protected int powerLevel = PowerManager.FULL_WAKE_LOCK;
    private IMChatListAdapter adapter;
    /**
     * Single backing list for the chat adapter; index 0 is always the system notice added in
     * initData.
     */
    List<TIMMessage> mAllList = new ArrayList<>();
    private LivePicAdapter mAdapter;

    @Override
    public void initData() {

        //初始化databing
        watchingLiveBinding = DataBindingUtil.setContentView(this, R.layout.activity_watching_live);
        // Horizontal strip used for the audience avatars filled in resultT.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        watchingLiveBinding.picIcon.setLayoutManager(layoutManager);

        //获取详情参数
        liveBean = (LiveBean) getIntent().getSerializableExtra("liveBean");


        // The answer to livePlay arrives in resultO, which then requests room details that arrive
        // in resultT.
        pLiveList = new PLiveList(this, this);
        //进入房间,并获取信息
        pLiveList.livePlay(liveBean.getId());

        //获取IM信息
        groupId = liveBean.getGroupId();

        //init
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Uses powerLevel (FULL_WAKE_LOCK by default) so the screen stays on while watching.
        powerlock = pm.newWakeLock(powerLevel, "camera");
        // Acquired without a timeout, so the lock is held until it is released in onDestroy.
        powerlock.acquire();
        mVideoPlay = false;
        mCurrentRenderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        mCurrentRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
        mPlayConfig = new TXLivePlayConfig();
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(this);
        }

        adapter = new IMChatListAdapter(this);
        watchingLiveBinding.chatlist.setLayoutManager(new LinearLayoutManager(this));

        //系统消息默认内容
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("系统消息:牛牛直播为绿色直播平台，拒绝黄赌毒。");
        msg.addElement(elem);
        mAllList.add(msg);

        ////初始化数据
        watchingLiveBinding.chatlist.setAdapter(adapter);
        adapter.setData(mAllList);

        // Posts message 2 six seconds after running; the handler then reposts this runnable after
        // one more second, giving a 1 s + 6 s loop that does no other work.
        runnable = new Runnable() {
            @Override
            public void run() {
                Message message = mHandler.obtainMessage(2);
                mHandler.sendMessageDelayed(message, 6000);
            }
        };


        // Playback starts through message 1 three seconds from now, not immediately.
        mHandler.sendEmptyMessageDelayed(1, 3000);
        mHandler.postDelayed(runnable, 1000);
        //加入聊天组
        IMutils.with(this);
        IMutils.applyJoinGroup(groupId);
    }

    /**
     * Only what values 1 and 2 are acted on; any other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("handleMessage==", "三秒之后走这里");
                    startLive();
                    break;
                case 2:
                    mHandler.postDelayed(runnable, 1000);
                    break;
            }
        }
    };

    Runnable runnable;

    @Override
    public void initListener() {

        //关闭直播
        watchingLiveBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //退出房间
                if (roomMsgBean != null && groupId != null) {
                    pLiveList.liveQuit(roomMsgBean.getId());
                    IMutils.quitGroup(groupId);
                    stopLive();
                    finish();
                } else {
                    stopLive();
                    finish();
                }
            }
        });

        /** 显示消息输入框 */
        watchingLiveBinding.btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the bottom bar for the input panel; the send handler swaps them back.
                watchingLiveBinding.llMessage.setVisibility(View.VISIBLE);
                watchingLiveBinding.rlXiaoxi.setVisibility(View.GONE);

            }
        });

        //发送IM信息
        watchingLiveBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String msgContent = watchingLiveBinding.msgContent.getText().toString();


                // Empty text or a missing group does nothing and leaves the panel open; a sent
                // message shows in the list only through sendImMsgSuccess.
                if (!TextUtils.isEmpty(msgContent) && !TextUtils.isEmpty(groupId)) {

                    IMutils.sendIMsg(msgContent, groupId);
                    watchingLiveBinding.msgContent.setText("");

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(watchingLiveBinding.msgContent.getWindowToken(), 0);
                    watchingLiveBinding.llMessage.setVisibility(View.GONE);
                    watchingLiveBinding.rlXiaoxi.setVisibility(View.VISIBLE);

                }
            }
        });

    }


    /**
     * Called only from message 1 and acts as a toggle: with mVideoPlay false it tries to start,
     * and a flip happens only if startPlayRtmp returns true; with mVideoPlay true it stops, or for
     * play types 2–4 alternates pause and resume.
     */
    private void startLive() {

        if (mVideoPlay) {

            //点播状态下的暂停处理
            if (mPlayType == 2 || mPlayType == 3 || mPlayType == 4) {
                if (mVideoPause) {

                    mLivePlayer.resume();
                } else {
                    mLivePlayer.pause();


                }
                mVideoPause = !mVideoPause;
            }
            //直播状态下停止播放
            else {
                stopPlayRtmp();
                mVideoPlay = !mVideoPlay;
            }
        } else {
            if (startPlayRtmp()) {
                //恢复播放状态
                mVideoPlay = !mVideoPlay;
            }
        }
    }

    // 停止时移除待处理的消息
    @Override
    protected void onStop() {
        super.onStop();
        // Keeps an earlier pending flag, or sets it if message 1 is still queued, so a start
        // cancelled here is replayed by onRestart.
        mStartPending = mStartPending || mHandler.hasMessages(1);
        // Removes a queued message 2, but a runnable already posted is not removed and will send
        // message 2 again.
        mHandler.removeMessages(2);
        mHandler.removeMessages(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mStartPending) {
            mStartPending = false;
            // Schedules a fresh three-second delay rather than the time left on the cancelled one.
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
    }
    /**
     * Resets both flags so a later startLive begins from the stopped state.
     */
    private void stopLive() {
        // 关闭视频播放
        stopPlayRtmp();
        mVideoPlay = false;
        mVideoPause = false;
    }


    private void stopPlayRtmp() {
        if (mLivePlayer != null) {

            // Detaches the listener first so no further onPlayEvent calls arrive for this stopped
            // stream.
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(true);
        }
    }

    private boolean checkPlayUrl(final String playUrl) {
        if (TextUtils.isEmpty(playUrl) || (!playUrl.startsWith("http://") && !playUrl.startsWith("https://") && !playUrl.startsWith("rtmp://"))) {
            Toast.makeText(this, "播放地址不合法，目前仅支持rtmp,flv,hls,mp4播放方式!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (playUrl.startsWith("rtmp://")) {
            mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
            mPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        } else {
            Toast.makeText(this, "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the address passes checkPlayUrl and startPlay reports success, so
     * startLive flips mVideoPlay only for a started player.
     */
    private boolean startPlayRtmp() {
        String playUrl = liveBean.getVideoPlayUrl();
        if (!checkPlayUrl(playUrl)) return false;

        //界面UI的初始化
        mLivePlayer.setPlayerView(watchingLiveBinding.videoView);
        watchingLiveBinding.videoView.disableLog(true);
        //初始化视频监听
        mLivePlayer.setPlayListener(this);

        mLivePlayer.setRenderRotation(mCurrentRenderRotation);
        mLivePlayer.setRenderMode(mCurrentRenderMode);
        mLivePlayer.setConfig(mPlayConfig);


        // Any nonzero result makes this method return false; only -2 gets its own toast.
        int result = mLivePlayer.startPlay(playUrl, mPlayType);
        if (result == -2) {
            Toast.makeText(this, "非腾讯云链接地址，若要放开限制，请联系腾讯云商务团队", Toast.LENGTH_SHORT).show();
        }
        return result == 0;
    }

    /**
     * A disconnect or end event stops playback and shows the end dialog; every other event
     * rebuilds the dialog and dismisses it.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            // 直播结束
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                stopPlayRtmp();
                overDialog();
                // Skips showing a dialog while the activity is finishing, when its window can no
                // longer host one.
                if (!isFinishing()) {
                    mDialog.show();
                }
                break;
            default:
                overDialog();
                if (!isFinishing()) {
                    mDialog.dismiss();
                }
                break;
        }

    }

    @Override
    public void onNetStatus(Bundle status) {

    }

    /**
     * The Dialog is created once and reused, but a freshly inflated view replaces its content on
     * each call.
     */
    private void overDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_live_over, null);
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.senddialog);
        }
        mDialog.setContentView(view);
    }


    @Override
    public void sendImMsgSuccess(TIMMessage timMessage) {

        mAllList.add(timMessage);
        adapter.setData(mAllList);
        // Scrolls to the last index (item count minus one) so the newest message is visible.
        watchingLiveBinding.chatlist.scrollToPosition(adapter.getItemCount() - 1);

    }

    @Override
    public void sendImMsgError(int code, String s) {

        //错误码为10010时提示直播已结束
        if (10010 == code) {
            T.showShort(this, "直播已结束，不能发送消息!");
        }
    }

    @Override
    public void getImMsgSuccess(List<TIMMessage> list) {


        for (int i = 0; i < list.size(); i++) {
            TIMMessage timMessage = list.get(i);
            // A message is appended once if it carries any text element, and a message with none
            // is skipped.
            for (long index = 0; index < timMessage.getElementCount(); index++) {
                TIMElem elem = timMessage.getElement((int) index);
                if (elem.getType() == TIMElemType.Text) {
                    mAllList.add(list.get(i));
                    break;
                }
            }
        }
        // The adapter receives the whole list once, after every message in the batch has been
        // checked.
        adapter.setData(mAllList);
        watchingLiveBinding.chatlist.scrollToPosition(adapter.getItemCount() - 1);

    }

    @Override
    public void creatSuccess(String s) {

    }

    @Override
    public void resultT(int i, RoomMsgBeans roomMsgBeans) {

        // Null data or a creation time different from the one in the list item both cancel every
        // queued handler message, so the delayed start and the runnable loop stop and playback
        // never begins.
        if (roomMsgBeans.getData() != null) {

            roomMsgBean = roomMsgBeans.getData();
            //获取roomBean比较创建日期
            if (!roomMsgBean.getCreateTime().equals(liveBean.getCreateTime())) {
                T.showLong(this, "房间已过期！请刷新列表！");
                mHandler.removeCallbacksAndMessages(null);
                mStartPending = false;

            }

            // Binding still happens when the creation times differ; only null data skips it.
            watchingLiveBinding.setVariable(BR.bean, roomMsgBeans.getData());

            if (roomMsgBeans.getData().getAudienceImgs() != null) {

                String urlImage = roomMsgBeans.getData().getAudienceImgs();
                List<String> list = new ArrayList<>();
                // Splits on commas; StringTokenizer skips empty tokens, so "a.jpg,,b.jpg" gives
                // two entries.
                StringTokenizer st = new StringTokenizer(urlImage, ",");
                while (st.hasMoreTokens()) {
                    list.add(st.nextToken());
                }
                // A new adapter is built on every resultT call rather than updating the previous
                // one.
                mAdapter = new LivePicAdapter(this, list);
                watchingLiveBinding.picIcon.setAdapter(mAdapter);
            }
            
        } else {
            T.showLong(this, "房间已过期！请刷新列表！");
            mHandler.removeCallbacksAndMessages(null);
            mStartPending = false;

        }
    }

    @Override
    public void resultO(int code, ResultBean resultBean) {

        // The code argument is not checked, so every resultO call leads to a room-details request.
        Log.e("live", "进入成功");
        pLiveList.roomMsg(liveBean.getId());

    }

    @Override
    public void resultB(int i, BaseBean baseBean) {

        // Finishes the activity when the quit result arrives; the close and back handlers have
        // already called finish.
        Log.e("live", "退出成功");
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without room details or a group the back key only reaches the superclass handling, with
        // no quit report or IM group exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (roomMsgBean != null && groupId != null) {
                pLiveList.liveQuit(roomMsgBean.getId());
                IMutils.quitGroup(groupId);
                stopLive();
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending start and the runnable loop so nothing runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // A dialog still showing when the activity is destroyed would leak its window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (powerlock != null && powerlock.isHeld()) {
            powerlock.release();
        }
        EditTextUtils.fixFocusedViewLeak(getApplication());
        // Stops the player even if stopLive already ran, covering exits that did not go through
        // it.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (watchingLiveBinding.videoView != null) {
            watchingLiveBinding.videoView.onDestroy();
        }
    }
}
