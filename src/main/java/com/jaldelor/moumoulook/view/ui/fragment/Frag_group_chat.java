/*
 * Shows all groups in a paged XRecyclerView fed by PAllGroup, requesting records from the offset
 * in begin in steps of 10. init builds the list, asks for the first page and installs the refresh
 * and load-more handlers. Those handlers, and shuaxinAllGroup, set mFlag so resultT knows whether
 * to replace the adapter's data or append to it. Item clicks are handled only after loadData has
 * installed the listener, which shows a waiting message or opens Ac_join_group.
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
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragmentGroupChatBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.AllGroupBeans;
import com.jaldelor.moumoulook.presenter.PAllGroup;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_join_group;
import com.jaldelor.moumoulook.view.ui.adapter.AllGroupAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class Frag_group_chat extends Frag_Lazy implements  VOInterface<AllGroupBeans> {
    private AllGroupAdapter mAdapter;
    private PAllGroup pAllGroup;
    private FragmentGroupChatBinding groupChatBinding;
    /**
     * Starts true because the first request in init is a fresh load whose result must replace the
     * list.
     */
    private boolean mFlag = true;
    /**
     * Record offset sent to selectAllGroup: 0, 10, 20 as load-mores repeat; resultT lowers it
     * again when a load-more fails.
     */
    private int begin = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike Frag_fdhisy, this view is inflated anew on each call and not cached.
        groupChatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_chat, container, false);
        return groupChatBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void init() {
        pAllGroup = new PAllGroup(getActivity(), this);
        mAdapter = new AllGroupAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        groupChatBinding.rcvGroupChat.setLayoutManager(layoutManager);

        // The first page is requested before the adapter is attached at the end of init; resultT
        // applies the data through mAdapter, which already exists by then.
        pAllGroup.selectAllGroup(begin);
        groupChatBinding.rcvGroupChat.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mFlag = true;
                begin = 0;
                pAllGroup.selectAllGroup(begin);
                // Redraws the current items only; the new data comes back in resultT.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mFlag = false;
                // For example, after two load-mores begin is 20; if that request's result is not
                // 1, resultT sets it back to 10.
                begin = begin + 10;
                pAllGroup.selectAllGroup(begin);
                mAdapter.notifyDataSetChanged();
            }
        });
        groupChatBinding.rcvGroupChat.setAdapter(mAdapter);
    }

    /**
     * 从头重新加载全部群列表
     */
    public void shuaxinAllGroup() {
        // Does the same resets as onRefresh, but without going through the pull-to-refresh
        // gesture.
        mFlag = true;
        begin = 0;
        pAllGroup.selectAllGroup(0);
    }

    @Override
    public void loadData() {
        // Clicks do nothing for the group's own host. For anyone else, applyJoin 1 with a nonzero
        // isAgree shows a wait message, applyJoin 1 with isAgree 0 does nothing, and any other
        // applyJoin opens Ac_join_group with the ids as Strings and groupCode "0".
        mAdapter.setOnRecycleItemClickListener(new AllGroupAdapter.OnRecycleItemClickListener() {
            @Override
            public void onitemClick(long id, long groupId, int isAgree,int applyJoin,String groupName,long groupHostId, String groupPic, String groupTopic, String isPublic) {
                if (!UserPref.getUserId().equals(String.valueOf(groupHostId))){
                    if(1==applyJoin){
                        if (isAgree != 0){
                            T.showShort(getActivity(),"等待群主同意");
                        }
                    }else {
                        Intent intent = new Intent(getActivity(), Ac_join_group.class);
                        intent.putExtra("id",String.valueOf(id));
                        intent.putExtra("groupId",String.valueOf(groupId));
                        intent.putExtra("groupHostId",String.valueOf(groupHostId));
                        intent.putExtra("groupCode","0");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void resultT(AllGroupBeans allGroupBeans) {
        // Only result 1 changes the list. Other results leave it as it is, stop the indicators and
        // take a load-more's offset back, so the next load-more asks for the same page again.
        if (allGroupBeans.getResult() == 1){
            // reupdateDatas replaces the list on refresh and updateDatas appends on load-more; a
            // full page of more than 9 items keeps load-more available, and fewer ends it.
            if (mFlag){
                mAdapter.reupdateDatas(allGroupBeans.getData());
                groupChatBinding.rcvGroupChat.refreshComplete();
                if (allGroupBeans.getData()!=null){
                    if (allGroupBeans.getData().size()>9){
                        groupChatBinding.rcvGroupChat.setLoadingMoreEnabled(true);
                    } else {
                        groupChatBinding.rcvGroupChat.noMoreLoading();
                    }
                }else {
                    groupChatBinding.rcvGroupChat.setLoadingMoreEnabled(false);
                }

            }else {
                mAdapter.updateDatas(allGroupBeans.getData());
                groupChatBinding.rcvGroupChat.refreshComplete();
                if (allGroupBeans.getData()!=null){
                    if (allGroupBeans.getData().size()>9){
                        groupChatBinding.rcvGroupChat.stopLoadMore();
                    } else {
                        groupChatBinding.rcvGroupChat.noMoreLoading();
                    }
                }else {
                    // A null page on load-more ends loading, while a null page on refresh disables
                    // load-more.
                    groupChatBinding.rcvGroupChat.noMoreLoading();
                }
            }
        }else {
            groupChatBinding.rcvGroupChat.refreshComplete();
            if (!mFlag){
                begin = begin - 10;
                groupChatBinding.rcvGroupChat.stopLoadMore();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
