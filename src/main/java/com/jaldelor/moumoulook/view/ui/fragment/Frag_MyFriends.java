/*
 * Lets the user pick people from three collapsible lists (follows, fans and friends) and hands the
 * result to a host through selectFriends. Each list is an XRecyclerView with its own adapter,
 * paging offset and expanded flag, and all three adapters share the preselected SerializableMap
 * passed in through newInstance. Requests go through PfansFollows and PFriendsHelp, and every
 * reply comes back to iResult, which picks the list by request code and either replaces its rows
 * (offset 0) or appends to them. Adapter selection callbacks keep the three per-list maps current,
 * and clearFriends empties them and drops the preselection.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragmentMyFriendsBinding;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.vo.FansBean;
import com.jaldelor.moumoulook.model.vo.FansBeans;
import com.jaldelor.moumoulook.model.vo.FollowsBean;
import com.jaldelor.moumoulook.model.vo.FriendsBean;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.presenter.PfansFollows;
import com.jaldelor.moumoulook.view.ui.adapter.SelectFansAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.SelectFriAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.SelectMyFriAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的好友
 */
public class Frag_MyFriends extends Fragment implements IResult {
    private SelectFriAdapter adapterAtte;
    private SelectFansAdapter adapterFans;
    private SelectMyFriAdapter adapterMyFri;
    private FragmentMyFriendsBinding binding;
    private SerializableMap selected;
    private PfansFollows pfansFollows;
    private PFriendsHelp friendsHelp;
    /**
     * Output container reused by every selectFriends call; it holds the three per-list map objects
     * themselves, so later selection changes show through it.
     */
    private HashMap<String, HashMap<String, GroupBean>> mapData = new HashMap();
    /**
     * Latest selection per list, replaced wholesale whenever its adapter reports a change.
     */
    private HashMap<String, GroupBean> mapAttention = new HashMap();
    private HashMap<String, GroupBean> mapFans = new HashMap();
    private HashMap<String, GroupBean> mapMyFriend = new HashMap();
    //二级条目是否展开
    private boolean attention = false;
    private boolean fans = false;
    private boolean friends = false;
    /**
     * Paging offsets per list; 0 makes the next reply for that list replace the adapter's data,
     * any other value makes it append.
     */
    private int begin_attention, begin_fans, begin_myFriend;
    private boolean isClear = false;//跳转页面点击清空或者重新加载的时候

