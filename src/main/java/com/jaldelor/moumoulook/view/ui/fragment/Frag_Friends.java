/*
 * Builds a friends screen with three collapsible lists (created groups, joined groups and friends)
 * plus rows that open other screens. init binds each RecyclerView to its adapter, creates a
 * PFriendsHelp with this fragment as its callback and requests the first page at offset 0. Each
 * FriendsVO that arrives in resultT refills both group adapters, then replaces or appends to the
 * friends adapter depending on mflag. Pull-to-refresh, load-more and shuaxinGroup drive paging
 * through the shared mflag and begin fields. Tapping a friend's avatar starts an identity query
 * whose answer, in ITouxiangResult, picks the profile screen; tapping the message view opens a
 * one-to-one chat.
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
import com.jaldelor.moumoulook.databinding.FragmentFriendsBinding;
import com.jaldelor.moumoulook.model.view.Itouxiang;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.FriendsBean;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_CowCircle;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Fans_Attention;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Friends_Group;
import com.jaldelor.moumoulook.view.ui.activity.Ac_User_Page;
import com.jaldelor.moumoulook.view.ui.activity.Ac_join_group;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.adapter.CreatGroupAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.FrendsAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.JoinGroupAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.OnItemClick;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

/**
 *
 *朋友
 */
public class Frag_Friends extends Frag_Lazy implements VOInterface<FriendsVO>, OnItemClick, Itouxiang {
    /**
     * Request code for the business homepage started from ITouxiangResult; onActivityResult takes
     * no action for it.
     */
    private static final int REQUEST_HOME = 1;
    private FragmentFriendsBinding friendsBinding;
    private PFriendsHelp friendsHelp;
    private FrendsAdapter adapter;
    private CreatGroupAdapter adapter1;
    private JoinGroupAdapter adapter2;
    /**
     * True when the next resultT must replace the friends list (refresh), false when it must
     * append (load more). It starts false, so the first response after init goes down the append
     * path into the empty adapter.
     */
    private boolean mflag = false;
    /**
     * Offset of the friends page last requested: refresh resets it to 0 and each load-more adds
     * 10, giving 0, 10, 20 and so on.
     */
    private int begin = 0;
    /**
     * Holds only the friends from the latest response, not the accumulated list the adapter shows.
     */
    private List<FriendsBean> friendsMap;
    /**
     * Expanded state of the friends, created-group and joined-group sections. Each click on a
     * header flips its flag, so the first click shows the list and the next one hides it again.
     */
    private boolean upDownBoolean = false;
    private boolean upDownBoolean1 = false;
    private boolean upDownBoolean2 = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment's container adds the returned
        // root view itself.
        friendsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        return friendsBinding.getRoot();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Forces a fresh first page from outside the list. mflag true makes resultT replace rather
     * than append, and begin returns to 0, so the next load-more asks for offset 10 again. Unlike
     * onRefresh, it does not call notifyDataSetChanged.
     */
    public void shuaxinGroup() {
        mflag = true;
        begin = 0;
        friendsHelp.loadUserFans(0);
    }


