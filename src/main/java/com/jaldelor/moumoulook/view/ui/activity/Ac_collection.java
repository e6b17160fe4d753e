/*
 * Shows the signed-in user's collected items as a paged pull-to-refresh list and, when an item's
 * icon is tapped, opens the page of the user who owns it. initData binds the layout, creates a
 * PCollection presenter with this activity as both callbacks, and asks for the first page at
 * offset 0. List pages come back through collectionList, and identity lookups come back through
 * resultT. The fields begin and mflag are shared between the loading listener and collectionList:
 * begin holds the offset that was requested, and mflag tells collectionList whether to replace the
 * adapter's data or append to it.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcCollectionBinding;
import com.jaldelor.moumoulook.model.view.ICollectionList;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.CollectionListBean;
import com.jaldelor.moumoulook.model.vo.MyCollectionBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PCollection;
import com.jaldelor.moumoulook.view.ui.adapter.MyCollectionAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的收藏
 */
public class Ac_collection extends Ac_base implements ICollectionList, VOInterface<QueryUserInfoBean> {

    private ActivityAcCollectionBinding binding;

    /**
     * Request code used when the business homepage is opened with startActivityForResult in
     * resultT.
     */
    private static final int REQUEST_HOME = 1;

    private MyCollectionAdapter adapter;

    private PCollection pCollection;

    /**
     * Offset of the last page requested. It starts at 0, grows by 10 on each load-more and goes
     * back to 0 on refresh, so after two load-mores it is 20.
     */
    private int begin = 0;

    /**
     * True when the next collectionList result should replace the list (first load or refresh),
     * false when it should be appended (load-more).
     */
    private boolean mflag = true;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Ac_collection");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_collection");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_collection);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("我的收藏");
        binding.setTitleBean(titleBean);

        pCollection = new PCollection(this, this, this);

        pCollection.collectionList(0);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectionAdapter(this);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both fields are reset before the request, so the response handled in
                // collectionList replaces the list rather than appending to it.
                mflag = true;
                begin = 0;
                pCollection.collectionList(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // Steps by 10, the page size that the size > 9 checks in collectionList treat as a
                // full page.
                begin += 10;
                pCollection.collectionList(begin);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setIconClick(new MyCollectionAdapter.OnIconClick() {
            @Override
            public void onIconsClick(int position, MyCollectionBean collectionBean) {
                // Only starts a lookup of the owner's identity; navigation happens later in
                // resultT when the answer arrives.
                pCollection.queryUserIdentity(collectionBean.getUserId());
            }
        });
    }

    @Override
    public void resultT(QueryUserInfoBean queryUserInfoBean) {
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        // Identities 1 and 2 open Ac_User_Page with userOrbusiness 0 and 1 respectively. Identity
        // 3 opens Ac_business_homepage for a result with extra advert and reward fields. Any other
        // value opens nothing.
        switch (queryUserInfo.getUserIdentity()) {
            case 1:
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName", queryUserInfo.getNickName());
                intent.putExtra("sex", queryUserInfo.getSex());
                intent.putExtra("level", queryUserInfo.getMarkType());
                intent.putExtra("avatar", queryUserInfo.getAvatar());
                intent.putExtra("province", queryUserInfo.getProvince());
                intent.putExtra("city", queryUserInfo.getCity());
                intent.putExtra("area", queryUserInfo.getArea());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.setClass(Ac_collection.this, Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent2.putExtra("nickName", queryUserInfo.getNickName());
                intent2.putExtra("sex", queryUserInfo.getSex());
                intent2.putExtra("level", queryUserInfo.getMarkType());
                intent2.putExtra("avatar", queryUserInfo.getAvatar());
                intent2.putExtra("province", queryUserInfo.getProvince());
                intent2.putExtra("city", queryUserInfo.getCity());
                intent2.putExtra("area", queryUserInfo.getArea());
                intent2.putExtra("address", queryUserInfo.getAddress());
                intent2.putExtra("businessTel", queryUserInfo.getPhone());
                intent2.putExtra("userOrbusiness", 1);
                intent2.setClass(Ac_collection.this, Ac_User_Page.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent1 = new Intent();
                intent1.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("nickName", queryUserInfo.getNickName());
                intent1.putExtra("sex", queryUserInfo.getSex());
                intent1.putExtra("level", queryUserInfo.getMarkType());
                intent1.putExtra("avatar", queryUserInfo.getAvatar());
                intent1.putExtra("address", queryUserInfo.getAddress());
                intent1.putExtra("shareAwardState", "1");
                intent1.putExtra("province", queryUserInfo.getProvince());
                intent1.putExtra("city", queryUserInfo.getCity());
                intent1.putExtra("area", queryUserInfo.getArea());
                intent1.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent1.putExtra("businessTel", queryUserInfo.getPhone());
                intent1.putExtra("drawState",queryUserInfo.getReceiveState());
                intent1.putExtra("balance" , "0");
                intent1.setClass(Ac_collection.this, Ac_business_homepage.class);
                startActivityForResult(intent1,REQUEST_HOME);
                break;
        }

    }

    @Override
    public void collectionList(CollectionListBean bean) {
        // A result of 1 is handled as success; every other value takes the error branch below.
        if (bean.getResult() == 1) {
            if (bean.getMyCollectList() == null || bean.getMyCollectList().size() == 0) {
                // The empty placeholder appears only when the first page (begin 0) is empty. An
                // empty later page hides it and keeps the rows already loaded.
                if (begin == 0) {
                    binding.rlZanwushuju.setVisibility(View.VISIBLE);
                } else {
                    binding.rlZanwushuju.setVisibility(View.GONE);
                }
            } else {
                binding.rlZanwushuju.setVisibility(View.GONE);
            }
            if (mflag) {
                adapter.setDatas(bean.getMyCollectList());
                binding.rvList.refreshComplete();
                if (bean.getMyCollectList() != null) {
                    // A page of 10 or more items means more may follow, so load-more stays
                    // enabled. A shorter page, say 7 items, is treated as the last and marks the
                    // list as having no more to load.
                    if (bean.getMyCollectList().size() > 9) {
                        binding.rvList.setLoadingMoreEnabled(true);
                    } else {
                        binding.rvList.noMoreLoading();
                    }
                } else {
                    // A null list on a first load or refresh turns load-more off entirely.
                    binding.rvList.setLoadingMoreEnabled(false);
                }

            } else {
                // Load-more appends to the existing rows; stopLoadMore is called only for a full
                // page, otherwise the list is marked finished.
                adapter.addDatas(bean.getMyCollectList());
                binding.rvList.refreshComplete();
                if (bean.getMyCollectList() != null) {
                    if (bean.getMyCollectList().size() > 9) {
                        binding.rvList.stopLoadMore();
                    } else {
                        binding.rvList.noMoreLoading();
                    }
                }

            }
        } else {
            // Error code 200001 empties the adapter by giving it a new empty list; any other error
            // leaves the current rows in place. Both paths end the refresh and stop further
            // loading.
            if (bean.getErrorCode() == 200001) {
                List<MyCollectionBean> myCollectList = new ArrayList<MyCollectionBean>();
                myCollectList.clear();
                adapter.setDatas(myCollectList);
            }
            binding.rvList.refreshComplete();
            binding.rvList.noMoreLoading();
        }
    }
}
