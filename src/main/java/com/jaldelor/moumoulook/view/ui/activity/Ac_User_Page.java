/*
 * Shows a user's or business's profile as a web page and keeps a local list of that user's ads,
 * which the page refers to by position. `initData` loads either newUser.html or history_lucky.html
 * depending on the `userOrbusiness` extra. It also asks `PuserHistory` for the first page of ads;
 * the presenter answers through `resultT` (ad pages) and `resultO` (follow results). The page
 * talks back by navigating to marker URLs that `MyWebViewClient` intercepts: "loadindex=N" opens
 * the Nth stored ad, and "UserHref…page=N" fetches another page. A progress dialog shown on page
 * start is dismissed by a handler one second later, and the toolbar fades in as the page scrolls.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBeans;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.UserDetail;
import com.jaldelor.moumoulook.presenter.PuserHistory;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.JavaScriptInterface;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.ui.adapter.BusshistroyAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.CustomProgressDialog;
import com.jaldelor.moumoulook.view.widget.ScrollWebView;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_User_Page extends Ac_base implements VTInterface<BusHistoryListBeans,GuanzhuBean> {


    /**
     * Created in `initData` with this activity as its callback target, so its results arrive in
     * `resultT`/`resultO`.
     */
    private PuserHistory puserHistory;
    private  UserDetail beenguanzhu = new UserDetail();
    private boolean mflag = true;
    private ImageView iv_icon;
    private ImageView iv_level;
    private TextView tv_level;
    private TextView tv_guanzhu;
    private TextView tv_renqi;
    private ScrollWebView web;
    private LinearLayoutManager layoutManager;
    private BusshistroyAdapter adapter;
    private List<BusHistoryListBean> bean = new ArrayList<>();
    private RedRainBean bean2 = new RedRainBean();
    /**
     * Accumulates every ad page the presenter returns; each result is appended, never replaced.
     * The indexes in "loadindex" URLs are resolved against this combined list.
     */
    private List<BusHistoryListBean> busHistoryListBeens = new ArrayList<>();
    /**
     * Last position parsed from a "loadindex" URL.
     */
    private int index;
    private int height;
    private Button btn_guanzhu;
    private TextView tv_business_title;
    private Toolbar toolbar3;
    private LinearLayout ll_call;

    private LinearLayout ll_chat;

    private LinearLayout ll_back,ll_location;
    private TextView tv_address;
    private int userOrbusiness;
    private NavigationDialog navigationDialog;
    /**
     * Raw page value from the last "UserHref" URL, starting at 0. `resultT` updates the title only
     * while it is 0.
     */
    private int begin;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__user__page);
        web = (ScrollWebView) findViewById(R.id.web);
        ll_call = (LinearLayout) findViewById(R.id.ll_call);
        ll_call = (LinearLayout) findViewById(R.id.ll_call);
        ll_chat = (LinearLayout) findViewById(R.id.ll_chat);
        ll_back =  (LinearLayout) findViewById(R.id.ll_back);
        ll_location =  (LinearLayout) findViewById(R.id.ll_location);
        tv_business_title = (TextView) findViewById(R.id.tv_business_title);
        toolbar3 = (Toolbar) findViewById(R.id.toolbar3);
        toolbar3.setBackgroundResource(R.color.whiteTitle);
        WebSettings wSet = web.getSettings();
        // Mixed-content mode only exists from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        wSet.setJavaScriptEnabled(true);
        wSet.setBuiltInZoomControls(true);//设置是否出现zoom控件
        wSet.setSupportZoom(true);//支持缩放？
        wSet.setDatabaseEnabled(true);//允许使用数据库
        wSet.setLoadWithOverviewMode(true);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setAllowFileAccess(true);
        wSet.setUseWideViewPort(true);
        wSet.setDomStorageEnabled(true);//可以使用
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        wSet.setAppCacheEnabled(false);
        wSet.setDomStorageEnabled(true);
        // Page scripts reach `JavaScriptInterface` as `window.Android`.
        web.addJavascriptInterface(new JavaScriptInterface() ,"Android"); // 添加js交互接口类，并起别名 Android
        web.setWebViewClient(new MyWebViewClient());
        // The first ad page, from offset 0, is requested before the page loads; the reply arrives
        // asynchronously in `resultT`.
        puserHistory = new PuserHistory(this,this);
        puserHistory.getUserList(getIntent().getStringExtra("userId"),0);
        // A missing extra gives 0, which selects the user page (newUser.html) rather than
        // history_lucky.html.
        userOrbusiness = getIntent().getIntExtra("userOrbusiness",0);


        String url;
        if (userOrbusiness==0){
            url = UrlConstants.urlShare+"/static/H5-3.0/newUser.html?key="+UserPref.getLoginKey()+"&userId="+getIntent().getStringExtra("userId");
        }else {
            url = UrlConstants.urlShare+"/static/H5-3.0/history_lucky.html?key="+UserPref.getLoginKey()+"&userId="+getIntent().getStringExtra("userId");
        }
        web.loadUrl(url);

        //判断是否有电话
        if (StringUtils.isBlank(getIntent().getStringExtra("businessTel"))){
            // The call button's click handler reads this same extra, so it is only reachable when
            // a number exists.
            ll_call.setVisibility(View.GONE);

        }
        //判断是否有商家位置
        if (StringUtils.isBlank(getIntent().getStringExtra("address"))){
            // Hidden because the navigation dialog builds its address from the intent extras.
            ll_location.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        //滑动web
        web.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

                // 获取标题栏的高度
                final int mHeight = toolbar3.getBottom();
                // 若在0-toolbar的高度之内，设置半透明
                if (t - 50 <= 0) {

                    toolbar3.setBackgroundResource(R.color.whiteTitle);
                } else if (t - 50 <= mHeight) {
                    // 颜色渐变
                    final float scale = (float) (t-50) / mHeight;
                    final float alphaValue = scale * 255;
                    int rgb = Color.argb((int) alphaValue, 247, 80, 65);
                    toolbar3.setBackgroundColor(rgb);
                } else {
                    // 若超出，设置不透明
                    toolbar3.setBackgroundColor(Color.argb(255, 247, 80, 65));
                }


            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                // Scrolling back to the top restores the initial background even if the last
                // scroll step skipped the first branch.
                toolbar3.setBackgroundResource(R.color.whiteTitle);

            }
        });

        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog(Ac_User_Page.this,getIntent().getStringExtra("businessTel"));
            }
        });
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statistics event is recorded before the dialog opens, so every tap counts
                // even if no map app is installed.
                StatService.onEvent(Ac_User_Page.this, "RobRedPocket_Click_Location", "抢福袋点击商家位置按钮" , 1);
                initNavigation();
            }
        });
        //返回按钮监听
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //聊天按钮监听
        ll_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ChatActivity.navToChat(Ac_User_Page.this,getIntent().getStringExtra("userId"),
                        TIMConversationType.C2C,getIntent().getStringExtra("nickName"));

            }
        });
    }
    /**
     * 导航选择
     */
    public void initNavigation() {
        // Only installed map apps get a list entry. With none installed the list is empty, but the
        // dialog is still shown.
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(Ac_User_Page.this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(Ac_User_Page.this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }

        navigationDialog = new NavigationDialog(Ac_User_Page.this,mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is province, city, area and address joined with no separator; a
                // missing extra is concatenated as the text "null". The last argument is 0 from
                // this button and 1 from the other.
                AMapUtil.getLatitudeAndLongitude(Ac_User_Page.this,getIntent().getStringExtra("province")+getIntent().getStringExtra("city")+getIntent().getStringExtra("area")+getIntent().getStringExtra("address"),0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_User_Page.this,getIntent().getStringExtra("province")+getIntent().getStringExtra("city")+getIntent().getStringExtra("area")+getIntent().getStringExtra("address"),1);
                navigationDialog.dismiss();

            }
        });
        //设置dialog宽度
        Window window = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // For example, a 1080 px wide display gives an 864 px wide dialog.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为主屏幕的0.8
        window.setAttributes(p);     //设置生效
        navigationDialog.show();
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

    }

    @Override
    public void resultT(BusHistoryListBeans beensData) {
        // Only the page requested with `begin` 0 sets the title, so later pages do not overwrite
        // it.
        if (begin==0){
            tv_business_title.setText(beensData.getUserVo().getNickName());
        }

        if (beensData!=null) {
            List<BusHistoryListBean> advertList = beensData.getAdvertList();
            if (advertList!=null&&advertList.size()>0){
                // Each ad is stamped with the profile's nickname and avatar so that `skip` can
                // pass them to the detail screen.
                for (int i = 0 ;i <  advertList.size();i++){
                    advertList.get(i).setBusinessName(beensData.getUserVo().getNickName());
                    advertList.get(i).setAvatar(beensData.getUserVo().getAvatar());
                }
                busHistoryListBeens.addAll(advertList);
            }

        }
    }

    @Override
    public void resultO(GuanzhuBean guanzhuBean) {
        // A result of 1 reloads from offset 0; that reply is appended to the existing list like
        // any other page.
        if (guanzhuBean.getResult()==1){
            puserHistory.getUserList(getIntent().getStringExtra("userId"),0);
        }
    }

    /**
     * 用户详情
     */
    private void init(UserDetail bean) {

        if (Util.isOnMainThread()){
            // An empty avatar string uses the default icon. Otherwise Glide loads it
            // circle-cropped, with the same icon as placeholder and error image.
            if (bean.getAvatar().equals("")){
                iv_icon.setBackgroundResource(R.mipmap.morenicon1);
            }else {
                Glide.with(getApplicationContext())
                        .load(bean.getAvatar())
                        .transform(new CircleTransform(this))
                        .placeholder(R.mipmap.morenicon1)
                        .error(R.mipmap.morenicon1)
                        .into(iv_icon);
            }
        }

        tv_guanzhu.setText(bean.getFansCount()+"");
        tv_renqi.setText(bean.getViewTimes()+"");
        tv_level.setText(bean.getUserLevel()+"");

        // The address shows only when both province and city are non-null and not the literal text
        // "null"; otherwise it is cleared.
        if (bean.getProvince() != null&&bean.getCity()!=null&&!bean.getProvince().equals("null")&&!bean.getCity().equals("null")){
            tv_address.setText(bean.getProvince()+bean.getCity());
        }else {
            tv_address.setText("");
        }
        if (bean.getFollowState()==0){
            btn_guanzhu.setText("+ 关注");
            btn_guanzhu.setBackgroundResource(R.drawable.publish_btn);
        }else {
            btn_guanzhu.setText("已关注");
            btn_guanzhu.setBackgroundResource(R.drawable.publish_blue);
        }

        // Users get a certification badge for type 1 or 2 and none otherwise; any other role gets
        // the `arole` badge.
        if (bean.getRole().equals("USER")){
            if (bean.getCertificationType()==1){
                iv_level.setBackgroundResource(R.mipmap.attestation2);
            }else if (bean.getCertificationType()==2){
                iv_level.setBackgroundResource(R.mipmap.attestation1);
            }
        }else {
            iv_level.setBackgroundResource(R.mipmap.arole);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving this activity.
        if (dialog != null) {
            dialog.dismiss();
        }

    }
    private void moveToPosition(int n) {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Copies the ad's display, contact and location fields into a `RedRainBean` and opens the
     * detail screen with it as "ad" and an index of "0".
     */
    public void skip(BusHistoryListBean bean) {
        RedRainBean bean2 = new RedRainBean();
        bean2.setNickName(bean.getBusinessName());
        bean2.setAvatar(bean.getAvatar());
        bean2.setAdvertContent(bean.getAdvertContent());
        bean2.setBusinessTel(bean.getBusinessTel());
        bean2.setAdvertId(bean.getAdvertId());
        bean2.setUserId(bean.getUserId());
        bean2.setLongitude(bean.getLongitude());
        bean2.setLatitude(bean.getLatitude());
        bean2.setBusinessAddress(bean.getBusinessAddress());
        bean2.setProvince(bean.getProvince());
        bean2.setCity(bean.getCity());
        bean2.setArea(bean.getArea());

        bean2.setRelationId(bean.getRelationId());
        Intent intent = new Intent(this, Ac_ad_display_fdhisy.class);
        intent.putExtra("ad", bean2);
        intent.putExtra("index", "0");
        if (String.valueOf(bean.getIsCollect())!=null){
            intent.putExtra("isCollect",bean.getIsCollect());
        }else {
            intent.putExtra("isCollect", "1");
        }



        this.startActivity(intent);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history; the activity only handles it when the
        // page has nowhere to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                if (url.contains("easdfghj.ht")){
                 finish();
                }if (url.contains("jaldelor")){

                       if (url.contains("loadindex")) {
                           if (url.contains("=")) {
                               // For example, "…loadindex=3" splits into two parts, giving index
                               // 3, which opens only if the list holds more than 3 ads. A URL with
                               // a second "=" is ignored, and a non-numeric value makes
                               // `Integer.valueOf` throw.
                               String[] s = url.split("=");
                               if (s.length == 2) {
                                   String s1 = s[1];
                                   index = Integer.valueOf(s1);
                                   //获取广告详情，封装成RedRainBean跳转到详情页面
                                   if (busHistoryListBeens != null && busHistoryListBeens.size() > 0 && busHistoryListBeens.size() > index) {
                                       skip(busHistoryListBeens.get(index));
                                   }

                               }
                           }

                       }else if (url.contains("UserHref")){
                           if (url.contains("page")){
                               if (url.contains("=")){
                                   String[] s = url.split("=");
                                   if (2 == s.length){
                                       String s1 = s[1];
                                       begin = Integer.valueOf(s1);
                                       // The raw page value is rounded down to a multiple of ten
                                       // before it is used as the fetch offset: 23 gives 20, and 7
                                       // gives 0.
                                       int start = begin / 10 * 10;
                                       puserHistory.getUserList(getIntent().getStringExtra("userId"),start);
                                   }

                               }
                           }



                       }

                }

            }

            return true;

        }

        // 页面加载完成时
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //加载页面时
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Created lazily on the first page start and reused afterwards. It is not shown while
            // the activity is finishing.
            if (Ac_User_Page.this.dialog == null) {
                Ac_User_Page.this.dialog = new CustomProgressDialog(Ac_User_Page.this);
            }
            if (Ac_User_Page.this.dialog != null && !Ac_User_Page.this.dialog.isShowing() && !Ac_User_Page.this.isFinishing()) {
                Ac_User_Page.this.dialog.show();
            }
            // Each page start queues another dismiss message, so the dialog closes one second
            // later whether or not the page has finished.
            mHander.sendEmptyMessageDelayed(0, 1000);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Shared by the web client, the handler and `onDestroy`.
     */
    CustomProgressDialog dialog;
    /**
     * Any message dismisses the dialog; what and arg are ignored.
     */
    Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    public static class CircleTransform extends BitmapTransformation {

        @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // A square crop is taken from the centre. For example, 300×200 gives size 200, x = 50,
            // y = 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Reuses a pooled bitmap of the right size when one is available, otherwise allocates
            // a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The clamped shader paints the square's pixels only inside the circle, leaving the
            // corners transparent.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        public CircleTransform(Context context) {
            super(context);
        }

        /**
         * The class name serves as the id, so all instances count as the same transformation.
         */
        @Override public String getId() {
            return getClass().getName();
        }
    }
}
