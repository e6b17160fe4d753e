/*
 * Shows the details of one ad taken from intent extras: a photo banner, its text, a title and an
 * optional site link. getData parses the "adver" JSON for the photo URLs and content, and the
 * "wangzhi" JSON for the site name and link. init then hands the collected urlList to the banner,
 * so the two must run in that order. Tapping a banner image hides or shows three surrounding
 * sections. Tapping rr_internet opens Ac_Sjxd with the link and site name, or shows a toast when
 * no link was parsed.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.home.Ac_Sjxd;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView1;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.ac_collection_detail)
public class Ac_Manage_Details extends BaseActivity {
    @ViewInject(R.id.convenientBanner_collection)
    ConvenientBanner convenientBanner;
    @ViewInject(R.id.tv_content1)
    TextView tv_content1;
    @ViewInject(R.id.siteName)
    TextView siteName;
    @ViewInject(R.id.manage_title)
    TextView manage_title;
    @ViewInject(R.id.btn_busineshome)
    Button btn_busineshome;
    @ViewInject(R.id.ll_top)
    LinearLayout ll_top;
    @ViewInject(R.id.ll_wenzi)
    LinearLayout ll_wenzi;
    @ViewInject(R.id.rr_shangjiahzhuye)
    RelativeLayout rr_shangjiahzhuye;

    /**
     * Photo URLs in the order of the "photo" array; getData fills it before init passes it to the
     * banner.
     */
    List<String> urlList = new ArrayList<>();
    private String siteNameData;
    private String wangzhi;
    private String adverName;
    private String site;
    Intent intent;
    /**
     * True while the sections around the banner are hidden; each banner tap flips it, so the first
     * tap hides them and the second shows them again.
     */
    boolean mBoolean = false;
    boolean mDetails = false;

    @Event(value = {R.id.rr_internet})
    private void setOnevent(View view) {
        switch (view.getId()) {
            case R.id.rr_internet:
                // The check is on site, which getData fills only when the wangzhi extra is
                // present and parsed.
                if (TextUtils.isEmpty(site)) {
                    showToastShort("商家没有网址");
                } else {
                    intent = new Intent();
                    intent.putExtra("lianjie", site);
                    intent.putExtra("title", siteNameData);
                    openActivityIntent(Ac_Sjxd.class, intent);

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The business home button stays hidden on this screen whatever the extras hold.
        btn_busineshome.setVisibility(View.GONE);
        // getData has to come first, because init gives the banner whatever urlList holds at that
        // moment.
        getData();
        init();

        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击图片 隐藏或显示详情页面的其他部分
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

    private void getData() {
        String adver = getIntent().getStringExtra("adver");
        wangzhi = getIntent().getStringExtra("wangzhi");
        adverName = getIntent().getStringExtra("adverName");
        manage_title.setText(adverName);
        // A JSONException stops parsing at the failing step and is only printed. For example, a
        // missing "content" key keeps the photos already added but leaves the text, site name and
        // link unset.
        try {
            JSONObject object = new JSONObject(adver);
            JSONArray photo = new JSONArray(object.getString("photo"));
            for (int i = 0; i < photo.length(); i++) {
                // Elements are cast to String, so the photo array has to hold URL strings.
                String photoUrl = (String) photo.get(i);
                urlList.add(photoUrl);
            }
            tv_content1.setText(object.getString("content"));
            // When the wangzhi extra is null or empty, the site name text keeps whatever the
            // layout set.
            if (!TextUtils.isEmpty(wangzhi)) {
                JSONObject jsonObject = new JSONObject(wangzhi);
                siteNameData = jsonObject.getString("siteName");
                siteName.setText(siteNameData);
                site = jsonObject.getString("site");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView1>() {
            @Override
            public NetworkImageHolderView1 createHolder() {
                return new NetworkImageHolderView1();
            }
        }, urlList)
                //设置页面指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});

        // With exactly one photo, looping is turned off; any other count keeps the banner's
        // default looping.
        if (urlList.size() == 1) {
            convenientBanner.setCanLoop(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
