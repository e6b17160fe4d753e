/*
 * Shows a single pageable friends list with an empty-state view. init binds the list to a
 * FrendsAdapter and asks a PFriendsHelp, given this fragment as callback, for offset 0. resultT
 * then replaces or appends entries depending on mflag, sets the load-more footer from the page
 * size, and shows zanwushuju only when the first page is empty. Avatar taps, gated by
 * Utils.isFastClick, query the user's identity so ITouxiangResult can open the matching profile
 * screen. Message taps open a chat using the conversation type held in tencentType.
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
import com.jaldelor.moumoulook.databinding.FragFriendsListBinding;
import com.jaldelor.moumoulook.model.view.Itouxiang;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.FriendsBean;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.FrendsAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.OnItemClick;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

/**
 * 好友列表
 */
public class Frag_FriendsList extends Frag_Lazy implements VOInterface<FriendsVO>, OnItemClick, Itouxiang {
    /**
     * Request code for the business homepage; onActivityResult takes no action for it.
     */
    private static final int REQUEST_HOME = 1;
    private FragFriendsListBinding friendsBinding;
    private PFriendsHelp friendsHelp;
    private FrendsAdapter adapter;
    /**
     * True when the next resultT replaces the list (refresh), false when it appends (load more);
     * starts false.
     */
    private boolean mflag = false;
    /**
     * Offset of the last requested page, stepping 0, 10, 20; resultT also reads it to decide the
     * empty state.
     */
    private int begin = 0;
    /**
     * Latest page only; toChat uses it as its has-data check.
     */
    private List<FriendsBean> friendsMap;
    /**
     * Protected and not assigned in this class; toChat passes it unchanged to
     * ChatActivity.navToChat.
     */
    protected TIMConversationType tencentType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        friendsBinding = DataBindingUtil.inflate(inflater, R.layout.frag_friends_list, container, false);
        return friendsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onInvisible() {

    }


    @Override
    public void init() {
        friendsBinding.friends.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendsHelp = new PFriendsHelp(getActivity(), this);
        // The first page is requested before the adapter is created, while resultT uses the
        // adapter; the response must arrive only after init has finished.
        friendsHelp.loadUserFans(0);
        adapter = new FrendsAdapter(getActivity());
        friendsBinding.friends.setAdapter(adapter);
        init1();

    }

    private void init1() {
        adapter.setImageClick(this);
        adapter.setXiaoXiClick(this);
        friendsBinding.friends.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh: replace mode, with the offset back to 0.
                mflag = true;
                begin = 0;
                friendsHelp.loadUserFans(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Load-more: append mode, with the offset moved to the next block of 10.
                mflag = false;
                begin = begin + 10;
                friendsHelp.loadUserFans(begin);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void resultT(FriendsVO friendsVO) {
        friendsBinding.setFriendsVO(friendsVO);
        friendsMap = friendsVO.getFriendsMap();
        // A null or empty page at offset 0 shows zanwushuju. An empty page at begin 10 keeps it
        // hidden, because earlier pages are still listed.
        if ((friendsMap == null || friendsMap.size() == 0) && begin == 0) {
            friendsBinding.zanwushuju.setVisibility(View.VISIBLE);
        } else {
            friendsBinding.zanwushuju.setVisibility(View.GONE);
        }

        if (mflag) {
            adapter.upDatas(friendsMap);
            friendsBinding.friends.refreshComplete();
            if (friendsMap != null) {
                // More than 9 entries, that is a full page of 10, keeps load-more open; fewer
                // entries call noMoreLoading. A null list disables load-more on refresh and sets
                // no footer state when appending.
                if (friendsMap.size() > 9) {
                    friendsBinding.friends.setLoadingMoreEnabled(true);
                } else {
                    friendsBinding.friends.noMoreLoading();
                }
            } else {
                friendsBinding.friends.setLoadingMoreEnabled(false);
            }
        } else {
            adapter.addDatas(friendsMap);
            friendsBinding.friends.refreshComplete();
            if (friendsMap != null) {
                if (friendsMap.size() > 9) {
                    friendsBinding.friends.stopLoadMore();
                } else {
                    friendsBinding.friends.noMoreLoading();
                }
            }
        }
    }

    @Override
    public void itemClick(View v, int position, List<FriendsBean> fansList) {
        switch (v.getId()) {
            case R.id.image:
                // The identity query is sent only when Utils.isFastClick() returns true; otherwise
                // the tap is dropped.
                if (Utils.isFastClick()) {
                    FriendsBean friendsBean = fansList.get(position);
                    new PUser(getActivity(), this).queryUserIdentity(friendsBean.getRelationUserId());
                }
                break;
            case R.id.xiaoxi:
                toChat(fansList.get(position));
                break;
        }

    }

    //去聊天
    public void toChat(FriendsBean friendsBean) {
        // Gated on the latest page being non-null, not on the tapped entry.
        if (friendsMap != null) {
            long toUserId = friendsBean.getRelationUserId();
            UserPref.getUser();
            ChatActivity.navToChat(getActivity(), String.valueOf(toUserId),tencentType,friendsBean.getNickName());
        }

    }

    @Override
    public void ITouxiangResult(QueryUserInfo queryUserInfo) {
        // Identities 1 and 2 open Ac_User_Page with userOrbusiness set to 0 or 1. Identity 3 opens
        // Ac_business_homepage for a result, with shareAwardState fixed at "1" and balance at "0".
        // Other values open nothing.
        int userIdentity = queryUserInfo.getUserIdentity();
        switch (userIdentity) {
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
                intent.putExtra("address", queryUserInfo.getAddress());
                intent.putExtra("businessTel", queryUserInfo.getPhone());
                intent.putExtra("userOrbusiness", 0);
                intent.setClass(getActivity(), Ac_User_Page.class);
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
                intent2.setClass(getActivity(), Ac_User_Page.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent1 = new Intent();
                intent1.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
                intent1.putExtra("nickName", queryUserInfo.getNickName());
                intent1.putExtra("sex", queryUserInfo.getSex());
                intent1.putExtra("level", queryUserInfo.getMarkType());
                intent1.putExtra("avatar", queryUserInfo.getAvatar());
                intent1.putExtra("shareAwardState", "1");
                intent1.putExtra("province", queryUserInfo.getProvince());
                intent1.putExtra("city", queryUserInfo.getCity());
                intent1.putExtra("area", queryUserInfo.getArea());
                intent1.putExtra("address", queryUserInfo.getAddress());
                intent1.putExtra("balance", String.valueOf(0));
                intent1.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
                intent1.putExtra("businessTel", queryUserInfo.getPhone());
                intent1.putExtra("drawState", queryUserInfo.getReceiveState());
                intent1.setClass(getActivity(), Ac_business_homepage.class);
                startActivityForResult(intent1, REQUEST_HOME);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_HOME falls through to default, so no result is acted on.
        switch (requestCode) {
            case REQUEST_HOME:
            default:
                break;
        }
    }


    /**
     * Factory that attaches an empty arguments Bundle; nothing in this class reads the arguments.
     */
    public static Frag_FriendsList newInstance() {
        Bundle args = new Bundle();
        Frag_FriendsList fragment = new Frag_FriendsList();
        fragment.setArguments(args);
        return fragment;
    }
}
