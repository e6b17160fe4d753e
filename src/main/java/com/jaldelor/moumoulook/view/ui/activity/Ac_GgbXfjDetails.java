/*
 * Shows a paged transaction list for the kind passed in the DetailsType extra, with a no-data view
 * when the first page is empty. initData binds the layout, creates Ppay with this activity in
 * every argument position, and requests page 1. The XRecyclerView listeners reset or advance begin
 * and request again after 2 seconds. Results arrive in getPaylist, which sets or extends
 * PayJlAdapter's data and updates the loading state; resultT and resultO are left empty.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.AcGgbxfjDetailsBinding;
import com.jaldelor.moumoulook.model.view.Ipaylist;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.PaylistBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.PayJlAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.List;

public class Ac_GgbXfjDetails extends Ac_base implements VTInterface<PayPzData, UserInfoBean>, Ipaylist {

    private AcGgbxfjDetailsBinding acGgbxfjDetailsBinding;
    /**
     * 1-based page number shared by the listeners and getPaylist. onRefresh resets it to 1 and
     * each load-more adds 1.
     */
    private int begin = 1;
    private PayJlAdapter mAdapter;
    /**
     * Read from the intent in initData and sent unchanged with every page request.
     */
    private String DetailsType = "";

    private Ppay ppay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // acGgbxfjDetailsBinding is assigned only in initData, so initData must run before the
        // first onResume.
        T.hideInputSoftKeyboard(this, acGgbxfjDetailsBinding.llQuan);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        acGgbxfjDetailsBinding = DataBindingUtil.setContentView(this, R.layout.ac_ggbxfj_details);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("交易明细");
        acGgbxfjDetailsBinding.setTitleBean(titleBean);
        // This activity is passed in all three positions, as it implements both VTInterface and
        // Ipaylist.
        ppay = new Ppay(this, this, this);
        DetailsType = getIntent().getStringExtra("DetailsType");
        ppay.paylistAdvertCoin(begin, DetailsType);
        Log.e("AAA", "0是广告币 1是消费金 DetailsType = " + DetailsType);
        acGgbxfjDetailsBinding.rcvPayJilu.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PayJlAdapter(this);
        acGgbxfjDetailsBinding.rcvPayJilu.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        acGgbxfjDetailsBinding.rcvPayJilu.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin = 1;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ppay.paylistAdvertCoin(begin, DetailsType);
                        // These run right after the request is sent; the page's rows arrive later
                        // through getPaylist.
                        mAdapter.notifyDataSetChanged();
                        acGgbxfjDetailsBinding.rcvPayJilu.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // The page number rises at once, and the request for that page is posted 2 seconds
                // later.
                begin += 1;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ppay.paylistAdvertCoin(begin, DetailsType);
                        mAdapter.notifyDataSetChanged();
                        acGgbxfjDetailsBinding.rcvPayJilu.stopLoadMore();
                    }
                }, 2000);

            }
        });
    }


    @Override
    public void resultT(PayPzData result) {

    }

    @Override
    public void resultO(UserInfoBean result) {

    }

    @Override
    public void getPaylist(List<PaylistBean> list) {
        if (null != list && list.size() > 0) {
            acGgbxfjDetailsBinding.rlZanwushuju.setVisibility(View.GONE);
            // Page 1 replaces the adapter's data through setDatas, and later pages go through
            // updateDatas. A first page leaves the load-more state as it was.
            if (begin == 1) {
                mAdapter.setDatas(list);
            } else {
                mAdapter.updateDatas(list);
                acGgbxfjDetailsBinding.rcvPayJilu.refreshComplete();
                // A page of 10 or more rows may be followed by another, so load-more stays
                // available. A page of, e.g., 6 rows marks the end.
                if (list.size() > 9) {
                    acGgbxfjDetailsBinding.rcvPayJilu.stopLoadMore();
                } else {
                    acGgbxfjDetailsBinding.rcvPayJilu.noMoreLoading();
                }
            }
        } else if (begin > 1) {
            // An empty or null later page also ends loading, and the rows already shown stay.
            acGgbxfjDetailsBinding.rcvPayJilu.noMoreLoading();
        } else {
            // A null or empty first page shows the no-data view.
            acGgbxfjDetailsBinding.rlZanwushuju.setVisibility(View.VISIBLE);
        }
    }
}
