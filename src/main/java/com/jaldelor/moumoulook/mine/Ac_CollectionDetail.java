/*
 * Shows a single collected ad from the extras that the collection list passes in: the title, a
 * photo banner, the text content and the business website. getData parses the extras and fills
 * urlList, and init then hands urlList to the banner, so the two calls have to run in that order.
 * Buttons open the website, the comments for the ad id, or the business page. Tapping a banner
 * image hides or shows the overlay bars.
 */
package com.jaldelor.moumoulook.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.home.Ac_GetFuDai;
import com.jaldelor.moumoulook.home.Ac_Sjxd;
import com.jaldelor.moumoulook.home.Ac_UserComment;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.ac_collection_detail)
public class Ac_CollectionDetail extends BaseActivity {

    @ViewInject(R.id.siteName)
    TextView siteName;
    @ViewInject(R.id.rr_shangjiahzhuye)
    RelativeLayout rr_shangjiahzhuye;

    @ViewInject(R.id.convenientBanner_collection)
    ConvenientBanner convenientBanner;

    /**
     * Filled by getData before init passes it to the banner, so it is only read once its contents
     * are set.
     */
    List<String> urlList = new ArrayList<String>();
    //详情页内容
    @ViewInject(R.id.tv_content1)
    TextView tv_content1;
    @ViewInject(R.id.ll_top)
    LinearLayout ll_top;
    @ViewInject(R.id.ll_wenzi)
    LinearLayout ll_wenzi;
    @ViewInject(R.id.manage_title)
    TextView title;

    private String businessId;
    private String siteTitle;
    private String site;
    /**
     * True while the overlay bars are hidden by a banner tap; each tap flips it.
     */
    boolean mBoolean=false;
    String adId;
    Intent intent;


    @Event(value = {R.id.rr_internet,R.id.ll_pinglun1,R.id.back222,R.id.btn_busineshome,R.id.convenientBanner_collection})
    private void setOnevent(View view) {
        switch (view.getId()) {
            case R.id.rr_internet:
                // `site` stays null when no "wangzhi" extra arrived or its parsing failed, and
                // then only this toast is shown.
                if (TextUtils.isEmpty(site)) {
                    showToastShort("商家没有网址");
                } else {
                    intent = new Intent();
                    intent.putExtra("lianjie", site);
                    intent.putExtra("title", siteTitle);
                    openActivityIntent(Ac_Sjxd.class, intent);
                }
                break;
            case R.id.ll_pinglun1:
                intent = new Intent();
                intent.putExtra("adid",adId);
                openActivityIntent(Ac_UserComment.class,intent);
                break;
            case R.id.btn_busineshome:
                // A local variable that hides the `intent` field; the other cases write into the
                // field.
                Intent intent = new Intent();
                intent.putExtra("businessId",businessId);
                openActivityIntent(Ac_GetFuDai.class,intent);
                break;
            case R.id.back222:
                finish();
                break;
            case R.id.convenientBanner_collection:
                // A click on the banner view hides only the top bar, while the item listener below
                // toggles all three bars.
                ll_top.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getData has to come first: init reads urlList both for the pages and for the
        // single-image check.
        getData();
        init();
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Alternates on each tap: the first tap hides the business bar, the text and the
                // top bar, and the next tap shows them again.
                if (mBoolean != true){
                    rr_shangjiahzhuye.setVisibility(View.GONE);
                    ll_wenzi.setVisibility(View.GONE);
                    ll_top.setVisibility(View.GONE);
                    mBoolean=true;
                }else{
                    rr_shangjiahzhuye.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.VISIBLE);
                    ll_wenzi.setVisibility(View.VISIBLE);
                    mBoolean=false;
                }
            }
        });
    }

    private void getData() {
        title.setText(getIntent().getStringExtra("title"));
        String adver = getIntent().getStringExtra("adver");
        businessId = getIntent().getStringExtra("businessId");
        String wangzhi = getIntent().getStringExtra("wangzhi");
        adId = getIntent().getStringExtra("adId");
        setAdvertId(adId);

        try {
            JSONObject advers = new JSONObject(adver);
            // "photo" holds a JSON array written as a string, so it is parsed a second time; the
            // same format is read on the list screen.
            JSONArray jsonArray = new JSONArray(advers.getString("photo"));
            for (int i = 0; i < jsonArray.length(); i++) {
                String img = (String) jsonArray.get(i);
                urlList.add(img);
                // Set inside the photo loop, so the content text only shows when the ad has at
                // least one photo.
                tv_content1.setText(advers.getString("content"));
            }
            // "wangzhi" is a JSON object string with "siteName" and "site"; an empty or missing
            // extra leaves both fields null.
            if (!TextUtils.isEmpty(wangzhi)) {
                JSONObject o = new JSONObject(wangzhi);
                siteTitle = o.getString("siteName");
                siteName.setText(siteTitle);
                site = o.getString("site");
            }
        } catch (Exception e) {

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
    }

    //convenientBanner
    private void init() {
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView1>() {

            @Override
            public NetworkImageHolderView1 createHolder() {
                return new NetworkImageHolderView1();
            }
        }, urlList)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        // With a single image, looping is turned off; with two or more, the banner keeps its
        // default looping.
        if (urlList.size() == 1) {
            convenientBanner.setCanLoop(false);
        }

    }


}
