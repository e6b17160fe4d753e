/*
 * Builds a tabbed history screen in which each entry in classfy_history.json becomes one
 * Frag_fdhisy page created with that entry's value, and TabFragAdapter pairs the pages with the
 * entries as tabs. currentFrag follows the selected page, and content1 follows the search field
 * through the MoTextWatcher. So the keyboard search action runs search111 with the latest text on
 * whichever tab is showing.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityFdhisyBinding;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.JsonFileReader;
import com.jaldelor.moumoulook.view.ui.adapter.TabFragAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_fdhisy;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史
 */
public class Ac_fdhisy extends Ac_base {


    private ActivityFdhisyBinding fdhisyBinding;
    private List<Fragment> fms;
    private List<Classfy> classfies;
    private TabFragAdapter mAdapter;
    private String content1,content;
    private LinearLayout ll_back;
    private Frag_fdhisy currentFrag;

    @Override
    public void initData() {
        fdhisyBinding = DataBindingUtil.setContentView(this, R.layout.activity_fdhisy);
        fdhisyBinding.etSearch.addMoTextWatcher(textWatcher);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("历史");
        fdhisyBinding.setTitleBean(titleBean);
        fdhisyBinding.setContent("");
        fms = new ArrayList<Fragment>();
        // List order fixes both the fragment order and the tab order; an empty list makes
        // fms.get(0) below throw IndexOutOfBoundsException.
        classfies = JSON.parseArray(JsonFileReader.toJsonString(this, "classfy_history.json"),Classfy.class);
        for (Classfy classfy : classfies) {
            int value = classfy.getValue();
            Fragment fdhisy = Frag_fdhisy.newInstance(value);
            fms.add(fdhisy);
        }
        // Starts at the first page, which the pager shows first; the listener added in
        // initListener updates it only on later page changes.
        currentFrag = (Frag_fdhisy) fms.get(0);
        mAdapter = new TabFragAdapter(fms, classfies, getSupportFragmentManager(),this);
        fdhisyBinding.vpList.setAdapter(mAdapter);
        // Keeps one page on each side of the current one alive; pages further away may be
        // destroyed and rebuilt by the adapter.
        fdhisyBinding.vpList.setOffscreenPageLimit(1);
        fdhisyBinding.tlTab.setupWithViewPager(fdhisyBinding.vpList);
        fdhisyBinding.tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        fdhisyBinding.tlTab.setSelectedTabIndicatorColor(Color.RED);
    }



    private void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // Uses the search field's window token, so the keyboard opened for that field closes
        // before the screen finishes.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public void initListener() {
        fdhisyBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput(Ac_fdhisy.this,fdhisyBinding.etSearch);
                finish();
            }
        });
        fdhisyBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFrag = (Frag_fdhisy) fms.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        fdhisyBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean back = false;
                // Only the search action is consumed by returning true; other actions return false
                // and keep their default handling. If nothing has been typed yet, content1 is
                // still null when it is passed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentFrag.search111(content1);
                    back = true;
                }
                return back;
            }
        });
    }
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence s) {
            // The switch lets one watcher serve several fields; only et_search updates content1,
            // and each change replaces the stored text.
            switch (view.getId()) {
                case R.id.et_search:
                    content1 = String.valueOf(s);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
