/*
 * Hosts a single friends fragment in a view pager, with a title-bar popup menu, and refreshes that
 * fragment's group list when broadcasts arrive. initData inflates the layout through data binding
 * and registers the receiver. It then builds the pager in init and the popup in inint.
 * initListener wires the more button to titlePopup, so it relies on inint having run. The receiver
 * and popup listener are fields that reach frag_friends and this activity, and onDestroy
 * unregisters the receiver.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityFriendsChatBinding;
import com.jaldelor.moumoulook.utils.ActionItem;
import com.jaldelor.moumoulook.utils.TitlePopup;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_Friends;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_Friends_Chat extends Ac_base {
    private ActivityFriendsChatBinding friendsChatBinding;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private Frag_Friends frag_friends;
    private TitlePopup titlePopup;

    @Override
    public void initData() {
        friendsChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends_chat);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("creatGroup");
        intentFilter.addAction("mGroupMsgs");
        intentFilter.addAction("creatGroupEdit");
        // Registered here and unregistered in onDestroy, so these broadcasts reach the fragment
        // only while this activity exists.
        registerReceiver(mBroadcastReceiver, intentFilter);

        init();
        inint();
    }

    @Override
    public void initListener() {
        friendsChatBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to tvRight, although the click target is llMore.
                titlePopup.show(friendsChatBinding.tvRight);
            }
        });
    }

    private void init() {
        frag_friends = new Frag_Friends();
        fragmentList = new ArrayList<>();
        // The pager has exactly one page, so setCurrentItem(0) just selects it. frag_friends is
        // both that page and the instance the receiver refreshes.
        fragmentList.add(frag_friends);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        friendsChatBinding.vpFriendsChat.setAdapter(adapter);
        friendsChatBinding.vpFriendsChat.setCurrentItem(0);
        friendsChatBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so Umeng analytics can time this page's visible
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void inint() {// 实例化标题弹窗
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The listener is set before any items are added. It switches on position and acts only on
        // positions 0 and 1.
        titlePopup.setItemOnClickListener(onitemClick);
        // 给标题栏弹窗添加子类
        titlePopup.addAction(new ActionItem(this, "邀请好友", getResources().getDrawable(R.mipmap.yaoqing)));
        titlePopup.addAction(new ActionItem(this, "创建群组", getResources().getDrawable(R.mipmap.chuangjianqun)));
        titlePopup.addAction(new ActionItem(this, "扫一扫", getResources().getDrawable(R.mipmap.saoma)));
        titlePopup.addAction(new ActionItem(this, "收付款", getResources().getDrawable(R.mipmap.shoufukuan)));
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the three registered actions ends in frag_friends.shuaxinGroup(). Actions
            // are matched as exact strings, so senders must use the same spelling, e.g.
            // creatGroup.
            String action = intent.getAction();
            if (action.equals("creatGroup")) {//有新建的群组,调用接口刷新群组列表
                frag_friends.shuaxinGroup();
            } else if (action.equals("mGroupMsgs")) {
                frag_friends.shuaxinGroup();
            } else if (action.equals("creatGroupEdit")) {//有修改的群组,调用接口刷新群组列表
                frag_friends.shuaxinGroup();
            }
        }
    };

    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // Positions 0 and 1 start new activities without extras. Any other position reaches
            // default and does nothing.
            switch (position) {
                // 邀请好友
                case 0:
                    Intent intent1 = new Intent(Ac_Friends_Chat.this, Ac_invite_friends.class);
                    startActivity(intent1);
                    break;
                // 创建群组
                case 1:
                    Intent intent2 = new Intent(Ac_Friends_Chat.this, Ac_select_friends.class);
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy(), matching the registration in initData. Leaving it
        // registered would leak the activity through this receiver field.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
