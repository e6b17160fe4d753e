/*
 * Shows the user's cash balance and a paged list of income records, with buttons that open the
 * withdraw screen and a row that opens a type picker. initData builds the views, registers a
 * receiver for the "cztx" action that refreshes both balance labels, and asks PwithDraw for the
 * fee and the first page; PwithDraw answers through resultO and resultT. Paging is driven by the
 * NestedScrollView: each bottom hit bumps begin and requests the next page with selectType. A
 * picked type resets begin to 1 and sets mFlag so that resultT replaces the list instead of
 * appending to it.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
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

public class Ac_Change extends Ac_base implements View.OnClickListener,VTInterface<List<IncomeDetailBeans.DataBean>,WithDrawlsFeeBeans> {
    private List<IncomeDetailBeans.DataBean> mBeanList;

    private XRecyclerView rcv_change;
    private PwithDraw pwithDraw;
    private Button btn_expanTixian,btn_contractTixian;
    private TextView tv_expanMoney,tv_contractMoney;
    private IncomeDetailAdapter adapter;
    /**
     * Page number of the last requested income page, starting at 1; incremented on each bottom
     * scroll and reset to 1 when a type is picked.
     */
    private int begin=1;
    private AppBarLayout appbar;
    private LinearLayout ll_big_money;
    private RelativeLayout ll_small_money;
    private LinearLayout back;
    private NestedScrollView nestedScrollView;
    /**
     * Set by onActivityResult so that the next resultT replaces the adapter's data; resultT clears
     * it again.
     */
    private boolean mFlag;
    /**
     * True when the last page was null or had 9 or fewer items; while it is set, bottom scrolls
     * request nothing.
     */
    private boolean mNoMore;
    /**
     * Filter sent with every load-more request; it stays empty until a type is picked, matching
     * the empty filter of the first load.
     */
    private String selectType = "";
    /**
     * Request code for the type picker, matched again in onActivityResult.
     */
    private static final int SELECT = 0;

    /**
     * Refreshes both balance labels from UserPref when the "cztx" action arrives. The stored
     * balance is in hundredths, so 1234 shows as 12.34.
     */
    private BroadcastReceiver mBroadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if(action.equals("cztx")){
                int cashBalance = UserPref.getAssets().getCashBalance();
                double change=cashBalance/100.0;
                tv_expanMoney.setText(String.valueOf(change));
                tv_contractMoney.setText(String.valueOf(change));
            }
        }
    };
    private LinearLayout ll_select;

    @Override
    public void resultO(WithDrawlsFeeBeans o) {


    }

    @Override
    public void resultT(List<IncomeDetailBeans.DataBean> beanList) {
        // When mFlag is set by a type selection, the page replaces the list; otherwise it is
        // appended. mFlag is cleared after that first page, so later pages are appended.
        mNoMore = beanList == null || beanList.size() <= 9;
        if (mFlag){
            adapter.setClearDatas(beanList);
            mFlag = false;
            rcv_change.refreshComplete();
            if(beanList != null){
                // More than 9 items keeps load-more on; 9 or fewer marks the end of the list.
                if(beanList.size()>9){
                    rcv_change.setLoadingMoreEnabled(true);
                }else{
                    rcv_change.noMoreLoading();
                }
            }else{
                // A null replacement page turns load-more off entirely, while in the append branch
                // a null page leaves the loading state as it was.
                rcv_change.setLoadingMoreEnabled(false);
            }
        }else{
            adapter.setDatas(beanList);
            rcv_change.refreshComplete();
            if(beanList != null){
                if(beanList.size()>9){
                    rcv_change.setLoadingMoreEnabled(true);
                }else{
                    rcv_change.noMoreLoading();
                }
            }
        }

    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac_change);
        // initView must run before the labels are set, because it looks up the views and registers
        // the receiver.
        initView();
        int cashBalance = UserPref.getAssets().getCashBalance();
        double change=cashBalance/100.0;
        tv_expanMoney.setText(String.valueOf(change));
        tv_contractMoney.setText(String.valueOf(change));
        mBeanList=new ArrayList<>();
        adapter=new IncomeDetailAdapter(this);
        pwithDraw = new PwithDraw(this,this);
        // Sends two requests: the fee, answered in resultO, and page 1 of the income details with
        // no type filter, answered in resultT.
        pwithDraw.withDrawlsFee();
        rcv_change.setAdapter(adapter);
        pwithDraw.incomeDetails(begin,"");


    }

    @Override
    public void initListener() {
        btn_expanTixian.setOnClickListener(this);
        btn_expanTixian.setOnClickListener(this);
        btn_contractTixian.setOnClickListener(this);
        back.setOnClickListener(this);
        ll_select.setOnClickListener(this);
        // findViewById gives null when the layout has no such view, so paging is wired only when
        // the scroll view is found.
        if(nestedScrollView!=null) {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The direction and top checks only write to the log.
                    if (scrollY > oldScrollY) {

                        Log.e("scall", "Scroll DOWN");
                    }
                    if (scrollY < oldScrollY) {

                        Log.e("scall", "Scroll UP");
                    }

                    if (scrollY == 0) {

                        Log.e("scall", "TOP SCROLL");
                    }
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height, e.g. 2000 - 800 = 1200. While more pages may exist, each
                    // hit requests the next page with the current filter.
                    if (!mNoMore && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                        begin=begin + 1;
                        Log.e("scallb",begin + "");

                        Log.e("scall", "BOTTOM SCROLL");
                        pwithDraw.incomeDetails(begin,selectType);
                        adapter.notifyDataSetChanged();

                    }
                }
            });
        }
        //设置当展开的时候显示大余额，折叠的时候显示小余额
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and reaches minus the total scroll range
                // when fully collapsed, e.g. -300 for a range of 300. Offsets in between change
                // nothing, so the last visibility stays.
                if (verticalOffset == 0) {
                    ll_big_money.setVisibility(View.VISIBLE);
                    ll_small_money.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ll_big_money.setVisibility(View.GONE);
                    ll_small_money.setVisibility(View.VISIBLE);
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
        btn_expanTixian = (Button) findViewById(R.id.btn_expanTixian);
        btn_contractTixian = (Button) findViewById(R.id.btn_contractTixian);
        tv_expanMoney = (TextView) findViewById(R.id.tv_expanMoney);
        tv_contractMoney = (TextView) findViewById(R.id.tv_contractMoney);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        rcv_change.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off, so new data comes only from bottom scrolls and from type
        // selection.
        rcv_change.setPullRefreshEnabled(false);
        IntentFilter myIntentFilter=new IntentFilter("cztx");
        // The receiver registered here is unregistered in onDestroy.
        registerReceiver(mBroadcastReceiver,myIntentFilter);

    }
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy. The field is nulled afterwards, so a second pass
        // skips the unregister.
        if(mBroadcastReceiver!=null){
            unregisterReceiver(mBroadcastReceiver);
        }
        mBroadcastReceiver=null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // Both withdraw buttons, one for each app bar state, log the same analytics event and
            // open Ac_withdraw.
            case R.id.btn_contractTixian:
                StatService.onEvent(this, "Withdrawl_Click", "提现", 1);


                Intent i1=new Intent(this,Ac_withdraw.class);
                startActivity(i1);
                break;

            case R.id.btn_expanTixian:
                StatService.onEvent(this, "Withdrawl_Click", "提现", 1);
                Intent i=new Intent(this,Ac_withdraw.class);
                startActivity(i);
                break;
            // Opens Ac_Check for a result; the chosen type comes back in onActivityResult under
            // SELECT.
            case R.id.ll_select:
                Intent intent = new Intent(this,Ac_Check.class);
                startActivityForResult(intent,SELECT);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing changes, and the current list and filter stay.
        if(data != null){
            switch (requestCode){
                case SELECT:
                    String type = data.getStringExtra("type");
                    // Spaces are removed before the trim, e.g. "[1, 2]" becomes "[1,2]" and then
                    // "1,2".
                    type = type.replace(" ","");
                    //这里截去了首尾各一个字符
                    type = type.substring(1,type.length() - 1);
                    // Resetting begin, mFlag and mNoMore makes the next resultT replace the list
                    // and turns bottom-scroll paging back on; selectType keeps the filter for the
                    // pages that follow.
                    begin = 1;
                    mFlag = true;
                    mNoMore = false;
                    pwithDraw.incomeDetails(begin,type);
                    selectType = type;
                    Log.e("type",type);
                    break;
            }
        }
    }
}
