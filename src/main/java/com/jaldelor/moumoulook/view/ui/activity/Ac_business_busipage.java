/*
 * Shows a merchant's page for a home-page lucky bag inside a WebView, with a bottom bar for
 * calling, navigating to, chatting with and sharing the merchant, and for claiming the bag.
 * initData builds the page URL from login data, intent extras and the network type, then loads it.
 * initListener wires the bar buttons and the scroll-driven toolbar colour. Share results go to
 * PAdaverise, and its outcomes come back through resultT and resultO, which update the bar and
 * play the opening animation. The isClick flag is shared state: the animation and the countdown
 * timer clear it, and several buttons ignore taps while it is false. Links tapped inside the page
 * are routed to other activities by MyWebViewClient. Full-screen web video is handled by the
 * chrome client set in setChromeClient.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityBusinessBusipageBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.HomeAdBeans;
import com.jaldelor.moumoulook.model.vo.HomeShareBeans;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.CustomProgressDialog;
import com.jaldelor.moumoulook.view.widget.ScrollWebView;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;
import com.jaldelor.umsdk.share.utils.Share;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 选中福袋前页面
 */


public class Ac_business_busipage extends Ac_base implements VTInterface<HomeAdBeans, HomeShareBeans>{
    /**
     * Set in initData by DataBindingUtil.setContentView, so every listener and callback that
     * touches views assumes initData has already run.
     */
    private ActivityBusinessBusipageBinding businessPageBinding;
    private PopupWindow popupWindow;
    private ArrayList<PromotionBean> promotionBeanArrayList;
    private ArrayList<CouponListBean> couponListBeenArrayList;
    private NavigationDialog navigationDialog;
    /**
     * Holds the ordinal of a Frag_person.Location value; initPopupWindow uses it to choose the
     * popup's size, animation and gravity, and the share button sets it to BOTTOM before opening
     * the popup.
     */
    private int from = 0;
    private String isPreferredBusiness;    //todo 1为有福袋 0 为无
    private int editShop;
    private String type = ""; //todo 网络类型
    /**
     * Returned from shouldOverrideUrlLoading; the shown code only ever sets it to true, so the
     * WebView never navigates to a tapped link itself.
     */
    private boolean biaoshi = true;
    protected TIMConversationType tencentType;
    /**
     * Gate for the call, location, chat and share buttons; the countdown and showFrameAnimation
     * clear it while they run and set it back when they end.
     */
    private boolean isClick = true;
    private PAdaverise pAdaverise;
    String shopJson;
    CustomProgressDialog dialog;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalOrientation;
    private int mOriginalSystemUiVisibility;

    EditHomeVM editHomeVM = new EditHomeVM();
    GoodsBindBean goodsBindBean = new GoodsBindBean();

