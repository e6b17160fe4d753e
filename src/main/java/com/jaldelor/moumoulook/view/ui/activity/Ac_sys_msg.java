/*
 * Shows the system messages passed in the launching intent and lets the user accept or decline
 * each friend request. On start, PSysMsg.sysReadMsg is called, and its answer in resultT
 * broadcasts clearSysCount. The adapter's two buttons call nobindFriends or bindFriends and record
 * the row in mPosition. resultO and resultB then update that row, setting isFriend to 1 or 0, and
 * hand the list back to the adapter.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivitySysMsgBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.ItemSysMsg;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PSysMsg;
import com.jaldelor.moumoulook.view.ui.adapter.SysMsgAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class Ac_sys_msg extends Ac_base implements VTHInterface<BaseBean, ResultBean, ResultBean> {
    private PSysMsg pSysMsg;
    private ActivitySysMsgBinding SysMsgBinding;
    private TitleBean titleBean_sys;
    List<ItemSysMsg> itemSysMsgs;
    private SysMsgAdapter sysMsgAdapter;
    /**
     * Row of the latest button press; only one is kept, and both result callbacks apply to it.
     */
    private int mPosition;

    @Override
    public void initData() {
        SysMsgBinding = DataBindingUtil.setContentView(this, R.layout.activity_sys_msg);
        pSysMsg = new PSysMsg(this, this);
        titleBean_sys = new TitleBean(Ac_sys_msg.this);
        titleBean_sys.setTitle("系统消息");
        SysMsgBinding.setTitleBeanSys(titleBean_sys);
        // The same list object is given to the adapter and later edited in place by the result
        // callbacks.
        itemSysMsgs = (List<ItemSysMsg>) getIntent().getSerializableExtra("itemSysMsgs");
        sysMsgAdapter = new SysMsgAdapter(itemSysMsgs, this);
        SysMsgBinding.sysmsglist.setLayoutManager(new LinearLayoutManager(this));
        SysMsgBinding.sysmsglist.setAdapter(sysMsgAdapter);
        pSysMsg.sysReadMsg();

        sysMsgAdapter.setOnRecycleItemClickListener(new SysMsgAdapter.OnRecycleItemClickListener() {
            @Override
            public void onBtnLeftClick(long id, int position) {
                pSysMsg.nobindFriends(id);
                mPosition = position;
            }

            @Override
            public void onBtnRightClick(long touserid, long userid, long id, int position) {
                pSysMsg.bindFriends(touserid, userid, id);
                mPosition = position;
            }
        });
    }

    @Override
    public void initListener() {
        SysMsgBinding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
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

    @Override
    public void resultT(int flag, BaseBean baseBean) {
        // Sent once the read request answers, so a receiver elsewhere can clear its system-message
        // count.
        Intent intent=new Intent("clearSysCount");
        sendBroadcast(intent);
    }

    @Override
    public void resultO(int flag, ResultBean resultBean) {
        // Marks the row as handled with type 1, records the friendship, and refreshes the adapter
        // with the edited list.
        itemSysMsgs.get(mPosition).setType(1);
        itemSysMsgs.get(mPosition).setIsFriend(1);
        sysMsgAdapter.setMessageList(itemSysMsgs);
    }

    @Override
    public void resultB(int flag, ResultBean resultBean) {
        // Marks the row as handled with type 1 without a friendship.
        itemSysMsgs.get(mPosition).setType(1);
        itemSysMsgs.get(mPosition).setIsFriend(0);
        sysMsgAdapter.setMessageList(itemSysMsgs);
    }
}
