/*
 * Shows one business's orders in a pull-to-refresh list, fetched ten at a time by offset. initData
 * builds the list, creates the POrder presenter with this activity as its callback, reads the
 * business id and requests offset 0. The refresh and load-more listeners set the begin field and
 * request again, and result handles each reply. result reads the begin field to decide whether a
 * page replaces or extends the list, so begin must hold the offset of the request being answered.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.ShopOrderBean;
import com.jaldelor.moumoulook.presenter.POrder;
import com.jaldelor.moumoulook.view.ui.adapter.ShopOrderListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.List;

public class Ac_shopOrderManager extends Ac_base  implements ResultCallBack<ShopOrderBean>, ShopOrderListAdapter.OnRecycleItemClickListener {

    private XRecyclerView xRcView;
    private LinearLayoutManager layoutManager;
    private POrder pOrder;
    /**
     * Offset of the next page: it starts at 0 and grows by 10 per load-more, so the third page
     * asks for offset 20.
     */
    private int begin = 0;
    private ShopOrderListAdapter shopOrderListAdapter;
    private String businessId;
    private TextView paymentTotal;
    private LinearLayout ll_back,zanwushuju;


    @Override
    public void initData() {
        setContentView(R.layout.activity_ac_shop_order_manager);

        ll_back = (LinearLayout)findViewById(R.id.ll_back);
        zanwushuju = (LinearLayout)findViewById(R.id.zanwushuju);
        paymentTotal = (TextView) findViewById(R.id.paymentTotal);
        xRcView = (XRecyclerView) findViewById(R.id.shop_XRcView);
        layoutManager = new LinearLayoutManager(this);
        xRcView.setLayoutManager(layoutManager);
        shopOrderListAdapter = new ShopOrderListAdapter(this);
        shopOrderListAdapter.setOnRecycleItemClickListener(this);
        xRcView.setAdapter(shopOrderListAdapter);

        pOrder = new POrder(this, this);

        // Read once here; every later page request reuses this id.
        businessId = UserPref.getUser().getBsId();
        loadData(begin);

    }

    @Override
    public void initListener() {

        // Relies on ll_back and xRcView being set in initData; running this first would throw
        // NullPointerException.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        xRcView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes result replace the list instead of appending to it.
                begin = 0;
                loadData(begin);
                shopOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // The offset steps by 10, matching the full-page size that result tests with
                // size() > 9.
                begin = begin + 10;
                loadData(begin);
                shopOrderListAdapter.notifyDataSetChanged();
            }
        });

    }



    public void loadData(int begin) {
        pOrder.getShopOrderList(businessId, begin);
    }

    @Override
    public void onItemClick(ShopOrderBean item) {

    }

    @Override
    public void result(int code, ShopOrderBean result) {

        //实际付款金额：xxxx.xx元
        paymentTotal.setText("实际付款总金额：" + result.getPaymentTotal() + "元");
        // The empty view shows only when the first page (begin 0) has no orders; an empty later
        // page keeps the existing rows on screen.
        List<ShopOrderBean> shopBeanList = result.getShopOrderBeanList();
        if (shopBeanList == null || shopBeanList.size() == 0){
            if (begin == 0){
                zanwushuju.setVisibility(View.VISIBLE);
            } else {
                zanwushuju.setVisibility(View.GONE);
            }
        }else {
            zanwushuju.setVisibility(View.GONE);
        }
        // A null list ends the refresh spinner and marks the list as having no more pages.
        if (shopBeanList == null) {
            xRcView.refreshComplete();
            xRcView.noMoreLoading();
        } else {
            if (begin == 0) {
                shopOrderListAdapter.resetDatas(shopBeanList);
                xRcView.refreshComplete();
                if (shopBeanList != null) {
                    // Ten or more rows means the page was full and another may follow. For
                    // example, 10 orders at offset 0 enable load-more, while 7 end it.
                    if(shopBeanList.size() > 9){
                        xRcView.setLoadingMoreEnabled(true);
                    }else{
                        xRcView.noMoreLoading();
                    }
                } else {
                    xRcView.setLoadingMoreEnabled(false);
                }
            } else {
                // Later pages are appended. For example, a reply of 4 rows at offset 10 is added
                // below the first 10 and closes further loading.
                shopOrderListAdapter.updateDatas(shopBeanList);
                xRcView.refreshComplete();
                if (shopBeanList != null) {
                    if(shopBeanList.size() > 9){
                        xRcView.stopLoadMore();
                    }else{
                        xRcView.noMoreLoading();
                    }
                }
            }
        }
    }

}
