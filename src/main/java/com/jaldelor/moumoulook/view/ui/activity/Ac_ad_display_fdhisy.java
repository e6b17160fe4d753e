/*
 * Shows one ad passed in the "ad" extra, either as a looping video or as an auto-turning image
 * banner, with tap targets for chat, comments, map navigation, the poster's home page, collecting
 * and a mall page. initData parses the ad's content JSON. A non-blank video URL goes straight to
 * playVideo through the cache proxy; otherwise a coupon request is sent, and its result in iResult
 * fills list and only then builds the banner in init. onPause saves the video position that
 * videoStopAndPlay later resumes from. Long-pressing a banner image opens a bottom popup that
 * downloads that image on a worker thread, saves it as a JPEG and reports back through handler.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.jaldelor.moumoulook.databinding.ActivityAdDisplayFdhisyBinding;
import com.jaldelor.moumoulook.model.view.ICollection;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.vo.CouponMsgBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBeans;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.RedRainBeanDetail;
import com.jaldelor.moumoulook.presenter.PCollection;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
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

public class Ac_ad_display_fdhisy extends Ac_base implements ICollection, IResult {

    private ActivityAdDisplayFdhisyBinding activityAdDisplayBinding;
    View mView;
    //底部菜单栏
    private PopupWindow popupWindow;
    /**
     * True while the top, bottom and text bars are visible; each single tap on a banner image
     * flips it and the bars' visibility together.
     */
    private boolean flag = true;
    private RedRainBean bean = new RedRainBean();
    /**
     * Banner pages, filled only in iResult and handed to the banner in init; it starts empty, so
     * the banner has nothing to show until the coupon result arrives.
     */
    private List<RedRainBeanDetail> list;
    private PCollection pCollection;
    NetworkImageHolderView1 networkImageHolderView1;
    /**
     * Cache proxy from the application; every video URL passes through getProxyUrl before it
     * reaches the video view.
     */
    private HttpProxyCacheServer proxy;
    private NavigationDialog navigationDialog;
    private GestureDetector mGesture;
    private PFdHistroy pFdHistroy = new PFdHistroy(this, this, 0);
    protected TIMConversationType tencentType;
    /**
     * Compared with a Frag_person.Location ordinal in initPopupWindow; nothing in this class
     * changes it from 0.
     */
    private int from = 0;
    /**
     * Playback position in milliseconds, captured in onPause; 0 tells videoStopAndPlay to start
     * plainly instead of seeking.
     */
    private int recordvideoposition;
    /**
     * Coupon payload from the last coupon result, kept after its fields have been copied into a
     * banner page.
     */
    private CouponMsgBean data;
    @Override
    public void initData() {
        // This separately inflated view is not shown. The screen itself comes from the binding on
        // the next line, and initPopupWindow anchors its popup to the bound root, not this copy.
        mView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_ad_display_fdhisy, null);
        activityAdDisplayBinding = DataBindingUtil.setContentView(this, R.layout.activity_ad_display_fdhisy);
        list = new ArrayList<RedRainBeanDetail>();
        proxy = MoAplication.getProxy(this);
        pCollection = new PCollection(this, this, this);
        Intent intent = getIntent();
        bean = (RedRainBean) intent.getSerializableExtra("ad");
        // A missing extra defaults to 1, so the icon shows the uncollected state unless the caller
        // passes 0; this uses the same 0-means-collected mapping as collection().
        int isCollect = intent.getIntExtra("isCollect", 1);
        if (isCollect == 0) {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
        activityAdDisplayBinding.fImgIsplaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoStopAndPlay();
            }
        });
        activityAdDisplayBinding.fVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector is built lazily on the first touch and then reused for every later
                // touch on the video.
                if (mGesture == null) {
                    mGesture = new GestureDetector(Ac_ad_display_fdhisy.this, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            // Returning true from onDown makes the detector accept the rest of the
                            // gesture; without it, taps would never be confirmed.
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
                // A fresh double-tap listener is set on every touch event, so the single-tap
                // handler is always the one defined here.
                mGesture.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A confirmed single tap, one not followed by a second tap, toggles pause
                        // and play; a double tap is consumed and does nothing.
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
                // The detector's return value tells the view whether the touch was handled.
                return mGesture.onTouchEvent(motionEvent);
            }
        });
        // The ad's content is a JSON string; its video URL decides which of the two display modes
        // is used.
        PicJson picJson = JSON.parseObject(bean.getAdvertContent(), PicJson.class);

        picJson.getPhoto();
        String videoUrl = picJson.getVideoUrl();
        // Video mode hides the banner and shows the play/pause overlay; image mode does the
        // reverse and asks for the coupon that leads to the banner pages.
        if (StringUtils.isNotBlank(videoUrl)) {
            activityAdDisplayBinding.fVideoView.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.cbDisplay.setVisibility(View.GONE);
            activityAdDisplayBinding.fImgIsplaying.setVisibility(View.VISIBLE);
            playVideo(videoUrl);
        } else {
            // Only image-mode ads send this request, so init and the banner are reached only on
            // this path.
            pCollection.couponMsg(bean.getAdvertId());
            activityAdDisplayBinding.fVideoView.setVisibility(View.GONE);
            activityAdDisplayBinding.cbDisplay.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.fImgIsplaying.setVisibility(View.GONE);
        }
        activityAdDisplayBinding.setBean1(bean);
        Log.e("dev", "bean-------------" + bean.toString());
        MobclickAgent.onEvent(this, "viewAd");
        activityAdDisplayBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ac_ad_display_fdhisy.this.finish();
            }
        });

        //聊天
        activityAdDisplayBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChatActivity.navToChat(Ac_ad_display_fdhisy.this, String.valueOf(bean.getUserId()), tencentType, bean.getNickName());
                MobclickAgent.onEvent(Ac_ad_display_fdhisy.this, "RobRedPocket_Click_Phone");
            }
        });

        //评论
        activityAdDisplayBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Ac_ad_display_fdhisy.this, Ac_ad_comment.class);
                i.putExtra("advertId", String.valueOf(bean.getAdvertId()));
                startActivity(i);
            }
        });

        //跳转地图
        activityAdDisplayBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转地图接口调起
                MobclickAgent.onEvent(Ac_ad_display_fdhisy.this, "RobRedPocket_Click_Location");
                initNavigation();
            }
        });

        //跳转个人主页
        activityAdDisplayBinding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home-page lookup is skipped when the launching intent's "index" extra is
                // "0"; the analytics event is logged either way.
                if (!Ac_ad_display_fdhisy.this.getIntent().getStringExtra("index").equals("0")) {
                    pFdHistroy.queryUserIdentity1((int) bean.getUserId());
                }
                MobclickAgent.onEvent(Ac_ad_display_fdhisy.this, "RobRedPocket_Click_BusinessHomePage");
            }
        });
        //收藏
        activityAdDisplayBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new collected state comes back through collection(int), which swaps the
                // icon.
                pCollection.collection(bean.getAdvertId());
            }
        });

        //打开商城
        activityAdDisplayBinding.ivGoodsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(Ac_ad_display_fdhisy.this, Ac_Mall.class);
                // The ad's preferred picture is passed on as the mall page's "url" extra.
                String preferredPic = bean.getPreferredPic();
                intent3.putExtra("index", "display");
                intent3.putExtra("url", preferredPic);
                startActivity(intent3);
            }
        });

    }

    //大展示页----唤起地图接口调起
    public void initNavigation() {
        List<String> mAmap = new ArrayList<>();
        // Each navigation entry is listed only when AMapUtil reports the matching map app as
        // installed, so the list can be empty.
        if (AMapUtil.isInstallByRead(Ac_ad_display_fdhisy.this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(Ac_ad_display_fdhisy.this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(Ac_ad_display_fdhisy.this, mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination is the plain concatenation of province, city, area and business
                // address; the last argument is 0 from the getBaidu button and 1 from the getGaode
                // button.
                AMapUtil.getLatitudeAndLongitude(Ac_ad_display_fdhisy.this, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getBusinessAddress(), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_ad_display_fdhisy.this, bean.getProvince() + bean.getCity() + bean.getArea() + bean.getBusinessAddress(), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 80% of the display width, e.g. 1080 px wide gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    @Override
    public void initListener() {

    }

    private void init() {
        // Each page holder reports long presses and taps back to this activity; the indicator uses
        // two images for the normal and focused dot, and pages turn every 3000 ms.
        activityAdDisplayBinding.cbDisplay.setPages(
                new CBViewHolderCreator<NetworkImageHolderView1>() {
                    @Override
                    public NetworkImageHolderView1 createHolder() {
                        networkImageHolderView1 = new NetworkImageHolderView1();
                        networkImageHolderView1.setOnItemLongClickListener(new NetworkImageHolderView1.LargeImageViewLongClick() {
                            @Override
                            public void rePublish(int position, String bean) {
                                // A long press opens the save popup for that image's URL and stops
                                // auto-turning; the popup's dismiss listener restarts it.
                                initPopupWindow(R.layout.download_pic, bean);
                                activityAdDisplayBinding.cbDisplay.stopTurning();
                            }

                            @Override
                            public void onClick() {
                                if (flag) {
                                    activityAdDisplayBinding.llUp.setVisibility(View.INVISIBLE);
                                    activityAdDisplayBinding.llDown.setVisibility(View.INVISIBLE);
                                    activityAdDisplayBinding.llWenzi.setVisibility(View.INVISIBLE);
                                    flag = false;
                                } else {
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
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .startTurning(3000);
        // With exactly one page, looping is turned off so the banner does not cycle onto the same
        // image.
        if (list.size() == 1) {
            activityAdDisplayBinding.cbDisplay.setCanLoop(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPause(this);
        // Saving the position here lets videoStopAndPlay seek back to it after the activity
        // returns.
        recordvideoposition = activityAdDisplayBinding.fVideoView.getCurrentPosition();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped on destroy so the video view does not keep playing after the screen
        // is gone.
        activityAdDisplayBinding.fVideoView.stopPlayback();
    }

    @Override
    public void collection(int state) {
        // State 0 shows the focused (collected) icon and any other value the plain one, matching
        // the isCollect extra read in initData.
        if (state == 0) {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else {
            activityAdDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
    }

    public void SaveImage(Bitmap finalBitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Written as JPEG at quality 100, then a media scanner broadcast asks the system to
            // index the new file. Any exception is printed and no broadcast is sent.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.getPath()));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that builds the activity, so messages sent from the download thread
     * are handled there, where the toast can be shown; what 1 is the only handled code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    T.showLong(Ac_ad_display_fdhisy.this, "图片已保存到相册");
                    break;
            }
        }
    };

    /**
     * 获取图片流
     */
    public Bitmap GetImageInputStream(String imageurl) {
        // Blocks on network I/O, so callers must run it off the main thread, as the download
        // thread does.
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            // Only the connection timeout is set, 6000 ms; reading the stream has no limit set
            // here.
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when any step throws or when BitmapFactory cannot decode the stream; the download
        // thread stops on null.
        return bitmap;
    }


    protected void initPopupWindow(int ResId, final String url) {
        View popupWindowView = getLayoutInflater().inflate(ResId, null);
        // The popup is focusable, so touches outside it and the back key dismiss it, which also
        // restarts banner turning.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The bottom fade animation is used only when from equals the ordinal of
        // Frag_person.Location.BOTTOM.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }
        // Anchored to the bound root at the bottom centre of the screen, full width.
        popupWindow.showAtLocation(activityAdDisplayBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //初始化控件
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
            public void onClick(View view) {
                // Download, decode and file write happen on this thread; only the toast goes back
                // through handler. The popup is dismissed right away without waiting.
                new Thread() {
                    @Override
                    public void run() {
                        // 首先保存图片
                        File appDir = new File(Environment.getExternalStorageDirectory(), "GlideMou");
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        //获取url的文件名

                        String fileName = url.substring(url.lastIndexOf("/"), url.length());
                        File file = new File(appDir, fileName);
                        Bitmap bitmap = GetImageInputStream(url);
                        // When the download or decode fails, no file is written and no toast is
                        // shown.
                        if (bitmap == null) {
                            return;
                        }
                        SaveImage(bitmap, file);
                        Message message = new Message();
                        message.what = 1;
                        handler.sendEmptyMessage(1);
                        Intent intent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                                + file.getPath())
                        );
                        sendBroadcast(intent);
                    }
                }.start();
                popupWindow.dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void playVideo(final String url) {
        // A null controller leaves the video with no built-in controls; pause and play come only
        // from the overlay image and single taps.
        activityAdDisplayBinding.fVideoView.setMediaController(null);
        // Playback reads the proxy's URL for the video rather than the remote URL.
        String proxyUrl = proxy.getProxyUrl(url);
        activityAdDisplayBinding.fVideoView.setVideoPath(proxyUrl);
        activityAdDisplayBinding.fVideoView.start();
        // On completion the same proxied path is set again and started, so the video loops for as
        // long as the screen is open.
        activityAdDisplayBinding.fVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                String proxyUrl = proxy.getProxyUrl(url);
                activityAdDisplayBinding.fVideoView.setVideoPath(proxyUrl);
                activityAdDisplayBinding.fVideoView.start();
            }
        });
        activityAdDisplayBinding.fVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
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

        // Only two error cases show a message: a server-died error, or an unknown error whose
        // extra is the timeout code; other errors stay silent.
        activityAdDisplayBinding.fVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                /**
                 * MEDIA_ERROR_UNKNOWN = 1,
                 * MEDIA_ERROR_SERVER_DIED = 100,
                 * MEDIA_ERROR_TIMED_OUT = -110
                 */
                if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                    Toast.makeText(Ac_ad_display_fdhisy.this, "网络服务错误", Toast.LENGTH_LONG).show();
                } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                    if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                        Toast.makeText(Ac_ad_display_fdhisy.this, "网络超时", Toast.LENGTH_LONG).show();
                    }
                }
                // Returning true marks the error as handled, so the video view shows no error
                // dialog of its own and does not call the completion listener.
                return true;
            }
        });

    }


    public void videoStopAndPlay() {
        // While playing, a tap pauses and shows the play image; otherwise the overlay is hidden
        // and playback restarts.
        if (activityAdDisplayBinding.fVideoView.isPlaying()) {
            activityAdDisplayBinding.fImgIsplaying.setVisibility(View.VISIBLE);
            activityAdDisplayBinding.fImgIsplaying.setImageResource(R.mipmap.play);
            activityAdDisplayBinding.fVideoView.pause();
        } else {
            activityAdDisplayBinding.fImgIsplaying.setVisibility(View.GONE);
            // With a saved position, e.g. 12000 ms from onPause, the view is resumed, sought to
            // 12000 and started; with 0 it just starts.
            if (0 == recordvideoposition) {
                activityAdDisplayBinding.fVideoView.start();
            } else {
                activityAdDisplayBinding.fVideoView.resume();
                activityAdDisplayBinding.fVideoView.seekTo(recordvideoposition);
                activityAdDisplayBinding.fVideoView.start();
            }

        }
    }



    @Override
    public void iResult(int resuestCode, Object o) {
        // Code 10088 carries a QueryUserInfoBean whose user identity picks the next screen;
        // identities other than 1, 2 and 3 open nothing.
        if (10088 == resuestCode) {
            QueryUserInfoBean tempBean = (QueryUserInfoBean) o;
            QueryUserInfo userVo = tempBean.getUserVo();
            // Identities 1 and 2 both open Ac_User_Page with the same extras and differ only in
            // "userOrbusiness", 0 or 1; identity 3 opens Ac_business_homepage.
            switch (userVo.getUserIdentity()) {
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
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent2 = new Intent();
                    intent2.putExtra("userId", String.valueOf(userVo.getUserId()));
                    intent2.putExtra("nickName", userVo.getNickName());
                    intent2.putExtra("sex", userVo.getSex());
                    intent2.putExtra("level", userVo.getMarkType());
                    intent2.putExtra("avatar", userVo.getAvatar());
                    intent2.putExtra("businessTel", userVo.getPhone());
                    intent2.putExtra("userOrbusiness", 1);
                    intent2.putExtra("province", userVo.getProvince());
                    intent2.putExtra("city", userVo.getCity());
                    intent2.putExtra("address", userVo.getAddress());
                    intent2.putExtra("area", userVo.getArea());
                    intent2.setClass(this, Ac_User_Page.class);
                    startActivity(intent2);
                    break;
                case 3:
                    //跳转自营
                    Intent intent1 = new Intent();
                    intent1.putExtra("userId", String.valueOf(userVo.getUserId())); //用户ID
                    intent1.putExtra("about", userVo.getAbout()); //自营用户简介
                    intent1.putExtra("nickName", userVo.getNickName()); // 自营账号名称
                    intent1.putExtra("sex", userVo.getSex());
                    intent1.putExtra("level", userVo.getMarkType());
                    intent1.putExtra("avatar", userVo.getAvatar());
                    intent1.putExtra("advertId", String.valueOf(userVo.getAdvertId())); //红包id
                    intent1.putExtra("businessTel", userVo.getPhone()); //自营用户电话
                    intent1.putExtra("drawState", userVo.getReceiveState());
                    intent1.putExtra("province", userVo.getProvince());
                    intent1.putExtra("city", userVo.getCity());
                    intent1.putExtra("address", userVo.getAddress());//自营用户地址
                    intent1.putExtra("area", userVo.getArea());
                    // Balance and share-award state are sent as the fixed strings "0" and "1"
                    // rather than values from the user record.
                    intent1.putExtra("balance","0");
                    intent1.putExtra("shareAwardState","1");
                    intent1.setClass(this, Ac_business_homepage.class);
                    startActivity(intent1);
                    break;
            }
        } else if (10083 == resuestCode) {
            // Code 10083 carries the coupon result; the photo array is read again from the ad
            // content because the banner pages are built from it here.
            PicJson picJson = JSON.parseObject(bean.getAdvertContent(), PicJson.class);
            String[] photo = picJson.getPhoto();
            CouponMsgBeans couponMsgBeans = (CouponMsgBeans) o;
            if (couponMsgBeans != null) {
                data = couponMsgBeans.getData();
                int couponType = data.getCouponType();
                // A coupon page is added only for a couponType above 0, and it goes first. For
                // example, couponType 2 with three photos gives four pages with the coupon at
                // index 0.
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
                // One page per photo URL follows, in the order of the photo array.
                for (int i = 0; i < photo.length; i++) {
                    RedRainBeanDetail redRainBeanDetail = new RedRainBeanDetail();
                    redRainBeanDetail.setPicUrl(photo[i]);
                    list.add(redRainBeanDetail);
                }
                // init runs after list is complete, so the one-page check in init sees the final
                // count.
                init();
            } else {
                // With no coupon result, the banner holds only the photo pages.
                for (int i = 0; i < photo.length; i++) {
                    RedRainBeanDetail redRainBeanDetail = new RedRainBeanDetail();
                    redRainBeanDetail.setPicUrl(photo[i]);
                    list.add(redRainBeanDetail);
                }
                init();
            }
        }

    }
}
