/*
 * Shows the cash balance and a paged, filterable list of income records, loaded through the
 * PwithDraw presenter, which answers through resultT and resultO. The list state lives in three
 * fields: begin is the 1-based page number, selectType the current filter string, and mFlag marks
 * that the next result must replace the list rather than extend it. Pull-to-refresh resets begin
 * to 1, load-more increments it, and returning from the filter screen resets it and sets mFlag.
 * resultT then decides whether to replace or extend the adapter data and whether more pages may
 * load. The balance labels are filled at start and again on each "cztx" broadcast.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.IncomeDetailBeans;
import com.jaldelor.moumoulook.model.vo.WithDrawlsFeeBeans;
import com.jaldelor.moumoulook.presenter.PwithDraw;
import com.jaldelor.moumoulook.view.ui.adapter.IncomeDetailAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Ac_transaction_details extends Ac_base implements View.OnClickListener, VTInterface<List<IncomeDetailBeans.DataBean>, WithDrawlsFeeBeans> {
    /**
     * Request code for the filter screen, matched in onActivityResult.
     */
    private static final int SELECT = 0;
    private LinearLayout back;
    private RelativeLayout rl_zanwushuju;
    private LinearLayout ll_select;
    private PwithDraw pwithDraw;
    /**
     * Page number sent with every income request; starts at 1, and resultT treats page 1 as a
     * fresh list.
     */
    private int begin = 1;
    private IncomeDetailAdapter adapter;
    private List<IncomeDetailBeans.DataBean> mBeanList;
    private XRecyclerView rcv_change;
    private AppBarLayout appbar;
    private LinearLayout ll_big_money;
    private RelativeLayout ll_small_money;
    private TextView tv_expanMoney;
    private Button btn_expanTixian;
    private Button btn_contractTixian;
    private TextView tv_contractMoney;
    /**
     * Filter sent with refresh and load-more requests; empty until the filter screen returns a
     * value.
     */
    private String selectType = "";
    /**
     * Forces resultT to replace rather than extend the list for the next result, even when begin
     * is above 1; resultT clears it once that result is handled.
     */
    private boolean mFlag;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both balance labels get the same value, re-read from UserPref whenever a "cztx"
            // broadcast arrives while this screen is registered.
            if (intent.getAction().equals("cztx")){
                int cashBalance = UserPref.getAssets().getCashBalance();
                // The stored balance is in hundredths and is divided by 100.0 to get a decimal,
                // e.g. 1234 shows as 12.34; integer division would drop the fraction.
                double change = cashBalance / 100.0;
                tv_expanMoney.setText(String.valueOf(change));
                tv_contractMoney.setText(String.valueOf(change));
            }
        }
    };

    @Override
    public void initData() {
        setContentView(R.layout.activity_transaction_details);
        // initView must run first: it looks up the views used on the next lines and registers the
        // balance receiver.
        initView();
       int cashBalance = UserPref.getAssets().getCashBalance();
        double change = cashBalance / 100.0;
        tv_expanMoney.setText(String.valueOf(change));
        tv_contractMoney.setText(String.valueOf(change));
        mBeanList = new ArrayList<>();
        adapter = new IncomeDetailAdapter(this);
        pwithDraw = new PwithDraw(this, this);
        pwithDraw.withDrawlsFee();
        rcv_change.setAdapter(adapter);
        // The first page is requested with an empty filter; resultT fills the list when the
        // presenter answers.
        pwithDraw.incomeDetails(begin, "");
    }

    @Override
    public void initListener() {
        // These handlers use views found in initView, so this method relies on initData having run
        // first.
        btn_expanTixian.setOnClickListener(this);
        btn_expanTixian.setOnClickListener(this);
        btn_contractTixian.setOnClickListener(this);
        back.setOnClickListener(this);
        ll_select.setOnClickListener(this);

        rcv_change.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin = 1;
                pwithDraw.incomeDetails(begin, selectType);
            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request, so the next page is fetched with the
                // same filter rather than the last one again.
                begin++;
                Log.d("lxs", "onLoadMore: " + begin + " -- " + selectType);
                pwithDraw.incomeDetails(begin, selectType);
                adapter.notifyDataSetChanged();
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded and shows the large balance; only when collapsed
                // all the way (|offset| at least the total scroll range) does the small one
                // appear, and offsets in between keep whichever was shown last.
                if (verticalOffset == 0) {
                    ll_big_money.setVisibility(View.VISIBLE);
                    ll_small_money.setVisibility(View.GONE);
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        ll_big_money.setVisibility(View.GONE);
                        ll_small_money.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    private void initView() {
        rcv_change = (XRecyclerView) findViewById(R.id.changeList);
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        ll_big_money = (LinearLayout) findViewById(R.id.ll_big_money);
        back = (LinearLayout) findViewById(R.id.back);
        ll_select = (LinearLayout) findViewById(R.id.ll_select);
        ll_small_money = (RelativeLayout) findViewById(R.id.rl_small_money);
        rl_zanwushuju = (RelativeLayout) findViewById(R.id.rl_zanwushuju);
        btn_expanTixian = (Button) findViewById(R.id.btn_expanTixian);
        btn_contractTixian = (Button) findViewById(R.id.btn_contractTixian);
        tv_expanMoney = (TextView) findViewById(R.id.tv_expanMoney);
        tv_contractMoney = (TextView) findViewById(R.id.tv_contractMoney);
        rcv_change.setLayoutManager(new LinearLayoutManager(this));
        rcv_change.setPullRefreshEnabled(true);
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        // Registered here and unregistered in onDestroy, so balance updates reach this screen only
        // while it exists.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    protected void onDestroy() {
        if (mBroadcastReceiver!=null){
            unregisterReceiver(mBroadcastReceiver);
        }
        mBroadcastReceiver=null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_select:
                Intent intent = new Intent(this, Ac_Check.class);
                startActivityForResult(intent, SELECT);
                break;
            case R.id.btn_expanTixian:
                //点击提现
                StatService.onEvent(this, "Withdrawl_Click", "\u63d0现", 1);
                Intent i = new Intent(this, Ac_withdraw.class);
                startActivity(i);
                break;
            case R.id.btn_contractTixian:
                //点击提现
                StatService.onEvent(this, "Withdrawl_Click", "\u63d0现", 1);
                Intent i1 = new Intent(this, Ac_withdraw.class);
                startActivity(i1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A filter screen closed without data leaves the list and the filter as they were.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT:
                // Spaces are removed and then the first and last characters dropped; for example
                // "[a, b]" becomes "[a,b]" and then "a,b".
                String type = data.getStringExtra("type").replace(" ", "");
                type = type.substring(1, type.length() - 1);
                // The page resets to 1 and mFlag makes resultT replace the list; selectType is
                // saved so later refresh and load-more use the new filter.
                begin = 1;
                mFlag = true;
                pwithDraw.incomeDetails(begin, type);
                selectType = type;
                Log.e("type", type);
                break;
        }
    }


    @Override
    public void resultT(List<IncomeDetailBeans.DataBean> beanList) {
        // The empty-state view appears only when the first page comes back null or empty; an empty
        // later page keeps the list visible.
        if ((beanList == null || beanList.size() == 0) && begin == 1) {
            rl_zanwushuju.setVisibility(View.VISIBLE);
        }else{
            rl_zanwushuju.setVisibility(View.GONE);
        }
        if (beanList == null) {
            // A null result clears the list only for page 1 or a new filter; in every null case
            // load-more is switched off.
            if (mFlag || begin == 1) {
                adapter.setClearDatas(new ArrayList<IncomeDetailBeans.DataBean>());
                rcv_change.refreshComplete();
                mFlag = false;
            }
            rcv_change.noMoreLoading();
        } else {
            Log.d("lxs", "transaction: " + mFlag);
            // Later pages with no pending filter change go to setDatas; a first page or a new
            // filter goes to setClearDatas.
            if (!mFlag&&begin != 1) {
                adapter.setDatas(beanList);
                rcv_change.refreshComplete();
                if (beanList != null) {
                    // More than 9 entries, e.g. 10, keeps load-more available; 9 or fewer means
                    // the last page was reached.
                    if (beanList.size() > 9) {
                        rcv_change.stopLoadMore();
                    } else {
                        rcv_change.noMoreLoading();
                    }
                }
            } else {
                adapter.setClearDatas(beanList);
                rcv_change.refreshComplete();
                if (beanList != null) {
                    if (beanList.size() > 9) {
                        rcv_change.setLoadingMoreEnabled(true);
                    } else {
                        rcv_change.noMoreLoading();
                    }
                } else {
                    rcv_change.setLoadingMoreEnabled(false);
                }
                mFlag = false;
            }
        }

    }

    @Override
    public void resultO(WithDrawlsFeeBeans o) {
    }
}