    @Override
    public void init() {
        friendsBinding.friends.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendsBinding.creatGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        friendsBinding.addGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first page is requested before the three adapters are created, while resultT uses
        // all of them; the response must therefore not be delivered until init has finished.
        friendsHelp = new PFriendsHelp(getActivity(), this);
        friendsHelp.loadUserFans(0);
        adapter1 = new CreatGroupAdapter(getActivity());
        adapter2 = new JoinGroupAdapter(getActivity());
        adapter = new FrendsAdapter(getActivity());
        friendsBinding.creatGroup.setAdapter(adapter1);
        friendsBinding.addGroup.setAdapter(adapter2);
        friendsBinding.friends.setAdapter(adapter);
        // Attaches avatar and message taps and the paging listener to the friends list; it needs
        // adapter and friendsHelp to be assigned already.
        init1();
        //创建的群收缩
        friendsBinding.relUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!upDownBoolean1) {
                    friendsBinding.creatGroup.setVisibility(View.VISIBLE);
                    friendsBinding.ivUpDown1.setBackgroundResource(R.mipmap.arrowcreat);
                    upDownBoolean1 = true;
                } else {
                    friendsBinding.creatGroup.setVisibility(View.GONE);
                    friendsBinding.ivUpDown1.setBackgroundResource(R.mipmap.gonext_icon);
                    upDownBoolean1 = false;
                }
            }
        });
        //加入的群收缩
        friendsBinding.relUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!upDownBoolean2) {
                    friendsBinding.addGroup.setVisibility(View.VISIBLE);
                    friendsBinding.ivUpDown2.setBackgroundResource(R.mipmap.arrowcreat);
                    upDownBoolean2 = true;
                } else {
                    friendsBinding.addGroup.setVisibility(View.GONE);
                    friendsBinding.ivUpDown2.setBackgroundResource(R.mipmap.gonext_icon);
                    upDownBoolean2 = false;
                }
            }
        });

        //我的朋友收缩
        friendsBinding.relUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!upDownBoolean) {
                    friendsBinding.friends.setVisibility(View.VISIBLE);
                    friendsBinding.ivUpDown.setBackgroundResource(R.mipmap.arrowcreat);
                    upDownBoolean = true;
                } else {
                    friendsBinding.friends.setVisibility(View.GONE);
                    friendsBinding.ivUpDown.setBackgroundResource(R.mipmap.gonext_icon);
                    upDownBoolean = false;
                }
            }
        });

        //牛牛圈
        friendsBinding.llNiuniuquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Ac_CowCircle.class);
                startActivity(intent);
            }
        });
        //群聊
        friendsBinding.llQunliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Ac_Friends_Group.class);
                startActivity(intent);

            }
        });
        // This row opens no screen; it only shows a short toast.
        friendsBinding.llFutoutiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                T.showShort(getActivity(), "暂未开放");
            }
        });


        //我的关注和粉丝
        friendsBinding.rlWodeguanzhuhefensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Ac_Fans_Attention.class);
                startActivity(intent);
            }
        });
        // Created groups open their detail screen directly, with no approval check.
        adapter1.setOnRecycleItemClickListener(new CreatGroupAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(long id, long groupId, String nickName, String groupPic, long groupHostId, String groupTopic) {
                toGroup(id, groupId, groupHostId);
            }
        });
        //加入的群组：未获同意时提示等待群主同意
        adapter2.setOnRecycleItemClickListener(new JoinGroupAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(long id, long groupId, String nickName, long groupHostId, String groupPic, String groupTopic, String groupCodeNotify, String groupCode) {
                // The group counts as accepted when either code is "1": its detail screen opens;
                // otherwise the user is told to wait. groupCodeNotify is only read when groupCode
                // is not "1", and then it must be non-null.
                if ("1".equals(groupCode) || groupCodeNotify.equals("1")) {
                    toGroup(id, groupId, groupHostId);
                } else {
                    T.showLong(getActivity(), "等待群主同意");
                }
            }
        });
    }

    /**
     * Opens my group's details: as a member (groupCode "1"), with leave, or dissolve and settings
     * for the owner.
     */
    private void toGroup(long id, long groupId, long groupHostId) {
        // groupCode is always sent as "1", whichever list the tap came from. All ids travel as
        // decimal strings, so groupId 42 becomes "42".
        Intent intent = new Intent(getActivity(), Ac_join_group.class);
        intent.putExtra("id", String.valueOf(id));
        intent.putExtra("groupId", String.valueOf(groupId));
        intent.putExtra("groupHostId", String.valueOf(groupHostId));
        intent.putExtra("groupCode", "1");
        startActivity(intent);
    }

    private void init1() {
        adapter.setImageClick(this);
        adapter.setXiaoXiClick(this);
        friendsBinding.friends.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh: mflag true tells resultT to replace the list, and begin returns to 0 so
                // paging starts over.
                mflag = true;
                begin = 0;
                friendsHelp.loadUserFans(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Load-more: with begin at 10, this asks for offset 20, and mflag false makes
                // resultT append the page.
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
        // Binding the VO also makes it the non-null value that toChat checks before opening a
        // chat.
        friendsBinding.setFriendsVO(friendsVO);
        List<FriendsBean> friendsMap = friendsVO.getFriendsMap();
        // The local list shadows the field; both refer to the same list for the rest of this
        // method.
        this.friendsMap = friendsMap;


        //创建群组
        if (friendsVO.getCreateGroup() == null) {
            adapter1.clear(friendsVO.getCreateGroup());
        } else {
            adapter1.reupdateDatas(friendsVO.getCreateGroup());
        }

        if (friendsVO.getJoinGroup() == null) {
            adapter2.clear1(friendsVO.getJoinGroup());
        } else {
            adapter2.reupdateDatas(friendsVO.getJoinGroup());
        }

        // A page of more than 9 entries (10, matching the step in onLoadMore) means another page
        // may exist. A refresh with 10 friends enables load-more, one with 4 friends calls
        // noMoreLoading, and a null list disables load-more.
        if (mflag) {
            adapter.upDatas(friendsMap);
            friendsBinding.friends.refreshComplete();
            if (friendsMap != null) {
                if (friendsMap.size() > 9) {
                    friendsBinding.friends.setLoadingMoreEnabled(true);
                } else {
                    friendsBinding.friends.noMoreLoading();
                }
            } else {
                friendsBinding.friends.setLoadingMoreEnabled(false);
            }
        } else {
            // Append path: a full page of 10 ends the load-more spinner and keeps paging open,
            // while fewer entries mark the end. With a null list, no footer state call follows
            // refreshComplete.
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
        // Dispatches on the id of the tapped child view; any id other than image or xiaoxi is
        // ignored.
        switch (v.getId()) {
            case R.id.image:
                FriendsBean friendsBean = fansList.get(position);
                // The PUser receives this fragment as its Itouxiang, so the identity answer comes
                // back through ITouxiangResult.
                new PUser(getActivity(), this).queryUserIdentity(friendsBean.getRelationUserId());
                break;
            case R.id.xiaoxi:
                toChat(fansList.get(position));
                break;
        }

    }

    public void toChat(FriendsBean friendsBean) {
        FriendsVO friendsVO = friendsBinding.getFriendsVO();
        // The bound VO stays null until the first resultT, so a tap before any data arrives does
        // nothing.
        if (friendsVO != null) {
            long toUserId = friendsBean.getRelationUserId();
            // Opens a one-to-one (C2C) conversation keyed by the friend's user id as a string.
            ChatActivity.navToChat(getActivity(), String.valueOf(toUserId), TIMConversationType.C2C, friendsBean.getNickName());
        }

    }

    @Override
    public void ITouxiangResult(QueryUserInfo queryUserInfo) {
        // Identities 1 and 2 open Ac_User_Page with the same extras except userOrbusiness (0 and
        // 1). Identity 3 opens Ac_business_homepage for a result. Any other value opens nothing.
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
                // shareAwardState is always "1" and balance always "0" here, not values taken from
                // the query.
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
        // REQUEST_HOME falls through to default, so no request code triggers any action.
        switch (requestCode) {
            case REQUEST_HOME:
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);//页面时长统计埋点
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must stay paired with StatService.onPause in onPause so each visible period of the page
        // is counted.
        StatService.onResume(this);
    }
}
