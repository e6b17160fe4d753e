/*
 * Lets the user pick either friends or groups, never both, on a two-page pager, and returns the
 * merged selection as a SerializableMap under "selectedMap" with RESULT_OK. initData reads an
 * earlier selection from the "selected" extra, decides which tab starts checked, and hands that
 * selection to both fragments. When the radio tab changes, the listener asks the fragment being
 * left for its picks. If switching would mix the two kinds, a shared confirm dialog either returns
 * to the old page or clears the side being left. The confirm button, the back button and system
 * back each reset UserPref's select size to 0.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcSelcetGroupBinding;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.utils.CommonUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.MainPagerAdaper;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_MyFriends;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_MyGroups;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ac_SelcetGroup extends Ac_base{
    private ActivityAcSelcetGroupBinding binding;
    /**
     * Flags bound to the layout through setArrays: index 0 is the friends tab and index 1 is the
     * group tab. Every assignment in this class leaves exactly one of them true.
     */
    private Boolean[] isChecks = new Boolean[2];
    private MainPagerAdaper mainPagerAdaper;
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment frag_my_friends, frag_my_groups;
    private FragmentAdapter adapter;
    private Dialog dialog;
    private TextView tvInfo;
    /**
     * Set when the dialog is cancelled with type 1. The next switch to the friends tab while
     * groups are picked then skips the dialog once, and the flag is cleared either way.
     */
    private boolean isCancle;
    private ArrayList<GroupBean> friendList = new ArrayList<>();
    private ArrayList<GroupBean> groupList = new ArrayList<>();
    /**
     * Filled only by the confirm button, from each fragment's current picks.
     */
    private HashMap<String, HashMap<String, GroupBean>> mapFriend,mapGroup;
    /**
     * Merged result sent back to the caller. Friend maps are merged first and group maps second,
     * so a key present in both keeps the group fragment's value.
     */
    private HashMap<String, HashMap<String, GroupBean>> selectMap = new HashMap<>();
    /**
     * Tells the dialog buttons which side caused the prompt. 0 means friends were picked while
     * moving to groups. 1 means groups were picked while moving to friends.
     */
    private int type = 0;

    @Override
    public void initData() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_ac__selcet_group);
        // Defaults to the friends tab, which also covers a selection extra that has no maps.
        isChecks[0] = true;
        isChecks[1] = false;
        // The earlier selection keys friend picks as "mapFans", "mapAttention" and "mapMyFriend",
        // and group picks as "mapAddGroup" and "mapCreatGroup".
        SerializableMap selected = (SerializableMap) getIntent().getSerializableExtra("selected");
        if (selected!=null){
            HashMap<String, HashMap<String, GroupBean>> mapSelected = selected.getMap();
            if (mapSelected!=null){
                HashMap<String, GroupBean> mapFans = mapSelected.get("mapFans");
                HashMap<String, GroupBean> mapAttention = mapSelected.get("mapAttention");
                HashMap<String, GroupBean> mapMyFriend = mapSelected.get("mapMyFriend");
                HashMap<String, GroupBean> mapAddGroup = mapSelected.get("mapAddGroup");
                HashMap<String, GroupBean> mapCreatGroup = mapSelected.get("mapCreatGroup");
                // This only runs when all three friend maps are present. The group check comes
                // after the friend check, so when both sides hold entries the group tab wins. For
                // example, mapFans of size 1 and mapAddGroup of size 1 end with isChecks {false,
                // true}.
                if (mapFans!=null&&mapAttention!=null&&mapMyFriend!=null){
                    if (mapFans.size()>0||mapAttention.size()>0||mapMyFriend.size()>0){
                        isChecks[0] = true;
                        isChecks[1] = false;
                    }
                    if (mapAddGroup.size()>0||mapCreatGroup.size()>0){
                        isChecks[0] = false;
                        isChecks[1] = true;
                    }
                }
            }
        }else{
            isChecks[0] = true;
            isChecks[1] = false;
        }
        binding.setArrays(isChecks);
        // Both fragments get the same selection object, so each can restore its own part of it.
        frag_my_friends = Frag_MyFriends.newInstance(selected);
        frag_my_groups = Frag_MyGroups.newInstance(selected);
        fragmentList.add(frag_my_friends);
        fragmentList.add(frag_my_groups);
        fragmentList= CommonUtils.set(frag_my_friends,frag_my_groups);
        mainPagerAdaper = new MainPagerAdaper(getSupportFragmentManager(), fragmentList);
        binding.vpFriendsChat.setAdapter(mainPagerAdaper);
        binding.vpFriendsChat.setCurrentItem(0);
        // Page changes in this class come from setCurrentItem calls in the radio listener and the
        // dialog buttons.
        binding.vpFriendsChat.setScrollble(false);
    }

    @Override
    public void initListener() {
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.btn_friends:
                        // Moving to friends: the group fragment's picks decide whether the move
                        // needs confirming.
                        Frag_MyGroups frag_myGroup = (Frag_MyGroups)frag_my_groups;
                        Map<String, HashMap<String, GroupBean>> stringStringMap1 = frag_myGroup.selectGroups();
                        HashMap<String, GroupBean> mmapAddGroup = stringStringMap1.get("mapAddGroup");
                        HashMap<String, GroupBean> mmapCreatGroup = stringStringMap1.get("mapCreatGroup");
                        // If either group map is missing, the listener returns without changing
                        // the page.
                        if (mmapAddGroup==null||mmapCreatGroup==null){
                            return;
                        }
                        // Any group pick sets type 1 and asks before leaving, unless the previous
                        // cancel set isCancle. With no group picks, the pager goes straight to
                        // page 0.
                        if (mmapAddGroup.size()>0||mmapCreatGroup.size()>0){
                            type = 1;
                            if (!isCancle){
                                showInfoDialog();
                            }
                            isCancle = false;
                        }else{
                            binding.vpFriendsChat.setCurrentItem(0);
                        }
                        break;
                    case R.id.btn_group:
                        Frag_MyFriends frag_my_friend = (Frag_MyFriends)frag_my_friends;
                        // Moving to groups: a missing friend map counts as empty here. Unlike the
                        // friends case, there is no isCancle check, so any friend pick always
                        // shows the dialog.
                        Map<String, HashMap<String, GroupBean>> stringStringMap = frag_my_friend.selectFriends();
                            HashMap<String, GroupBean> mmapAttention = stringStringMap.get("mapAttention");
                            HashMap<String, GroupBean> mmapFans = stringStringMap.get("mapFans");
                            HashMap<String, GroupBean> mmapMyFriend = stringStringMap.get("mapMyFriend");
                            if ((mmapAttention!=null&&mmapAttention.size()>0)||(mmapFans!=null&&mmapFans.size()>0)||(mmapMyFriend!=null&&mmapMyFriend.size()>0)) {
                                type = 0;
                                showInfoDialog();
                            }else{
                                binding.vpFriendsChat.setCurrentItem(1);
                            }
                        break;
                    default:
                        break;
                }
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Frag_MyGroups frag_myGroup = (Frag_MyGroups)frag_my_groups;
                Frag_MyFriends frag_my_friend = (Frag_MyFriends)frag_my_friends;
                mapFriend = frag_my_friend.selectFriends();
                mapGroup = frag_myGroup.selectGroups();
                Log.e("xyz mapFriend","" + mapFriend);
                Log.e("xyz mapGroup","" + mapGroup);

                // Merges both fragments' maps so the caller receives all five keys in one map.
                selectMap.putAll(mapFriend);
                selectMap.putAll(mapGroup);
                boolean isValue = false;
                // isValue becomes true if any inner map has an entry. For example, {mapFans: {},
                // mapAddGroup: {"7": bean}} gives true.
                for (HashMap.Entry<String, HashMap<String,GroupBean>> entry : selectMap.entrySet()) {
                    HashMap<String, GroupBean> value = entry.getValue();
                    if (value!=null&&value.size()>0){
                        isValue = true;
                    }
                }
                // With nothing picked, a toast asks the user to choose friends or groups, and the
                // screen stays open.
                if (!isValue){
                    T.showShort(Ac_SelcetGroup.this,"请选择好友或群组");
                }else{
                    SerializableMap serializableMap = new SerializableMap();
                    serializableMap.setMap(selectMap);
                    Intent intent=new Intent();
                    intent.putExtra("selectedMap",serializableMap);
                    setResult(RESULT_OK, intent);
                    finish();
                    UserPref.setSelectSize(0);
                }
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                UserPref.setSelectSize(0);
            }
        });
    }

    /**
     * Dims the window to alpha 0.3, then shows one dialog that is built on the first call and only
     * re-shown afterwards. The button listeners read type when clicked, so the reused dialog
     * follows the current type. Its dismiss listener restores alpha 1, whichever button closed it.
     */
    private void showInfoDialog(){
        T.backgroundAlpha(Ac_SelcetGroup.this,(float)0.3); //0.0-1.0
        if (dialog==null) {
            dialog = new Dialog(Ac_SelcetGroup.this, R.style.senddialog);
            View view = LayoutInflater.from(Ac_SelcetGroup.this).inflate(R.layout.item_dialog, null);
            dialog.setContentView(view);
            final Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
            final Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
            tvInfo = (TextView) view.findViewById(R.id.tv_info);
            tvInfo.setText("群组与好友不能同时选择，是否放弃当前的操作？");
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel keeps the current choice. Type 0 returns to the friends page; type 1
                    // returns to the group page and sets isCancle.
                    dialog.dismiss();
                    if (type==0){
                        binding.vpFriendsChat.setCurrentItem(0);
                        setChecked(0);
                    }else{
                        isCancle = true;
                        binding.vpFriendsChat.setCurrentItem(1);
                        setChecked(1);
                    }
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK accepts the switch. It moves to the other page and clears the picks of
                    // the side being abandoned, so the result can no longer hold both kinds.
                    dialog.dismiss();
                    UserPref.setSelectSize(0);
                    if (type==0){
                        Frag_MyFriends frag_my_friend = (Frag_MyFriends)frag_my_friends;
                        binding.vpFriendsChat.setCurrentItem(1);
                        setChecked(1);
                        frag_my_friend.clearFriends();
                    }else{
                        Frag_MyGroups frag_myGroup = (Frag_MyGroups)frag_my_groups;
                        binding.vpFriendsChat.setCurrentItem(0);
                        setChecked(0);
                        frag_myGroup.clearGroups();
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_SelcetGroup.this,1f); //0.0-1.0
                }
            });
            dialog.show();
        }else {
            dialog.show();
        }
    }

    /**
     * Sets only isChecks[pos] true and rebinds it so the radio buttons follow the page. Callers
     * pass only 0 or 1.
     */
    private void setChecked(int pos) {
        isChecks[0] = pos == 0;
        isChecks[1] = pos == 1;
        binding.setArrays(isChecks);
    }

    @Override
    public void onBackPressed() {
        // System back also resets the shared select size, like the back button and the confirm
        // path.
        super.onBackPressed();
        UserPref.setSelectSize(0);
    }
}
