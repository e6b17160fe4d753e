/*
 * Displays the group members passed in the "GroupMsg" intent extra as a vertical list with a
 * titled header. The serialized extra is cast to a List of GroupMsg, handed to GroupMsgAdapter,
 * and the adapter is then attached to the RecyclerView. The screen loads no data itself and
 * registers no listeners, beyond pairing Umeng session calls with onResume and onPause.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityGroupMumListBinding;
import com.jaldelor.moumoulook.model.vo.GroupMsg;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.ui.adapter.GroupMsgAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_group_mum_list extends Ac_base {

    private ActivityGroupMumListBinding groupMumListBinding;
    private TitleBean bean;
    private List<GroupMsg> groupMsg=new ArrayList<>();
    private GroupMsgAdapter mAdapter;

    @Override
    public void initData() {
        groupMumListBinding= (ActivityGroupMumListBinding) DataBindingUtil.setContentView(this,R.layout.activity_group_mum_list);
        // Replaces the empty default list with the list from the intent; the cast is unchecked.
        groupMsg= (List<GroupMsg>) getIntent().getSerializableExtra("GroupMsg");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter=new GroupMsgAdapter(this);
        groupMumListBinding.rcvGroupMum.setLayoutManager(layoutManager);
        bean=new TitleBean(this);
        bean.setTitle("群成员");
        groupMumListBinding.setTitleBean(bean);
        mAdapter.updateDatas(groupMsg);
        groupMumListBinding.rcvGroupMum.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {

    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

}
