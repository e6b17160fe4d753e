/*
 * Shows the user's income list in a pull-to-refresh, load-more list and opens a detail screen for
 * a tapped entry. Frag_Lazy calls init once the activity exists and loadData the first time the
 * page is visible, and PFriendsHelp delivers each page back through resultT. The refresh and
 * load-more callbacks share the begin offset, the times counter and the mflag switch. resultT
 * reads mflag to decide whether a page replaces the rows or goes through updateDatas.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragmentIncomeBinding;
import com.jaldelor.moumoulook.model.view.ItemClick_Incom;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.IncomData;
import com.jaldelor.moumoulook.model.vo.IncomeItem;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.view.ui.activity.Ac_IncomDeatil;
import com.jaldelor.moumoulook.view.ui.activity.Ac_invite_friends;
import com.jaldelor.moumoulook.view.ui.adapter.FriendsIncomeAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * 描述：我的收益fragemnt
 */

public class Frag_Income extends Frag_Lazy implements VOInterface<IncomData>
        , XRecyclerView.LoadingListener {

    private PFriendsHelp friendsHelp;
    private FriendsIncomeAdapter mAdapter;
    private FragmentIncomeBinding incomeBinding;
    private IncomData incomData;
    /**
     * True after a pull-to-refresh, so the next resultT resets the adapter; onLoadMore sets it
     * back to false.
     */
    private boolean mflag = false;
    /**
     * Offset passed to the presenter; it grows by 10 per load-more and returns to 0 on refresh.
     */
    private int begin = 0;
    /**
     * Counts load-more requests since the last refresh; once it reaches 2, further load-more
     * gestures send no request.
     */
    private int times = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        incomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_income, container, false);
        return incomeBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Runs from Frag_Lazy.onActivityCreated before any load, so the adapter and presenter exist by
     * the time loadData or resultT use them.
     */
    @Override
    public void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        incomeBinding.xrvList.setLayoutManager(manager);
        mAdapter = new FriendsIncomeAdapter(getActivity());
        incomeBinding.xrvList.setAdapter(mAdapter);
        friendsHelp = new PFriendsHelp(getActivity(), this);
        initListener();
    }

    private void initListener() {
        incomeBinding.xrvList.setLoadingMoreEnabled(true);
        incomeBinding.xrvList.setPullRefreshEnabled(true);
        incomeBinding.xrvList.setLoadingListener(this);
        mAdapter.setItemClickListener(new ItemClick_Incom() {
            @Override
            public void itemClick(View v, int position) {
                // A tap is ignored when the adapter has no item at that position or the item has
                // no income date, since the detail screen is opened only with that date string.
                IncomeItem item = mAdapter.getItem(position);
                if (item != null) {
                    String incomeDate = item.getIncomeDate();
                    if (incomeDate != null) {
                        Intent intent = new Intent(getActivity(), Ac_IncomDeatil.class);
                        intent.putExtra("incomeDate", incomeDate);
                        startActivity(intent);
                    }
                }
            }
        });
        incomeBinding.inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_invite_friends.class));
            }
        });
    }

    @Override
    public void loadData() {
        // First page from offset 0; the boolean is true only for this first load and false for
        // refresh and load-more requests.
        friendsHelp.loadUserIncomeList3(0, true);
    }

    /**
     * The adapter gets the page's userIncomeSums list, and the whole IncomData is bound to the
     * layout, so each page also refreshes the values the layout shows from it.
     */
    @Override
    public void resultT(IncomData incomData) {
        if (!mflag) {//不是下拉刷新
            mAdapter.updateDatas(incomData.getUserIncomeSums());
        } else {
            mAdapter.resetDatas(incomData.getUserIncomeSums());
        }
        this.incomData = incomData;
        incomeBinding.setShouyi(incomData);
    }

    @Override
    public void onRefresh() {
        mflag = true;
        begin = 0;
        times = 0;
        // new Handler() binds to the calling thread's looper, so the request runs there after 1000
        // ms; refreshComplete ends the header spinner in that same step, not when resultT runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                friendsHelp.loadUserIncomeList3(begin, false);
                mAdapter.notifyDataSetChanged();
                incomeBinding.xrvList.refreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mflag = false;
        // The offset grows even when no request is sent: after a refresh, three load-mores give
        // begin 10, 20 and 30, but only 10 and 20 are requested.
        begin += 10;
        if (times < 2) {
            times++;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    incomeBinding.xrvList.stopLoadMore();
                    friendsHelp.loadUserIncomeList3(begin, false);
                    mAdapter.notifyDataSetChanged();
                    incomeBinding.xrvList.restoreFooter();
                }
            }, 1000);
        } else {
            // Third and later load-more after a refresh: no request, the footer just switches to
            // its no-more state after the same delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mAdapter.notifyDataSetChanged();
                    incomeBinding.xrvList.noMoreLoading();
                }
            }, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the Baidu statistics SDK sees when this page is shown and hidden.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
