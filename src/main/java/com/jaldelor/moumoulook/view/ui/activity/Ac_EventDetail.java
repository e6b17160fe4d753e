/*
 * Shows a web page in a WebView, either a product page built from a "preferredPic" extra or a
 * poem-advert page built from a "poemAdvertId" extra. Both URLs carry the login key and user id
 * from UserPref. MyWebViewClient intercepts links from the page: a marker URL closes the activity,
 * and a "jaldelor" link containing "poem" is split into a title, picture and link. These are
 * stored in title2, pic2 and URL2, and then initPopupWindow opens a bottom share popup. Each of
 * the popup's four buttons passes those fields to Share.sharepyq1 with a different number, and
 * listener reports success. The static share method shares a fixed invitation link from any
 * Activity.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class Ac_EventDetail extends Ac_base{
    private WebView webview_event;
    /**
     * Holds a Frag_person.Location ordinal that decides the popup's size, animation and position.
     * The web client sets it to BOTTOM just before opening the popup.
     */
    private int from = 0;
    /**
     * pic2, URL2 and title2 are filled by parsing a "poem" link and read later by the share
     * buttons.
     */
    String pic2;
    String URL2;
    String title2;
    private String url;
    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__event_detail);
        webview_event = (WebView)findViewById(R.id.webview_event);
        webview_event.setWebViewClient(new MyWebViewClient());
        WebSettings settings = webview_event.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // "preferredPic" is expected as "skuId;sellerId;businessId". For example, "11;22;33" gives
        // skuId=11&sellerId=22&businessId=33, and with fewer than three parts url is left unset.
        if(getIntent().hasExtra("preferredPic")){
            String preferredPic = getIntent().getStringExtra("preferredPic");
            if(preferredPic==null|| TextUtils.isEmpty(preferredPic)){
                // Returning here skips both the poem-advert branch and loadUrl, so no page is
                // loaded.
                return;
            }
            if(preferredPic.contains(";")){
                String[] skuId_sellerId = preferredPic.split(";");
                if(skuId_sellerId.length>=3){
                    url = UrlConstants.urlMall+"/shoppingmall/trade/product_details.html?skuId="+skuId_sellerId[0]+"&sellerId="+skuId_sellerId[1]+"&businessId="+skuId_sellerId[2]+"&loginKey="+ UserPref.getLoginKey()+"&userId="+UserPref.getUserId()+"&isApp=0";  // 商品地址
                }
            }
        }
        // Checked second, so when both extras are present the poem-advert URL replaces the product
        // URL.
        if(getIntent().hasExtra("poemAdvertId")){
            int poemAdvertId = getIntent().getIntExtra("poemAdvertId",0); // 诗词广告 Id
            url = UrlConstants.urlShare+"/static/H5-3.0/poem_paging_details.html?key="+UserPref.getLoginKey()+"&poemAdvertId="+poemAdvertId+"&userId="+UserPref.getUserId()+"&businessId="+UserPref.getBusinessId()+"&isApp=0";
        }
        webview_event.loadUrl(url);
    }

    @Override
    public void initListener() {

    }
    public static void share(Activity activity) {
        String sharetitle = "广告爱发谁就发谁，现金看广告就能抢";
        String content = "全民营销时代，你的广告你做主。即刻下载领取更多红包";
        // The "key" parameter of the shared link is filled with the user id, not the login key.
        String loginKey = UserPref.getUserId();
        String urlShar = UrlConstants.urlShare;
        String urlShare = urlShar+"/static/H5-3.0/share.html?key="+loginKey;
        // Success is ignored, an error only logs its message, and a cancel shows a toast.
        Share.shareMethod(activity, sharetitle, content, urlShare, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if(throwable!=null){
                    Log.d("throw","throw:"+throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                T.showShort(activity, "分享取消");
            }
        });
    }
    private PopupWindow popupWindow;
    /**
     * 初始化popwindow
     */
    protected void initPopupWindow(int layout) {
        View popupWindow_view = getLayoutInflater().inflate(layout, null,
                false);
        // A BOTTOM popup spans the full width at wrapped height. Every other value gives a
        // wrapped-width, full-height strip.
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow = new PopupWindow(popupWindow_view,
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(popupWindow_view,
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        }
        // 设置popupWindow的显示和消失动画
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        }
        ColorDrawable dw = new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(dw);
        if (Frag_person.Location.LEFT.ordinal() == from) {
            // LEFT and RIGHT popups sit at their edge, 500 pixels down. BOTTOM is centred
            // horizontally at the bottom edge with no offset.
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link,
                    null), Gravity.LEFT, 0, 500);
        } else if (Frag_person.Location.RIGHT.ordinal() == from) {

            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link,
                    null), Gravity.RIGHT, 0, 500);
        } else if (Frag_person.Location.BOTTOM.ordinal() == from) {

            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_second_link,
                    null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
        // On dismiss, popupDismissListener sets the activity's background alpha back to 1.0.
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches unconsumed, so they still reach the share buttons
                // inside the popup.
                return false;
            }
        });
        LinearLayout ll_pengyouquan1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_pengyouquan1);
        LinearLayout ll_weixin1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_weixin1);
        LinearLayout ll_qqzone1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_qqzone1);
        LinearLayout ll_qq1 = (LinearLayout) popupWindow_view.findViewById(R.id.ll_qq1);
        ImageView iv_close1 = (ImageView) popupWindow_view.findViewById(R.id.iv_close1);
        ll_pengyouquan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Each of the four buttons closes the popup first, then shares the same parsed
                // title, picture and link; only the final number passed to sharepyq1 differs.
                Share.sharepyq1(Ac_EventDetail.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 1);
            }
        });
        ll_weixin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_EventDetail.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 2);
            }
        });
        ll_qqzone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_EventDetail.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 3);
            }
        });
        ll_qq1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Share.sharepyq1(Ac_EventDetail.this, pic2, title2, "全民营销时代，你的广告你做主。即刻下载领取更多红包", URL2, listener, 4);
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
            T.backgroundAlpha(Ac_EventDetail.this, 1.0f);
        }

    }
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                // When a link contains this marker, the activity closes instead of loading it.
                if (url.contains("easdfghj.ht")) {
                    Ac_EventDetail.this.finish();
                } else if (url.contains("jaldelor")) {
                    if(url.contains("poem")){
                        String[] url_title_pic = url.split("://poem");
                        // Each check returns true when an expected separator is missing, so a
                        // malformed link is swallowed without opening the popup.
                        if(url_title_pic.length<2){ return true; }
                        String url1 = url_title_pic[1];
                        String[]  url1s = url1.split("&titel=");
                        if(url1s.length<2){ return true; }
                        String url2 = url1s[0];
                        String t_pic = url1s[1];
                        String[] title_pic = t_pic.split("&pic=");
                        if(title_pic.length<2){ return true; }
                        try {
                            String title=title_pic[0];
                            // If decoding throws, title2 keeps whatever value it had from an
                            // earlier link.
                            title2 = URLDecoder.decode(title,"utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        pic2 = title_pic[1];
                        // Takes the text after the first "?". With no "?", indexOf gives -1, the
                        // start becomes 0, and URL2 is all of url2.
                        URL2 = (String) url2.subSequence(url2.indexOf("?")+1,url2.length());
                        // Sets BOTTOM before the popup is built, which gives it full width, the
                        // fade animation and bottom placement.
                        from = Frag_person.Location.BOTTOM.ordinal();
                        initPopupWindow(R.layout.share_pop);
                    }

                } else {
                    // Links that are neither the marker nor "jaldelor" links get the default
                    // WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            // Returning true keeps the WebView from loading null URLs, the closing marker, and
            // "jaldelor" URLs. A "jaldelor" URL without "poem" is dropped silently.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }
    }
    /**
     * Share callbacks for the popup buttons: success records the "HomeAdvert_Share_Success"
     * analytics event and shows a toast, errors are ignored, and a cancel is only logged.
     */
    private UMShareListener listener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MobclickAgent.onEvent(Ac_EventDetail.this, "HomeAdvert_Share_Success");
            T.showShort(Ac_EventDetail.this, "分享成功");
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }
        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("plat", "我的分享取消");
        }
    };
}
