/*
 * Shows two collapsible lists of groups, the ones joined and the ones created, fills them from a
 * PFriendsHelp load and tracks which groups the user picks. onViewCreated reads the preselection
 * from the arguments, builds both adapters around it, starts the load and wires the listeners. The
 * load's answer arrives in iResult, which sets the header counts and the adapter data. A pick in
 * one list replaces that list's map and empties the other, so picks come from only one list at a
 * time. The host reads picks through selectGroups and resets through clearGroups, both of which
 * need onViewCreated to have run, since they use fields it sets.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragmentMyGroupsBinding;
import com.jaldelor.moumoulook.model.view.IResult;
import com.jaldelor.moumoulook.model.vo.FriendsVO;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.presenter.PFriendsHelp;
import com.jaldelor.moumoulook.view.ui.adapter.SelectCreatGroupAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.SelectFriAdapter;
import com.jaldelor.moumoulook.view.widget.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

public class Frag_MyGroups extends Fragment implements IResult {

    private FragmentMyGroupsBinding binding;
    private SelectFriAdapter adapterAdd;
    private SelectCreatGroupAdapter adapterCreat;
    private PFriendsHelp friendsHelp;
    /**
     * Set on the first click of the matching header and never reset.
     */
    private boolean addGroup_tag;
    private boolean creatGroup_tag;
    /**
     * Expanded state of each list, flipped by every click on its header.
     */
    private boolean addGroup;
    private boolean creatGroup;
    /**
     * Preselection from newInstance, shared by both adapters; set to null by clearGroups.
     */
    private SerializableMap selected;
    /**
     * Live picks per list, each refilled as a whole copy of the adapter's reported map.
     */
    private HashMap<String, GroupBean> mapCreatGroup = new HashMap<>();
    private HashMap<String, GroupBean> mapAddGroup = new HashMap<>();
    /**
     * Reused result holder returned by reference, so the clear methods also empty a map the caller
     * already got from selectGroups.
     */
    private HashMap<String, HashMap<String, GroupBean>> mapData = new HashMap<>();
    /**
     * Set only by clearGroups and reset at the end of the next selectGroups call.
     */
    private boolean isClear;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_groups, container, false);
        return binding.getRoot();
    }

    public static Frag_MyGroups newInstance(SerializableMap selected) {

        Bundle args = new Bundle();
        // The key must match the one read back in onViewCreated.
        args.putSerializable("selected", selected);
        Frag_MyGroups fragment = new Frag_MyGroups();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selected = (SerializableMap) getArguments().getSerializable("selected");
        // An empty map stands in for a missing preselection, so the adapters never get null and
        // selectGroups gets null only after clearGroups has dropped it.
        if (selected == null) {
            selected = new SerializableMap<>();
        }
        // Passing this as the IResult makes the load's answer arrive in iResult.
        friendsHelp = new PFriendsHelp(getActivity(), this);
        binding.rcyAddGroup.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        binding.rcyCreatGroup.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        // Both adapters get the same selected instance.
        adapterAdd = new SelectFriAdapter(getActivity(), 9, selected);
        adapterCreat = new SelectCreatGroupAdapter(getActivity(), selected);
        binding.rcyAddGroup.setAdapter(adapterAdd);
        binding.rcyCreatGroup.setAdapter(adapterCreat);
        initdata();
        initListener();
    }

    private void initListener() {
      binding.rlAddGroup.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              addGroup_tag = true;
              // A click on an expanded list hides it and shows gonext_icon; a click on a hidden
              // list shows it with arrowcreat.
              if (addGroup) {
                  binding.ivAddGroup.setBackgroundResource(R.mipmap.gonext_icon);
                  binding.rcyAddGroup.setVisibility(View.GONE);
                  addGroup = false;
              } else {
                  binding.ivAddGroup.setBackgroundResource(R.mipmap.arrowcreat);
                  binding.rcyAddGroup.setVisibility(View.VISIBLE);
                  addGroup = true;
              }
          }
      });
      binding.rlCreatGroup.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              creatGroup_tag = true;
              if (creatGroup) {
                  binding.ivCreatGroup.setBackgroundResource(R.mipmap.gonext_icon);
                  binding.rcyCreatGroup.setVisibility(View.GONE);
                  creatGroup = false;

              } else {
                  binding.ivCreatGroup.setBackgroundResource(R.mipmap.arrowcreat);
                  binding.rcyCreatGroup.setVisibility(View.VISIBLE);
                  creatGroup = true;
              }
          }
      });
      // The adapter reports its whole current selection, so clear plus putAll mirrors it exactly;
      // clearCreatGroup then empties the other list's picks and adapter.
      adapterAdd.setOnRecycleItemClickListener(new SelectFriAdapter.OnRecycleItemClickListener() {
          @Override
          public void onItemClick(Map<String, GroupBean> list) {
              mapAddGroup.clear();
              mapAddGroup.putAll(list);
              clearCreatGroup();
          }
      });
      adapterCreat.setOnRecycleItemClickListener(new SelectCreatGroupAdapter.OnRecycleItemClickListener() {
          @Override
          public void onItemClick(Map<String, GroupBean> list) {
              mapCreatGroup.clear();
              mapCreatGroup.putAll(list);
              clearAddGroup();
          }
      });
    }

    private void initdata() {
        friendsHelp.loadUserFans(0);
    }

    @Override
    public void iResult(int resuestCode, Object o) {
        // The cast expects o to be a FriendsVO; the request code is not checked.
        FriendsVO friendsVO = (FriendsVO) o;
        // Header label with the count in brackets, for example a count of 3 gives a label ending
        // in "(3)".
        binding.tvAddGroup.setText("我加入的群" + "(" + friendsVO.getJoinGroupCount() + ")");
        binding.tvCreatGroup.setText("我创建的群" + "(" + friendsVO.getCreateGroupCount() + ")");
        // A null list goes to the adapter's clear path; a non-null one replaces the adapter's
        // data.
        if (friendsVO.getCreateGroup() == null) {
            adapterCreat.clear(friendsVO.getCreateGroup());
        } else {
            adapterCreat.reupdateDatasF(friendsVO.getCreateGroup());
        }
        if (friendsVO.getJoinGroup() == null) {
            adapterAdd.clear1(friendsVO.getJoinGroup());
        } else {
            adapterAdd.reupdateDatasGroup(friendsVO.getJoinGroup());
        }
    }

    /**
     * Returns the live selection maps under the keys "mapAddGroup" and "mapCreatGroup". If neither
     * holds a pick and clearGroups has not run, the maps passed to newInstance are returned in
     * their place.
     */
    public HashMap<String,HashMap<String, GroupBean>> selectGroups(){
        // Both keys are always present in the result, holding the live maps unless the fallback
        // below swaps one in.
        mapData.clear();
        mapData.put("mapAddGroup",mapAddGroup);
        mapData.put("mapCreatGroup",mapCreatGroup);
        // The preselection is skipped once clearGroups has run, since it drops selected. Once the
        // user has cleared, an empty result stays empty.
        if (!isClear && mapAddGroup.size()==0 && mapCreatGroup.size()==0 && selected!=null){
            HashMap<String, HashMap<String, GroupBean>> map = selected.getMap();
            if (map!=null){
                HashMap<String, GroupBean> mmapAddGroup = map.get("mapAddGroup");
                HashMap<String, GroupBean> mmapCreatGroup = map.get("mapCreatGroup");
                // Each slot is swapped only when its preselected map exists; for example, with no
                // picks and a preselection holding two entries under "mapAddGroup" and nothing
                // under "mapCreatGroup", the result holds those two entries and the empty live
                // create map.
                if (mapAddGroup.size()==0 && mmapAddGroup!=null) {
                    if (addGroup_tag) {
                        mapData.put("mapAddGroup", mmapAddGroup);
                    } else {
                        mapData.put("mapAddGroup", mmapAddGroup);
                    }
                }
                if (mapCreatGroup.size()==0 && mmapCreatGroup!=null) {
                    if (creatGroup_tag) {
                        mapData.put("mapCreatGroup", mmapCreatGroup);
                    } else {
                        mapData.put("mapCreatGroup", mmapCreatGroup);
                    }
                }
            }
        }
        // The clear flag covers only the next call. The later ones find selected dropped, so they
        // do not fall back to the preselection either.
        isClear = false;
        return mapData;
    }

    /**
     * Empties both lists, sets the flag and drops the preselection, so selectGroups returns empty
     * maps from now on, not the preselection.
     */
    public void clearGroups(){
        // With the flag set and selected dropped, the next selectGroups skips the fallback.
        isClear = true;
        selected = null;
        mapData.clear();
        clearCreatGroup();
        clearAddGroup();
    }

    public void clearCreatGroup(){
        // Empties the adapter as well as the picks, then refreshes the list so the view matches.
        adapterCreat.clear();
        mapCreatGroup.clear();
        mapData.clear();
        adapterCreat.notifyDataSetChanged();
    }

    public void clearAddGroup(){
        adapterAdd.clear();
        mapAddGroup.clear();
        mapData.clear();
        adapterAdd.notifyDataSetChanged();
    }
}
