/*
 * Shows a paged list of claim records for the advert and date passed in the intent extras. Pmarket
 * fetches pages starting at offset begin and returns each page through getMarketDetail. There,
 * mflag decides whether the page replaces the list (a refresh) or is appended (the first load or a
 * load-more). Tapping a record opens a one-to-one chat with that user and logs an analytics event.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityGetDetailsBinding;
import com.jaldelor.moumoulook.model.view.ImarketDetail;
import com.jaldelor.moumoulook.model.vo.MarketDetailBean;
import com.jaldelor.moumoulook.model.vo.MarketDetailBeans;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.Pmarket;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.adapter.MarketDetailAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

public class Ac_get_details extends Ac_base implements ImarketDetail {
    private ActivityGetDetailsBinding getDetailsBinding;
    private Pmarket pmarket;
    private MarketDetailAdapter adapter;
    private TitleBean bean;
    private String advertId;
    private String date;
    /**
     * True while a refresh is pending, false for the first load and for load-more.
     */
    private boolean mflag=false;
    /**
     * Offset of the next page, stepped in tens; getMarketDetail treats more than 9 items as a full
     * page.
     */
    private int begin=0;
    private int times=0;

    @Override
    public void initData() {
        getDetailsBinding= (ActivityGetDetailsBinding) DataBindingUtil.setContentView(this,R.layout.activity_get_details);

        date=getIntent().getStringExtra("date");
        advertId=getIntent().getStringExtra("advertId");

        bean=new TitleBean(this);
        bean.setTitle("领取详情");
        getDetailsBinding.setTitleBean(bean);
        adapter=new MarketDetailAdapter(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getDetailsBinding.rcvMarketDetail.setLayoutManager(layoutManager);
        pmarket =new Pmarket(this,this);
        getDetailsBinding.rcvMarketDetail.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag=true;
                begin=0;
                // A refresh restarts from offset 0 and replaces the adapter contents when the
                // result arrives.
                pmarket.getMarketDetail(getIntent().getStringExtra("date"),getIntent().getStringExtra("advertId"),0);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onLoadMore() {
                mflag=false;
                // Advances the offset by one page: the first load-more asks for 10, the next for
                // 20.
                begin=begin+10;
                pmarket.getMarketDetail(getIntent().getStringExtra("date"),getIntent().getStringExtra("advertId"),begin);
                adapter.notifyDataSetChanged();
            }
        });

        getDetailsBinding.rcvMarketDetail.setAdapter(adapter);
        adapter.setOnRecycleItemClickListener(new MarketDetailAdapter.OnRecycleItemClickListener() {
            @Override
            public void onDetailClick(MarketDetailBean bean) {
                UserPref.getUser();
                ChatActivity.navToChat(Ac_get_details.this,bean.getUserId(), TIMConversationType.C2C,bean.getUserNickName());
                MobclickAgent.onEvent(Ac_get_details.this,"RobRedPocket_Click_Phone");
            }
        });


    }

    @Override
    public void initListener() {
        // Loads the first page at offset 0. mflag is still false, so this result takes the append
        // path.
        pmarket.getMarketDetail(getIntent().getStringExtra("date"),getIntent().getStringExtra("advertId"),0);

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

    /**
     * A result of 1 means success. In append mode, a full page (10 or more items) only stops the
     * load-more spinner so that more can be fetched, while a short or empty page ends paging. In
     * refresh mode, the pull spinner is closed first, the list is replaced, and load-more is
     * re-enabled only after a full page. Any other result closes both spinners.
     */
    @Override
    public void getMarketDetail(MarketDetailBeans beens) {
        if(beens.getResult()==1){
            if (!mflag){
                if(beens.getData()!=null) {
                    adapter.updateDatas(beens.getData());
                    if(beens.getData().size()>9) {
                        getDetailsBinding.rcvMarketDetail.stopLoadMore();
                    } else {
                        getDetailsBinding.rcvMarketDetail.noMoreLoading();
                    }
                } else {
                    getDetailsBinding.rcvMarketDetail.noMoreLoading();
                }

            }else {

                getDetailsBinding.rcvMarketDetail.refreshComplete();

                if(beens.getData()!=null) {
                    adapter.reupdateDatas(beens.getData());
                    if (beens.getData().size() > 9) {
                        getDetailsBinding.rcvMarketDetail.setLoadingMoreEnabled(true);
                    } else {
                        getDetailsBinding.rcvMarketDetail.noMoreLoading();
                    }
                }else {
                    getDetailsBinding.rcvMarketDetail.setLoadingMoreEnabled(false);
                }
            }
        }else {
            getDetailsBinding.rcvMarketDetail.refreshComplete();
            getDetailsBinding.rcvMarketDetail.noMoreLoading();
        }


    }
}
