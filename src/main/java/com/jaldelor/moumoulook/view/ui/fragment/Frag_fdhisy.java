/*
 * Shows a paged vertical list of records from PFdHistroy in an XRecyclerView, and opens a user or
 * business page once the user behind an item has been looked up. The labelType argument chooses
 * the source: 100 asks the presenter for loadListAll, and any other value asks for loadList with
 * that label. Pull-to-refresh and load-more share three values: the offset in page, the keyword in
 * advertContent, and mflag, which tells resultT whether the arriving list replaces or extends the
 * adapter's data. An item click calls queryUserIdentity1, whose answer comes back in resultO and
 * decides which screen to start.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragFdhisyBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.FdHisBeans;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.presenter.PFdHistroy;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.FdhistroyAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_fdhisy extends Frag_Lazy implements VTInterface<FdHisBeans,QueryUserInfoBean>,
                                               FdhistroyAdapter.OnImageItemClickListener{
    private FdhistroyAdapter mAdapter;
    private PFdHistroy mFdHistroy;
    private FragFdhisyBinding fdhisyBinding;
    private View rootView;
    //接受传递过来的标识
    private int labelType;
    /**
     * Offset of the first record to request, not a page number: it grows by 10 per load-more (0,
     * 10, 20), and refresh and searchHistory set it back to 0.
     */
    private int page=0;
    /**
     * Keyword reused by load-more and loadData(); refresh clears it, while loadData(String) and
     * search111 set it.
     */
    private String advertContent = "";
    private static final int  REQUEST_HOME=1;
    /**
     * True when the next resultT should replace the list (refresh or search), false when it should
     * append (load-more).
     */
    private boolean mflag = false;
    /**
     * init reads labelType back with getArguments(), so the fragment has to be created through
     * this factory.
     */
    public static Frag_fdhisy newInstance(int param) {
        Bundle args = new Bundle();
        args.putInt("labelType", param);
        Frag_fdhisy fragment = new Frag_fdhisy();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view are inflated only on the first call; later calls return the same
        // rootView, so the list and its adapter contents survive view recreation.
        if (rootView == null){
            fdhisyBinding = DataBindingUtil.inflate(inflater, R.layout.frag_fdhisy, container, false);
            rootView = fdhisyBinding.getRoot();
        }
        return rootView;
    }
    @Override
    protected void onInvisible() {
    }

    /**
     * Builds the adapter, layout manager and presenter, reads labelType and installs the
     * listeners; loadData and the loading callbacks use mFdHistroy and mAdapter, so this has to
     * run first.
     */
    @Override
    public void init() {
        mAdapter = new FdhistroyAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fdhisyBinding.rvList.setLayoutManager(layoutManager);
        mFdHistroy = new PFdHistroy(getActivity(),this);
        labelType = getArguments().getInt("labelType");
        fdhisyBinding.rvList.setAdapter(mAdapter);
        initListener();
        // The adapter calls this listener, not the fragment's own empty onRecycleItemClick; it
        // asks the presenter for the user's identity, which is answered in resultO.
        mAdapter.setOnRecycleItemClickListener(new FdhistroyAdapter.OnImageItemClickListener() {
            @Override
            public void onRecycleItemClick(int userId) {
                mFdHistroy.queryUserIdentity1(userId);
            }
        });
    }
    private void initListener() {
        fdhisyBinding.rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the keyword and the offset and sets mflag, so resultT replaces
                // the list instead of appending.
                advertContent = "";
                mflag = true;
                page = 0;
                if (labelType == 100){
                    mFdHistroy.loadListAll(advertContent,page);
                }else {
                    loadData(advertContent);
                }

                // Only redraws what the adapter already holds; the new data arrives later through
                // resultT.
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onLoadMore() {
                mflag = false;
                // Advances the offset by one page of 10 and keeps the keyword, so the next records
                // for the same search are requested.
                page = page + 10;
                if (labelType == 100){
                    mFdHistroy.loadListAll(advertContent,page);
                }else {
                    loadData(advertContent);
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests the current offset and keyword through the same labelType switch as refresh.
     */
    @Override
    public void loadData() {
        if (labelType == 100){
            mFdHistroy.loadListAll(advertContent,page);
        }else {
            loadData(advertContent);
        }

    }

    @Override
    public void onRecycleItemClick(int userId) {

    }

    //按当前标签加载列表
    public void loadData(String keyWord) {
        // Stored so that a following load-more keeps asking for this keyword; it is sent together
        // with labelType and the current offset.
        advertContent = keyWord;
        mFdHistroy.loadList(keyWord,labelType,page);
    }
    //搜索历史
    public void searchHistory(String keyWord) {
        // Restarts the search at offset 0; whether the result replaces or appends depends on mflag
        // when resultT runs.
        page = 0;
        mFdHistroy.searchHistory(keyWord,page);
    }
    /**
     * Remembers the keyword for later load-mores, starts a history search and marks the result to
     * replace the list.
     */
    public void search111(String keyWord) {
        advertContent = keyWord;
        searchHistory(keyWord);
        mflag = true;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached rootView from its parent so that onCreateView can return the same
        // view again.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
    @Override
    public void resultT(FdHisBeans fdHisBeans) {
        // Only a result of 1 changes the list. More than 9 items means a full page of 10 arrived,
        // so loading more stays possible; 9 or fewer ends it. For example, a refresh that receives
        // 10 items enables load-more, and a load-more that receives 3 appends them and shows no
        // more.
        if (fdHisBeans.getResult() == 1){
            if (mflag){                                   //刷新时重置列表数据
                mAdapter.resetDatas(fdHisBeans.getAdvertList());
                fdhisyBinding.rvList.refreshComplete();
                // A null list on refresh disables load-more; on load-more, a null list only stops
                // the refresh indicator.
                if (fdHisBeans.getAdvertList()!=null){
                    if (fdHisBeans.getAdvertList().size()>9){
                        fdhisyBinding.rvList.setLoadingMoreEnabled(true);
                    } else {
                        fdhisyBinding.rvList.noMoreLoading();
                    }
                }else {
                    fdhisyBinding.rvList.setLoadingMoreEnabled(false);
                }

            }else {
                mAdapter.updateDatas(fdHisBeans.getAdvertList());
                fdhisyBinding.rvList.refreshComplete();
                if (fdHisBeans.getAdvertList()!=null){
                    if (fdHisBeans.getAdvertList().size()>9){
                        fdhisyBinding.rvList.stopLoadMore();
                    } else {
                        fdhisyBinding.rvList.noMoreLoading();
                    }
                }
            }
        }else {
            // Any other result stops both indicators and marks the end of the list; error code
            // 200001 also shows a toast saying the search found nothing.
            if (200001 == fdHisBeans.getErrorCode()){
                T.showShort(getActivity(),"搜索结果为空");
            }
            fdhisyBinding.rvList.refreshComplete();
            fdhisyBinding.rvList.noMoreLoading();
        }
    }
    @Override
    public void resultO(QueryUserInfoBean queryUserInfoBean) {
        // Picks the target screen by userIdentity: 1 and 2 open Ac_User_Page with userOrbusiness 0
        // and 1, 3 opens Ac_business_homepage for a result under REQUEST_HOME, and any other value
        // starts nothing.
        QueryUserInfo queryUserInfo = queryUserInfoBean.getUserVo();
        int userIdentity = queryUserInfo.getUserIdentity();
        switch (userIdentity){
            case 1:
                Intent intent = new Intent();
                // The numeric user id is passed on as a String.
                intent.putExtra("userId",String.valueOf(queryUserInfo.getUserId()));
                intent.putExtra("nickName",queryUserInfo.getNickName());
                intent.putExtra("sex",queryUserInfo.getSex());
                intent.putExtra("level",queryUserInfo.getMarkType());
                intent.putExtra("avatar",queryUserInfo.getAvatar());
                intent.putExtra("businessTel",queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness",0);
                intent.putExtra("province",queryUserInfo.getProvince());
                intent.putExtra("city",queryUserInfo.getCity());
                intent.putExtra("address",queryUserInfo.getAddress());
                intent.putExtra("area",queryUserInfo.getArea());
                intent.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent();
                intent1.putExtra("userId",String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("nickName",queryUserInfo.getNickName());
                intent1.putExtra("sex",queryUserInfo.getSex());
                intent1.putExtra("level",queryUserInfo.getMarkType());
                intent1.putExtra("avatar",queryUserInfo.getAvatar());
                intent1.putExtra("businessTel",queryUserInfo.getPhone());
                intent1.putExtra("userOrbusiness",1);
                intent1.putExtra("province",queryUserInfo.getProvince());
                intent1.putExtra("city",queryUserInfo.getCity());
                intent1.putExtra("address",queryUserInfo.getAddress());
                intent1.putExtra("area",queryUserInfo.getArea());
                intent1.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent1);
                break;
            case 3:
                Intent intentBis = new Intent();
                intentBis.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intentBis.putExtra("about",queryUserInfo.getAbout());
                intentBis.putExtra("nickName",queryUserInfo.getNickName());
                intentBis.putExtra("sex",queryUserInfo.getSex());
                intentBis.putExtra("level",queryUserInfo.getMarkType());
                intentBis.putExtra("avatar",queryUserInfo.getAvatar());
                intentBis.putExtra("advertId",String.valueOf(queryUserInfo.getAdvertId()));
                intentBis.putExtra("businessTel",queryUserInfo.getPhone());
                intentBis.putExtra("drawState",queryUserInfo.getReceiveState());
                intentBis.putExtra("province",queryUserInfo.getProvince());
                intentBis.putExtra("city",queryUserInfo.getCity());
                intentBis.putExtra("address",queryUserInfo.getAddress());
                intentBis.putExtra("area",queryUserInfo.getArea());
                // balance and shareAwardState are sent as fixed strings, not taken from the user
                // info.
                intentBis.putExtra("balance","0");
                intentBis.putExtra("shareAwardState","1");
                intentBis.setClass(getActivity(), Ac_business_homepage.class);
                startActivityForResult(intentBis,REQUEST_HOME);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Baidu StatService page tracking is paired with this fragment's pause and resume.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
