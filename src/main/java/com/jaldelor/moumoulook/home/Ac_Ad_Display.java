/*
 * Shows one ad, reading its image URLs, text, merchant id and merchant-site JSON from the starting
 * Intent's extras, and puts the images in a banner above the text. A Handler counts down from the
 * value in time1, then hides the timer text and reveals the claim button. Taps can collect the ad
 * through an HTTP GET, open Ac_UserComment for the current advert id, open Ac_GetFuDai with a page
 * URL built from the advert id and login key, or open the merchant site. onCreate must read the
 * "list" extra before init runs, because init hands that list to the banner.
 */
package com.jaldelor.moumoulook.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_ad_display)
public class Ac_Ad_Display extends BaseActivity {
    /**
     * Holds the most recently created instance, set in onCreate and cleared in onDestroy, so other
     * classes can reach this screen through a static field.
     */
    public static Ac_Ad_Display ac_ad_display;
    @ViewInject(R.id.iv_shoucang)
    ImageView iv_shoucang1;//是否收藏
    @ViewInject(R.id.ll_wenzi)
    LinearLayout ll_wenzi;//上半部文字
    @ViewInject(R.id.ll_top)
    LinearLayout ll_top;//上半部
    @ViewInject(R.id.siteName)
    TextView siteName;//网址名称
    @ViewInject(R.id.convenientBanner_display)
    ConvenientBanner convenientBanner;//轮播图
    @ViewInject(R.id.btn_ling)
    Button btn_ling;//领取福袋
    @ViewInject(R.id.tv_shijian)
    TextView tv_shijian;//时间
    @ViewInject(R.id.tv_content)
    TextView tv_content;//内容
    /**
     * Rebuilt on each collect tap, so keys from an earlier tap never carry over into the next
     * request.
     */
    HashMap<String,String> map;
    private String site;
    private String businessId;
    Intent intent;
    boolean mBoolean = false;
    /**
     * Filled from the "list" extra in onCreate; init reads its size, so the extra must be
     * supplied.
     */
    List<String> list;
    String content;
    /**
     * Worked trace: the first message drops 6 to 5 at once, then one step per second gives 4, 3,
     * 2, 1, 0, so the claim button appears about five seconds after onCreate.
     */
    int time1 = 6;//倒计时显示秒数
    /**
     * xUtils routes clicks on the five listed view ids here, and each case is chosen by the id of
     * the tapped view.
     */
    @Event(value = {R.id.ll_pinglun,R.id.ll_shoucang1,R.id.rr_internet,R.id.btn_ling,R.id.back1112})
    private void setEvent(View v){
        switch (v.getId()){
            case R.id.back1112:
                finish();
                break;
            case R.id.ll_shoucang1:
                map=new HashMap();
                // loginKey is always sent, but advertId is added only when getAdvertId returns
                // non-null.
                map.put("loginKey",getUidData());
                if(getAdvertId()!=null){
                    map.put("advertId",getAdvertId());
                }
                userAddcollect(map);
                break;
            case R.id.ll_pinglun:
                intent=new Intent();
                // Ac_UserComment reads the "adid" extra and falls back to getAdvertId when it is
                // null.
                intent.putExtra("adid",getAdvertId());
                openActivityIntent(Ac_UserComment.class,intent);
                break;
            case R.id.btn_ling:
                // The claim screen gets this page URL with advertId and loginKey appended as they
                // are, plus the merchant id from the "id" extra.
                String h5Share = UrlCentre.url + "/static/niuniu/shop.html?advertId=" + getAdvertId()+ "&loginKey=" + getUidData();
                HashMap hashMap = new HashMap();
                Intent intent1 = new Intent();
                intent1.putExtra("businessId", businessId);
                intent1.putExtra("h5Share", h5Share);
                openActivityIntent(Ac_GetFuDai.class, intent1);
                break;
            case R.id.rr_internet://跳转商家网站
                String data = getIntent().getStringExtra("website");
                String siteNameData=null;
                String site=null;
                // The website extra is a JSON string with siteName and site. If parsing fails,
                // the merchant counts as having no site.
                if (TextUtils.isEmpty(data)) {
                    showToastShort("商家没有网址");
                    return;
                }
                try {
                    // The extra is read again here, though it is the same string that was already
                    // checked for emptiness above.
                    String website = getIntent().getStringExtra("website");
                    JSONObject jsonObject = new JSONObject(website);
                    siteNameData = jsonObject.getString("siteName");
                    site = jsonObject.getString("site");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    showToastShort("商家没有网址");
                    return;
                }
                // Uses the same "lianjie" and "title" keys that Ac_GetFuDaiDetail passes to
                // Ac_Sjxd.
                Intent intent = new Intent();
                intent.putExtra("lianjie",site);
                intent.putExtra("title",siteNameData);
                intent.setClass(Ac_Ad_Display.this, Ac_Sjxd.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any other setup, so other classes can reach this screen as soon as onCreate
        // runs.
        ac_ad_display=this;
        businessId = getIntent().getStringExtra("id");
        // The first message is only queued here, so the countdown starts after onCreate returns,
        // once the main looper gets to it.
        countDown();//5s后变为领取福袋
        list = getIntent().getStringArrayListExtra("list");
        content = getIntent().getStringExtra("content");
        // Two spaces are put in front of the text; a missing extra shows as "  null" through
        // string concatenation.
        tv_content.setText("  "+content);
        init();
        // Counts one "viewAd" analytics event each time this screen is created.
        MobclickAgent.onEvent(getApplicationContext(),"viewAd");
    }
    /**
     * Builds banner pages from the image URL list, with one holder per page and a two-image page
     * indicator.
     */
    private void init() {
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView1>() {
                    @Override
                    public NetworkImageHolderView1 createHolder() {
                        return new NetworkImageHolderView1();
                    }
                }, list)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        // With a single image, looping is turned off so the banner does not keep cycling the same
        // page.
        if (list.size()==1){
            convenientBanner.setCanLoop(false);
        }

    }
    /**
     * Sends the collect request built by getparams from the map and reacts to the "result" field
     * of the JSON reply.
     */
    private void userAddcollect(HashMap<String,String> map) {
        RequestParams propertysList = getparams(map, UrlCentre.userAddcollect);
        x.http().get(propertysList, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("收藏广告",result);
                try {
                    JSONObject object= new JSONObject(result);
                    String result1 = object.getString("result");
                    // "1" marks the ad as collected and disables the collect button, so it cannot
                    // be sent twice. Any result other than "1" or "0" is ignored.
                    switch (result1){
                        case "1"://成功
                            Toast.makeText(Ac_Ad_Display.this,"收藏成功",Toast.LENGTH_SHORT).show();
                            iv_shoucang1.setBackgroundResource(R.mipmap.yescollection);
                            iv_shoucang1.setClickable(false);
                            findViewById(R.id.ll_shoucang1).setClickable(false);
                            break;
                        case "0"://失败
                            // getInt throws when errorCode is absent, and that exception is only
                            // logged below, so the user sees nothing.
                            int errorCode = object.getInt("errorCode");
                            // On this code the session data held by MainActivity is cleared, the
                            // login screen is opened, and MainActivity is finished.
                            if (errorCode==100101){
                                MainActivity.mainActivity.showToastShort("该用户在别的手机上登录");
                                openActivity(Ac_Login.class);
                                MainActivity.mainActivity.setUidData(null);
                                MainActivity.mainActivity.setbusinessId(null);
                                MainActivity.mainActivity.setAdvertId(null);
                                MainActivity.mainActivity.setPersonInfo(null);
                                MainActivity.mainActivity.setphone(null);
                                MainActivity.mainActivity.setBusinessInfo(null);
                                MainActivity.mainActivity.setAdbasicInformation(null);
                                MainActivity.mainActivity.setInventNo(null);//清空商家值
                                MainActivity.mainActivity.finish();
                            }else {
                                showToastShort("收藏失败");
                            }
                            break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

            // Network errors and cancellations give the user no feedback, and the collect button
            // stays clickable.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
   //倒计时
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if (msg.what==1){
                        if (time1>0){
                            time1--;
                            tv_shijian.setText(time1+"秒");
                            // The message is queued again even on the step that reaches zero; that
                            // last message finds time1 at 0 and does nothing, which ends the
                            // chain.
                            handler.sendEmptyMessageDelayed(1,1000);
                            if (time1==0){
                                btn_ling.setVisibility(View.VISIBLE);
                                tv_shijian.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Starts the countdown chain; each later tick is scheduled by the handler itself.
     */
    private void countDown() {
        handler.sendEmptyMessage(1);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics library can measure how long the
        // screen is shown.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so destroying an older instance leaves a
        // newer one's reference in place.
        if (ac_ad_display == this) {
            ac_ad_display = null;
        }
    }
}
