/*
 * Shows a paged list of PtmarketBean entries, which Pmarket.getlistPt fetches in steps of 10 and
 * delivers back to getptMarket. Pull-to-refresh resets the offset and sets mflag so the response
 * replaces the list. Load-more advances the offset and clears mflag so the response is appended.
 * The size of each page decides whether more loading stays on, and tapping an entry opens
 * Ac_get_details with its creation time and advert id.
 */
package com.jaldelor.moumoulook.view.ui.fragment.market;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragmentMarketAdBinding;
import com.jaldelor.moumoulook.model.view.IPtMarket;
import com.jaldelor.moumoulook.model.vo.PtmarketBean;
import com.jaldelor.moumoulook.model.vo.PtmarketBeans;
import com.jaldelor.moumoulook.presenter.Pmarket;
import com.jaldelor.moumoulook.view.ui.activity.Ac_get_details;
import com.jaldelor.moumoulook.view.ui.adapter.PtMarketAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Lazy;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_market_ad extends Frag_Lazy implements IPtMarket {
    private FragmentMarketAdBinding marketAdBinding;
    private PtMarketAdapter adapter;
    private Pmarket pmarket;
    /**
     * When true, the next response replaces the adapter's data; when false, it is appended. It
     * starts true so the first load replaces.
     */
    private boolean mflag = true;
    /**
     * Offset of the next page: 0 on the first load and on refresh, then 10, 20 and so on as
     * load-more fires.
     */
    private int begin = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        marketAdBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_ad, container, false);
        return marketAdBinding.getRoot();
    }
    @Override
    protected void onInvisible() {
    }
    @Override
    public void init() {
        adapter = new PtMarketAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketAdBinding.rcvPtMarket.setLayoutManager(layoutManager);
        pmarket = new Pmarket(getActivity(), this);
        // The first page is requested at offset 0 while the views are set up.
        pmarket.getlistPt(UserPref.getLoginKey(), begin);
        marketAdBinding.rcvPtMarket.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag = true;
                begin = 0;
                pmarket.getlistPt(UserPref.getLoginKey(), 0);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onLoadMore() {
                mflag = false;
                // The offset moves before the request, so the first load-more asks for offset 10.
                begin = begin + 10;
                pmarket.getlistPt(UserPref.getLoginKey(), begin);
                adapter.notifyDataSetChanged();
            }
        });
        marketAdBinding.rcvPtMarket.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(new PtMarketAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(int position, PtmarketBean data) {
                Intent intent = new Intent();
                intent.putExtra("date", data.getCreateTime());
                // The advert id is passed as a String under "advertId", alongside "date".
                intent.putExtra("advertId", String.valueOf(data.getAdvertId()));
                intent.setClass(getActivity(), Ac_get_details.class);
                getActivity().startActivity(intent);
            }
        });
    }
    @Override
    public void loadData() {
    }
    @Override
    public void getptMarket(PtmarketBeans beans) {
        // A result of 1 counts as success; any other result ends the refresh and stops further
        // loading.
        if (beans.getResult() == 1) {
            if (mflag) {
                adapter.reupdateDatas(beans.getData());
                marketAdBinding.rcvPtMarket.refreshComplete();
                if (beans.getData() != null) {
                    // More than 9 entries means a full page of 10, so another page may exist; a
                    // page of 7 entries, for example, is taken as the last one.
                    if (beans.getData().size() > 9) {
                        marketAdBinding.rcvPtMarket.setLoadingMoreEnabled(true);
                    } else {
                        marketAdBinding.rcvPtMarket.noMoreLoading();
                    }
                } else {
                    // No data on a refresh turns load-more off.
                    marketAdBinding.rcvPtMarket.setLoadingMoreEnabled(false);
                }
            } else {
                adapter.updateDatas(beans.getData());
                marketAdBinding.rcvPtMarket.refreshComplete();
                if (beans.getData() != null) {
                    if (beans.getData().size() > 9) {
                        // On an append, a full page only stops the load indicator, which leaves
                        // load-more available for the next offset.
                        marketAdBinding.rcvPtMarket.stopLoadMore();
                    } else {
                        marketAdBinding.rcvPtMarket.noMoreLoading();
                    }
                } else {
                    marketAdBinding.rcvPtMarket.noMoreLoading();
                }
            }
        } else {
            marketAdBinding.rcvPtMarket.refreshComplete();
            marketAdBinding.rcvPtMarket.noMoreLoading();
        }
    }
}
