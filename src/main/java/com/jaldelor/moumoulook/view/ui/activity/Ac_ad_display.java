/*
 * Shows one advertisement passed in through the launching intent, either as a looping cached video
 * or as an image banner, with a delayed button for claiming its reward. initData reads the ad,
 * starts a 7.5-second countdown that keeps the claim button disabled, and then either plays the
 * video or asks pCollection for coupon data. The replies come back through three callbacks:
 * resultT for the claim, collection for the favourite state, and iResult for the coupon and
 * user-identity lookups. iResult fills list, and init builds the banner from it. Long-pressing a
 * banner image opens a popup that downloads the picture on a worker thread and reports success
 * through handler.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.danikula.videocache.HttpProxyCacheServer;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAdDisplayBinding;
import com.jaldelor.moumoulook.model.view.ICollection;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBeans;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.RedRainBeanDetail;
import com.jaldelor.moumoulook.presenter.PCollection;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.presenter.Predbag;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告展示界面
 */
public class Ac_ad_display extends Ac_base implements VOInterface<ChaiBean>, ICollection, IResult {

    /**
     * True while the overlay containers are shown. Each banner tap flips it, so the first tap
     * hides them.
     */
    private boolean flag = true;
    private ActivityAdDisplayBinding activityAdDisplayBinding;
    /**
     * The initial instance is replaced in initData by the intent extra, so the ad data always
     * comes from the caller.
     */
    private RedRainBean bean = new RedRainBean();
    private CouponMsgBean data;
    /**
     * Banner pages in display order. An optional coupon page comes first, then one page per photo.
     * init reads it.
     */
    private List<RedRainBeanDetail> list;
    /**
     * Video cache proxy. playVideo turns remote URLs into proxy URLs, so replays can be served
     * from the cache.
     */
    private HttpProxyCacheServer proxy;
    private NetworkImageHolderView1 networkImageHolderView1;
    private PopupWindow popupWindow;
    private NavigationDialog navigationDialog;
    private Predbag predbag;
    protected TIMConversationType tencentType;
    /**
     * Compared with Frag_person.Location.BOTTOM.ordinal() in initPopupWindow. It is only set here,
     * so it stays 0.
     */
    private int from = 0;

