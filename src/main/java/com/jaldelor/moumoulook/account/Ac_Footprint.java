/*
 * Screen that shows one advert. onCreate fetches the advert by the bean2 extra, and the response
 * fills the image banner, the text, the merchant link and the collect icon. The click handler
 * reads what the callbacks stored: the collect row sends a request only while isCollect is 0, the
 * website row needs wangzhi, and the bottom button opens Ac_GetFuDai with the merchant id. Clicks
 * made before the response arrives see no link and an uncollected advert.
 */
package com.jaldelor.moumoulook.account;

import android.content.Intent;
import android.os.Bundle;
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
import com.jaldelor.moumoulook.home.Ac_GetFuDai;
import com.jaldelor.moumoulook.home.Ac_Sjxd;
import com.jaldelor.moumoulook.home.Ac_UserComment;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * @Description: 广告展示界面-------足迹界面
 */
@ContentView(R.layout.ac_ad_display)
public class Ac_Footprint extends BaseActivity {
    @ViewInject(R.id.tv_content) //文字内容显示
            TextView tv_content5;
    @ViewInject(R.id.ll_wenzi)  // 文字背景布局
            LinearLayout ll_wenzi5;
    @ViewInject(R.id.btn_ling)
    Button btn_ling;
    @ViewInject(R.id.ll_top)//顶部导航布局
            LinearLayout ll_top5;
    @ViewInject(R.id.iv_shoucang) //底部收藏按钮
            ImageView iv_shoucang;
    @ViewInject(R.id.convenientBanner_display)  //轮播图
            ConvenientBanner convenientBanner5;
    @ViewInject(R.id.tv_shijian)
    TextView tv_shijian;
    boolean mBoolean = false;
    /**
     * Request parameters; each request builds a new map and overwrites this field.
     */
    HashMap<String, String> map;
    /**
     * 0 until the advert response copies the server's isCollect value, or a successful collect
     * sets it to 1.
     */
    int isCollect;

    /**
     * Reused for each screen launched from the click handler.
     */
    Intent intent;
    /**
     * Banner image URLs from the response's photo array; created in onCreate before the request so
     * the callback can append to it.
     */
    List<String> urlList5;
    /**
     * wangzhi and siteName come from the advert's website JSON and stay null when website is
     * empty, which the website click reports with a toast.
     */
    String wangzhi;
    String siteName;
    /**
     * Built with + "", so a missing businessId1 extra becomes the text "null" rather than null.
     */
    private String businessId1;

    @Event({R.id.ll_shoucang1, R.id.ll_pinglun, R.id.rr_internet, R.id.btn_ling, R.id.back1112})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shoucang1://广告收藏
                // A collect request is sent only while isCollect is 0. That value comes from the
                // searchAdvertById response, so it stays 0 until that response arrives, and turns
                // 1 once a collect succeeds.
                if (isCollect == 0) {
                    map = new HashMap<>();
                    map.put("loginKey", getUidData());
                    map.put("advertId", getIntent().getSerializableExtra("bean2") + "");
                    userAddcollect(map);
                }
                break;
            case R.id.ll_pinglun:
                intent = new Intent();
                //传递广告Id
                intent.putExtra("adid", getIntent().getSerializableExtra("bean2") + "");
                openActivityIntent(Ac_UserComment.class, intent);
                break;
            case R.id.rr_internet:
                if (TextUtils.isEmpty(wangzhi)) {
                    showToastShort("商家没有网址");
                } else {
                    intent = new Intent();
                    intent.putExtra("lianjie", wangzhi);
                    intent.putExtra("title", siteName);
                    openActivityIntent(Ac_Sjxd.class, intent);
                }
                break;
            // onCreate relabels this button as the merchant home button; it passes businessId1 to
            // Ac_GetFuDai.
            case R.id.btn_ling:
                intent = new Intent();
                intent.putExtra("businessId", businessId1);
                Log.e("000",businessId1 + "");
                openActivityIntent(Ac_GetFuDai.class, intent);
                break;
            case R.id.back1112:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the advertId1 extra through the base class; the advert shown here is fetched by
        // the bean2 extra instead.
        setAdvertId(getIntent().getSerializableExtra("advertId1") + "");
        // Must exist before init1 sends the request, since the response appends to it.
        urlList5 = new ArrayList<>();

