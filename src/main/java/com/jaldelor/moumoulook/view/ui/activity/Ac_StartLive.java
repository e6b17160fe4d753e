/*
 * Shows a three-second countdown, then pushes camera video to an RTMP address with TXLivePusher,
 * while listing group chat messages and polling room audience data through PCloseLive. mHandler
 * drives both timers: message 1 counts down once per second and calls startLive when it reaches
 * zero, and message 2 re-queues itself every six seconds and requests room data, which comes back
 * in resultO. onStop drops pending messages and pauses preview and push, onRestart re-queues them,
 * and onDestroy stops the push and releases the wake lock. Closing goes through a confirm dialog,
 * and resultT finishes the activity only when the server answers 1.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.view.IImMsg;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBean;
import com.jaldelor.moumoulook.model.vo.RoomMsgBeans;
import com.jaldelor.moumoulook.presenter.PCloseLive;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.IMutils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.IMChatListAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.LivePicAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.MyGridviewAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Module:   开始直播界面
 */

public class Ac_StartLive extends Activity implements ITXLivePushListener, View.OnClickListener, IImMsg,
		VTInterface<ResultBean, RoomMsgBeans> {
	//退出直播dialog
	private Dialog mDialog;
	//tag标签
	private static final String TAG = Ac_StartLive.class.getSimpleName();
	//直播间的观看用户
	private RecyclerView recyclerView;
	//adaper
	private LivePicAdapter mAdapter;
	//硬编的配置
	private int mHWVideoEncode = 0;
	/**
	 * mBeautyLevel and mWhiteningLevel are passed to setBeautyFilter each time startPublishRtmp
	 * runs.
	 */
	private int mBeautyLevel = 5;
	private int mWhiteningLevel = 4;
	/**
	 * Holds timestamped push event messages; appendEventLog trims the oldest lines once the buffer
	 * passes mLogMsgLenLimit characters.
	 */
	StringBuffer mLogMsg = new StringBuffer("");
	private final int mLogMsgLenLimit = 3000;
	/**
	 * Countdown seconds left. Message 1 lowers it once a second: 3 becomes 2 and then 1 on screen,
	 * and on reaching 0 the push starts, about three seconds after onCreate.
	 */
	int recLen = 3;
	//bean
	RoomMsgBean roomMsgBean = new RoomMsgBean();
	//imadapter
	private IMChatListAdapter adapter;
	//关闭按钮
	Button btn_close;
	//倒计时
	TextView btn_countdown;
	//文字按钮
	Button btn_message;
	//摄像头按钮
	Button btn_camera;
	//表情按钮
	GridView gvd_icon;
	//表情适配器
	MyGridviewAdapter myGridviewAdapter;
	//聊天列表
	RecyclerView chatlist;
	//消息输入的容器
	LinearLayout ll_msg;
	//发送
	TextView sendMsg;
	//输入框
	EditText et_msg;
	//水印
	private Bitmap mBitmap;
	//本地推流需要的参数
	TXLivePushConfig mLivePushConfig;
	//推送流
	TXLivePusher mLivePusher;
	//预览视图
	TXCloudVideoView mCaptureView;
	//设置是不是在推流   默认没有推流
	private boolean mVideoPublish;
	//房间的推流地址
	String rtmpUrl;
	//房间的群id
	private String groupId;
	//房间的  roomId;
	String roomId;
	//所有的消息的list
	List<TIMMessage> mAllList = new ArrayList<>();
	//关闭直播间  接口
	PCloseLive pCloseLive;
	//人数
	TextView tv_people_number;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live);
		IMutils.with(this);
		//电源锁
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// powerlock and powerLevel are declared at the end of the class, but field initializers
		// run before onCreate, so the FULL_WAKE_LOCK level is already set here; onDestroy releases
		// the lock only if it is still held.
		powerlock = pm.newWakeLock(powerLevel, "camera");
		powerlock.acquire();
		// rtmpUrl may hold several parts joined by "###"; startPublishRtmp keeps only the first
		// part.
		rtmpUrl = getIntent().getStringExtra("rtmpUrl");
		groupId = getIntent().getStringExtra("groupId");
		roomId = getIntent().getStringExtra("roomId");
		mCaptureView = (TXCloudVideoView) findViewById(R.id.video_view);
		btn_close = (Button) findViewById(R.id.btn_close);
		//倒计时
		btn_countdown = (TextView) findViewById(R.id.btn_countdown);
		//人数
		tv_people_number = (TextView) findViewById(R.id.tv_people_number);
		btn_message = (Button) findViewById(R.id.btn_message);
		btn_camera = (Button) findViewById(R.id.btn_camera);
		gvd_icon = (GridView) findViewById(R.id.gvd_icon);

		//聊天
		chatlist = (RecyclerView) findViewById(R.id.chatlist);
		//文字
		et_msg = (EditText) findViewById(R.id.et_msg);
		//发送
		sendMsg = (TextView) findViewById(R.id.sendMsg);
		//显示隐藏的文字容器
		ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
		recyclerView = (RecyclerView) findViewById(R.id.pic_icon);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		//表情的适配器
		myGridviewAdapter = new MyGridviewAdapter(this);
		gvd_icon.setAdapter(myGridviewAdapter);

		//关闭日志
		mCaptureView.disableLog(true);
		//adaper
		adapter = new IMChatListAdapter(this);
		//recyclerview
		chatlist.setLayoutManager(new LinearLayoutManager(this));
		//公告的显示
		TIMMessage msg = new TIMMessage();
		TIMTextElem elem = new TIMTextElem();
		elem.setText("系统消息:牛牛直播为绿色直播平台，拒绝黄赌毒。");
		msg.addElement(elem);
		mAllList.add(msg);
		adapter.setData(mAllList);
		chatlist.setAdapter(adapter);

		//变量等数据的初始化
		initVariable();
		//关闭
		btn_close.setOnClickListener(this);
		//显示
		btn_message.setOnClickListener(this);
		btn_camera.setOnClickListener(this);
		et_msg.setOnClickListener(this);
		sendMsg.setOnClickListener(this);
		//倒数计时
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Message message = mHandler.obtainMessage(1);
				mHandler.sendMessage(message);
			}
		}, 1000);
		//观看人数 代表直播间的详情
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Message message = mHandler.obtainMessage(2);
				mHandler.sendMessageDelayed(message, 6000);
			}
		}, 1000);
		//关闭直播间接口
		pCloseLive = new PCloseLive(this, this);
		//开始刷新直播间
		pCloseLive.roomMsg(roomId);

	}

	// 变量的初始化
	public void initVariable() {
		// Starts from not publishing, so onResume and onStop leave the pusher alone until
		// startLive succeeds.
		mVideoPublish = false;
		// 初始化水印图片
		mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mouzb);
		// 初始化 LivePusher
		mLivePusher = new TXLivePusher(this);
		mLivePushConfig = new TXLivePushConfig();
		mLivePushConfig.setPauseImg(BitmapFactory.decodeResource(getResources(), R.mipmap.pause_publish));
		mLivePushConfig.setPauseFlag(3);

		//设置是不是开启  硬件加速 android 4.3 以上才有
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Toast.makeText(getApplicationContext(), "硬件加速失败，当前手机API级别过低（最低18）", Toast.LENGTH_SHORT).show();
			mHWVideoEncode = 0;
		} else {
			mHWVideoEncode = 1;
		}
		mLivePushConfig.setHardwareAcceleration(mHWVideoEncode);
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled, by opening the close dialog; false is returned for every
		// key.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				//弹出退出直播的dialog
				CloseDialog();
				break;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 当Activity继续时恢复预览，推流中则恢复推流
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mCaptureView != null) {
			mCaptureView.onResume();
		}
		// The push is resumed only if it was running, since mVideoPublish is cleared whenever the
		// push stops.
		if (mVideoPublish) {
			if (mLivePusher != null) {
				mLivePusher.resumePusher();
			}
		}
	}


	/**
	 * 当Activity停止时暂停预览，推流中则暂停推流
	 */
	@Override
	public void onStop() {
		super.onStop();
		//移除倒计时和刷新直播间的消息
		mHandler.removeMessages(2);
		mHandler.removeMessages(1);
		mHandler.removeCallbacksAndMessages(null);
		if (mCaptureView != null) {
			mCaptureView.onPause();
		}

		if (mVideoPublish) {
			if (mLivePusher != null) {
				mLivePusher.pausePusher();
			}
		}
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		//恢复倒计时和刷新直播间的消息
		if (recLen > 0) {
			mHandler.sendEmptyMessageDelayed(1, 1000);
		}
		mHandler.sendEmptyMessageDelayed(2, 6000);
	}

	/**
	 * 当Activity被销毁的时候执行推流的结束、关闭处理
	 */
	@Override
	public void onDestroy() {
		// stopPublishRtmp uses mLivePusher and mCaptureView without null checks, so it relies on
		// onCreate having run initVariable and set up the views.
		super.onDestroy();
		// 停止推流
		stopPublishRtmp();
		// 关闭推流状态视图(TXCloudVideoView)
		if (mCaptureView != null) {
			mCaptureView.onDestroy();
		}

		mHandler.removeCallbacksAndMessages(null);
		if (powerlock != null && powerlock.isHeld()) {
			powerlock.release();
		}
		EditTextUtils.fixFocusedViewLeak(getApplication());
	}


	// 开始推流
	public void startLive() {
		// Toggles the push. When starting, it sets adaptive bitrate from 400 to 1000 kbps with a
		// 700 kbps start, and mVideoPublish records whether startPublishRtmp accepted the address.
		if (mVideoPublish) {
			// 停止 推流
			mCaptureView.setVisibility(View.GONE);
			stopPublishRtmp();
		} else {
			if (mLivePusher != null) {
				// 设置分辨率
				mLivePushConfig.setVideoResolution(2);
				mLivePushConfig.setAutoAdjustBitrate(true); // 开启码率自适应

				mLivePushConfig.setAutoAdjustStrategy(0);

				mLivePushConfig.setMaxVideoBitrate(1000); // 设置自动调整码率的最大码率数 单位是（kbps）
				mLivePushConfig.setMinVideoBitrate(400); // 设置自动调整码率的最小码率数 单位是（kbps）
				mLivePushConfig.setVideoBitrate(700); // 最佳码率只是起到一个起始码率的作用
			}
			mVideoPublish = startPublishRtmp();
		}
	}


	// 停止推流
	private void stopPublishRtmp() {
		// The flag is cleared first so that lifecycle callbacks stop pausing and resuming the
		// pusher; removing the listener ends further onPushEvent calls.
		mVideoPublish = false;
		mLivePusher.stopCameraPreview(true);
		// 停止共享屏幕
		mLivePusher.stopScreenCapture();
		// 设置处理回调为空
		mLivePusher.setPushListener(null);
		// 停止推流
		mLivePusher.stopPusher();
		//关闭状态
		mCaptureView.setVisibility(View.GONE);
		if (mLivePushConfig != null) {
			mLivePushConfig.setPauseImg(null);
		}
	}

	// 开始推流
	private boolean startPublishRtmp() {
		String inputUrl = rtmpUrl;
		//分割出来
		if (!TextUtils.isEmpty(inputUrl)) {
			String[] url = inputUrl.split("###");
			if (url.length > 0) {
				inputUrl = url[0];
				rtmpUrl = inputUrl;
			}
		}

		//判断是正确的rtmp
		if (TextUtils.isEmpty(inputUrl) || !inputUrl.trim().toLowerCase().startsWith("rtmp://")) {
			Toast.makeText(getApplicationContext(), "推流地址不合法，目前支持rtmp推流!", Toast.LENGTH_SHORT).show();
			return false;
		}

		//mCaptureView 开始
		mCaptureView.setVisibility(View.VISIBLE);

		// 设置水印
		mLivePushConfig.setWatermark(mBitmap, 12, 70);
		mLivePushConfig.setCustomModeType(0);
		// 设置暂停时的图片参数
		mLivePushConfig.setPauseImg(300, 10);
		// 设置后台停止时候的图片
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pause_publish);
		mLivePushConfig.setPauseImg(bitmap);
		mLivePushConfig.setPauseFlag(3);
		mLivePushConfig.setBeautyFilter(mBeautyLevel, mWhiteningLevel);

		//设置配置
		mLivePusher.setConfig(mLivePushConfig);

		//设置回调
		mLivePusher.setPushListener(Ac_StartLive.this);

		mLivePushConfig.setTouchFocus(false);
		//开始  预览
		mLivePusher.startCameraPreview(mCaptureView);

		mLivePusher.startPusher(rtmpUrl.trim());
		// The SDK version is added to mLogMsg only when it has at least three parts.
		int[] ver = TXLivePusher.getSDKVersion();
		if (ver != null && ver.length >= 3) {
			mLogMsg.append(String.format("rtmp sdk version:%d.%d.%d ", ver[0], ver[1], ver[2]));
		}
		//打印日志
		appendEventLog(0, "点击推流按钮！");
		return true;
	}


	/**
	 * 推流事件回调，事件消息的Bundle中 "EVT_DESCRIPTION" 为该事件的描述
	 *
	 * @param event 事件ID
	 * @param param 事件参数
	 */
	@Override
	public void onPushEvent(int event, Bundle param) {
		// Every negative event shows its description in a toast. Events -1301, -1307, -1308 and
		// -1309 stop the push. Event 1103 switches to software encoding by reapplying the config
		// with acceleration 0. Events 1005 and 1006 are only logged.
		String msg = param.getString("EVT_DESCRIPTION");
		appendEventLog(event, msg);
		if (event < 0) {
			Toast.makeText(getApplicationContext(), param.getString("EVT_DESCRIPTION"),
					Toast.LENGTH_SHORT).show();
			// 打开摄像头失败
			if (event == -1301) {
				stopPublishRtmp();
			}
		}
		// 网络断连
		if (event == -1307) {
			stopPublishRtmp();
		} else if (event == 1103) {
			// 硬件编码失败，改用软件编码
			Toast.makeText(getApplicationContext(), param.getString("EVT_DESCRIPTION"),
					Toast.LENGTH_SHORT).show();
			mLivePushConfig.setHardwareAcceleration(0);
			mLivePusher.setConfig(mLivePushConfig);
			mHWVideoEncode = 0;
		} else if (event == -1309) {
			stopPublishRtmp();
		} else if (event == -1308) {
			stopPublishRtmp();
		} else if (event == 1005) {
			Log.d(TAG, "change resolution to " + param.getInt("EVT_PARAM2") + ", bitrate to"
					+ param.getInt("EVT_PARAM1"));
		} else if (event == 1006) {
			Log.d(TAG, "change bitrate to" + param.getInt("EVT_PARAM1"));
		}
	}

	//推流状态回调
	@Override
	public void onNetStatus(Bundle status) {
		Log.d(TAG, "Current status, CPU:" + status.getString("CPU_USAGE") + ", RES:"
				+ status.getInt("VIDEO_WIDTH") + "*"
				+ status.getInt("VIDEO_HEIGHT") + ", SPD:"
				+ status.getInt("NET_SPEED") + "Kbps" + ", FPS:"
				+ status.getInt("VIDEO_FPS") + ", ARA:"
				+ status.getInt("AUDIO_BITRATE") + "Kbps" + ", VRA:"
				+ status.getInt("VIDEO_BITRATE") + "Kbps");
	}

	//记录推流事件日志
	protected void appendEventLog(int event, String message) {
		// The event number goes only to logcat; the buffer stores the time and message.
		String logLine = "receive event: " + event + ", " + message;
		Log.e(TAG, logLine);//打印输出
		//时间显示
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
		String date = sdf.format(System.currentTimeMillis());
		// Each entry starts with "\n", so the first newline is usually at index 0; it is bumped to
		// 1 to drop that character. Example: "\n[t]a\n[t]b" loses "\n", then "[t]a", leaving
		// "\n[t]b".
		while (mLogMsg.length() > mLogMsgLenLimit) {
			int idx = mLogMsg.indexOf("\n");
			if (idx == 0) {
				idx = 1;
			}
			mLogMsg = mLogMsg.delete(0, idx);
		}
		mLogMsg = mLogMsg.append("\n[" + date + "]" + message);

	}

	@Override
	public void onClick(final View v) {
		// The message button swaps the three action buttons for the input row; pressing send
		// always swaps them back, even when nothing is sent.
		switch (v.getId()) {
			//显示
			case R.id.btn_message:
				ll_msg.setVisibility(View.VISIBLE);
				btn_message.setVisibility(View.GONE);
				btn_camera.setVisibility(View.GONE);
				btn_close.setVisibility(View.GONE);
				break;
			//摄像头
			case R.id.btn_camera:
				mLivePusher.switchCamera();
				break;
			//关闭直播间
			case R.id.btn_close:
				//弹出退出直播的dialog
				CloseDialog();
				break;
			//发送消息
			case R.id.sendMsg:
				ll_msg.setVisibility(View.GONE);
				btn_message.setVisibility(View.VISIBLE);
				btn_camera.setVisibility(View.VISIBLE);
				btn_close.setVisibility(View.VISIBLE);
				String msgContent = et_msg.getText().toString().trim();
				// Text is sent only when trimmed input and a group id are both present. The field
				// is cleared and the keyboard hidden only in that case; sendImMsgSuccess adds the
				// sent message to the list.
				if (!TextUtils.isEmpty(msgContent) && !TextUtils.isEmpty(groupId)) {
					//发送至IM的 sdk
					IMutils.sendIMsg(msgContent, groupId);
					et_msg.setText("");
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(et_msg.getWindowToken(), 0); //强制隐藏键盘
				}
		}
	}


	/**
	 * A new dialog is built on each call. Confirming stops the push at once, before the close
	 * request answers; the activity finishes only when resultT sees result 1.
	 */
	private void CloseDialog() {
		View view = getLayoutInflater().inflate(R.layout.dialog_close_live, null);
		mDialog = new Dialog(Ac_StartLive.this, R.style.senddialog);
		mDialog.setContentView(view);
		Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pCloseLive.closeLive(roomId);
				//关闭直播
				stopPublishRtmp();
				mDialog.dismiss();
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();
			}
		});
		mDialog.show();
	}

	@Override
	public void sendImMsgSuccess(TIMMessage msg) {
		// The same list is passed back to the adapter, and the view scrolls to the newest entry.
		mAllList.add(msg);
		adapter.setData(mAllList);
		chatlist.scrollToPosition(adapter.getItemCount() - 1);
	}

	@Override
	public void sendImMsgError(int code, String desc) {

	}

	@Override
	public void getImMsgSuccess(List<TIMMessage> data) {
		for (int i = 0; i < data.size(); i++) {
			TIMMessage timMessage = data.get(i);
			long elementCount = timMessage.getElementCount();
			// The message is added once if it holds any text element, and one with none is
			// skipped.
			for (long elementIndex = 0; elementIndex < elementCount; ++elementIndex) {//该消息所包含的所有元素
				TIMElem elem = timMessage.getElement((int) elementIndex);         //获取当前元素
				if (elem.getType() == TIMElemType.Text) {                           //处理文本消息
					mAllList.add(data.get(i));
					break;
				}
			}
		}
		//list展示
		adapter.setData(mAllList);
		chatlist.scrollToPosition(adapter.getItemCount() - 1);
	}

	@Override
	public void creatSuccess(String groupId) {

	}

	@Override
	public void resultT(ResultBean resultBean) {
		// A null result is ignored. Result 1 finishes the activity and deletes the IM group for
		// groupId. Any other value only shows a failure toast, and the push already stopped by the
		// dialog stays stopped.
		if (resultBean != null) {
			if (resultBean.getResult() == 1) {
				finish();
				T.showLong(this, "退出直播间成功");
				IMutils.deleteGroup(groupId);
			} else {
				T.showLong(this, "退出直播间失败");
			}
		}
	}

	@Override
	public void resultO(RoomMsgBeans roomMsgBeans) {
		// The audience count is shown with a "人" suffix. Avatars arrive as one comma-separated
		// string: "a.png,b.png" gives two items, and StringTokenizer skips empty tokens, so "a,,b"
		// also gives two. Each refresh replaces the adapter.
		if (roomMsgBeans.getResult() == 1) {
			roomMsgBean = roomMsgBeans.getData();
			if (roomMsgBean != null) {
				tv_people_number.setText(roomMsgBean.getAudiences() + "人");
				String userAvatar = roomMsgBean.getAudienceImgs();
				if (userAvatar != null) {
					List<String> list = new ArrayList<>();
					StringTokenizer st = new StringTokenizer(userAvatar, ",");
					while (st.hasMoreTokens()) {
						list.add(st.nextToken());
					}
					mAdapter = new LivePicAdapter(this, list);
					recyclerView.setAdapter(mAdapter);
				}
			}
		}
	}

	/**
	 * 默认消息处理步骤
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				//3秒 倒数
				case 1:
					recLen--;
					if (recLen > 0) {
						btn_countdown.setText("" + recLen);
						Message message = mHandler.obtainMessage(1);
						mHandler.sendMessageDelayed(message, 1000);

					} else {//倒计时结束
						//开始直播
						startLive();
						//设置隐藏
						btn_countdown.setVisibility(View.GONE);
					}
					break;
				case 2:
					//6秒刷新观看人数和头像列表
					Message message = mHandler.obtainMessage(2);
					mHandler.sendMessageDelayed(message, 6000);
					pCloseLive.roomMsg(roomId);

					break;
			}
		}
	};
	//屏幕锁
	public PowerManager.WakeLock powerlock;//电源锁
	protected int powerLevel = PowerManager.FULL_WAKE_LOCK;
}
