/*
 * Shows one group's details and, based on the groupCode extra and on whether the user is the group
 * host, offers joining, leaving, dissolving or managing it. initData reads the intent extras, sets
 * which buttons are visible and asks PAddGroup for the group info. The presenter reports back
 * through the four VFInterface callbacks: resultT fills the screen, and the others react to join,
 * exit or dissolve outcomes. A receiver for "creatGroupEdit" reloads the info when the group
 * changes, and leaving actions broadcast "creatGroup" so other screens can refresh.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityJoinGroupBinding;
import com.jaldelor.moumoulook.model.view.VFInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.GroupMsg;
import com.jaldelor.moumoulook.model.vo.GroupMsgs;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PAddGroup;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ac_join_group extends Ac_base implements VFInterface<GroupMsgs, BaseBean, BaseBean, BaseBean> {

    private ActivityJoinGroupBinding joinGroupBinding;
    /**
     * The title is bound to the layout in initData and filled with the group nick once resultT
     * succeeds.
     */
    private TitleBean bean = new TitleBean(this);
    private String groupId;
    private String id;
    private PAddGroup pAddGroup;
    /**
     * Starts as an empty list, so tapping the member row before the info arrives opens the list
     * screen with no members.
     */
    private List<GroupMsg> groupMsg = new ArrayList<>();
    private String groupHostId;
    /**
     * A blank placeholder until resultT succeeds. The manage button and resultO read it, so before
     * loading they see default values.
     */
    private GroupMsgs mGroupMsgs = new GroupMsgs();
    private Dialog mGroupDialog;
    private ImageView iv_erweima;
    private String url;
    private String groupCode;

    @Override
    public void initData() {
        joinGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_join_group);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("creatGroupEdit");
        // The receiver is registered before the early return below, so the unregister in onDestroy
        // always has a matching register.
        registerReceiver(mBroadcastReceiver, intentFilter);
        groupId = getIntent().getStringExtra("groupId");
        id = getIntent().getStringExtra("id");
        groupHostId = getIntent().getStringExtra("groupHostId");
        groupCode = getIntent().getStringExtra("groupCode");
        // With a blank groupCode, the method returns before the presenter is created or any info
        // is requested, and the buttons keep their layout visibility.
        if (StringUtils.isBlank(groupCode)) {
            return;
        }
        // With code "0", only the apply button is left showing. With any other code, apply is
        // hidden and the host check below picks the rest.
        if (groupCode.equals("0")) {//只显示"申请加入"按钮
            joinGroupBinding.btnExitGroup.setVisibility(View.INVISIBLE);
            joinGroupBinding.btnDissolveGroup.setVisibility(View.INVISIBLE);
            joinGroupBinding.btnGroupManage.setVisibility(View.INVISIBLE);
        } else {
            joinGroupBinding.btnApplyJoin.setVisibility(View.INVISIBLE);
            // The host keeps dissolve and manage; any other member keeps only exit.
            if (groupHostId.equals(UserPref.getUserId())) {//是否是群主
                joinGroupBinding.btnExitGroup.setVisibility(View.INVISIBLE);
            } else {
                joinGroupBinding.btnDissolveGroup.setVisibility(View.INVISIBLE);
                joinGroupBinding.btnGroupManage.setVisibility(View.INVISIBLE);
            }
        }

        pAddGroup = new PAddGroup(Ac_join_group.this, Ac_join_group.this);
        joinGroupBinding.setTitleBean(bean);
        // The group is loaded by the id extra, and the same id is used for join, exit and
        // dissolve.
        pAddGroup.infoByGroupId(id);
    }

    @Override
    public void initListener() {
        joinGroupBinding.btnApplyJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pAddGroup.joinGroup(id);
            }
        });

        joinGroupBinding.llGroupMum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The current member list is passed as Serializable; after loading, it is the
                // passed array from resultT.
                intent.putExtra("GroupMsg", (Serializable) groupMsg);
                intent.setClass(Ac_join_group.this, Ac_group_mum_list.class);
                startActivity(intent);
            }
        });

        joinGroupBinding.btnExitGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pAddGroup.exitGroup(id);
            }
        });

        joinGroupBinding.btnDissolveGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pAddGroup.dissolveGroup(id);
            }
        });
        joinGroupBinding.btnGroupManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole GroupMsgs is passed with the id, so the manage screen starts from what
                // resultT last stored.
                intent.putExtra("mGroupMsgs", mGroupMsgs);
                intent.putExtra("id", id);
                intent.setClass(Ac_join_group.this, Ac_Query_GroupMsg.class);
                startActivity(intent);
            }
        });
        joinGroupBinding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ac_join_group.this, Ac_invite_friends.class));
            }
        });
    }

    @Override
    public void resultT(GroupMsgs groupMsgs) {
        // Only result 1 updates the screen. Any other value shows a failure toast and keeps the
        // earlier data.
        int result = groupMsgs.getResult();
        if (result == 1) {
            this.mGroupMsgs = groupMsgs;
            // The member count shown is the size of the passed array, and that same list feeds the
            // avatar previews below.
            String size = String.valueOf(groupMsgs.getPassedArray().size());
            joinGroupBinding.setNumber(size);
            groupMsg = groupMsgs.getPassedArray();
            bean.setTitle(groupMsgs.getGroupNick());
            joinGroupBinding.setGroupNick(groupMsgs.getGroupNick());
            joinGroupBinding.setGroupDesc(groupMsgs.getGroupDesc());
            joinGroupBinding.setCoverUrl(groupMsgs.getCoverUrl());
            joinGroupBinding.setGroupOwnerNickName(groupMsgs.getGroupOwnerNickName());
            joinGroupBinding.setTopic(groupMsgs.getTopic());
            joinGroupBinding.setGroupOwnerAvatar(groupMsgs.getGroupOwnerAvatar());

            try {
                // At most three avatars are shown. With 2 members, images 1 and 2 become visible
                // and image 3 gets an empty URL. Views are only made visible here, never hidden,
                // so a shrinking list relies on the receiver hiding them first.
                if (groupMsgs.getPassedArray().size() >= 3) {
                    joinGroupBinding.imageMum1.setVisibility(View.VISIBLE);
                    joinGroupBinding.imageMum2.setVisibility(View.VISIBLE);
                    joinGroupBinding.imageMum3.setVisibility(View.VISIBLE);
                    joinGroupBinding.setImage1(groupMsgs.getPassedArray().get(0).getUserAvator());
                    joinGroupBinding.setImage2(groupMsgs.getPassedArray().get(1).getUserAvator());
                    joinGroupBinding.setImage3(groupMsgs.getPassedArray().get(2).getUserAvator());
                } else if (groupMsgs.getPassedArray().size() >= 2) {
                    joinGroupBinding.imageMum1.setVisibility(View.VISIBLE);
                    joinGroupBinding.imageMum2.setVisibility(View.VISIBLE);
                    joinGroupBinding.setImage1(groupMsgs.getPassedArray().get(0).getUserAvator());
                    joinGroupBinding.setImage2(groupMsgs.getPassedArray().get(1).getUserAvator());
                    joinGroupBinding.setImage3("");
                } else if (groupMsgs.getPassedArray().size() >= 1) {
                    joinGroupBinding.imageMum1.setVisibility(View.VISIBLE);
                    joinGroupBinding.setImage1(groupMsgs.getPassedArray().get(0).getUserAvator());
                    joinGroupBinding.setImage2("");
                    joinGroupBinding.setImage3("");
                }
            } catch (NullPointerException e) {

            }

        } else {
            T.showLong(Ac_join_group.this, "获取群信息失败");
        }
    }

    @Override
    public void resultO(BaseBean o) {
        int result = o.getResult();
        if (result == 1) {
            // A successful join acts only when isPublic is 0: it shows the wait-for-host toast,
            // broadcasts "creatGroup" and closes. With isPublic 1 or any other value, success does
            // nothing.
            if (1 != (mGroupMsgs.getIsPublic())) {
                if (mGroupMsgs.getIsPublic() == 0) {
                    T.showLong(Ac_join_group.this, "等待群主同意");
                    sendBroadcast(new Intent("creatGroup"));
                    finish();
                }
            }
        } else {
            T.showLong(Ac_join_group.this, "加入失败");
        }
    }

    @Override
    public void resultB(BaseBean baseBean) {
        int result = baseBean.getResult();
        if (result == 1) {
            T.showLong(this, "退群成功");
            Log.e("1111", "111");
            // finish() does not stop this method, so the broadcast is still sent after it.
            finish();
            sendBroadcast(new Intent("creatGroup"));
        }
    }

    @Override
    public void resultW(BaseBean baseBean) {
        if (baseBean.getResult() == 1) {
            T.showLong(this, "解散成功");
            finish();
            sendBroadcast(new Intent("creatGroup"));

        }
    }

    @Override
    protected void onDestroy() {
        // This balances the registration made at the start of initData.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Reloads the group on "creatGroupEdit".
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("creatGroupEdit")) {
                pAddGroup.infoByGroupId(id);
                // All three avatars are hidden before the reload, because resultT only turns views
                // on. If the list shrank from 3 to 1, only imageMum1 reappears.
                joinGroupBinding.imageMum1.setVisibility(View.GONE);
                joinGroupBinding.imageMum2.setVisibility(View.GONE);
                joinGroupBinding.imageMum3.setVisibility(View.GONE);
            }
        }
    };
}
