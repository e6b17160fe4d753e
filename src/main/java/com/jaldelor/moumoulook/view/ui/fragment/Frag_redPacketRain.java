/*
 * Runs a full-screen page where red packets fall as a rain over a queue of background videos, with
 * buttons that open other screens. Once the views exist, a Predbag presenter is created; it
 * delivers the video list to iResult and packet lists to resultT, which hands them to
 * RedPacketsLayout. Taps on packets come back through the IRedBag callbacks, which open a dialog
 * or an activity depending on the advert type. The isVisible and isPrepared flags gate loading,
 * and isshowing blocks a second packet dialog while one is open. A Handler drives a timed
 * countdown text and a buffer watcher, and contrallVideoView pauses or resumes playback as
 * visibility and lifecycle change.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.listener.OnClassifyClickListener;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.view.VideoList;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.RedRainBeans;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.Predbag;
import com.jaldelor.moumoulook.utils.ImgLoadUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FriendRedBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyBag;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PublishAd_Middle;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_fdhisy;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_operation_display;
import com.jaldelor.moumoulook.view.ui.activity.Ac_wallRun;
import com.jaldelor.moumoulook.view.ui.activity.CustomMarkerActivity;
import com.jaldelor.moumoulook.view.widget.CircleTransform;
import com.jaldelor.moumoulook.view.widget.FullScreenVideoView;
import com.jaldelor.moumoulook.view.widget.RedPacketsLayout;
import com.jaldelor.moumoulook.view.widget.redrain.IRedBag;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包雨fragment
 */