    /**
     * Registered for the "h5" action in initData and unregistered in onDestroy; each broadcast
     * reloads the URL built in initData, so it relies on url being set before any broadcast
     * arrives.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            businessPageBinding.wbBusPage.loadUrl(url);
        }
    };
    /**
     * Receives the delayed message posted in onPageStarted and closes the progress dialog about
     * one second after each page starts, whether or not the page has finished loading.
     */
    Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Counts 8 seconds in 1-second ticks, and each tick shows whole seconds left, e.g. 6999 ms /
     * 1000 = 6 "秒后可领取", with taps blocked; onFinish restores the main colour and label and sets
     * isClick back to true.
     */
    CountDownTimer countDownTimer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isClick = false;
            businessPageBinding.llHomeGet.setBackgroundResource(R.color.noget);
            businessPageBinding.tvText.setText(millisUntilFinished / 1000 + "秒后可领取");
        }

        @Override
        public void onFinish() {
            businessPageBinding.llHomeGet.setBackgroundResource(R.color.main);
            businessPageBinding.tvText.setText("领取福袋");
            isClick = true;
        }
    };




    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so Umeng analytics can track this activity's
        // sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Reloads the page every time the activity pauses, so on return the page shows fresh
        // server state (the cache is also off, see initData).
        businessPageBinding.wbBusPage.reload();
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        // Closes the progress dialog left by onPageStarted so it does not outlive the activity's
        // window.
        if(dialog!=null){
            dialog.dismiss();
        }
        // Matches the registerReceiver call in initData; if initData did not run, this call would
        // throw because the receiver was never registered.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Must come first: every later line reads businessPageBinding, which this call creates.
        businessPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_busipage);
        IntentFilter myIntentFilter = new IntentFilter("h5");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        // Must run before the URL is built below, because it sets the type field; without it the
        // URL would carry an empty "type=".
        getCurrentNetType(this);
        pAdaverise = new PAdaverise(this, this);
        editShop = getIntent().getIntExtra("editShop", 0);
        isPreferredBusiness = getIntent().getStringExtra("isPreferredBusiness");
         WebSettings wSet = businessPageBinding.wbBusPage.getSettings();
        businessPageBinding.tvBusinessTitle.setText(getIntent().getStringExtra("nickName"));

        // Runs first, so the wSet calls below override its values; for example builtInZoomControls
        // ends up true here even though the helper sets it false.
        setUpWebViewDefaults(businessPageBinding.wbBusPage);
        setChromeClient();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and newer, lets an https page load some http content such as images
            // instead of blocking it.
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        businessPageBinding.wbBusPage.setHorizontalScrollBarEnabled(false);
        businessPageBinding.wbBusPage.setVerticalScrollBarEnabled(false);
        businessPageBinding.wbBusPage.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        wSet.setJavaScriptEnabled(true);
        wSet.setBuiltInZoomControls(true);
        wSet.setSupportZoom(true);
        wSet.setDatabaseEnabled(true);
        wSet.setLoadWithOverviewMode(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setAllowFileAccess(true);
        wSet.setUseWideViewPort(true);
        wSet.setDomStorageEnabled(true);
        // Turns off the HTTP cache, so every load and every reload from onPause or the "h5"
        // broadcast fetches the page again.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        wSet.setAppCacheEnabled(false);
        wSet.setDomStorageEnabled(true);

        // Defaults to 0 when the caller sets no "isApp" extra; the value is passed on to the page
        // as a query parameter.
        int isApp = getIntent().getIntExtra("isApp", 0);
        // The page gets the login key and the current user's id as businessId, plus the advert and
        // merchant ids from the intent; a missing extra becomes the text "null" in the query, e.g.
        // "&advertId=null".
        url = UrlConstants.urlShare + "/static/new4.0/home/homeShop.html?loginKey=" + UserPref.getLoginKey() + "&businessId=" + UserPref.getUserId() + "&advertId=" + getIntent().getStringExtra("advertId") + "&userId=" + getIntent().getStringExtra("userId") + "&type=" + type + "&isApp=" + isApp;
        businessPageBinding.wbBusPage.loadUrl(url);

        // Closes with RESULT_OK and HOME=1, the same result the back key gives in onKeyDown when
        // the WebView has no history left.
        businessPageBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.putExtra("HOME", "1");
                setResult(RESULT_OK, mIntent);

                finish();
            }
        });
        // Hides the call and location buttons when the intent has no phone number or address, so
        // there is nothing to dial or geocode.
        if (  StringUtils.isBlank(getIntent().getStringExtra("businessTel"))){

            businessPageBinding.llCall.setVisibility(View.GONE);
        }
        if ( StringUtils.isBlank(getIntent().getStringExtra("address"))){
            businessPageBinding.llLocation.setVisibility(View.GONE);
        }
        // editShop == 1 is preview mode: all three contact buttons are shown again even if the
        // checks above hid them, and sharing is removed; their click handlers then only show a
        // toast.
        if (editShop == 1) {
            businessPageBinding.llCall.setVisibility(View.VISIBLE);
            businessPageBinding.llChat.setVisibility(View.VISIBLE);
            businessPageBinding.llLocation.setVisibility(View.VISIBLE);
            businessPageBinding.llShare.setVisibility(View.GONE);
        }
        // "0" means the merchant has no lucky bag to give, so the claim button is greyed and
        // disabled; any other value, including null, leaves it active.
        if (StringUtils.equals(isPreferredBusiness, "0")) {   //TODO 福带是否领完
            businessPageBinding.llHomeGet.setBackgroundColor(getResources().getColor(R.color.grey_cccccc));
            businessPageBinding.llHomeGet.setEnabled(false);
        }

    }

    /**
     * Installs the bottom-bar handlers, MyWebViewClient and the scroll listener; it needs
     * businessPageBinding, so it must run after initData.
     */
    @Override
    public void initListener() {
        businessPageBinding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while isClick is false, i.e. during the countdown or the
                // opening animation; the same gate guards location, chat and share.
                if (isClick) {
                    StatService.onEvent(Ac_business_busipage.this, "RobRedPocket_Click_Phone", "抢福袋点击拨打商家电话", 1);
                    if (editShop == 1) {
                        showToastShort("预览状态该功能无法使用");
                    } else {
                        showCallDialog(Ac_business_busipage.this, getIntent().getStringExtra("businessTel"));
                    }
                }

            }
        });
        businessPageBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {
                    StatService.onEvent(Ac_business_busipage.this, "RobRedPocket_Click_Location", "抢福袋点击商家位置按钮", 1);
                    if (editShop == 1) {
                        showToastShort("预览状态该功能无法使用");
                    } else {
                        initNavigation();
                    }
                }

            }
        });
        businessPageBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {
                    StatService.onEvent(Ac_business_busipage.this, "HomeAdvert_Chat_Click", "首页福袋聊天", 1);
                    if (editShop == 1) {
                        showToastShort("预览状态该功能无法使用");
                    } else {
                        ChatActivity.navToChat(Ac_business_busipage.this, getIntent().getStringExtra("userId"), tencentType, getIntent().getStringExtra("nickName"));
                    }
                }

            }
        });
        // Unlike the other buttons this one does not check isClick or preview mode; it is only
        // blocked by setEnabled(false) in initData when isPreferredBusiness is "0".
        businessPageBinding.llHomeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_business_busipage.this, Ac_Preferential_Pay.class);
                intent.putExtra("businessShopId", getIntent().getStringExtra("businessShopId"));
                intent.putExtra("userId", getIntent().getStringExtra("userId"));
                startActivity(intent);

            }
        });
        businessPageBinding.llGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not gated by isClick; outside preview it passes the merchant's contact and
                // location extras on, with 0 as the default for missing coordinates, and marks the
                // target with userOrbusiness = 1.
                if (editShop == 1) {
                    showToastShort("预览状态该功能无法使用");
                } else {
                    Intent intent = new Intent(Ac_business_busipage.this, Ac_User_Page.class);
                    intent.putExtra("userId", getIntent().getStringExtra("userId"));
                    intent.putExtra("businessTel", getIntent().getStringExtra("businessTel"));
                    intent.putExtra("province", getIntent().getStringExtra("province"));
                    intent.putExtra("city", getIntent().getStringExtra("city"));
                    intent.putExtra("area", getIntent().getStringExtra("area"));
                    intent.putExtra("address", getIntent().getStringExtra("address"));
                    intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                    intent.putExtra("avatar", getIntent().getStringExtra("avatar"));
                    intent.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0));
                    intent.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0));
                    intent.putExtra("userOrbusiness", 1);
                    startActivity(intent);
                }

            }
        });
        businessPageBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClick) {
                    StatService.onEvent(Ac_business_busipage.this, "HomeAdvert_Share_Success", "首页福袋点击分享首页福袋按钮", 1);
                    // Must be set before initPopupWindow, which reads from to build a full-width
                    // popup anchored at the bottom.
                    from = Frag_person.Location.BOTTOM.ordinal();
                    initPopupWindow(R.layout.share_pop);
                }
            }
        });
        // Replaces the plain WebViewClient that setUpWebViewDefaults installed, so link routing
        // and the progress dialog apply from here on.
        businessPageBinding.wbBusPage.setWebViewClient(new MyWebViewClient());

        businessPageBinding.wbBusPage.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // 滑动的距离
                int mHeight = businessPageBinding.toolbar1.getBottom();// 当toolbar完全隐藏时滑动的距离
                if (t - 50 <= 0) {
                    businessPageBinding.toolbar1.setBackgroundResource(R.color.whiteTitle);
                } else if (t - 50 <= mHeight) {
                    //滑动距离小于toolbar高度时，背景透明度渐变
                    float scale = (float) (t - 50) / mHeight;
                    float alpha = (255 * scale);
                    businessPageBinding.toolbar1.setBackgroundColor(Color.argb((int) alpha, 247, 80, 65));
                } else {
                    //超过toolbar高度时设置不透明背景
                    businessPageBinding.toolbar1.setBackgroundColor(Color.argb(255, 247, 80, 65));
                }

            }


            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            // Resets the toolbar to its title colour when the page reaches the top, in case the
            // last scroll event left some of the red showing.
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                businessPageBinding.toolbar1.setBackgroundResource(R.color.whiteTitle);
            }
        });
    }

    /**
     * Offers only the map apps that AMapUtil reports as installed, so the list given to
     * NavigationDialog can be empty.
     */
    public void initNavigation() {
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(Ac_business_busipage.this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(Ac_business_busipage.this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }

        navigationDialog = new NavigationDialog(Ac_business_busipage.this, mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("nav onClick",  UserPref.getMineDw());
                // The full address is the plain concatenation of province, city, area and address;
                // the last argument chooses the map app, 0 from the Baidu button and 1 from the
                // Gaode button.
                AMapUtil.getLatitudeAndLongitude(Ac_business_busipage.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city") + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AMapUtil.getLatitudeAndLongitude(Ac_business_busipage.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city") + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the display width, e.g. 1080 px becomes 864 px; the attributes are
        // set before show() so the first layout already uses this width.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        navigationDialog.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void resultT(HomeAdBeans homeAdBeans) {
        // Result 1 means the bag was claimed: the award data is bound, the label changes and the
        // animation plays. Each known error code gets its own long toast, only 500002 also changes
        // the label, and any other code gives no feedback.
        if (1 == homeAdBeans.getResult()) {
            businessPageBinding.setBean2(homeAdBeans.getHomePageAwardVo());
            businessPageBinding.ivChai.setVisibility(View.VISIBLE);
            businessPageBinding.tvText.setText("福袋已领取");
            showFrameAnimation();

        } else if (homeAdBeans.getErrorCode() == 500001) {
            T.showLong(Ac_business_busipage.this, "首页广告福袋已被抢完");
        } else if (homeAdBeans.getErrorCode() == 500002) {
            T.showLong(Ac_business_busipage.this, "当天已领取该首页广告福袋");
            businessPageBinding.tvText.setText("福袋已领取");
        } else if (homeAdBeans.getErrorCode() == 500005) {
            T.showLong(Ac_business_busipage.this, "您当天领取首页广告福袋已达次数上限");
        } else if (homeAdBeans.getErrorCode() == 900100) {
            T.showLong(Ac_business_busipage.this, "领取首页广告福袋异常");
        }
    }

    /**
     * The amount is divided by 100 for display, e.g. 250 shows "¥ 2.5". A zero amount shows
     * nothing, and a null award object raises a NullPointerException that is caught, leaving the
     * view as it was.
     */
    @Override
    public void resultO(HomeShareBeans shareBeans) {
        try {
            if  (String.valueOf(shareBeans.getShareHomePageAwardVo().getAmount())!=null  &&  shareBeans.getShareHomePageAwardVo().getAmount() !=0 ) {
                businessPageBinding.tvMoney.setText("¥ " + shareBeans.getShareHomePageAwardVo().getAmount() * 1.0 / 100.0);
                showFrameAnimation();

            }
        }catch ( NullPointerException  e){

        }
    }

    private Drawable getDraw(int id) {
        return getResources().getDrawable(id);

    }

    /**
     * Blocks the gated buttons while the animation plays: 16 frames of 93 ms loop (1488 ms per
     * cycle, so about two cycles), and a handler stops it after 3000 ms.
     */
    private void showFrameAnimation() {
        isClick = false;
        //帧动画
        AnimationDrawable animationList = new AnimationDrawable();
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
        // 设置循环播放
        animationList.setOneShot(false);
        businessPageBinding.ivGif.setImageDrawable(animationList);
        businessPageBinding.bg.setVisibility(View.VISIBLE);
        businessPageBinding.ivChai.setVisibility(View.VISIBLE);

        animationList.start(); //开始播放动画
        // The delayed message stops the loop, re-enables isClick and hides the overlay and the
        // ivChai image; this is the only place in showFrameAnimation that sets isClick back to
        // true.
        new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                animationList.stop();
                isClick = true;
                businessPageBinding.bg.setVisibility(View.GONE);
                businessPageBinding.ivChai.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(1, 3000);

    }

    /**
     * Builds the share popup: the from value picks its size, animation and placement, and each
     * platform row closes the popup before starting the share.
     */
    protected void initPopupWindow(int resId) {
        // 加载popupWindow的布局文件
        final View popupWindowView = getLayoutInflater().inflate(resId, null);
        // A bottom popup fills the width and wraps its height; the other side placements wrap the
        // width and fill the height instead.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }

        // 设置半透明背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // A background drawable is set, so a tap outside the popup (it is focusable, the last
        // constructor argument) dismisses it.
        popupWindow.setBackgroundDrawable(dw);

        // Only LEFT, RIGHT and BOTTOM are handled; any other from value creates the popup but
        // never shows it. The anchor is a newly inflated layout used only to position the popup.
        if (Frag_person.Location.LEFT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null),
                    Gravity.LEFT, 0, 500);
        } else if (Frag_person.Location.RIGHT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null),
                    Gravity.RIGHT, 0, 500);
        } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        // 消失时恢复背景透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false leaves touches on the popup's content to the views inside it.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //        获取popupwindow中的控件
        LinearLayout ll_pengyouquan1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_pengyouquan1);
        LinearLayout ll_weixin1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_weixin1);
        LinearLayout ll_qqzone1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qqzone1);
        LinearLayout ll_qq1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qq1);
        ImageView iv_close1 = (ImageView) popupWindowView.findViewById(R.id.iv_close1);

        // The title joins the nickName and about extras with a colon; the shared link points to a
        // separate share page with type fixed to "wifi" and isShare=yes, not to the URL loaded in
        // the WebView.
        final String title = getIntent().getStringExtra("nickName") + ":" + getIntent().getStringExtra("about");
        final String shareUrl = UrlConstants.urlShare + "/static/new4.0/home/shopImpow.html?businessId=" + UserPref.getUserId() + "&advertId=" + getIntent().getStringExtra("advertId") + "&userId=" + getIntent().getStringExtra("userId") + "&type=" + "wifi" + "&isApp=0&isShare=yes";
        ll_pengyouquan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The last argument picks the target: 1 for this Moments row, 2 WeChat, 3 QZone, 4
                // QQ; results come back to the listener field.
                Share.sharepyq1(Ac_business_busipage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 1);
            }
        });
        ll_weixin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_busipage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 2);
            }
        });
        ll_qqzone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_busipage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 3);

            }
        });
        ll_qq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_busipage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 4);
            }
        });

        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Forwards results to UMShareAPI, which Umeng Share needs to finish a share that went through
     * another app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs whenever the share popup closes, by a row tap, the close icon or a tap outside, and
     * calls T.backgroundAlpha with 1.0f.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            T.backgroundAlpha(Ac_business_busipage.this, 1.0f);
        }

    }

    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // A WeChat favourite only shows the "收藏成功" toast; every other successful share is
            // counted and sends a share-award request for this advert.
            if ("WEIXIN_FAVORITE".equals(share_media.name())) {
                T.showShort(Ac_business_busipage.this, "收藏成功");
            } else {
                MobclickAgent.onEvent(Ac_business_busipage.this, "HomeAdvert_Share_Success");
                T.showShort(Ac_business_busipage.this, "分享成功");
                // The award request goes to pAdaverise, to which this activity passed itself in
                // initData.
                pAdaverise.shareAward(getIntent().getStringExtra("advertId"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("plat", "我的分享取消");

        }
    };

    /**
     * Set in initData and read by the "h5" broadcast receiver to reload the same page.
     */
    String url;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;

        // Back first walks back through the WebView's history and consumes the key. With no
        // history left it closes with the HOME=1 result, like llBack; other keys go straight to
        // the default.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (businessPageBinding.wbBusPage.canGoBack()) {
                    businessPageBinding.wbBusPage.goBack();
                    return true;
                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("HOME", "1");
                    setResult(RESULT_OK, mIntent);

                    // There is no break after finish(), so the case falls through to default and
                    // super.onKeyDown also handles the back key.
                    finish();
                }
                // 继续交给父类处理
            default:
                b = super.onKeyDown(keyCode, event);
                break;
        }

        return b;
    }

    /**
     * 获得当前手机网络类型
     */

    public String getCurrentNetType(Context context) {
        // Only Wi-Fi gives "wifi". No network and the listed 2G, 3G and LTE subtypes give the text
        // "null", and any other network type or mobile subtype leaves type unchanged, which is ""
        // on the first call.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            type = "null";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {

            type = "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subType = info.getSubtype();
            if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_GPRS
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE) {
                type = "null";
            } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0 || subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                type = "null";
            } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) { // LTE是3g到4g的过渡，是3.9G的全球标准
                type = "null";
            }
        }
        return type;

    }

    void setChromeClient() {
        // Handles the full-screen video of HTML5 players: the custom view covers the window in
        // landscape, and onHideCustomView undoes every change.
        businessPageBinding.wbBusPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                if (this == null) {
                    return null;
                }
                // Returns the launcher icon as the poster the WebView shows before a video starts.
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.e("setChromeClient","onShowCustomView");
                // If a custom view is already showing, the new request closes the current one and
                // is not shown.
                if (mCustomView != null) {
                    onHideCustomView();
                    return;
                }
                mCustomView = view;
                // The UI flags and orientation are saved before they are changed, so
                // onHideCustomView can put them back exactly.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                mOriginalOrientation = getRequestedOrientation();
                mCustomViewCallback = callback;
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                // The video view goes straight onto the window's decor view at full size, above
                // the layout, and the toolbar and bottom bar are hidden so they do not show
                // through.
                decor.addView(mCustomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                businessPageBinding.toolbar1.setVisibility(View.GONE);
                businessPageBinding.llDown.setVisibility(View.GONE);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                // Forces landscape while the video is full screen; mOriginalOrientation holds the
                // value to restore.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
            }


            @Override
            public void onHideCustomView() {
                Log.e("setChromeClient","onHideCustomView");
                // Undoes onShowCustomView in reverse: removes the view, shows the bars, restores
                // the saved UI flags and orientation, then tells the WebView through the callback
                // that the view is gone.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                decor.removeView(mCustomView);
                mCustomView = null;
                businessPageBinding.toolbar1.setVisibility(View.VISIBLE);
                businessPageBinding.llDown.setVisibility(View.VISIBLE);                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                setRequestedOrientation(mOriginalOrientation);
                // mCustomViewCallback is set only in onShowCustomView, so this line expects a
                // custom view to have been shown first.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
        });
    }
    private Handler mHandler = new Handler();

    /**
     * Sets the base WebView options; initData calls it before its own settings, so any option set
     * in both places takes initData's value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Hide the zoom controls for HONEYCOMB+
            settings.setDisplayZoomControls(false);
        }
        // Remote WebView debugging is switched on only on KitKat or newer and only when the app is
        // built with the debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {

            //19版本开启调试模式
            WebView.setWebContentsDebuggingEnabled(true);


        }
        // A plain client keeps links inside this WebView until initListener replaces it with
        // MyWebViewClient.
        webView.setWebViewClient(new WebViewClient());

    }
    /**
     * Sends the page's links to other screens instead of loading them here, and shows a short
     * progress dialog each time a page starts loading.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("main", "should : " + url);
            // Bridge-loaded URLs and null skip the routing and only return biaoshi.
            if (url != null && !url.contains("wvjbscheme://__BRIDGE_LOADED_")) {
                try {

                    // The URL is decoded as UTF-8 before matching, so encoded forms still match;
                    // the Ac_Mall branch receives the decoded text, while Ac_second_link receives
                    // the raw url.
                    String text = URLDecoder.decode(url, "utf-8");
                    if (text.contains("http://(null)")) {
                        biaoshi = true;
                    } else {
                        // Any decoded link containing "shoppingmall" opens Ac_Mall with index
                        // "businessPage"; every other link opens Ac_second_link.
                        if (text.contains("shoppingmall")) {
                            Intent intent = new Intent(Ac_business_busipage.this, Ac_Mall.class);
                            intent.putExtra("index", "businessPage");
                            intent.putExtra("url", text);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(Ac_business_busipage.this, Ac_second_link.class);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Returning true tells the WebView the app handled the link, so the current page stays
            // loaded.
            return biaoshi;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // The dialog is created once and reused; it is not shown again while it is already
            // showing or after the activity has started finishing.
            if (dialog == null) {
                dialog = new CustomProgressDialog(Ac_business_busipage.this);
            }
            if (dialog != null) {
                if (!dialog.isShowing() && !isFinishing()) {
                    dialog.show();
                }
            }
            // Queues the one-second dismiss in mHander; a page that starts twice within that
            // second gets two messages, and the first one closes the dialog.
            mHander.sendEmptyMessageDelayed(0, 1000);
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Turns JavaScript back on after each page, keeping it enabled as set in initData and
            // setUpWebViewDefaults.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

    }

}
