/*
 * Shows a tabbed list of live streams with one tab per category read from the bundled
 * classfy_live.json asset. initData builds one Frag_live_list per category in the same order and
 * hands both lists to TabFragAdapter, which feeds the ViewPager and its TabLayout. initListener
 * wires the publish button, which routes users by account mark type, and tracks the fragment of
 * the selected page. onResume and onPause report the screen to the Umeng analytics session.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityLiveListBinding;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.view.ui.adapter.TabFragAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_live_list;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_Live_List extends Ac_base{
   private List<Classfy> classfies;
    private  TabFragAdapter mAdapter;
    private ActivityLiveListBinding liveListBinding;
    private LinearLayout ll_go;
    /**
     * Holds one fragment per entry of classfies, in the same order, so a page position indexes
     * both lists.
     */
    private List<Fragment> fms;

    /**
     * Starts as the first page's fragment and is replaced whenever another page is selected.
     */
    private Frag_live_list currentFrag;
    private Dialog mDialog;
    private TitleBean bean=new TitleBean(Ac_Live_List.this);

    @Override
    public void initData() {
        liveListBinding = DataBindingUtil.setContentView(this,R.layout.activity_live_list);
        bean.setTitle("视频直播");
        bean.setTitle_right("发直播");
        liveListBinding.setTitleBean(bean);
        ll_go=((LinearLayout)findViewById(R.id.ll_goto));
        fms = new ArrayList<Fragment>();

        // Each category's value becomes the argument of its page's fragment. The asset must hold
        // at least one entry, because fms.get(0) below reads the first page.
        classfies= JSON.parseArray(JsonFileReader.toJsonString(this, "classfy_live.json"),Classfy.class);
        for (Classfy classfy:classfies){

            int value = classfy.getValue();
           Frag_live_list frg_live =  Frag_live_list.newInstance(value);
            fms.add(frg_live);
        }

        currentFrag= (Frag_live_list) fms.get(0);
        mAdapter = new TabFragAdapter(fms, classfies, getSupportFragmentManager(), this);

        liveListBinding.vpLiveList.setAdapter(mAdapter);
        // Keeps one page on each side of the visible page alive.
        liveListBinding.vpLiveList.setOffscreenPageLimit(1);
        // The tab titles come from the adapter, which was given classfies.
        liveListBinding.tlLiveList.setupWithViewPager(liveListBinding.vpLiveList);
        liveListBinding.tlLiveList.setSelectedTabIndicatorColor(0xFFFF0000);


    }

    @Override
    public void initListener() {
        ll_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // A mark type of 0 sends the user to the profile screen with phoneIsNull set
               // instead of to the publish screen.
               if (UserPref.getUser().getMarkType()==0){
                   Intent intent = new Intent(Ac_Live_List.this,Ac_my_info.class);
                   intent.putExtra("phoneIsNull",true);
                    startActivity(intent);

               }else{
                   startActivity(new Intent(Ac_Live_List.this,Ac_Send_Live.class));
               }

            }
        });

        liveListBinding.vpLiveList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because fms only ever receives Frag_live_list instances.
                currentFrag= (Frag_live_list) fms.get(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page session that onPause closes.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