public class Frag_redPacketRain extends Fragment
        implements View.OnClickListener, OnClassifyClickListener,
        VTInterface<RedRainBeans, ChaiBean>, IRedBag, IResult<VideoList> {

    /**
     * Set true when a packet dialog or the friend-bag screen opens; cleared by the dialog buttons,
     * in onResume and in setUserVisibleHint. While it is true the rob methods do nothing, so rapid
     * taps on falling packets cannot stack dialogs.
     */
    private boolean isshowing = false;
    /**
     * Set true in onResume and false in onStop.
     */
    private boolean isliveing_ac_main;

    private boolean qiang = false; // 是否正在抢红包
    private RedPacketsLayout redPacketsLayout; // 红包雨
    private ImageView avatar; // 用户头像
    private RelativeLayout mineRedBag;
    /**
     * Latest packet list from a successful resultT; it is passed to redPacketsLayout.startRain
     * only when it is non-empty.
     */
    List<RedRainBean> mRedRainBeen;
    private ImageView map;
    private ImageView historyBag;
    private ImageView sendBag;
    private TextView tv_text;
    private ImageView sendVideo;

    ImageView iv_logo;
    TextView tv_ad_name;
    private Predbag predbag;
    private ImageView refresh;//圆形的刷新的按钮(转盘)
    // 视频相关初始化

    private FullScreenVideoView mVideoView;
    private FrameLayout lin_one;
    private View view;
    /**
     * Caching proxy taken from the application; every video URL is rewritten through it before it
     * reaches the VideoView.
     */
    private HttpProxyCacheServer proxy;

    /**
     * 本地视频相关
     */
    private int buffer; // 已缓冲的时长

    /**
     * Replaced by the list from iResult. videoposition indexes into it, and contrallVideoView
     * returns early while the list is empty or exhausted.
     */
    private List<String> videos = new ArrayList<>();
    /**
     * The packet last tapped. resultO reads its advert id after an open succeeds, so a click
     * callback must set it before chaiyy answers.
     */
    private RedRainBean redRainBean = new RedRainBean();


    /**
     * Index of the video now playing. The completion listener advances it, and once it passes the
     * last index the video is hidden and the cover is shown.
     */
    private int videoposition = 0;
    /**
     * Saved in onPause before playback stops. The next contrallVideoView(true) seeks back to it
     * and then resets it to 0.
     */
    private int videoviewPosition; // 当前的播放位置
    private LinearLayout ll_redrain;

    /**
     * Returns a fragment with an empty arguments bundle; no state is passed in.
     */
    public static Frag_redPacketRain newInstance() {
        Bundle args = new Bundle();
        Frag_redPacketRain fragment = new Frag_redPacketRain();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isVisible follows setUserVisibleHint, and isPrepared is raised after init in
     * onActivityCreated; loadData needs both.
     */
    protected boolean isVisible; //初始化的时候设置为false
    protected boolean isPrepared; // 初始化的时候设置为false
    /**
     * Countdown lines shown one per second by handler messages 1, 2 and 3; message 4 hides the
     * text.
     */
    String text[] = {"一大波红包可能正向你袭来", "准备好了么", "GO"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept because init(), which binds the children, runs later in
        // onActivityCreated.
        view = inflater.inflate(R.layout.red_packet_rain, container, false);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        // Raised only after init() has bound refresh and created predbag, because loadData uses
        // both.
        isPrepared = true;
    }

    /**
     * Views must be bound before initListener attaches to them, and predbag must exist before
     * playVideoList; the video list arrives later in iResult.
     */
    public void init() {
        initView(view); // 初始化控件
        initListener(); //初始化下一页的点击事件

        predbag = new Predbag(getActivity(), this, this);
        predbag.playVideoList();
        // Asks the rain layout to keep its children's animation drawing caches.
        redPacketsLayout.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
    }


    /**
     * Starts the refresh spinner and requests every red packet; resultT stops the spinner. It
     * returns without doing anything until the page is both visible and prepared, since the
     * visibility hint can arrive before onActivityCreated, while refresh and predbag are still
     * null.
     */
    public void loadData() {
        if (!isVisible || !isPrepared) {
            return;
        }
        startRotate(refresh);
        predbag.allRedPockets();
    }

    public void startRotate(ImageView imageView) {
        // The linear interpolator gives a constant spin speed; the animation runs until stopRotate
        // clears it.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.myrotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            imageView.startAnimation(operatingAnim);
        }


    }

    public void stopRotate(ImageView imageView) {
        Log.d("lxs", "stopRotate");
        // Clears whatever animation is on the view, so calling this on a view that is not spinning
        // does nothing visible.
        imageView.clearAnimation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isshowing = false;
        if (getUserVisibleHint()) {
            // 当前Fragment可见
            contrallVideoView(true, "true");
            isVisible = true;
            loadData();
            handler.sendEmptyMessageDelayed(1, 0);
        } else {
            // 不可见
            isVisible = false;
            contrallVideoView(false, "1");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map://地图
                StatService.onEvent(getActivity(), "RobRedPocket_Found", "哞券券按钮", 1);
                startActivity(new Intent(getActivity(), CustomMarkerActivity.class));
                break;
            case R.id.sendBag://发布福袋
                StatService.onEvent(getActivity(), "release_The_bags", "发布福袋", 1);
                // With no stored user the tap does nothing. A user without a phone number goes to
                // the profile screen with phoneIsNull set, not to the publish screen.
                User user = UserPref.getUser();
                if (user != null) {
                    if (user.getPhone() == null) {
                        Intent intent = new Intent(getActivity(), Ac_my_info.class);
                        intent.putExtra("phoneIsNull", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), Ac_PublishAd_Middle.class));
                    }
                }
                break;
            case R.id.sendVideo://发布视频(跑男墙)
                Intent mIntent=new Intent(getActivity(),Ac_wallRun.class);
                startActivity(mIntent);
                break;
            case R.id.historyBag://历史福袋
                StatService.onEvent(getActivity(), "History_The_bag", "历史福袋", 1);
                startActivity(new Intent(getActivity(), Ac_fdhisy.class));
                break;
            case R.id.mineRedBag:
                StatService.onEvent(getActivity(), "My_TheBag", "我的福袋", 1);
                startActivity(new Intent(getActivity(), Ac_MyBag.class));
                break;
            case R.id.refresh: // 转盘
                // Refresh is throttled to one reload per 3000 ms. With oldTime 10000, a tap at
                // 11500 gives 1500, so it only spins. The first tap compares against 0 and always
                // reloads.
                long newTime = System.currentTimeMillis();
                if (newTime - oldTime > 3000) {
                    loadData();
                    oldTime = newTime;
                } else {
                    if (refresh != null) {
                        // 3秒内重复点击时只转动一秒，不重新加载
                        startRotate(refresh);
                        // The wait runs on a background thread, and post() brings the stop back to
                        // the view's UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    refresh.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (refresh != null) {
                                                stopRotate(refresh);
                                            }
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                }
                break;
        }

    }

    /**
     * Messages 1 to 4 form a chain. Message 1 loads the avatar and shows text[0], 2 and 3 show the
     * next lines a second apart, and 4 hides the text, three seconds after message 1. Message 5 is
     * a buffer check that repeats every second.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                final User user = UserPref.getUser();
                if (user != null) {
                    String avatar1 = user.getAvatar();
                    // The avatar is cropped to a circle, and the default image is shown while
                    // loading and on failure.
                    Glide.with(getActivity()).load(avatar1).bitmapTransform(new CircleTransform(getContext())).error(R.mipmap.moren1).placeholder(R.mipmap.moren1).into(avatar);
                }
                tv_text.setVisibility(View.VISIBLE);
                tv_text.setText(text[0]);
                handler.sendEmptyMessageDelayed(2, 1000);
            }
            if (2 == msg.what) {
                tv_text.setText(text[1]);
                handler.sendEmptyMessageDelayed(3, 1000);
            }
            if (3 == msg.what) {
                tv_text.setText(text[2]);
                handler.sendEmptyMessageDelayed(4, 1000);
            }
            if (4 == msg.what) {
                tv_text.setVisibility(View.GONE);
            }
            if (5 == msg.what) {
                // Starts a stopped video once more than 30% is buffered, and pauses when the
                // playhead is within a second of the buffered end. For example, duration 60000 ms
                // at 50% gives buffer 30000, so any position above 29000 pauses.
                int bufferPercentage = mVideoView.getBufferPercentage();
                if (!mVideoView.isPlaying()) {
                    if (bufferPercentage > 30) {
                        mVideoView.start();
                    }
                }
                int currentPosition = mVideoView.getCurrentPosition();
                buffer = mVideoView.getDuration() * bufferPercentage / 100;
                if (currentPosition > (buffer - 1000)) {
                    mVideoView.pause();
                }
                // Reposts itself, so once started the check never stops on its own.
                handler.sendEmptyMessageDelayed(5, 1000);
            }
        }
    };

    /**
     * Time of the last refresh tap that was let through; 0 lets the first tap reload.
     */
    long oldTime = 0;//旧的点击刷新的时间

    /*一般的点击事件回调*/

    @Override
    public void onClassifyClick(String content, Classfy classfy) {

    }

    /**
     * Ordinary open dialog showing the sender's name and avatar. Tapping the open image takes the
     * packet down, restores the window alpha, and routes by advert type. Types -1, 0 and 2 go to
     * the advert display, and 1 goes to the coupon display. Types 6 and 8 go to the coupon display
     * when relationId is positive, else to the advert display. Any other type only closes the
     * dialog.
     */
    private void robCommonBag(RedRainBean redRainBean) {
        if (!isshowing) {
            qiang = false;
            View view = getActivity().getLayoutInflater().inflate(R.layout.qiangfudai, null);
            Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            final ImageView civ_chai = (ImageView) view.findViewById(R.id.civ_chai);
            // These are fields, so each new dialog overwrites them.
            iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            tv_ad_name = (TextView) view.findViewById(R.id.tv_ad_name);
            tv_ad_name.setText(redRainBean.getNickName());
            ImgLoadUtils.loadCircleImg(iv_logo, redRainBean.getAvatar(), 2);
            civ_chai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击拆的回调
                    predbag.takeDownRedPocket(redRainBean.getAdvertId());
                    T.backgroundAlpha(getActivity(), 1.0f);
                    dialog.dismiss();
                    isshowing = false;
                    if (-1 == redRainBean.getAdvertType() || 0 == redRainBean.getAdvertType() || 2 == redRainBean.getAdvertType()) {
                        Intent intent = new Intent(getActivity(), Ac_ad_display.class);
                        intent.putExtra("ad", redRainBean);
                        startActivity(intent);
                    }
                    if (1 == redRainBean.getAdvertType()) {
                        Intent intent = new Intent(getActivity(), Ac_coupon_display.class);
                        intent.putExtra("ad", redRainBean);
                        startActivity(intent);
                    }
                    if (6 == redRainBean.getAdvertType() || 8 == redRainBean.getAdvertType()) {
                        Intent intent;
                        if (redRainBean.getRelationId() > 0) {
                            intent = new Intent(getActivity(), Ac_coupon_display.class);
                        } else {
                            intent = new Intent(getActivity(), Ac_ad_display.class);
                        }
                        intent.putExtra("ad", redRainBean);
                        startActivity(intent);
                    }
                }
            });
            // Raised before show(), so a second tap is refused by the check above.
            isshowing = true;
            dialog.show();
        }
    }

    /**
     * Official prize dialog. Opening it does not take the packet down here; chaiyy asks for the
     * result, and resultO then takes the packet down and shows the prize or the empty dialog.
     */
    private void robOfficeBagPrize(final RedRainBean redRainBean) {
        if (!isshowing) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.qiangyy, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            ImageView open = (ImageView) view.findViewById(R.id.open);
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(getActivity(), 1.0f);
                    qiang = false;
                    dialog.dismiss();
                    isshowing = false;
                    predbag.chaiyy(redRainBean.getAdvertId());
                }
            });
            isshowing = true;
            dialog.show();
        }
    }

    @Override
    public void officeClicker(View view, final RedRainBean redRainBean) {
        this.redRainBean = redRainBean;
        StatService.onEvent(getActivity(), "redEnve", "点击抢福袋", 1);
        StatService.onEvent(getActivity(), "viewAd", "查看福袋详情", 1);
        if (7 == redRainBean.getAdvertType()) {
            robOfficeBagPrize(redRainBean);
        } else if (8 == redRainBean.getAdvertType()) {
            robCommonBag(redRainBean);
        } else if (2 == redRainBean.getAdvertType()) {
            robCommonBag(redRainBean);
        } else if (-1 == redRainBean.getAdvertType()) {
            robCommonBag(redRainBean);
        }
    }

    @Override
    public void friednClicker(View view, final RedRainBean redRainBean) {
        this.redRainBean = redRainBean;
        if (!isshowing) {
            isshowing = true;
            StatService.onEvent(getActivity(), "redEnve", "点击抢福袋", 1);
            StatService.onEvent(getActivity(), "viewAd", "查看福袋详情", 1);
            Intent intent = new Intent(getActivity(), Ac_FriendRedBag.class);
            intent.putExtra("friend", redRainBean);
            startActivity(intent);
        }
    }

    /**
     * 普通用户的点击回调
     *
     * @param view        红包View
     * @param redRainBean 红包数据
     */
    @Override
    public void commonClicker(View view, final RedRainBean redRainBean) {
        // Unlike officeClicker, every type goes to robCommonBag, whose routing picks the screen.
        this.redRainBean = redRainBean;
        StatService.onEvent(getActivity(), "redEnve", "点击抢福袋", 1);
        StatService.onEvent(getActivity(), "viewAd", "查看福袋详情", 1);
        robCommonBag(redRainBean);
    }

    /**
     * Clears the login key, user id, user and assets, opens the login screen with CLEAR_TOP, then
     * calls MoAplication.exit(). It does nothing without an attached activity.
     */
    protected void logout() {
        if (null != getActivity()) {
            T.showLong(getActivity(), "该账号已在别的设备上登录");
            UserPref.setLoginKey(null);
            UserPref.setUserId(null);
            UserPref.setUser(null);
            UserPref.setAssets(null);
            Intent intent = new Intent(getActivity(), Ac_login.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().startActivity(intent);
            MoAplication.exit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("zmf", "hidden -----------------" + hidden);
    }

    private void initView(View view) {
        // Binds the views and wires the video listeners. The cover background starts fully opaque
        // so nothing shows through before a frame renders.
        proxy = MoAplication.getProxy(getActivity());
        redPacketsLayout = (RedPacketsLayout) view.findViewById(R.id.packet);
        avatar = (ImageView) view.findViewById(R.id.avatar);
        mineRedBag = (RelativeLayout) view.findViewById(R.id.mineRedBag);
        map = (ImageView) view.findViewById(R.id.map);
        historyBag = (ImageView) view.findViewById(R.id.historyBag);
        sendBag = (ImageView) view.findViewById(R.id.sendBag);
        sendVideo = (ImageView) view.findViewById(R.id.sendVideo);
        refresh = (ImageView) view.findViewById(R.id.refresh);
        tv_text = (TextView) view.findViewById(R.id.tv_text);
        lin_one = (FrameLayout) view.findViewById(R.id.lin_one);
        ll_redrain = (LinearLayout) view.findViewById(R.id.ll_redrainjinbi_bg);
        mVideoView = (FullScreenVideoView) view.findViewById(R.id.mVideoView);
        lin_one.getBackground().setAlpha(255);

        // The empty listener makes the layer clickable, so taps on it do not pass through to views
        // underneath.
        ll_redrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // With three videos, finishing index 2 makes videoposition 3, which is greater
                // than 2, so the cover returns and the video view is hidden. Otherwise the next
                // URL goes through the proxy.
                videoposition++;
                if (videoposition > videos.size() - 1) {
                    lin_one.getBackground().setAlpha(255);
                    mVideoView.setVisibility(View.GONE);
                } else {
                    String proxyUrl = proxy.getProxyUrl(videos.get(videoposition));
                    mVideoView.setVideoPath(proxyUrl);
                    mVideoView.start();
                }
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                        // The cover stays until the first frame is rendered, which hides the blank
                        // surface while the video prepares.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // 视频开始渲染，隐藏封面背景
                            lin_one.getBackground().setAlpha(0);
                        }
                        return false;
                    }
                });
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mediaPlayer) {

                    }
                });
            }
        });
        // Returning true marks the error as handled, so VideoView neither shows its default error
        // dialog nor calls the completion listener.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (what == 100) {
                    Log.d("error", "网络服务错误");
                } else if (what == 1) {
                    if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                        // Bounds and blank checks guard the list read, so an error after the last
                        // video cannot throw.
                        if (videos != null && videoposition <= videos.size() - 1 && StringUtils.isNotBlank(videos.get(videoposition))) {
                            Log.d("error", "网络文件错误");

                        }
                    } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        Toast.makeText(getActivity(), "网络超时", Toast.LENGTH_LONG).show();

                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("lxs", "onDetach");

    }

    private void initListener() {
        // Routes packet taps to the IRedBag callbacks here and button taps to onClick.
        redPacketsLayout.setOnRedBagClickListener(this);
        mineRedBag.setOnClickListener(this);
        map.setOnClickListener(this);
        historyBag.setOnClickListener(this);
        sendBag.setOnClickListener(this);
        refresh.setOnClickListener(this);
        sendVideo.setOnClickListener(this);
    }

    /**
     * Shown when an official prize opens with no picture. It dims the window to 0.3 while open; on
     * dismiss it restores the alpha and reloads packets.
     */
    private void dialogNoyy() {
        View view1 = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_no_redbag1, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
        dialog.setContentView(view1);
        dialog.setCancelable(false);
        Button btn_no = (Button) view1.findViewById(R.id.btn_no);
        dialog.show();
        T.backgroundAlpha(getActivity(), 0.3f);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                T.backgroundAlpha(getActivity(), 1.0f);
                loadData();
            }
        });

    }

    @Override
    public void onResume() {
        isshowing = false;
        isliveing_ac_main = true;
        if (position != 2) {
            contrallVideoView(false, "1");
        }else{
            contrallVideoView(true, "1");
        }

        super.onResume();
        loadData();
        mVideoView.setMediaController(null);
    }

    @Override
    public void resultT(RedRainBeans redRainBeens) {
        stopRotate(refresh);
        if (redRainBeens.getResult() == 1) {
            mRedRainBeen = redRainBeens.getAdverts();
            if (mRedRainBeen.size() > 0) {
                redPacketsLayout.startRain(mRedRainBeen);
            }
        } else {
            if (redRainBeens.getErrorCode() == 100101) {
                logout();
            } else if (redRainBeens.getErrorCode() == 200001) {
            }
        }
    }

    @Override
    public void resultO(ChaiBean chaiBean) {

        if (chaiBean.getResult() == 1) {
            predbag.takeDownRedPocket(redRainBean.getAdvertId());
            if (chaiBean.getPrizePic() == null) {
                dialogNoyy();
            } else {
                Intent intent = new Intent(getActivity(), Ac_operation_display.class);
                intent.putExtra("ad", redRainBean);
                intent.putExtra("adyy", chaiBean);
                startActivity(intent);
            }
        } else if (200002 == chaiBean.getErrorCode()) {
            T.showShort(getActivity(), "福袋领完啦!");
        }
    }


    @Override
    public void onStop() {
        contrallVideoView(false, "1");
        isliveing_ac_main = false;
        super.onStop();
        redPacketsLayout.stopRain();

    }

    @Override
    public void onPause() {
        if (mVideoView != null) {
            videoviewPosition = mVideoView.getCurrentPosition();
            mVideoView.stopPlayback();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        contrallVideoView(false, "1");
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }

        super.onDestroy();
    }

    @Override
    public void iResult(int resuestCode, VideoList videoList) {
        Log.e("zmf", "videoList----" + videoList.toString());
        if (resuestCode == 1000158) {
            videos = videoList.getVideos();
            if (videos != null && videos.size() > 0) {
                String proxyUrl = proxy.getProxyUrl(videos.get(videoposition));
                if (mVideoView != null) {
                    mVideoView.setVideoPath(proxyUrl);
                    contrallVideoView(isVisible, "1");
                }
            } else {
                lin_one.getBackground().setAlpha(255);
            }
        }
    }

    /**
     * BUFFER_LENGTH 获取本地视频缓冲区的长度 和控制播放
     */
    public void getVideoBufferLength() {
        // The thread only posts message 5 after a second. The Handler was created with the
        // fragment, so the check runs on that thread and reposts itself from then on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message obtain = Message.obtain();
                obtain.what = 5;
                handler.sendMessageDelayed(obtain, 1000);
            }
        }).start();
    }


    /**
     * 注意封面图于播放的控制，一定要与现在所处在哪个Fragment 中去做
     * 此处需要控制 两个一个是封面图 一个是播放
     *
     * @param isplay 是否播放
     * @param tag    调用标记
     */
    public void contrallVideoView(boolean isplay, String tag) {
        // Returns when there is no video left to play. Pausing makes the cover opaque first, then
        // pauses.
        if (!(videos != null && videos.size() > 0 && videoposition < videos.size())) {
            return;
        }
        if (!isplay) {
            if (lin_one != null) {
                lin_one.getBackground().setAlpha(255);
            }
            if (mVideoView != null && mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        } else {
            if (mVideoView != null) {
                // After onPause's stopPlayback the player is rebuilt by resume(), the saved
                // position is restored, and it is then reset to 0 so the next call takes the plain
                // path.
                if (videoviewPosition > 0) {
                    lin_one.getBackground().setAlpha(255);
                    mVideoView.resume();
                    mVideoView.seekTo(videoviewPosition);
                    mVideoView.start();
                    videoviewPosition = 0;
                } else {
                    // A non-zero position means a frame was already rendered, so the cover is
                    // dropped at once rather than waiting for the render-start event.
                    if (mVideoView.getCurrentPosition() != 0) {
                        lin_one.getBackground().setAlpha(0);
                    }
                    mVideoView.start();
                }


            }

        }
    }

    /**
     * 获得正在执行的Activity的名字
     */
    private String getRunningActivityName() {
        // Returns the class name of the top activity in the most recent task.
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        return runningActivity;
    }


    private int position;

    public void getCurrentPage(int position) {
        // Stores the page index that onResume compares with 2 to decide whether the video plays.
        this.position = position;
    }
}
