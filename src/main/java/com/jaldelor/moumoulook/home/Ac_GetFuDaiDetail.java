/*
 * Shows the detail of a claimed lucky-bag ad. getData parses the "adverContent" extra (a JSON
 * object whose "photo" field is itself a JSON array string) into image URLs and text, and reads
 * the optional "website" JSON for the merchant link. init then builds the banner from those URLs,
 * so getData must run first. Tapping a banner item toggles the overlay views, and a click on the
 * site row opens the merchant link if one was parsed.
 */
package com.jaldelor.moumoulook.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_get_fu_daidetail)
public class Ac_GetFuDaiDetail extends BaseActivity {
    @ViewInject(R.id.convenientBanner_collection)
    ConvenientBanner convenientBanner;//轮播图
    @ViewInject(R.id.rr_shangjiahzhuye)
    RelativeLayout rr_shangjiahzhuye;//商家界面
    @ViewInject(R.id.ll_wenzi)
    LinearLayout ll_wenzi;//上半部文字

    @ViewInject(R.id.btn_busineshome)
    Button btn_busineshome;//商家主页
    @ViewInject(R.id.ll_top)
    LinearLayout ll_top;//上半部
    @ViewInject(R.id.siteName)
    TextView siteName;
    @ViewInject(R.id.tv_content1)
    TextView tv_content;//内容
    @ViewInject(R.id.manage_title)
    TextView title;
    /**
     * Set only by getData, when the website extra is non-empty and parses; otherwise it stays
     * null.
     */
    private String site;
    private String website;
    private String siteNameData;
    /**
     * True while the overlays are hidden; each banner item tap flips it.
     */
    boolean mBoolean = false;
    /**
     * Starts empty, so init still works when parsing fails; an empty list skips the single-image
     * branch.
     */
    private List<String> list = new ArrayList<>();

    @Event(value = {R.id.rr_internet, R.id.convenientBanner_collection, R.id.back222})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.back222:
                finish();
                break;
            // A click on the banner view itself only hides the top bar, while item taps go to the
            // toggle listener set in onCreate.
            case R.id.convenientBanner_collection:
                ll_top.setVisibility(View.GONE);
                break;
            case R.id.rr_internet:
                // The check uses the link parsed in getData, which stays null when parsing fails.
                if (TextUtils.isEmpty(site)) {
                    showToastShort("商家没有网址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("lianjie", site);
                intent.putExtra("title", siteNameData);
                openActivityIntent(Ac_Sjxd.class, intent);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The merchant home button is hidden on this screen.
        btn_busineshome.setVisibility(View.GONE);
        // Must come before init, which reads the list that getData fills.
        getData();
        init();
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Worked trace: the first tap hides all three views and sets the flag to true, and
                // the second tap shows them again and resets it to false.
                if (mBoolean) {
                    rr_shangjiahzhuye.setVisibility(View.VISIBLE);
                    ll_wenzi.setVisibility(View.VISIBLE);
                    ll_top.setVisibility(View.VISIBLE);
                    mBoolean = false;
                } else {
                    rr_shangjiahzhuye.setVisibility(View.GONE);
                    ll_wenzi.setVisibility(View.GONE);
                    ll_top.setVisibility(View.GONE);
                    mBoolean = true;
                }

            }
        });

    }

    private void init() {
        convenientBanner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView1>() {
                    @Override
                    public NetworkImageHolderView1 createHolder() {
                        return new NetworkImageHolderView1();
                    }
                }, list)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        if (list.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }


    private void getData() {
        String adverContent = getIntent().getStringExtra("adverContent");
        website = getIntent().getStringExtra("website");
        // String.valueOf makes a missing extra log as "null" instead of throwing.
        Log.e("website", String.valueOf(website));
        String advertName = getIntent().getStringExtra("advertName");
        // Calling toString on the extra means adverContent must be present; a null extra throws
        // here, before any parsing.
        Log.e("adverContent", adverContent.toString());
        try {
            JSONObject adverContent1 = new JSONObject(adverContent);
            // The photo field is parsed a second time into an array, and each entry is cast to
            // String, so every entry must be a string.
            JSONArray array = new JSONArray(adverContent1.getString("photo"));
            for (int i = 0; i < array.length(); i++) {
                list.add((String) array.get(i));
            }
            Log.e("list", list.toString());
            //获取内容简介
            Log.e("adverContent1",adverContent1.getString("content"));
            tv_content.setText(adverContent1.getString("content"));
            title.setText(advertName);
            // Everything is in one try block, so a failure at photo or content skips the title and
            // website steps below, and site stays null.
            if (!TextUtils.isEmpty(website)) {
                JSONObject jsonObject = new JSONObject(website);
                siteNameData = jsonObject.getString("siteName");
                siteName.setText(siteNameData);
                site = jsonObject.getString("site");
                Log.e("site", site);
            }

        } catch (JSONException e) {
            e.printStackTrace();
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
}
