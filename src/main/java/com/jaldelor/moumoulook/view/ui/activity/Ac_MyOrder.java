/*
 * Shows orders on two pages, all orders and orders to evaluate, in a ViewPager paired with a
 * RadioGroup. initData builds both fragments and the pager. initListener uses those views to keep
 * the radio buttons and the pager in step in both directions. refreshList lets other code reload
 * both fragments at once.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller_allOrder;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_seller_evaluateOrder;

import java.util.ArrayList;
import java.util.List;

public class Ac_MyOrder extends Ac_base {

    private LinearLayout ll_back;
    private TextView tv_title;
    /**
     * List order fixes the page indexes: 0 is all orders and 1 is orders to evaluate. These
     * indexes must match the radio switch and onPageSelected below.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private ViewPager vp_order;
    private RadioGroup radioGroup_order;
    private Frag_seller_allOrder frag_seller_allOrder;
    private Frag_seller_evaluateOrder frag_seller_evaluateOrder;
    private RadioButton btn_all;
    private RadioButton btn_evaluate;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__my_order);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的订单");

        vp_order = (ViewPager) findViewById(R.id.vp_order);
        radioGroup_order = (RadioGroup) findViewById(R.id.radioGroup_order);

        btn_all = (RadioButton) findViewById(R.id.btn_all);
        btn_evaluate = (RadioButton) findViewById(R.id.btn_evaluate);

        frag_seller_allOrder = new Frag_seller_allOrder();
        frag_seller_evaluateOrder = new Frag_seller_evaluateOrder();

        fragmentList = new ArrayList<>();
        fragmentList.add(frag_seller_allOrder);
        fragmentList.add(frag_seller_evaluateOrder);


        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order.setAdapter(adapter);
        vp_order.setCurrentItem(0);
        // A limit of 4 is more than the 2 pages, so both fragments stay loaded while paging.
        vp_order.setOffscreenPageLimit(4);
    }

    @Override
    public void initListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checking a button moves the pager. The resulting onPageSelected re-checks the same
        // button, which is already checked, so the two listeners do not loop.
        radioGroup_order.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_all:
                        vp_order.setCurrentItem(0);
                        break;
                    case R.id.btn_evaluate:
                        vp_order.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });

        vp_order.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the buttons, checking one and clearing the other; indexes other
                // than 0 and 1 change nothing.
                switch (position) {
                    case 0:
                        btn_all.setChecked(true);
                        btn_evaluate.setChecked(false);
                        break;
                    case 1:
                        btn_evaluate.setChecked(true);
                        btn_all.setChecked(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Reloads both pages. It reads the fragment fields, so initData must have run first.
     */
    public void refreshList() {
        frag_seller_evaluateOrder.refreshData();
        frag_seller_allOrder.refreshData();
    }


}
