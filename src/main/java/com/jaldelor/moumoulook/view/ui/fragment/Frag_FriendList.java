/*
 * Shows a paged list of friends in an XRecyclerView and loads pages through PMyBag, which reports
 * back through resultT. Pull-to-refresh resets the offset to 0, and load-more advances it by 10.
 * Each one issues its request after a 2-second delay. resultT replaces the adapter data for the
 * first page, or appends for later pages and sets the footer state. Tapping a friend opens
 * ChatActivity with the friend's and the current user's details as extras and logs an analytics
 * event.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcFriendListBinding;
import com.jaldelor.moumoulook.huanxin.ChatActivity;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.PMyBag;
import com.jaldelor.moumoulook.view.ui.adapter.FriendListAdapters;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Frag_FriendList extends Fragment implements VOInterface<List<FriendRedEnvelopeVos>> {

    private List<FriendRedEnvelopeVos> friendList = new ArrayList<>();
    private FriendListAdapters friendListAdapter;
    /**
     * Offset of the page to request. It grows by 10 on each load-more and returns to 0 on refresh.
     */
    private int begin;
    /**
     * Marks that the next result answers a pull-to-refresh, so resultT treats it as the first page
     * even if begin has changed. Every result clears it.
     */
    private boolean refreshPending;
    private PMyBag pMyBag;
    private ActivityAcFriendListBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_ac__friend_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its view, so page results come back in resultT.
        pMyBag = new PMyBag(getActivity(), this);
        binding.friendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendListAdapter = new FriendListAdapters();
        binding.friendList.setAdapter(friendListAdapter);
        // The first load asks for offset 0, which resultT treats as the first page.
        loadData(0);
        initListener();
    }

    private void initListener() {
        friendListAdapter.setOnRecycleItemClickListener(new FriendListAdapters.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(FriendRedEnvelopeVos bean) {
                // The logged-in user supplies the sender extras. IDs, sex and mark type are passed
                // as strings.
                User user = UserPref.getUser();
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("toUserId", String.valueOf(bean.getUserId()));
                intent.putExtra("toUserName", bean.getNickName());
                intent.putExtra("toAvatar", bean.getAvatar());
                intent.putExtra("fromUserId", String.valueOf(user.getUserId()));
                intent.putExtra("fromUserName", user.getNickName());
                intent.putExtra("fromSex", String.valueOf(user.getSex()));
                intent.putExtra("fromStarLevel", String.valueOf(user.getMarkType()));
                intent.putExtra("fromAvatar", user.getAvatar());
                // "userId" carries the friend's ID a second time, next to toUserId.
                intent.putExtra("userId", String.valueOf(bean.getUserId()));
                startActivity(intent);
                MobclickAgent.onEvent(getActivity(), "RobRedPocket_Click_Phone");
            }
        });
        binding.friendList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin = 0;
                refreshPending = true;
                // The reload runs 2000 ms later on the thread that created this Handler.
                // notifyDataSetChanged in the same step only redraws the data already held, and
                // the refresh indicator closes right after the request is issued.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData(begin);
                        friendListAdapter.notifyDataSetChanged();
                        binding.friendList.refreshComplete();
                    }
                }, 2000);   //refresh data here
            }

            @Override
            public void onLoadMore() {
                // For example, after two load-mores begin is 20, and that offset is passed to
                // getFriendList.
                begin = begin + 10;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData(begin);
                        friendListAdapter.notifyDataSetChanged();
                        binding.friendList.stopLoadMore();
                    }
                }, 2000);   //load more data here
            }
        });
    }


    public void loadData(int begin) {
        pMyBag.getFriendList(begin);
    }

    @Override
    public void resultT(List<FriendRedEnvelopeVos> friendRedEnvelopeVoses) {
        // A result counts as the first page when the offset is 0 or a refresh is pending.
        boolean firstPage = begin == 0 || refreshPending;
        refreshPending = false;
        if (friendRedEnvelopeVoses != null && friendRedEnvelopeVoses.size() > 0) {
            if (firstPage) {
                // The first page replaces the adapter's data, and later pages are appended below.
                friendListAdapter.setDatas(friendRedEnvelopeVoses);
            } else {
                friendListAdapter.updateDatas(friendRedEnvelopeVoses);
                binding.friendList.refreshComplete();
                // More than 9 items means a full page of 10, so more may follow and the footer
                // resets. For example, 7 items at offset 20 switch the footer to no-more.
                if (friendRedEnvelopeVoses.size() > 9) {
                    binding.friendList.stopLoadMore();
                } else {
                    binding.friendList.noMoreLoading();
                }
            }
        } else if (friendRedEnvelopeVoses != null && !firstPage) {
            binding.friendList.noMoreLoading();
        }
    }
}
