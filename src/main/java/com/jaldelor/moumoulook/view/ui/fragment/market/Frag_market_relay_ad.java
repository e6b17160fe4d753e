/*
 * Shows a paged list of relay market ads in an XRecyclerView and opens a detail screen when a row
 * is tapped. init sets up the list, creates the Pmarket presenter with this fragment as its
 * IrelayMarket view, and asks for the first page at offset 0. Pull-to-refresh and load-more change
 * mflag and begin before asking for another page. getrelayMarket then reads mflag to decide
 * whether the new page replaces the list or is appended, and sets the list's loading state from
 * the page size.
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
import com.jaldelor.moumoulook.databinding.FragmentMarketRelayAdBinding;
import com.jaldelor.moumoulook.model.view.IrelayMarket;
import com.jaldelor.moumoulook.model.vo.RelaymarketBean;
import com.jaldelor.moumoulook.model.vo.RelaymarketBeans;
import com.jaldelor.moumoulook.presenter.Pmarket;
import com.jaldelor.moumoulook.view.ui.activity.Ac_get_details;
import com.jaldelor.moumoulook.view.ui.adapter.RelayMarketAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Lazy;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_market_relay_ad extends Frag_Lazy implements IrelayMarket {
    private FragmentMarketRelayAdBinding marketRelayAdBinding;
    private Pmarket pmarket;
    private RelayMarketAdapter adapter;
    /**
     * True while the pending request is a refresh, so the next result replaces the list; false
     * after a load-more, so the next result is appended.
     */
    private boolean mflag = true;
    /**
     * Offset of the last page requested. Each load-more adds 10 and each refresh resets it to 0,
     * so after two load-mores it is 20.
     */
    private int begin = 0;

    public Frag_market_relay_ad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        marketRelayAdBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_relay_ad,
                container, false);
        return marketRelayAdBinding.getRoot();
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    public void init() {
        adapter = new RelayMarketAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketRelayAdBinding.rcvRelayMarket.setLayoutManager(layoutManager);
        pmarket = new Pmarket(getActivity(), this);
        // First request at offset 0. mflag starts true, so this result replaces the adapter's
        // data.
        pmarket.getlistRelay(UserPref.getLoginKey(), 0);
        marketRelayAdBinding.rcvRelayMarket.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both values are reset before the request so that getrelayMarket takes the
                // replace path.
                mflag = true;
                begin = 0;
                pmarket.getlistRelay(UserPref.getLoginKey(), 0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // Moves to the next block of 10, for example from 0 to 10, and mflag is false so
                // that result is appended.
                begin += 10;
                pmarket.getlistRelay(UserPref.getLoginKey(), begin);
                adapter.notifyDataSetChanged();
            }
        });
        marketRelayAdBinding.rcvRelayMarket.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(new RelayMarketAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(int position, RelaymarketBean relaymarketBean) {
                Intent intent = new Intent();
                // The advert id is sent as a String made with String.valueOf, next to the raw
                // creation time under "date".
                intent.putExtra("date", relaymarketBean.getCreateTime());
                intent.putExtra("advertId", String.valueOf(relaymarketBean.getAdvertId()));
                intent.setClass(getActivity(), Ac_get_details.class);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void getrelayMarket(RelaymarketBeans relaymarketBean) {
        // Only a result of 1 counts as success. Any other value ends both the refresh and the
        // load-more state.
        if (relaymarketBean.getResult() == 1) {
            if (mflag) {
                adapter.reupdateDatas(relaymarketBean.getData());
                marketRelayAdBinding.rcvRelayMarket.refreshComplete();
                if (relaymarketBean.getData() != null) {
                    // More than 9 items is taken as a full page, so further loading stays
                    // possible. With 7 items, for example, noMoreLoading marks the end of the
                    // list.
                    if (relaymarketBean.getData().size() > 9) {
                        marketRelayAdBinding.rcvRelayMarket.setLoadingMoreEnabled(true);
                    } else {
                        marketRelayAdBinding.rcvRelayMarket.noMoreLoading();
                    }
                } else {
                    // A refresh that returns null data turns load-more off.
                    marketRelayAdBinding.rcvRelayMarket.setLoadingMoreEnabled(false);
                }

            } else {
                // Appends the page to the rows already shown. The same size test of more than 9
                // items then either ends this load-more or marks the end of the list.
                adapter.updateDatas(relaymarketBean.getData());
                marketRelayAdBinding.rcvRelayMarket.refreshComplete();
                if (relaymarketBean.getData() != null) {
                    if (relaymarketBean.getData().size() > 9) {
                        marketRelayAdBinding.rcvRelayMarket.stopLoadMore();
                    } else {
                        marketRelayAdBinding.rcvRelayMarket.noMoreLoading();

                    }
                }
            }
        } else {
            marketRelayAdBinding.rcvRelayMarket.refreshComplete();
            marketRelayAdBinding.rcvRelayMarket.noMoreLoading();
        }


    }
}