    /**
     * Requires the intent to carry a RedRainBean under the key "ad". Without it, bean is null and
     * the isCollect read throws. Setup order matters: the binding, presenters and bean must exist
     * before the listeners that use them are attached.
     */
    @Override
    public void initData() {
        mView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_ad_display, null);
        activityAdDisplayBinding = DataBindingUtil.setContentView(this, R.layout.activity_ad_display);
        list = new ArrayList<>();
        proxy = MoAplication.getProxy(this);
        predbag = new Predbag(this, this);
        pCollection = new PCollection(this, this, this);
        bean = (RedRainBean) getIntent().getSerializableExtra("ad");
        activityAdDisplayBinding.setBean1(bean);
        // An isCollect of 0 shows the focused icon. collection(int) uses the same mapping when the
        // server replies later.
        int isCollect = bean.getIsCollect();
        if (isCollect == 0) {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
        // Starts as soon as the screen opens, whether or not media has loaded. Until it finishes,
        // onTick keeps llGet disabled.
        countDownTimer.start();
        // An advertType of -1 hides the logo that leads to the advertiser's page.
        if (-1 == bean.getAdvertType()) {
            activityAdDisplayBinding.ivLogo.setVisibility(View.GONE);
        } else {
            activityAdDisplayBinding.ivLogo.setVisibility(View.VISIBLE);
        }
        // advertContent is a JSON string holding the video URL and photo list. iResult parses it
        // again to get the photos.
        PicJson picJson = JSON.parseObject(bean.getAdvertContent(), PicJson.class);
        picJson.getPhoto();
        final String videoUrl = picJson.getVideoUrl();
        // A non-blank video URL picks video mode and hides the banner. Otherwise the coupon
        // request is sent, and the banner is built only when its reply arrives in iResult under
        // code 10083.
        if (StringUtils.isNotBlank(videoUrl)) {
            activityAdDisplayBinding.videoView.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.cbDisplay.setVisibility(View.GONE);
            activityAdDisplayBinding.imgIsplaying.setVisibility(View.VISIBLE);
            playVideo(videoUrl);
        } else {
            pCollection.couponMsg(bean.getAdvertId());
            activityAdDisplayBinding.videoView.setVisibility(View.GONE);
            activityAdDisplayBinding.cbDisplay.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.imgIsplaying.setVisibility(View.GONE);
        }
        MobclickAgent.onEvent(this, "viewAd");
        activityAdDisplayBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityAdDisplayBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPref.getUser();
                // Opens a chat with the advertiser, using bean's user id and nickname.
                ChatActivity.navToChat(Ac_ad_display.this,String.valueOf(bean.getUserId()),tencentType,bean.getNickName());
                MobclickAgent.onEvent(Ac_ad_display.this,"RobRedPocket_Click_Phone");
            }
        });
        activityAdDisplayBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Ac_ad_display.this, Ac_ad_comment.class);
                i.putExtra("advertId", String.valueOf(bean.getAdvertId()));
                startActivity(i);
            }
        });
        activityAdDisplayBinding.llGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before anything else, so a second tap cannot send another claim.
                // resultT leaves it disabled on success and on failure.
                activityAdDisplayBinding.llGet.setEnabled(false);
                // An advertType of 2 has nothing to claim. After the countdown, the button reads
                // "朕知道了" and only closes the screen.
                if (bean.getAdvertType() == 2) {
                    finish();
                } else {
                    // Predbag was built with this activity as its listener. resultT is the
                    // VOInterface<ChaiBean> callback that handles a ChaiBean reply.
                    predbag.chai(bean.getAdvertId());
                }
            }
        });
        activityAdDisplayBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(Ac_ad_display.this,"RobRedPocket_Click_Location");
                initNavigation();
            }
        });

        activityAdDisplayBinding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the advertiser's identity. iResult handles a QueryUserInfoBean under
                // code 10088 and chooses which profile screen to open.
                pFdHistroy.queryUserIdentity1((int) bean.getUserId());
                MobclickAgent.onEvent(Ac_ad_display.this,"RobRedPocket_Click_BusinessHomePage");
            }
        });
        activityAdDisplayBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pCollection.collection(bean.getAdvertId());
            }
        });
        activityAdDisplayBinding.imgIsplaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoStopAndPlay();
            }
        });
        // The detector is created on the first touch and reused. Because onDown returns true, the
        // detector keeps receiving the rest of each gesture.
        activityAdDisplayBinding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mGesture == null) {
                    mGesture = new GestureDetector(Ac_ad_display.this, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public void onLongPress(MotionEvent e) {
                            super.onLongPress(e);
                        }

                        @Override
                        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                            return super.onScroll(e1, e2, distanceX, distanceY);
                        }
                    });
                }
                // A confirmed single tap toggles playback. A double tap is consumed with no
                // action, so two quick taps do not pause and resume.
                mGesture.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {

                        videoStopAndPlay();
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onDoubleTapEvent(MotionEvent e) {
                        return false;
                    }
                });
                return mGesture.onTouchEvent(event);
            }
        });
        activityAdDisplayBinding.ivGoodsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_ad_display.this, Ac_Mall.class);
                // The ad's preferredPic URL is passed to Ac_Mall as "url", with "index" set to
                // "display".
                String goodsUrl = bean.getPreferredPic();
                intent.putExtra("index","display");
                intent.putExtra("url", goodsUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * Plays through the cache proxy with no media controller. The completion listener reloads the
     * same proxy URL and starts again, so the video loops until onPause or onDestroy stops it.
     */
    private void playVideo(final String url) {
        activityAdDisplayBinding.videoView.setMediaController(null);
        // Video requests go to the proxy URL instead of the remote one, so a replay after
        // completion can be read from the cache.
        String proxyUrl = proxy.getProxyUrl(url);
        activityAdDisplayBinding.videoView.setVideoPath(proxyUrl);
        activityAdDisplayBinding.videoView.start();
        activityAdDisplayBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                String proxyUrl = proxy.getProxyUrl(url);
                activityAdDisplayBinding.videoView.setVideoPath(proxyUrl);
                activityAdDisplayBinding.videoView.start();
            }
        });
        activityAdDisplayBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
            }
        });
        // Returning true marks every error as handled, so VideoView shows no error dialog of its
        // own. A timeout comes as MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_TIMED_OUT and toasts;
        // other unknown errors stay silent.
        activityAdDisplayBinding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    Toast.makeText(Ac_ad_display.this, "网络服务错误", Toast.LENGTH_LONG).show();
                } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        Toast.makeText(Ac_ad_display.this, "网络超时", Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 导航对话框
     */
    public void initNavigation() {
        // Holds one label for each map app found installed. NavigationDialog receives the list, so
        // it can offer only what is present.
        List<String> mAmap = new ArrayList<>();
        //判断是否安百度地图
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        //判断是否安高德地图
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this, mAmap);
        //点击百度按钮
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Geocodes the ad's full address, formed as province + city + area +
                // businessAddress. The last argument, 0 or 1, selects which map app is used for
                // navigation.
                AMapUtil.getLatitudeAndLongitude(Ac_ad_display.this, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getBusinessAddress(), 0);
                navigationDialog.dismiss();
            }
        });
        //点击高德按钮
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_ad_display.this, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getBusinessAddress(), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();   // 获取屏幕宽、高用
        // A 1080-pixel-wide display gives a dialog width of (int)(1080 * 0.8) = 864.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕 的8/10
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    @Override
    public void initListener() {

    }

    /**
     * 轮播图
     */
    private void init() {
        // createHolder builds a new holder for each call and keeps only the latest in
        // networkImageHolderView1. Every holder gets the same long-click and tap handlers.
        activityAdDisplayBinding.cbDisplay.setPages(new CBViewHolderCreator<NetworkImageHolderView1>() {
            @Override
            public NetworkImageHolderView1 createHolder() {
                networkImageHolderView1 = new NetworkImageHolderView1();
                networkImageHolderView1
                        .setOnItemLongClickListener(new NetworkImageHolderView1.LargeImageViewLongClick() {
                            @Override
                            public void rePublish(int position, String bean) {
                                // The long-pressed image URL goes to the download popup. Turning
                                // stops here, and the popup's dismiss listener restarts it.
                                initPopupWindow(R.layout.download_pic, bean);
                                activityAdDisplayBinding.cbDisplay.stopTurning();
                            }

                            @Override
                            public void onClick() {
                                if (flag) {
                                    activityAdDisplayBinding.llCenter.setVisibility(View.INVISIBLE);
                                    activityAdDisplayBinding.llUp.setVisibility(View.INVISIBLE);
                                    activityAdDisplayBinding.llDown.setVisibility(View.INVISIBLE);
                                    activityAdDisplayBinding.llWenzi.setVisibility(View.INVISIBLE);
                                    flag = false;
                                } else {
                                    activityAdDisplayBinding.llCenter.setVisibility(View.VISIBLE);
                                    activityAdDisplayBinding.llUp.setVisibility(View.VISIBLE);
                                    activityAdDisplayBinding.llDown.setVisibility(View.VISIBLE);
                                    activityAdDisplayBinding.llWenzi.setVisibility(View.VISIBLE);
                                    flag = true;
                                }
                            }
                        });
                return networkImageHolderView1;
            }
        }, list)
                //设置指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .startTurning(3000);
        // A single page cannot loop, so a banner with one photo and no coupon stays still instead
        // of cycling onto itself.
        if (list.size() == 1) {
            activityAdDisplayBinding.cbDisplay.setCanLoop(false);
        }

    }

    // 获取drawable
    private Drawable getDraw(int id) {
        return getResources().getDrawable(id);
    }

    /**
     * Plays a looping opening animation after a successful claim. Sixteen frames of 93 ms make one
     * cycle of 16 × 93 = 1488 ms, repeated until displayBack is tapped.
     */
    private void showFrameAnimation() {
        // 创建AnimationDrawable对象
        final AnimationDrawable animationList = new AnimationDrawable();
        // 为AnimationDrawable添加动画帧
        animationList.addFrame(getDraw(R.mipmap.gif1), 93);
        animationList.addFrame(getDraw(R.mipmap.gif2), 93);
        animationList.addFrame(getDraw(R.mipmap.gif3), 93);
        animationList.addFrame(getDraw(R.mipmap.gif4), 93);
        animationList.addFrame(getDraw(R.mipmap.gif5), 93);
        animationList.addFrame(getDraw(R.mipmap.gif6), 93);
        animationList.addFrame(getDraw(R.mipmap.gif7), 93);
        animationList.addFrame(getDraw(R.mipmap.gif8), 93);
        animationList.addFrame(getDraw(R.mipmap.gif9), 93);
        animationList.addFrame(getDraw(R.mipmap.gif10), 93);
        animationList.addFrame(getDraw(R.mipmap.gif11), 93);
        animationList.addFrame(getDraw(R.mipmap.gif12), 93);
        animationList.addFrame(getDraw(R.mipmap.gif13), 93);
        animationList.addFrame(getDraw(R.mipmap.gif14), 93);
        animationList.addFrame(getDraw(R.mipmap.gif15), 93);
        animationList.addFrame(getDraw(R.mipmap.gif16), 93);
        // 设置播放次数，false表示一直播放
        animationList.setOneShot(false);
        activityAdDisplayBinding.ivGif.setImageDrawable(animationList);
        animationList.start();
        // Overrides dispatchMessage, so any message stops the animation and hides ivChai. The
        // delay of 0 below runs this on the handler's next loop pass.
        final Handler handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                animationList.stop();
                activityAdDisplayBinding.ivChai.setVisibility(View.GONE);
            }
        };

        activityAdDisplayBinding.displayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessageDelayed(1, 0);
            }
        });
        // Leads from the claim result overlay to the user's own profile editor, Ac_my_info.
        activityAdDisplayBinding.displayWanshanZhuye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ac_ad_display.this, Ac_my_info.class));
            }
        });
    }

    /**
     * A result of 1 means the claim succeeded. The button is locked as "福袋已领取", the reply is bound
     * as bean2 for display, and the animation starts. Any other result also keeps the button
     * disabled, and only error code 200002 shows a toast.
     */
    @Override
    public void resultT(ChaiBean chaiBean) {
        if (chaiBean.getResult() == 1) {
            activityAdDisplayBinding.llGet.setEnabled(false);
            activityAdDisplayBinding.tvText.setText("福袋已领取");
            activityAdDisplayBinding.setBean2(chaiBean);
            activityAdDisplayBinding.llGet.setBackgroundResource(R.color.noget);
            activityAdDisplayBinding.ivChai.setVisibility(View.VISIBLE);
            showFrameAnimation();
        } else {
            activityAdDisplayBinding.llGet.setEnabled(false);
            if (200002 == chaiBean.getErrorCode()) {
                T.showShort(this, "福袋领完啦!");
            }
        }
    }

    /**
     * Analytics session start, paired with the MobclickAgent.onPause call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Saves the position only if the video was playing, so a paused position from videoStopAndPlay
     * is kept. stopPlayback releases the player, and videoStopAndPlay later reopens it through
     * resume and seekTo.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (activityAdDisplayBinding.videoView != null) {
            if (activityAdDisplayBinding.videoView.isPlaying()) {
                recordvideoposition = activityAdDisplayBinding.videoView.getCurrentPosition();
            }
            activityAdDisplayBinding.videoView.stopPlayback();
        }
        MobclickAgent.onPause(this);
    }

    /**
     * Cancelling the timer stops both callbacks. onFinish has no isFinishing check and would
     * otherwise update the views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityAdDisplayBinding.videoView != null) {
            activityAdDisplayBinding.videoView.stopPlayback();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * A state of 0 shows the focused icon, the same mapping initData uses for isCollect.
     */
    @Override
    public void collection(int state) {
        if (state == 0) {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
    }

    /**
     * Written as JPEG at quality 100, then announced to the media scanner so galleries list it.
     * Any exception, including one from a null bitmap, is printed and swallowed, and the file is
     * deleted.
     */
    public void SaveImage(Bitmap mbitmap, File f) {
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            // The stream is closed before the broadcast, so the scanner reads a complete file.
            fOut.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + f.getPath())));
        } catch (Exception e) {
            e.printStackTrace();
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception ignored) {
                }
            }
            f.delete();
        }
    }

    /**
     * Created while the activity is constructed, on the main thread, so the download thread can
     * post here to show a toast. Message 1 means the picture was saved.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    T.showLong(Ac_ad_display.this, "图片已保存到相册");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns null when any step fails, including an unreachable URL, a non-image response or a
     * call made on the main thread. The platform throws for network access there, and the catch
     * absorbs it. Only connecting is limited, to 6000 ms. The finally block closes the stream and
     * disconnects, whether the download succeeded or failed.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    View mView;

    /**
     * Shows a full-width bottom popup with a download button and a close button for one banner
     * image. The image URL arrives through the long-press in init.
     */
    protected void initPopupWindow(int resId, final String url) {
        final View popupWindowView = getLayoutInflater().inflate(resId, null);
        // The final true makes the popup focusable, so a back press or outside tap dismisses it
        // and the banner resumes turning.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }
        popupWindow.showAtLocation(activityAdDisplayBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView download = (TextView) popupWindowView.findViewById(R.id.tv_download_pic);
        TextView tv_close = (TextView) popupWindowView.findViewById(R.id.tv_close);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activityAdDisplayBinding.cbDisplay.startTurning(3000);
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network and file work run off the main thread. The popup is dismissed at once,
                // without waiting for the download.
                new Thread() {
                    @Override
                    public void run() {
                        File appDir = new File(Environment.getExternalStorageDirectory(), "GlideMou");
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        // The name keeps the slash. For ".../img/a.jpg" it is "/a.jpg", which
                        // File(appDir, name) resolves to appDir/a.jpg.
                        String fileName = url.substring(url.lastIndexOf("/"), url.length());
                        File file = new File(appDir, fileName);
                        SaveImage(GetImageInputStream(url), file);
                        // SaveImage deletes the file when it fails, so an existing file means the
                        // save succeeded. Only then does message 1 trigger the toast.
                        if (file.exists()) {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendEmptyMessage(1);
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
                        }
                    }
                }.start();
                popupWindow.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Playback position in milliseconds. Set by pausing or by onPause. At 0, videoStopAndPlay
     * starts from the beginning without seeking.
     */
    private int recordvideoposition;

    /**
     * Toggles playback from the overlay icon or a single tap. Pausing shows the play icon and
     * records the position. Resuming hides the icon; when a position was saved, VideoView.resume()
     * reopens the video, which onPause may have stopped, seekTo returns to the saved point, and
     * start plays it.
     */
    public void videoStopAndPlay() {
        if (activityAdDisplayBinding.videoView.isPlaying()) {
            activityAdDisplayBinding.imgIsplaying.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.imgIsplaying.setImageResource(R.mipmap.play);
            activityAdDisplayBinding.videoView.pause();
            recordvideoposition = activityAdDisplayBinding.videoView.getCurrentPosition();
        } else {
            activityAdDisplayBinding.imgIsplaying.setVisibility(View.GONE);
            if (recordvideoposition == 0) {
                activityAdDisplayBinding.videoView.start();
            } else {
                activityAdDisplayBinding.videoView.resume();
                activityAdDisplayBinding.videoView.seekTo(recordvideoposition);
                activityAdDisplayBinding.videoView.start();
            }
        }

    }


    private GestureDetector mGesture;
    /**
     * Runs for 7500 ms with 1000 ms ticks. The first tick shows 7500 / 1000 = 7 because the long
     * division truncates, and later ticks count down from there.
     */
    CountDownTimer countDownTimer = new CountDownTimer(7500, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Skips view updates once the activity is finishing.
            if (!isFinishing()) {
                activityAdDisplayBinding.llGet.setEnabled(false);
                activityAdDisplayBinding.llGet.setBackgroundResource(R.color.noget);
                activityAdDisplayBinding.tvText.setText(millisUntilFinished / 1000 + "秒后可领取");
            }
        }

        @Override
        public void onFinish() {
            // The claim becomes possible only here. Before this, each tick disables llGet again.
            activityAdDisplayBinding.llGet.setEnabled(true);
            activityAdDisplayBinding.llGet.setBackgroundResource(R.color.main);
            if (bean.getAdvertType() == 2) {
                activityAdDisplayBinding.tvText.setText("朕知道了");
            } else {
                activityAdDisplayBinding.tvText.setText("领取福袋");
            }
        }
    };

    private PCollection pCollection;
    /**
     * Built with this activity as its listener. iResult handles its identity reply under code
     * 10088.
     */
    private PFdHistroy pFdHistroy = new PFdHistroy(this, this, 0);

    /**
     * Handles two replies by request code. 10088 opens a profile screen for the advertiser. 10083
     * builds the banner pages from the coupon reply and the ad's photos.
     */
    @Override
    public void iResult(int resuestCode, Object response) {
        if (10088 == resuestCode) {
            QueryUserInfoBean queryUserInfoBean = (QueryUserInfoBean) response;
            QueryUserInfo userVo = queryUserInfoBean.getUserVo();
            int userIdentity = userVo.getUserIdentity();
            // Identities 1 and 2 both open Ac_User_Page, with userOrbusiness set to 0 or 1.
            // Identity 3 opens Ac_business_homepage with extra business fields. Any other value
            // opens nothing.
            switch (userIdentity) {
                case 1:
                    Intent intent = new Intent();
                    intent.putExtra("userId", String.valueOf(userVo.getUserId()));
                    intent.putExtra("nickName", userVo.getNickName());
                    intent.putExtra("sex", userVo.getSex());
                    intent.putExtra("level", userVo.getMarkType());
                    intent.putExtra("avatar", userVo.getAvatar());
                    intent.putExtra("businessTel", userVo.getPhone());
                    intent.putExtra("userOrbusiness", 0);
                    intent.putExtra("province", userVo.getProvince());
                    intent.putExtra("city", userVo.getCity());
                    intent.putExtra("address", userVo.getAddress());
                    intent.putExtra("area", userVo.getArea());
                    intent.setClass(this, Ac_User_Page.class);
                    this.startActivity(intent);
                    break;
                case 2:
                    Intent intent1 = new Intent();
                    intent1.putExtra("userId", String.valueOf(userVo.getUserId()));
                    intent1.putExtra("nickName", userVo.getNickName());
                    intent1.putExtra("sex", userVo.getSex());
                    intent1.putExtra("level", userVo.getMarkType());
                    intent1.putExtra("avatar", userVo.getAvatar());
                    intent1.putExtra("businessTel", userVo.getPhone());
                    intent1.putExtra("userOrbusiness", 1);
                    intent1.putExtra("province", userVo.getProvince());
                    intent1.putExtra("city", userVo.getCity());
                    intent1.putExtra("address", userVo.getAddress());
                    intent1.putExtra("area", userVo.getArea());
                    intent1.setClass(this, Ac_User_Page.class);
                    this.startActivity(intent1);
                    break;
                case 3:
                    Intent intent2 = new Intent();
                    intent2.putExtra("userId", String.valueOf(userVo.getUserId()));
                    intent2.putExtra("about", userVo.getAbout());
                    intent2.putExtra("nickName", userVo.getNickName());
                    intent2.putExtra("sex", userVo.getSex());
                    intent2.putExtra("level", userVo.getMarkType());
                    intent2.putExtra("avatar", userVo.getAvatar());
                    intent2.putExtra("advertId", String.valueOf(userVo.getAdvertId()));
                    intent2.putExtra("businessTel", userVo.getPhone());
                    intent2.putExtra("drawState", userVo.getReceiveState());
                    intent2.putExtra("province", userVo.getProvince());
                    intent2.putExtra("city", userVo.getCity());
                    intent2.putExtra("address", userVo.getAddress());
                    intent2.putExtra("area", userVo.getArea());
                    // Fixed values passed with every business page opened from here: balance "0"
                    // and shareAwardState "1".
                    intent2.putExtra("balance", "0");
                    intent2.putExtra("shareAwardState", "1");
                    intent2.setClass(this, Ac_business_homepage.class);
                    this.startActivity(intent2);
                    break;
                default:
                    break;
            }

        } else if (resuestCode == 10083) {
            PicJson picJson = JSON.parseObject(bean.getAdvertContent(), PicJson.class);
            String[] photo = picJson.getPhoto();
            CouponMsgBeans couponMsgBeans = (CouponMsgBeans) response;
            if (couponMsgBeans != null) {
                data = couponMsgBeans.getData();
                // When the reply object exists but its data is null, no pages are added and init
                // is not called, so the banner stays empty.
                if (data != null) {
                    int couponType = data.getCouponType();
                    // A positive couponType adds a coupon page before the photos. For example,
                    // couponType 1 with three photos gives four pages, and the banner loops.
                    if (couponType > 0) {
                        RedRainBeanDetail redRainBeanDetail = new RedRainBeanDetail();
                        redRainBeanDetail.setCouponType(couponType);
                        redRainBeanDetail.setMoney(data.getMoney());
                        redRainBeanDetail.setPhysicalVolume(data.getPhysicalVolume());
                        redRainBeanDetail.setDiscount(data.getDiscount());
                        redRainBeanDetail.setStartDate(data.getStartDate());
                        redRainBeanDetail.setEndDate(data.getEndDate());
                        redRainBeanDetail.setLongitude(data.getLongitude());
                        redRainBeanDetail.setLatitude(data.getLatitude());
                        redRainBeanDetail.setCouponContent(data.getCouponContent());
                        redRainBeanDetail.setBusinessAddress(data.getBusinessAddress());
                        redRainBeanDetail.setBusinessName(data.getBusinessName());
                        list.add(redRainBeanDetail);
                    }
                    for (int i = 0; i < photo.length; i++) {
                        RedRainBeanDetail red = new RedRainBeanDetail();
                        red.setPicUrl(photo[i]);
                        list.add(red);//广告赋值给bean
                    }
                    init();
                }
            } else {
                for (int i = 0; i < photo.length; i++) {
                    RedRainBeanDetail red = new RedRainBeanDetail();
                    red.setPicUrl(photo[i]);
                    list.add(red);//广告赋值给bean
                }
                init();
            }
        }
    }
}