    //判断一级标题是否被点击过
    private boolean attention_tag = false, fans_tag = false, friends_tag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_friends, container, false);
        return binding.getRoot();
    }

    /**
     * The host must create the fragment through this factory or set arguments itself, because
     * initView reads the arguments without a null check and getArguments returns null when none
     * were set.
     */
    public static Frag_MyFriends newInstance(SerializableMap selected) {
        Bundle args = new Bundle();
        args.putSerializable("selected", selected);
        Frag_MyFriends fragment = new Frag_MyFriends();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenters are created before initData uses them, and initListener needs the
        // adapters that initView creates, so this order must stay.
        super.onViewCreated(view, savedInstanceState);
        pfansFollows = new PfansFollows(getActivity(), this);
        friendsHelp = new PFriendsHelp(getActivity(), this);
        initView();
        initData();
        initListener();

    }

    private void initView() {

        selected = (SerializableMap) getArguments().getSerializable("selected");

        // A missing preselection becomes an empty map, so the adapters always get a non-null
        // SerializableMap.
        if (selected == null)
            selected = new SerializableMap();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rcyAttention.setLayoutManager(linearLayoutManager);
        binding.rcyAttention.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.rcyFans.setLayoutManager(linearLayoutManager1);
        binding.rcyFans.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        binding.rcyFriends.setLayoutManager(linearLayoutManager2);
        binding.rcyFriends.setNestedScrollingEnabled(false);

        // All three adapters receive the same selected object, so they share one preselection.
        adapterAtte = new SelectFriAdapter(getActivity(),1, selected);
        adapterFans = new SelectFansAdapter(getActivity(), selected);
        adapterMyFri = new SelectMyFriAdapter(getActivity(), selected);

        binding.rcyAttention.setAdapter(adapterAtte);
        binding.rcyFans.setAdapter(adapterFans);
        binding.rcyFriends.setAdapter(adapterMyFri);

    }

    //请求数据
    private void initData() {

        // All three lists are requested from offset 0 up front, even while collapsed, so iResult
        // fills in every header count at once.
        pfansFollows.getfansList(0);
        pfansFollows.getattentionList(0);
        friendsHelp.loadUserFans(0);


    }

    private void initListener() {


        binding.rlAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the follows list as opened; this flag is never reset, and selectFriends
                // uses it to drop the preselection for a list the user opened without choosing
                // anyone.
                attention_tag = true;
                if (attention) {
                    binding.ivAttention.setBackgroundResource(R.mipmap.gonext_icon);
                    binding.rcyAttention.setVisibility(View.GONE);
                    attention = false;
                } else {
                    binding.ivAttention.setBackgroundResource(R.mipmap.arrowcreat);
                    binding.rcyAttention.setVisibility(View.VISIBLE);
                    attention = true;
                }
            }
        });

        binding.rlFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fans_tag = true;
                if (fans) {
                    binding.ivFans.setBackgroundResource(R.mipmap.gonext_icon);
                    binding.rcyFans.setVisibility(View.GONE);
                    fans = false;
                } else {
                    binding.ivFans.setBackgroundResource(R.mipmap.arrowcreat);
                    binding.rcyFans.setVisibility(View.VISIBLE);
                    fans = true;
                }
            }
        });

        binding.rlFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                friends_tag = true;
                if (friends) {
                    binding.ivFriends.setBackgroundResource(R.mipmap.gonext_icon);
                    binding.rcyFriends.setVisibility(View.GONE);
                    friends = false;
                } else {
                    binding.ivFriends.setBackgroundResource(R.mipmap.arrowcreat);
                    binding.rcyFriends.setVisibility(View.VISIBLE);
                    friends = true;
                }
            }
        });


        //关注列表
        adapterAtte.setOnRecycleItemClickListener(new SelectFriAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(Map<String, GroupBean> list) {
                mapAttention.clear();
                mapAttention.putAll(list);
            }
        });

        //粉丝列表
        adapterFans.setOnRecycleItemClickListener(new SelectFansAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(Map<String, GroupBean> list) {
                mapFans.clear();
                mapFans.putAll(list);
            }
        });

        //好友列表
        adapterMyFri.setOnRecycleItemClickListener(new SelectMyFriAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(Map<String, GroupBean> list) {
                mapMyFriend.clear();
                mapMyFriend.putAll(list);
            }
        });

        binding.rcyAttention.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to offset 0 before asking again, so iResult replaces the
                // rows instead of appending.
                begin_attention = 0;
                pfansFollows.getattentionList(0);
                adapterAtte.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // The offset is bumped before the request so iResult sees a non-zero value and
                // appends; the second page is requested with 10, the third with 20.
                begin_attention = begin_attention + 10;
                pfansFollows.getattentionList(begin_attention);
                adapterAtte.notifyDataSetChanged();
            }
        });

        binding.rcyFans.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin_fans = 0;
                pfansFollows.getfansList(0);
                adapterFans.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                begin_fans = begin_fans + 10;
                pfansFollows.getfansList(begin_fans);
                adapterFans.notifyDataSetChanged();
            }
        });

        binding.rcyFriends.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin_myFriend = 0;
                friendsHelp.loadUserFans(0);
                adapterMyFri.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                begin_myFriend = begin_myFriend + 10;
                friendsHelp.loadUserFans(begin_myFriend);
                adapterMyFri.notifyDataSetChanged();
            }
        });

    }

    //请求的结果
    @Override
    public void iResult(int resuestCode, Object o) {
        // Each case casts the result to the type its list expects, so a reply object that does not
        // match its code would fail with ClassCastException.
        switch (resuestCode) {

            case 10069:

                FansBeans data1 = (FansBeans) o;
                // The header shows the total count from the reply, however many rows are loaded so
                // far.
                binding.tvAttention.setText("我的关注(" + data1.getFollowsCount() + ")");

                List<FollowsBean> followsConfig = data1.getFollowsConfig();
                // Offset 0 means first load or refresh, so the rows are replaced. A full page
                // (size over 9, e.g. 10) keeps load-more on. A shorter page such as 6 ends paging,
                // and a null list turns load-more off.
                if (begin_attention == 0) {
                    binding.rcyAttention.refreshComplete();
                    adapterAtte.reupdateDatasG(followsConfig);
                    if (followsConfig != null) {
                        if (followsConfig.size() > 9)
                            binding.rcyAttention.setLoadingMoreEnabled(true);
                        else
                            binding.rcyAttention.noMoreLoading();
                    } else
                        binding.rcyAttention.setLoadingMoreEnabled(false);
                } else {
                    // Later pages are appended; a full page only stops the footer spinner, while a
                    // short or null page marks the end.
                    binding.rcyAttention.refreshComplete();
                    adapterAtte.updateDatasG(followsConfig);
                    if (followsConfig != null) {
                        if (followsConfig.size() > 9)
                            binding.rcyAttention.stopLoadMore();
                        else
                            binding.rcyAttention.noMoreLoading();
                    } else
                        binding.rcyAttention.noMoreLoading();
                }

                break;
            case 1000156:

                FansBeans data = (FansBeans) o;
                binding.tvFans.setText("我的粉丝(" + data.getFansCount() + ")");

                List<FansBean> fansConfig = data.getFansConfig();
                // Same rules as the follows list, except that a short first page leaves the
                // load-more state as it was instead of ending paging.
                if (begin_fans == 0) {
                    binding.rcyFans.refreshComplete();
                    adapterFans.reupdateDatasF(fansConfig);
                    if (fansConfig != null) {
                        if (fansConfig.size() > 9)
                            binding.rcyFans.setLoadingMoreEnabled(true);
                    } else
                        binding.rcyFans.setLoadingMoreEnabled(false);
                } else {
                    binding.rcyFans.refreshComplete();
                    adapterFans.updateDatasF(fansConfig);
                    if (fansConfig != null) {
                        if (fansConfig.size() > 9)
                            binding.rcyFans.stopLoadMore();
                        else
                            binding.rcyFans.noMoreLoading();
                    } else
                        binding.rcyFans.noMoreLoading();
                }

                break;

            case 10040:

                FriendsVO friendsVO = (FriendsVO) o;
                binding.tvFriends.setText("我的好友(" + friendsVO.getCount() + ")");

                List<FriendsBean> friendsMap = friendsVO.getFriendsMap();
                // Same rules as the follows list, with the adapter updated before the refresh
                // spinner is stopped.
                if (begin_myFriend == 0) {
                    adapterMyFri.reupdateDatas(friendsMap);
                    binding.rcyFriends.refreshComplete();
                    if (friendsMap != null) {
                        if (friendsMap.size() > 9)
                            binding.rcyFriends.setLoadingMoreEnabled(true);
                        else
                            binding.rcyFriends.noMoreLoading();
                    } else
                        binding.rcyFriends.setLoadingMoreEnabled(false);

                } else {
                    adapterMyFri.updateDatas(friendsMap);
                    binding.rcyFriends.refreshComplete();
                    if (friendsMap != null) {
                        if (friendsMap.size() > 9)
                            binding.rcyFriends.stopLoadMore();
                        else
                            binding.rcyFriends.noMoreLoading();
                    } else
                        binding.rcyFriends.noMoreLoading();
                }


                break;
        }
    }

    /**
     * 获取到选中的好友
     */
    public HashMap<String, HashMap<String, GroupBean>> selectFriends() {

        // Starts from the live selections; the preselected maps from the arguments are consulted
        // only until clearFriends runs.
        mapData.clear();
        mapData.put("mapAttention", mapAttention);
        mapData.put("mapFans", mapFans);
        mapData.put("mapMyFriend", mapMyFriend);

        if (!isClear && selected != null) {

            // The cast is unchecked; a missing key just reads as null and is skipped by the checks
            // below.
            HashMap<String, HashMap<String, GroupBean>> map =
                    (HashMap<String, HashMap<String, GroupBean>>) selected.getMap();
            if (map != null) {
                HashMap<String, GroupBean> mmapAttention = map.get("mapAttention");
                HashMap<String, GroupBean> mmapFans = map.get("mapFans");
                HashMap<String, GroupBean> mmapMyFriend = map.get("mapMyFriend");

                // Per list: if nothing is selected now but a preselection exists, an untouched
                // list keeps the preselection, while a list whose header was tapped maps to null.
                // With three preselected fans and an empty mapFans, "mapFans" returns those three
                // if the fans header was never tapped, and null if it was.
                if (mapAttention.size() == 0 && mmapAttention != null) {
                    if (attention_tag) {
                        mapData.put("mapAttention", null);
                    } else {
                        mapData.put("mapAttention", mmapAttention);
                    }
                }
                if (mapFans.size() == 0 && mmapFans != null) {
                    if (fans_tag) {
                        mapData.put("mapFans", null);
                    } else {
                        mapData.put("mapFans", mmapFans);
                    }
                }
                if (mapMyFriend.size() == 0 && mmapMyFriend != null) {
                    if (friends_tag) {
                        mapData.put("mapMyFriend", null);
                    } else {
                        mapData.put("mapMyFriend", mmapMyFriend);
                    }
                }
            }
        }

        // isClear is one-shot: it only affects the first selectFriends call after clearFriends. The
        // later ones find selected dropped by clearFriends.
        isClear = false;
        // The same mapData instance is returned on every call, so a caller keeping an earlier
        // result sees it overwritten by later calls and emptied by clearFriends.
        return mapData;
    }

    /**
     * 清空选择的好友
     */
    public void clearFriends() {

        // Makes selectFriends ignore the preselected map from the arguments from now on, so only
        // new choices are returned.
        isClear = true;
        selected = null;

        adapterAtte.clear();
        adapterFans.clear();
        adapterMyFri.clear();
        // The per-list maps are cleared in place rather than replaced, so any map previously
        // returned by selectFriends is emptied too.
        mapData.clear();
        mapMyFriend.clear();
        mapAttention.clear();
        mapFans.clear();

        // Redraws the three lists after their adapters were cleared.
        adapterAtte.notifyDataSetChanged();
        adapterFans.notifyDataSetChanged();
        adapterMyFri.notifyDataSetChanged();

    }


}
