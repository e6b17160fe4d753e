/*
 * Shows a pull-to-refresh list of income detail rows for the date passed in the "incomeDate"
 * extra. PFriendsHelp fetches pages by row offset and hands each page to resultT, where the
 * isRefresh flag decides whether the page replaces the adapter's rows or is appended to them.
 * onRefresh restarts at offset 0 and onLoadMore steps the offset by 10. The first row of every
 * non-empty page is also bound to the header.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcIncomDeatilBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ImcomDetail;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.view.ui.adapter.IncomDetailListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.PullToRefreshRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Ac_IncomDeatil extends Ac_base implements VOInterface<List<ImcomDetail>>,PullToRefreshRecyclerView.OnRefreshListener {
    private ActivityAcIncomDeatilBinding incomDeatilBinding;
    private IncomDetailListAdapter adapter;
    private PFriendsHelp pFriendsHelp;
    /**
     * Row offset of the next request: two load-mores from the start give 10, then 20, and a
     * refresh sets it back to 0.
     */
    private int begin = 0;
    private boolean isRefresh=false;
    /**
     * Marks the initial load from initData, which appends rows without touching the load-more
     * footer.
     */
    private boolean isfirstLoad = true;
    private String incomeDate;

    @Override
    public void initData() {
        incomDeatilBinding= DataBindingUtil.setContentView(this,R.layout.activity_ac__incom_deatil);
        TitleBean titleBean=new TitleBean(this);
        titleBean.setTitle("帮赚明细");
        incomDeatilBinding.setTitleBean(titleBean);
        incomeDate = getIntent().getStringExtra("incomeDate");
        pFriendsHelp =new PFriendsHelp(this,this);
        // Initial request at offset 0, and the only call that passes true as the last argument.
        pFriendsHelp.loadUserIncomeDetailList3(0,incomeDate,true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        incomDeatilBinding.listIncomdetail.setLayoutManager(layoutManager);
        incomDeatilBinding.listIncomdetail.setLoadingMoreEnabled(true);
        incomDeatilBinding.listIncomdetail.setPullRefreshEnabled(true);
        incomDeatilBinding.listIncomdetail.setLoadingListener(this);
        adapter=new IncomDetailListAdapter(this);
        incomDeatilBinding.listIncomdetail.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void resultT(List<ImcomDetail> information) {
        if (isRefresh){
            incomDeatilBinding.listIncomdetail.refreshComplete();
            adapter.resetDatas(information);

        }else {
            adapter.updateDatas(information);
            if (isfirstLoad) {//首次不进入
                isfirstLoad = false;
            } else {
                // Later appends come from onLoadMore, so the footer spinner is stopped and the
                // list scrolls to the end of the enlarged data.
                incomDeatilBinding.listIncomdetail.stopLoadMore();
                incomDeatilBinding.listIncomdetail.restoreFooter();
                incomDeatilBinding.listIncomdetail.scrollToPosition(adapter.getItemCount());

            }
        }
        // An empty page leaves the header binding unchanged.
        if (!information.isEmpty()) {
            incomDeatilBinding.setItemshouyiDetail(information.get(0));
        }
    }

    @Override
    public void onRefresh() {

        isRefresh=true;
        begin=0;
        pFriendsHelp.loadUserIncomeDetailList3(begin,incomeDate,false);
    }

    @Override
    public void onLoadMore() {
        isRefresh=false;
        begin+=10;
        pFriendsHelp.loadUserIncomeDetailList3(begin,incomeDate,false);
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
