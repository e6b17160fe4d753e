/*
 * An advertiser home page is shown in a WebView, with a bottom bar to claim a reward bag, call the
 * business, chat, navigate to its address, open its profile or share the page. initData reads
 * Intent extras to choose between a normal viewing mode and a preview/edit mode (editShop == 1),
 * builds the page URL and starts an 8-second countdown that locks the claim button. The listeners
 * use the isClick flag to ignore taps while the countdown or the reward animation runs. PAdaverise
 * performs the claim and share requests and reports back through resultT and resultO. A custom
 * WebChromeClient moves full-screen video into the window's decor view and restores the layout
 * afterwards.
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
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.jaldelor.moumoulook.databinding.ActivityBusinessHomepageBinding;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the VTInterface callback target for PAdaverise, so claim results arrive in resultT and
 * share-reward results in resultO.
 */
public class Ac_business_homepage extends Ac_base implements VTInterface<HomeAdBeans, HomeShareBeans> {
    private ActivityBusinessHomepageBinding businessPageBinding;
    private PopupWindow popupWindow;
    /**
     * Network label from getCurrentNetType; it must be set before initData builds url, because its
     * value is encoded into the page's type parameter.
     */
    private String type = "";
    /**
     * Return value of shouldOverrideUrlLoading; it is only ever assigned true, so every navigation
     * the page starts is intercepted.
     */
    private boolean biaoshi = true;
    /**
     * Ordinal of a Frag_person.Location value; initPopupWindow uses it to choose the popup's size,
     * animation and placement.
     */
    private int from = 0;
    /**
     * Tap gate for the bottom-bar buttons: false while the countdown ticks and during the
     * three-second reward animation, true otherwise.
     */
    private boolean isClick = true;
    private PAdaverise pAdaverise;
    private NavigationDialog navigationDialog;
    /**
     * 1 means preview/edit mode, which disables the contact actions and turns the claim button
     * into a way back to the editor.
     */
    private int editShop;
    EditHomeVM editHomeVM = new EditHomeVM();
    GoodsBindBean goodsBindBean = new GoodsBindBean();
    private ArrayList<CouponListBean> couponListBeenArrayList;
    private ArrayList<PromotionBean> promotionBeanArrayList;
    CustomProgressDialog dialog;
    /**
     * Passed unchanged to ChatActivity.navToChat when chat opens; no shown code assigns it.
     */
    protected TIMConversationType tencentType;
    /**
     * Holds the full-screen video view between onShowCustomView and onHideCustomView; non-null
     * means full screen is active.
     */
    private View mCustomView;//全屏播放视频用的变量
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Orientation saved before full-screen video forces landscape, restored when it ends.
     */
    private int mOriginalOrientation;
    /**
     * Decor-view UI flags saved before the immersive flags are applied, so they can be put back
     * exactly.
     */
    private int mOriginalSystemUiVisibility;
    private Handler mHandler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        // Reloading here, before super.onPause, means the page is fetched again each time the
        // activity leaves the foreground.
        businessPageBinding.wbBusPage.reload();
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The timer is a field that runs on its own; cancelling it stops later ticks from touching
        // the binding after the activity is gone.
        countDownTimer.cancel();
        // Pairs with registerReceiver in initData; onDestroy assumes initData already ran, or
        // unregistering an unknown receiver throws.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * 动态注册的广播接收器，收到后重新加载页面
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the page URL built in initData rather than a URL from the broadcast, so the
            // sender only triggers a refresh.
            businessPageBinding.wbBusPage.loadUrl(url);
        }
    };
    String url;
    String shopJson;

    @Override
    public void initData() {
        // Binding must exist first, because every later step and every listener reaches views
        // through businessPageBinding.
        businessPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_homepage);
        //接收重新加载h5页面的广播
        IntentFilter myIntentFilter = new IntentFilter();
        // Any broadcast with the action "h5" reaches mBroadcastReceiver while the activity is
        // alive.
        myIntentFilter.addAction("h5");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        // Called only for its side effect of setting type, which the URL below embeds.
        getCurrentNetType(this);
        pAdaverise = new PAdaverise(this, this);

        editShop = getIntent().getIntExtra("editShop", 0);
        Intent intent1 = getIntent();
        // May be null when the caller sent no "homepage" extra; the state checks below are then
        // skipped entirely.
        editHomeVM = (EditHomeVM) intent1.getSerializableExtra("homepage");
        if (null != editHomeVM) {
            Log.d("lichao", "editHomeVM.getState(): " + editHomeVM.getState());
            // Review state: 0 shows the preview bar, 1 shows the normal bottom bar, 2 shows a
            // "review failed, please edit again" toast and hides the preview bar.
            if (editHomeVM.getState() == 0) {
                businessPageBinding.llDown.setVisibility(View.GONE);
                businessPageBinding.llPreview.setVisibility(View.VISIBLE);
            } else if (editHomeVM.getState() == 1) {
                businessPageBinding.llDown.setVisibility(View.VISIBLE);
                businessPageBinding.llPreview.setVisibility(View.GONE);
            } else if (editHomeVM.getState() == 2) {
                T.showLong(this, "审核未通过，请您重新编辑");
                businessPageBinding.llPreview.setVisibility(View.GONE);
            }
        }
        // In edit mode the goods, coupon and promotion data are kept so they can be handed back to
        // the editor when the button is tapped.
        if (editShop == 1) {
            goodsBindBean = (GoodsBindBean) intent1.getSerializableExtra("goodsBean");
            couponListBeenArrayList = (ArrayList<CouponListBean>) intent1.getSerializableExtra("couponListBeenArrayList");
            promotionBeanArrayList = (ArrayList<PromotionBean>) intent1.getSerializableExtra("promotionBeanArrayList");
            businessPageBinding.tvText.setText("编辑");
            businessPageBinding.llTuiguangGet.setVisibility(View.VISIBLE);
            businessPageBinding.llTuiguangGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(Ac_business_homepage.this, "HomeAdvert_Publish");
                    // The same state codes decide what the promote button does: 0 reports "under
                    // review", 1 opens Ac_spread with getAbout() as the "abort" extra, 2 asks for
                    // re-editing.
                    if (editHomeVM.getState() == 0) {
                        T.showLong(Ac_business_homepage.this, "您的信息正在审核中");
                    } else if (1 == editHomeVM.getState()) {
                        Intent intent = new Intent(Ac_business_homepage.this, Ac_spread.class);
                        intent.putExtra("abort",editHomeVM.getAbout());
                        startActivity(intent);
                    } else if (2 == editHomeVM.getState()) {
                        T.showLong(Ac_business_homepage.this, "审核未通过,请重新编辑");
                    }
                }
            });
        } else {
            businessPageBinding.llTuiguangGet.setVisibility(View.GONE);
            businessPageBinding.tvText.setText("领取");
        }


        // A missing balance extra leaves the button enabled with no countdown; "0" marks it fully
        // claimed; any other value starts the 8-second lock.
        if (getIntent().getStringExtra("balance") != null) {
            if ("0".equals(getIntent().getStringExtra("balance"))) {
                businessPageBinding.llHomeGet.setBackgroundResource(R.color.noget);
                businessPageBinding.tvText.setText("已被领完");
                businessPageBinding.tvText.setTextColor(ContextCompat.getColor(this, R.color.main));
            } else {
                countDownTimer.start();
            }
        }

        //精准推广提示气泡
        String balance = getIntent().getStringExtra("balance");
        String shareAwardState = getIntent().getStringExtra("shareAwardState");
        // The hint bubble stays visible only in viewing mode, with balance not "0" and
        // shareAwardState not "1"; for example balance "5" and shareAwardState "0" shows it.
        if (editShop == 1 || "0".equals(balance) || "1".equals(shareAwardState)) {
            businessPageBinding.tvQipao.setVisibility(View.GONE);
        } else {
            businessPageBinding.tvQipao.setVisibility(View.VISIBLE);
        }

        // The same settings object is configured again below after setUpWebViewDefaults, so the
        // later calls win; built-in zoom controls end up enabled even though the defaults turn
        // them off.
        WebSettings wSet = businessPageBinding.wbBusPage.getSettings();
        //接收标题
        businessPageBinding.tvBusinessTitle.setText(getIntent().getStringExtra("nickName"));
        setUpWebViewDefaults(businessPageBinding.wbBusPage);
        setChromeClient();
        // Mixed-content mode exists only from Lollipop on; compatibility mode lets some insecure
        // subresources load on a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //支持js
        wSet.setJavaScriptEnabled(true);
        //开启内置缩放控件
        wSet.setBuiltInZoomControls(true);
        //可用捏合手势进行放大缩小
        wSet.setSupportZoom(true);
        //开启数据库存储功能
        wSet.setDatabaseEnabled(true);

        //有概览模式
        wSet.setLoadWithOverviewMode(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置可以访问文件
        wSet.setAllowFileAccess(true);
        // 支持viewport
        wSet.setUseWideViewPort(true);
        wSet.setDomStorageEnabled(true);
        // With no HTTP cache and no app cache, each load and each reload from onPause or the
        // broadcast fetches fresh content.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        wSet.setAppCacheEnabled(false);
        wSet.setDomStorageEnabled(true);
        // isApp is an int extra defaulting to 0 and is appended to the URL unencoded.
        int isApp = getIntent().getIntExtra("isApp", 0);
        // Each value passes through encodeParam, so a missing extra becomes the literal text
        // "null"; for example, with no advertId extra the query reads advertId=null.
        url = UrlConstants.urlShare + "/static/new4.0/home/homeIndex.html?loginKey=" + encodeParam(UserPref.getLoginKey()) + "&businessId=" + encodeParam(String.valueOf(UserPref.getUserId())) + "&advertId=" + encodeParam(getIntent().getStringExtra("advertId")) + "&userId=" + encodeParam(getIntent().getStringExtra("userId")) + "&type=" + encodeParam(type) + "&isApp=" + isApp;
        businessPageBinding.wbBusPage.loadUrl(url);
        businessPageBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.putExtra("HOME", "1");
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });

        //商家电话为空时隐藏拨打按钮
        if (StringUtils.isBlank(getIntent().getStringExtra("businessTel"))) {
            businessPageBinding.llCall.setVisibility(View.GONE);
        }
        //地址为空时隐藏位置按钮
        if (StringUtils.isBlank(getIntent().getStringExtra("address"))) {
            businessPageBinding.llLocation.setVisibility(View.GONE);
        }

        //编辑预览首页时
        if (editShop == 1) {
            // Edit mode shows these buttons even when the phone or address is blank, since each
            // click only shows a preview toast; share is hidden.
            businessPageBinding.llCall.setVisibility(View.VISIBLE);
            businessPageBinding.llChat.setVisibility(View.VISIBLE);
            businessPageBinding.llLocation.setVisibility(View.VISIBLE);
            businessPageBinding.llShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        businessPageBinding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while isClick is false, so a button pressed during the
                // countdown or the animation does nothing at all.
                if (isClick) {
                    StatService.onEvent(Ac_business_homepage.this, "RobRedPocket_Click_Phone", "抢福袋点击拨打商家电话", 1);
                    if (editShop == 1) {
                        showToastShort("预览状态该功能无法使用");
                    } else {
                        showCallDialog(Ac_business_homepage.this, getIntent().getStringExtra("businessTel"));
                    }
                }
            }
        });
        businessPageBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    StatService.onEvent(Ac_business_homepage.this, "RobRedPocket_Click_Location", "抢福袋点击商家位置按钮", 1);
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
            public void onClick(View v) {
                if (isClick) {
                    StatService.onEvent(Ac_business_homepage.this, "HomeAdvert_Chat_Click", "首页福袋聊天", 1);
                    if (editShop == 1) {
                        showToastShort("预览状态该功能无法使用");
                    } else {
                        ChatActivity.navToChat(Ac_business_homepage.this, getIntent().getStringExtra("userId"), tencentType, getIntent().getStringExtra("nickName"));
                    }
                }
            }
        });
        // One button with two roles: in edit mode it returns to the editor, otherwise it claims
        // the reward bag for this advert.
        businessPageBinding.llHomeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    MobclickAgent.onEvent(Ac_business_homepage.this, "Award_HomeAdvert_RedPackage");
                    StatService.onEvent(Ac_business_homepage.this, "Award_HomeAdvert_RedPackage", "首页福袋点击领取首页福袋", 1);
                    // Reopens Ac_Edit_HomePage with the data received in initData and type "2",
                    // then finishes so the preview does not stay on the back stack.
                    if (editShop == 1) {
                        Intent intent = new Intent(Ac_business_homepage.this, Ac_Edit_HomePage.class);
                        intent.putExtra("homepage", editHomeVM);
                        intent.putExtra("goodsBean", goodsBindBean);
                        // Lists are forwarded only when non-empty; a null or empty list is left
                        // out of the Intent instead of being sent empty.
                        if (null != couponListBeenArrayList && couponListBeenArrayList.size() > 0) {
                            intent.putExtra("couponListBeenArrayList", couponListBeenArrayList);
                        }

                        if (null != promotionBeanArrayList && promotionBeanArrayList.size() > 0) {
                            Log.d("lichao", promotionBeanArrayList.size() + promotionBeanArrayList.get(0).getActionTitle());
                            intent.putExtra("promotionBeanArrayList", promotionBeanArrayList);
                        }
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        finish();
                    } else {
                        //领取首页福袋
                        String advertId = getIntent().getStringExtra("advertId");
                        // The button turns grey before the request returns; Integer.valueOf throws
                        // NumberFormatException for a non-numeric advertId, and an empty or
                        // missing id skips the claim.
                        if (!TextUtils.isEmpty(advertId)) {
                            businessPageBinding.llHomeGet.setBackgroundResource(R.color.noget);
                            //领取首页广告福袋
                            pAdaverise.getGomeAd(Integer.valueOf(advertId));
                        }
                    }
                }
            }
        });
        // Opens the business profile with the contact and location extras copied from this Intent;
        // missing coordinates are sent as 0.0, and userOrbusiness is fixed at 1.
        businessPageBinding.llGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editShop == 1) {
                    showToastShort("预览状态该功能无法使用");
                } else {
                    Intent intent = new Intent(Ac_business_homepage.this, Ac_User_Page.class);
                    intent.putExtra("userId", getIntent().getStringExtra("userId"));
                    intent.putExtra("businessTel", getIntent().getStringExtra("businessTel"));
                    intent.putExtra("province", getIntent().getStringExtra("province"));
                    intent.putExtra("city", getIntent().getStringExtra("city"));
                    intent.putExtra("area", getIntent().getStringExtra("area"));
                    intent.putExtra("address", getIntent().getStringExtra("address"));
                    intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                    intent.putExtra("avatar", getIntent().getStringExtra("avatar"));
                    intent.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0.0));
                    intent.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0.0));
                    intent.putExtra("userOrbusiness", 1);
                    startActivity(intent);
                }
            }
        });
        businessPageBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    StatService.onEvent(Ac_business_homepage.this, "HomeAdvert_Share_Success", "首页福袋点击分享首页福袋按钮", 1);
                    // Sharing always uses the bottom-sheet layout of the popup.
                    from = Frag_person.Location.BOTTOM.ordinal();
                    initPopupWindow(R.layout.share_pop);
                }
            }
        });
        businessPageBinding.wbBusPage.setWebViewClient(new MyWebViewClient());
        // Fades the toolbar from the white title colour to an opaque red as the page scrolls past
        // the first 50 pixels.
        businessPageBinding.wbBusPage.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //toolBar的高度
                int height = businessPageBinding.toolbar1.getBottom();
                // Worked example: with a toolbar bottom of 200 and t = 100, scale = 50 / 200 =
                // 0.25 and alpha = 63.75, used as 63; from t = 250 onwards alpha is 255.
                if ((t - 50) <= 0) {
                    businessPageBinding.toolbar1.setBackgroundResource(R.color.whiteTitle);
                } else if ((t - 50) <= height) {
                    float scale = (float) (t - 50) / height;
                    float alpha = 255 * scale;
                    businessPageBinding.toolbar1.setBackgroundColor(Color.argb((int) alpha, 247, 80, 65));
                } else {
                    businessPageBinding.toolbar1.setBackgroundColor(Color.argb((int) 255, 247, 80, 65));
                }
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            // Reaching the top always resets the white background, even if the last scroll offset
            // left a partial alpha.
            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                businessPageBinding.toolbar1.setBackgroundResource(R.color.whiteTitle);
            }


        });
    }

    /**
     * Offers one navigation entry per installed map app, found with AMapUtil.isInstallByRead, so
     * the list can be empty when neither is installed.
     */
    public void initNavigation() {
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this, mAmap);
        // The address is the plain concatenation province + city + area + address; the button from
        // getBaidu passes 0 and the one from getGaode passes 1 to
        // AMapUtil.getLatitudeAndLongitude.
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zmf onClick", UserPref.getMineDw());
                AMapUtil.getLatitudeAndLongitude(Ac_business_homepage.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city") + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_business_homepage.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city") + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 80% of the display width, for example 864 pixels on a 1080-pixel-wide
        // screen.
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void resultT(HomeAdBeans homeAdBeans) {
        // Result 1 is a successful claim: the award data is bound, the button reads "bag claimed"
        // and the animation plays; other outcomes are read from getErrorCode.
        if (1 == homeAdBeans.getResult()) {
            businessPageBinding.setBean2(homeAdBeans.getHomePageAwardVo());
            businessPageBinding.ivChai.setVisibility(View.VISIBLE);
            businessPageBinding.tvText.setText("福袋已领取");
            /**
             * 播放动画
             */
            showFrameAnimation();
        } else if (homeAdBeans.getErrorCode() == 500001) {
            // 500001 means all bags are taken, 500002 already claimed today, 500005 the daily
            // limit was reached, and 900100 a claim error; any other code shows nothing and leaves
            // the button grey.
            T.showLong(this, "首页广告福袋已被抢完");
        } else if (homeAdBeans.getErrorCode() == 500002) {
            T.showLong(this, "当天已领取该首页广告福袋");
            businessPageBinding.tvText.setText("福袋已领取");
        } else if (homeAdBeans.getErrorCode() == 500005) {
            T.showLong(this, "您当天领取首页广告福袋已达次数上限");
        } else if (homeAdBeans.getErrorCode() == 900100) {
            T.showLong(this, "领取首页广告福袋异常");
        }
    }

    @Override
    public void resultO(HomeShareBeans shareBeans) {
        // A NullPointerException, such as from a response with no share award object, is caught
        // and ignored, so nothing is shown.
        try {
            if (String.valueOf(shareBeans.getShareHomePageAwardVo().getAmount()) != null && shareBeans.getShareHomePageAwardVo().getAmount() != 0) {
                // Amount is divided by 100 for display, so 250 shows as "¥ 2.5"; an amount of 0
                // shows nothing and plays no animation.
                businessPageBinding.tvMoney.setText("¥ " + shareBeans.getShareHomePageAwardVo().getAmount() * 1.0 / 100);
                showFrameAnimation();
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Runs 8 seconds with a tick each second; the button stays locked and grey until onFinish
     * re-enables it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(8000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isClick = false;
            businessPageBinding.llHomeGet.setBackgroundResource(R.color.noget);
            // Integer division truncates: a tick at 7990 ms remaining reads "7 seconds until you
            // can claim".
            businessPageBinding.tvText.setText(millisUntilFinished / 1000 + "秒后可领取");
        }

        @Override
        public void onFinish() {
            // Restores the main colour and the claim label and reopens the buttons once the 8
            // seconds end.
            businessPageBinding.llHomeGet.setBackgroundResource(R.color.main);
            businessPageBinding.tvText.setText("领取福袋");
            isClick = true;
        }
    };

    /**
     * Dismisses the page-loading dialog; onPageStarted posts to it one second after each load
     * begins, whether or not the page has finished.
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
     * Share outcome callback handed to Share.sharepyq1 for each share target in the popup.
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A favourite on WEIXIN_FAVORITE only shows a toast; any other successful share hides
            // the hint bubble and asks PAdaverise for the share reward, whose answer arrives in
            // resultO.
            if ("WEIXIN_FAVORITE".equals(share_media.name())) {
                T.showShort(Ac_business_homepage.this, "收藏成功");
            } else {
                MobclickAgent.onEvent(Ac_business_homepage.this, "HomeAdvert_Share_Success");
                T.showShort(Ac_business_homepage.this, "分享成功");
                businessPageBinding.tvQipao.setVisibility(View.GONE);
                //分享福袋增加点量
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

    private Drawable getDraw(int id) {
        return this.getResources().getDrawable(id);
    }

    /**
     * String.valueOf turns null into "null" before encoding; UTF-8 is a charset every Java
     * platform must support, so the empty-string fallback is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * 帧动画
     */
    private void showFrameAnimation() {
        // Blocks the buttons while the reward animation is on screen; the delayed message below
        // reopens them.
        isClick = false;
        final AnimationDrawable animationList = new AnimationDrawable();
        // Sixteen frames of 93 ms make one cycle of 1488 ms, so the looping animation runs about
        // two cycles before the 3-second stop.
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
        animationList.setOneShot(false);//一次执行完，置为 TRUE，反之，置为false
        businessPageBinding.ivGif.setImageDrawable(animationList);
        businessPageBinding.bg.setVisibility(View.VISIBLE);
        businessPageBinding.ivChai.setVisibility(View.VISIBLE);
        animationList.start();
        //3秒后停止动画，隐藏图片，恢复点击
        new Handler() {
            // Runs once, 3000 ms after start: it stops the animation, hides the overlay and the
            // image, and sets isClick back to true.
            @Override
            public void dispatchMessage(android.os.Message msg) {
                super.dispatchMessage(msg);
                animationList.stop();
                isClick = true;
                businessPageBinding.bg.setVisibility(View.GONE);
                businessPageBinding.ivChai.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * The parameter is a layout resource id despite its name; the share button passes
     * R.layout.share_pop.
     */
    protected void initPopupWindow(int position) {
        View popupWindow_view = getLayoutInflater().inflate(position, null);
        // BOTTOM gives a full-width, content-height sheet with a fade animation; any other value
        // gives a content-width, full-height panel.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        }
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }
        // Translucent black background (alpha 0x50 out of 0xFF) behind the popup; the popup is
        // focusable, so outside taps dismiss it.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        // LEFT and RIGHT are placed at a 500-pixel vertical offset; BOTTOM sits at the bottom
        // centre with no offset.
        if (Frag_person.Location.LEFT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.LEFT, 0, 500);
        } else if (Frag_person.Location.RIGHT.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.RIGHT, 0, 500);
        } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        /**
         *  取得控件
         */
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        LinearLayout ll_pengyouquan1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_pengyouquan1);
        LinearLayout ll_weixin1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_weixin1);
        LinearLayout ll_qqzone1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_qqzone1);
        LinearLayout ll_qq1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_qq1);
        ImageView iv_close1 = (ImageView) popupWindow_view.findViewById(R.id.iv_close1);
        // Title is nickName, a colon and the "about" extra; a missing extra appears as the text
        // "null" in the shared title.
        String title = getIntent().getStringExtra("nickName") + ":" + getIntent().getStringExtra("about");
        // The shared link fixes type=wifi, isApp=0 and isShare=yes, unlike the page URL, which
        // uses the detected network type and the isApp extra.
        String shareUrl = UrlConstants.urlShare + "/static/new4.0/home/homeImpow.html?businessId=" +
                encodeParam(String.valueOf(UserPref.getUserId())) + "&advertId=" + encodeParam(getIntent().getStringExtra("advertId")) + "&userId=" + encodeParam(getIntent().getStringExtra("userId")) +
                "&type=wifi&isApp=0&isShare=yes";

        // Each share row first dismisses the popup and then calls Share.sharepyq1 with the same
        // content; only the last argument differs, 1 to 4, one value per row.
        ll_pengyouquan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_homepage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 1);
            }
        });
        ll_weixin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_homepage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 2);
            }
        });
        ll_qqzone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_homepage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 3);
            }
        });
        ll_qq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_business_homepage.this, getIntent().getStringExtra("avatar"), title, "全民营销时代，你的广告你做主。即刻下载领取更多红包", shareUrl, listener, 4);
            }
        });
        iv_close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //恢复背景透明度
            T.backgroundAlpha(Ac_business_homepage.this, 1f);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can finish share flows that returned to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean state;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back steps through the WebView's history first; only when the page cannot go
                // back is the "HOME" result set and the activity finished.
                if (businessPageBinding.wbBusPage.canGoBack()) {
                    businessPageBinding.wbBusPage.goBack();
                    state = true;
                    return true;
                } else {
                    // Same result as the back arrow: RESULT_OK with HOME = "1", so the caller can
                    // treat both exits alike.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("HOME", "1");
                    setResult(RESULT_OK, mIntent);
                    finish();
                    break;
                }
            default:
        }

        // After finish() the key still reaches super.onKeyDown, which reports it as handled or
        // not.
        state = super.onKeyDown(keyCode, event);
        return state;
    }

    public String getCurrentNetType(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network yields "null"; Wi-Fi is the only case here that yields "wifi".
        if (info == null) {
            type = "null";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "wifi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Each mobile subtype listed below also yields "null"; a subtype not listed leaves
            // type unchanged, which is "" on the first call.
            int subType = info.getSubtype();
            if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_GPRS
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE) {
                type = "null";
            } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                type = "null";
            } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {// LTE是3g到4g的过渡，是3.9G的全球标准
                type = "null";
            }
        }
        // Returns the same value it stores in the type field.
        return type;
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("main", "should : " + url);
            if (null != url && !url.contains("wvjbscheme://__BRIDGE_LOADED_")) {
                try {
                    String text = URLDecoder.decode(url, "utf-8");
                    if (text.contains("http://(null)")) {
                        biaoshi = true;
                    } else if (text.contains("shoppingmall")) {
                        Intent intent = new Intent(Ac_business_homepage.this, Ac_Mall.class);
                        intent.putExtra("index", "businessPage");
                        intent.putExtra("url", text);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Ac_business_homepage.this, Ac_second_link.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Returning true tells the WebView not to load the URL itself, so links never navigate
            // inside this page.
            return biaoshi;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The dialog is created once and reused; isFinishing prevents showing it while the
            // activity is closing.
            if (null == dialog) {
                dialog = new CustomProgressDialog(Ac_business_homepage.this);
            }
            if (null != dialog && !dialog.isShowing() && !isFinishing()) {
                dialog.show();
            }
            // Each page start posts a dismiss one second later, so the dialog shows for about a
            // second per load.
            mHander.sendEmptyMessageDelayed(0, 1000);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again after every finished load, matching what initData
            // and setUpWebViewDefaults already set.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }
    }


    void setChromeClient() {
        businessPageBinding.wbBusPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                if (this == null) {
                    return null;
                }

                // Gives inline video the launcher icon as its placeholder image instead of the
                // WebView default.
                return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.e("setChromeClient", "onShowCustomView");
                //如果已有全屏视图，先将其隐藏
                if (mCustomView != null) {
                    // A second show request while one video is full screen ends the current one
                    // and does not show the new view.
                    onHideCustomView();
                    return;
                }
                mCustomView = view;
                // Saving UI flags and orientation before changing them lets onHideCustomView
                // restore the exact previous state.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                mOriginalOrientation = getRequestedOrientation();
                mCustomViewCallback = callback;
                // The video view covers the whole decor view; the toolbar and bottom bar are
                // hidden so they do not show beside it.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                decor.addView(mCustomView, lp);

                //关掉当前tooBar
                businessPageBinding.toolbar1.setVisibility(View.GONE);
                businessPageBinding.llDown.setVisibility(View.GONE);
// 隐藏系统UI，并设置为全屏、沉浸式体验
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
// 设置为横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                Log.e("setChromeClient", "onHideCustomView");
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                decor.removeView(mCustomView);
                mCustomView = null;

//显示关掉的界面控件
                businessPageBinding.toolbar1.setVisibility(View.VISIBLE);
                businessPageBinding.llDown.setVisibility(View.VISIBLE);
// 恢复系统ui以及屏幕方向
                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                setRequestedOrientation(mOriginalOrientation);
                // Tells the WebView the custom view is gone, then clears the callback so a later
                // show starts cleanly.
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
        });
    }


    @TargetApi(11)
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Disable built-in zoom
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);//打开本地存储

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Hide the zoom controls for HONEYCOMB+
            settings.setDisplayZoomControls(false);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web content is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // Installs a plain client; initListener later replaces it with MyWebViewClient, since a
        // WebView keeps only the last client set.
        webView.setWebViewClient(new WebViewClient());
    }
}