        // Turns the layout's time label off and shows btn_ling as the merchant home button.
        tv_shijian.setVisibility(View.GONE);
        btn_ling.setText("商家主页");
        btn_ling.setVisibility(View.VISIBLE);

        businessId1 = getIntent().getSerializableExtra("businessId1") + "";

        init1();
    }

    /**
     * Builds the login key and advert id parameters and starts the fetch; the rest of the screen
     * fills in from its response.
     */
    private void init1() {

        map = new HashMap<>();
        map.put("loginKey", getUidData());
        map.put("advertId", getIntent().getSerializableExtra("bean2") + "");
        searchAdvertById(map);
    }

    /**
     * Hands urlList5 to the banner. It is called from the fetch callback only after the list is
     * filled and looping has been settled, so the banner gets every page at once. The two images
     * are the normal and focused indicator dots.
     */
    private void init() {
        //网络图片轮播
        convenientBanner5.setPages(new CBViewHolderCreator<NetworkImageHolderView1>() {
            @Override
            public NetworkImageHolderView1 createHolder() {
                return new NetworkImageHolderView1();
            }
        }, urlList5)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    /**
     * 根据advertId查询广告信息
     */
    public void searchAdvertById(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.searchAdvertById);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("商家发布广告内容", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only result 1 is handled; any other code leaves the screen blank with no
                    // message.
                    switch (jsonObject.getInt("result")) {
                        case 1:
                            JSONObject json_advert = jsonObject.getJSONObject("advert");
                            //商家网址
                            String lianjie = json_advert.getString("website");
                            if (!lianjie.toString().equals("")) {
                                JSONObject json_website = new JSONObject(lianjie);
                                wangzhi = json_website.getString("site");
                                siteName = json_website.getString("siteName");
                            }
                            // advertContent and photo are also JSON held as strings, so each is
                            // parsed a second time.
                            JSONObject json_advertContent = new JSONObject(json_advert.getString("advertContent"));
                            JSONArray array1 = new JSONArray(json_advertContent.getString("photo"));
                            for (int j = 0; j < array1.length(); j++) {
                                urlList5.add((String) array1.get(j));
                            }
                            if (urlList5.size() == 1) {
                                //如果只有一张图片则不让轮播
                                convenientBanner5.setCanLoop(false);
                            }
                            tv_content5.setText(json_advertContent.getString("content"));

                            init();

                            // Read after the text and banner are set, so if isCollect is missing
                            // the JSONException skips only the icon update and isCollect stays 0.
                            isCollect = json_advert.getInt("isCollect");

                            if (isCollect == 0) {
                                iv_shoucang.setBackgroundResource(R.mipmap.shoucang1);
                            } else {
                                iv_shoucang.setBackgroundResource(R.mipmap.yescollection);
                            }
                            break;
                    }

                } catch (JSONException e) {
                    // A parse failure part-way keeps whatever was set before it, for example a
                    // link stored but no banner.
                    e.printStackTrace();
                }
            }

            // Network errors are ignored: the screen stays empty and isCollect stays 0.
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

    // 广告收藏
    private void userAddcollect(HashMap<String, String> map) {
        RequestParams params = getparams(map, UrlCentre.userAddcollect);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("收藏广告", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString turns a numeric result into text, so a numeric 1 and the string
                    // "1" both match case "1".
                    String restult1 = jsonObject.getString("result");
                    switch (restult1) {
                        case "1":
                            //收藏成功
                            Toast.makeText(Ac_Footprint.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            iv_shoucang.setBackgroundResource(R.mipmap.yescollection);
                            // The collect click is bound to ll_shoucang1, not this icon. isCollect
                            // is set to 1 here so later clicks send no request.
                            iv_shoucang.setClickable(false);
                            isCollect = 1;
                            break;
                        // isCollect stays 0 after a failure, so the user can tap collect again;
                        // any other code is ignored.
                        case "0":
                            //收藏失败
                            showToastShort("收藏失败");
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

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

}
