/*
 * Shows the user's coupons in a paged list. Tapping a coupon hands it back to the calling screen
 * with RESULT_OK. A create button opens Ac_CreateCoupon; when that returns RESULT_OK, the list
 * reloads from page 1. The page counter begin is shared by refresh, load-more and that reload, and
 * getCouponList uses it to decide whether a response replaces the list or adds to it.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityCouponListBinding;
import com.jaldelor.moumoulook.model.view.ICouponListView;
import com.jaldelor.moumoulook.presenter.PCouponList;
import com.jaldelor.moumoulook.view.ui.adapter.CouponListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Ac_Coupon_List extends Ac_base implements ICouponListView, CouponListAdapter.OnRecycleItemClickListener {

    private ActivityCouponListBinding couponListBinding;
    /**
     * Request code for the create-coupon screen, matched in onActivityResult.
     */
    private static final int REQUEST_COUPONLIST = 100;
    /**
     * Page number, starting at 1.
     */
    private int begin = 1;
    private CouponListAdapter adapter;
    PCouponList pCouponList;


    @Override
    public void initData() {
        couponListBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        pCouponList = new PCouponList(this, this);
        adapter = new CouponListAdapter(this);
        couponListBinding.recCouponList.setLayoutManager(new LinearLayoutManager(this));
        couponListBinding.recCouponList.setAdapter(adapter);
        pCouponList.getCouponList(1);
        // Empty-state text, with 创建 wrapped in literal double quotes.
        String text1 = "\"" + "创建" + "\"";
        String text2 = "您还没有" + text1 + "优惠券";
        couponListBinding.tvZhanwei.setText(text2);
    }

    @Override
    public void initListener() {
        adapter.setOnRecycleItemClickListener(this);
        couponListBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        couponListBinding.rlCreate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_Coupon_List.this, Ac_CreateCoupon.class);
                startActivityForResult(intent, REQUEST_COUPONLIST);
            }
        });
        couponListBinding.recCouponList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page, so the response replaces
                // the list.
                begin = 1;
                pCouponList.getCouponList(begin);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the response sees begin above 1 and appends.
                begin = begin + 1;
                pCouponList.getCouponList(begin);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getCouponList(List<CouponListVm> CouponListVm, int requestCode, int result) {
        // Responses with any request code other than 10018 are ignored entirely, including the
        // refreshComplete call.
        if (10018 == requestCode) {
            // Page 1 replaces the adapter data via reUpdateDatas. Later pages append via
            // updateDatas.
            if (1 == begin) {
                if (CouponListVm.size() > 0) {
                    couponListBinding.zhanwei.setVisibility(View.INVISIBLE);
                    adapter.reUpdateDatas(CouponListVm);
                    couponListBinding.recCouponList.refreshComplete();
                    if (CouponListVm != null) {
                        // More than 9 items, so 10 or more, keeps load-more enabled. Fewer items
                        // mark the end of the list.
                        if (CouponListVm.size() > 9) {
                            couponListBinding.recCouponList.setLoadingMoreEnabled(true);
                        } else {
                            couponListBinding.recCouponList.noMoreLoading();
                        }
                    } else {
                        couponListBinding.recCouponList.setLoadingMoreEnabled(false);
                    }
                } else {
                    // An empty first page shows the placeholder and its "create" hint.
                    couponListBinding.zhanwei.setVisibility(View.VISIBLE);
                    couponListBinding.tvZhanwei.setVisibility(View.VISIBLE);
                    couponListBinding.recCouponList.refreshComplete();
                }
            } else {
                adapter.updateDatas(CouponListVm);
                couponListBinding.recCouponList.refreshComplete();
                if (CouponListVm != null) {
                    if (CouponListVm.size() > 9) {
                        // A page with more than 9 items just ends the load-more spinner, leaving
                        // further loading possible.
                        couponListBinding.recCouponList.stopLoadMore();
                    } else {
                        couponListBinding.recCouponList.noMoreLoading();
                    }
                }
            }
        }
    }

    @Override
    public void onRecycleItemClick(CouponListVm bean) {
        Intent i = new Intent();
        // Returns the tapped coupon under the key "bean" with RESULT_OK.
        i.putExtra("bean", bean);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();
            // Back returns result code -10000 with an empty intent, so the caller can tell
            // "nothing chosen" apart from RESULT_OK.
            setResult(-10000, i);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the create screen reloads page 1 and turns off has-more.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_COUPONLIST:
                    begin = 1;
                    pCouponList.getCouponList(begin);
                    adapter.notifyDataSetChanged();
                    couponListBinding.recCouponList.setHasMore(false);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts and ends Umeng's page session along with the activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
