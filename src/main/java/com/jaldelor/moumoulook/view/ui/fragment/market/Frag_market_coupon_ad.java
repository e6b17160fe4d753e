/*
 * Lists CouponmarketBean entries page by page: Pmarket.getlistCoupon is asked for an offset that
 * moves in steps of 10, and its answer arrives in getCouponMarket. mflag tells that method whether
 * to replace the list or append to it. It is set by refresh and for the first load, and cleared by
 * load-more. Whether further loading stays enabled depends on how many entries a page holds, and a
 * tap opens Ac_get_details with the entry's creation date and advert id.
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
import com.jaldelor.moumoulook.databinding.FragmentMarketCouponAdBinding;
import com.jaldelor.moumoulook.model.view.IcouponMarket;
import com.jaldelor.moumoulook.model.vo.CouponmarketBean;
import com.jaldelor.moumoulook.model.vo.CouponmarketBeans;
import com.jaldelor.moumoulook.presenter.Pmarket;
import com.jaldelor.moumoulook.view.ui.activity.Ac_get_details;
import com.jaldelor.moumoulook.view.ui.adapter.CouponMarketAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Lazy;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_market_coupon_ad extends Frag_Lazy implements IcouponMarket {
    private FragmentMarketCouponAdBinding marketCouponAdBinding;
    private CouponMarketAdapter adapter;
    private Pmarket pmarket;
    /**
     * Replace-or-append switch read by getCouponMarket; only the loading listener changes it after
     * the first load.
     */
    private boolean mflag = true;
    /**
     * Offset sent with each request: reset to 0 on refresh and raised by 10 per load-more, giving
     * 0, 10, 20 and so on.
     */
    private int begin = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        marketCouponAdBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_coupon_ad, container, false);
        return marketCouponAdBinding.getRoot();
    }
    @Override
    protected void onInvisible() {
    }
    @Override
    public void init() {
        adapter = new CouponMarketAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketCouponAdBinding.rcvCouponMarket.setLayoutManager(layoutManager);
        pmarket = new Pmarket(getActivity(), this);
        // The first request uses begin, which is still 0 here.
        pmarket.getlistCoupon(UserPref.getLoginKey(), begin);
        marketCouponAdBinding.rcvCouponMarket.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag = true;
                begin = 0;
                pmarket.getlistCoupon(UserPref.getLoginKey(), 0);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onLoadMore() {
                mflag = false;
                // Raised before the request, so each load-more asks for the page after the last
                // one requested.
                begin = begin + 10;
                pmarket.getlistCoupon(UserPref.getLoginKey(), begin);
                adapter.notifyDataSetChanged();
            }
        });
        marketCouponAdBinding.rcvCouponMarket.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(new CouponMarketAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(int position, CouponmarketBean data) {
                Intent intent = new Intent();
                // Here "date" carries getCreateDate, and the advert id goes as a String.
                intent.putExtra("date", data.getCreateDate());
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
    public void getCouponMarket(CouponmarketBeans beens) {
        // Only a result of 1 is handled as data; any other result closes the refresh and requests
        // no more pages.
        if (beens.getResult() == 1) {
            if (mflag) {
                adapter.reupdateDatas(beens.getData());
                marketCouponAdBinding.rcvCouponMarket.refreshComplete();
                if (beens.getData() != null) {
                    // Ten or more entries count as a full page and keep load-more on; 9 or fewer
                    // mark the end of the list.
                    if (beens.getData().size() > 9) {
                        marketCouponAdBinding.rcvCouponMarket.setLoadingMoreEnabled(true);
                    } else {
                        marketCouponAdBinding.rcvCouponMarket.noMoreLoading();
                    }
                } else {
                    // A null list on refresh disables load-more.
                    marketCouponAdBinding.rcvCouponMarket.setLoadingMoreEnabled(false);
                }
            } else {
                adapter.updateDatas(beens.getData());
                marketCouponAdBinding.rcvCouponMarket.refreshComplete();
                if (beens.getData() != null) {
                    if (beens.getData().size() > 9) {
                        // A full appended page just stops the loading footer, so the next
                        // load-more can fire.
                        marketCouponAdBinding.rcvCouponMarket.stopLoadMore();
                    } else {
                        marketCouponAdBinding.rcvCouponMarket.noMoreLoading();
                    }
                } else {
                    marketCouponAdBinding.rcvCouponMarket.noMoreLoading();
                }
            }
        } else {
            marketCouponAdBinding.rcvCouponMarket.refreshComplete();
            marketCouponAdBinding.rcvCouponMarket.noMoreLoading();
        }
    }

}
