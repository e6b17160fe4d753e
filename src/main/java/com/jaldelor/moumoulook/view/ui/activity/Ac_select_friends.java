/*
 * Friend-picker screen for group creation. It pages the friend list from the PCreatGroup presenter
 * into an XRecyclerView, records the adapter's current selection, and passes the selected values
 * to Ac_Create_Group when the next button is tapped. Refresh and load-more set mflag and the begin
 * offset before each request. resultT then uses mflag to decide whether the returned page replaces
 * or extends the adapter's data, and treats a page of more than 9 entries as a sign that more may
 * follow.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivitySelectFriendsBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.SelectFriendsBeans;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PCreatGroup;
import com.jaldelor.moumoulook.view.ui.adapter.SelectFriAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Map;

/**
 * 选择好友
 */
public class Ac_select_friends extends Ac_base implements VOInterface<SelectFriendsBeans> {
    /**
     * Holds the most recently created instance; it is set in initData and not cleared here.
     */
    public static Ac_select_friends ac_select_friends = null;
    private static final int REQUEST_HOME = 1;
    /**
     * Values of the selection map from the last item click, sent as the "id" string-list extra.
     */
    private ArrayList list1 = new ArrayList();
    private String id = "";
    private ActivitySelectFriendsBinding binding;
    private SelectFriAdapter adapter;
    private PCreatGroup pCreatGroup;
    private LinearLayout ll_goto;

    /**
     * Offset of the next page: refresh resets it to 0 and each load-more adds 10.
     */
    private int begin = 0;
    /**
     * True when the pending response answers a refresh, whose data replaces the list; false for
     * load-more, whose data is appended.
     */
    private boolean mflag = true;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_friends);
        ac_select_friends = this;
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("邀请好友");
        titleBean.setTitle_right("下一步");
        binding.setTitleBean(titleBean);

        ll_goto = (LinearLayout) findViewById(R.id.ll_goto);

        ll_goto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("id", list1);
                intent.setClass(Ac_select_friends.this, Ac_Create_Group.class);
                startActivity(intent);
            }
        });
        pCreatGroup = new PCreatGroup(this, this);
        // First-page request. mflag starts true, so the response replaces the adapter's empty
        // data.
        pCreatGroup.selectFriends(0);

        binding.rcvSelectFriends.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFriAdapter(this, 0, null);
        binding.rcvSelectFriends.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.rcvSelectFriends.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mflag = true;
                begin = 0;
                pCreatGroup.selectFriends(0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mflag = false;
                begin = begin + 10;
                pCreatGroup.selectFriends(begin);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setItemClickListener(new SelectFriAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Map<String, String> list) {
                // Rebuilds the list on every click so it mirrors the adapter's current map,
                // keeping the values and dropping the keys.
                list1.clear();
                for (String key : list.keySet()) {
                    list1.add(list.get(key));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("Ac_select_friends");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Ac_select_friends");
        MobclickAgent.onPause(this);
    }

    @Override
    public void resultT(SelectFriendsBeans selectFriendsBeans) {
        // A result of 1 counts as success; any other result just ends the refresh and shows the
        // no-more footer.
        if (selectFriendsBeans.getResult() == 1) {
            if (mflag) {
                adapter.reupdateDatas(selectFriendsBeans.getGroupRelationUserList());
                binding.rcvSelectFriends.refreshComplete();
                if (selectFriendsBeans.getGroupRelationUserList() != null) {
                    // More than 9 rows, i.e. a full page of 10, keeps load-more on: 10 rows keep
                    // it enabled, 7 rows show the no-more footer. A null list turns load-more off.
                    if (selectFriendsBeans.getGroupRelationUserList().size() > 9) {
                        binding.rcvSelectFriends.setLoadingMoreEnabled(true);
                    } else {
                        binding.rcvSelectFriends.noMoreLoading(); //设置显示没有更多数据
                    }
                } else {
                    binding.rcvSelectFriends.setLoadingMoreEnabled(false);
                }
            } else {
                // The load-more path appends the page and ends the loading state using the same
                // row-count rule.
                adapter.updateDatas(selectFriendsBeans.getGroupRelationUserList());
                binding.rcvSelectFriends.refreshComplete();
                if (selectFriendsBeans.getGroupRelationUserList() != null) {
                    if (selectFriendsBeans.getGroupRelationUserList().size() > 9) {
                        binding.rcvSelectFriends.stopLoadMore();
                    } else {
                        binding.rcvSelectFriends.noMoreLoading(); //设置显示没有更多数据
                    }
                } else {
                    binding.rcvSelectFriends.noMoreLoading();
                }
            }
        } else {
            binding.rcvSelectFriends.refreshComplete();
            binding.rcvSelectFriends.noMoreLoading();
        }
    }
}
