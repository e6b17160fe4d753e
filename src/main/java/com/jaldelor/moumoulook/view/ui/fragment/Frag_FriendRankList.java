/*
 * Lists the user's friends in a paged XRecyclerView and opens a one-to-one chat when a row is
 * tapped. The PMyBag presenter fetches pages of ten by offset and answers through resultT. The
 * firstPagePending flag, set by loadData(0) and cleared by the next result, decides whether that
 * result replaces or extends the list.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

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
import com.jaldelor.moumoulook.databinding.ActivityAcFriendListBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;
import com.jaldelor.moumoulook.presenter.PMyBag;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.view.ui.adapter.FriendListAdapters;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Frag_FriendRankList extends Fragment implements VOInterface<List<FriendRedEnvelopeVos>> {
    private ActivityAcFriendListBinding binding;
    private FriendListAdapters friendListAdapter;
    private PMyBag pMyBag;
    /**
     * Initialised but not read or written by the code shown; the rows live in the adapter.
     */
    private List<FriendRedEnvelopeVos> friendList=new ArrayList<>();
    /**
     * Offset of the last page requested, advanced by ten on each load-more.
     */
    private int begin;
    /**
     * Set by a request at offset 0 and read and cleared by every result, so it applies to
     * whichever response arrives next.
     */
    private boolean firstPagePending;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.activity_ac__friend_list,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pMyBag = new PMyBag(getActivity(), this);
        binding.friendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendListAdapter=new FriendListAdapters();
        binding.friendList.setAdapter(friendListAdapter);
        // The first page is requested at offset 0, so its result replaces the adapter data.
        loadData(0);
        initListener();
    }

    private void initListener() {
        friendListAdapter.setOnRecycleItemClickListener(new FriendListAdapters.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(FriendRedEnvelopeVos bean) {
                // The user id is sent as a String to open a C2C conversation titled with the
                // friend's nickname.
                ChatActivity.navToChat(getActivity(),
                        String.valueOf(bean.getUserId()),
                        TIMConversationType.C2C,
                        bean.getNickName());
                // Records the tap as a Umeng analytics event.
                MobclickAgent.onEvent(getActivity(),"RobRedPocket_Click_Phone");

            }
        });

        binding.friendList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin=0;
                // The request is sent two seconds after the pull, and begin is read when the
                // runnable runs, not when the pull happens. refreshComplete is called right after
                // sending, before the result arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(begin);
                        friendListAdapter.notifyDataSetChanged();
                        binding.friendList.refreshComplete();
                    }
                },2000);
            }

            @Override
            public void onLoadMore() {
                // The offset moves one page ahead straight away, e.g. from 0 to 10, although the
                // request itself is posted two seconds later.
                begin=begin+10;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(begin);
                        friendListAdapter.notifyDataSetChanged();
                        binding.friendList.stopLoadMore();
                    }
                },2000);
            }
        });
    }

    /**
     * The parameter shadows the field, so only the argument is sent. A request at offset 0 marks
     * the next result as a first page, which resultT uses to decide between replacing and appending.
     */
    public void loadData(int begin){
        if (begin==0){
            firstPagePending=true;
        }
        pMyBag.getFriendList(begin);
    }

    @Override
    public void resultT(List<FriendRedEnvelopeVos> friendRedEnvelopeVoses) {
        boolean firstPage=firstPagePending;
        firstPagePending=false;
        // A null or empty first page changes nothing, so a refresh that returns nothing keeps the
        // old rows.
        if (friendRedEnvelopeVoses!=null&&friendRedEnvelopeVoses.size()>0){
            if (firstPage){
                friendListAdapter.setDatas(friendRedEnvelopeVoses);
            }else{
                friendListAdapter.updateDatas(friendRedEnvelopeVoses);
                binding.friendList.refreshComplete();
                // A page of more than nine rows leaves loading open; e.g. a page at offset 20 with
                // 4 rows ends paging with noMoreLoading.
                if (friendRedEnvelopeVoses.size() > 9) {
                    binding.friendList.stopLoadMore();
                } else {
                    binding.friendList.noMoreLoading();
                }
            }
        }else if (friendRedEnvelopeVoses!=null&&!firstPage){
            binding.friendList.noMoreLoading();
        }
    }
}
