/*
 * Hosts a single group-chat fragment in a view pager and refreshes it when any of three group
 * broadcasts arrives. initData inflates the layout, registers the receiver, then builds the pager;
 * onDestroy unregisters the receiver. The screen follows the friends chat screen but has no popup
 * menu, and both initListener and inint are empty.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityFriendsGroupBinding;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_group_chat;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_Friends_Group extends Ac_base {
    private ActivityFriendsGroupBinding friendsGroupBinding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private Frag_group_chat frag_group_chat;

    @Override
    public void initData() {
        friendsGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends_group);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("creatGroup");
        intentFilter.addAction("mGroupMsgs");
        intentFilter.addAction("creatGroupEdit");
        // Paired with unregisterReceiver in onDestroy. All three actions lead to the same full
        // refresh.
        registerReceiver(mBroadcastReceiver, intentFilter);
        init();
        inint();
    }

    @Override
    public void initListener() {
    }

    private void init() {
        frag_group_chat=new Frag_group_chat();
        fragmentList = new ArrayList<>();
        fragmentList.add(frag_group_chat);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        // One-page pager: frag_group_chat is both the only page and the object the receiver calls.
        friendsGroupBinding.vpFriendsChat.setAdapter(adapter);
        friendsGroupBinding.vpFriendsChat.setCurrentItem(0);
        friendsGroupBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // All three actions call shuaxinAllGroup. Because the filter lists only these three,
            // no other action reaches this method.
            String action = intent.getAction();
            if (action.equals("creatGroup")) {//有新建的群组,调用接口刷新群组列表
                frag_group_chat.shuaxinAllGroup();
            } else if (action.equals("mGroupMsgs")) {
                frag_group_chat.shuaxinAllGroup();
            }else if (action.equals("creatGroupEdit")) {//有修改的群组,调用接口刷新群组列表
                frag_group_chat.shuaxinAllGroup();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Starts the Umeng analytics page session; onPause below ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void inint() {

    }


    @Override
    protected void onDestroy() {
        // Must stay paired with registerReceiver in initData, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
