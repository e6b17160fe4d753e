/*
 * Runs one RecyclerView of checkable rows in one of three modes, fixed by viewType in the
 * constructor. Mode 0 lists friends through data binding, keeps chosen user ids in list and
 * reports them to onItemClickListener. Mode 1 lists followed users, and mode 9 lists groups: both
 * keep their choices in listGroup and report it to mItemClickListener, and they take their first
 * states from the "mapAttention" or "mapAddGroup" entry of the SerializableMap. All modes share
 * map, the checked state by position. Each mode has its own pair of append and replace methods,
 * and the listener for the mode must be set before a box is toggled.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.AllGroupBean;
import com.jaldelor.moumoulook.model.vo.FollowsBean;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SelectFriendsBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SelectFriViewHolder;
import com.jaldelor.moumoulook.view.widget.CircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectFriAdapter extends RecyclerView.Adapter<SelectFriViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Friend user ids chosen in mode 0, each mapped to itself.
     */
    private Map<String, String> list = new HashMap<>();
    /**
     * Followed users (mode 1) or groups (mode 9) chosen so far, keyed by their id as text.
     */
    private Map<String, GroupBean> listGroup = new HashMap<>();
    private List<SelectFriendsBean> mBeanList = new ArrayList<>();
    private List<FollowsBean> mAttentionList = new ArrayList<>();
    private List<AllGroupBean> mGroupList = new ArrayList<>();
    /**
     * Checked state by position within whichever list the current mode uses.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Set once in the constructor; getItemCount, getItemViewType and initMap all branch on it, and
     * any value other than 0 or 1 is treated as group mode by the first two.
     */
    private int viewType;
    private int MY_FRIENDS = 0;
    private int SELECT_ATTENTION = 1;
    private int SELECT_ADD_GROUP = 9;
    /**
     * Group mode only: the holder last bound at each position, so that a click can reach other
     * rows' checkboxes. Entries are never removed, so a recycled holder can still be found under
     * an earlier position.
     */
    private HashMap<Integer, SelectFriViewHolder> mapHolder = new HashMap<>();
    /**
     * Position of the group row clicked last, -1 while none has been clicked in the current list.
     */
    private int isRecordPoistionnn = -1;
    private boolean isSameItem = false;
    public interface OnRecycleItemClickListener {
        void onItemClick(Map<String, GroupBean> check2);
    }
    private SerializableMap mserializableMap;

    public interface OnItemClickListener {
        void onItemClick(Map<String, String> check2);
    }
    public OnItemClickListener onItemClickListener;

    public OnRecycleItemClickListener mItemClickListener;

    public SelectFriAdapter() {
    }

    /**
     * initMap runs while every list is still empty, so it stores nothing here. Saved choices are
     * copied into listGroup at construction only in mode 1.
     */
    public SelectFriAdapter(Context context, int viewType, SerializableMap serializableMap) {
        isRecordPoistionnn = -1;
        mContext = context;
        this.viewType = viewType;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mserializableMap = serializableMap;
        initMap(viewType, mserializableMap);
        // The saved followed users are chosen from the start, also those whose rows are never bound.
        HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap == null ? null : serializableMap.getMap();
        if (SELECT_ATTENTION == viewType && mapSelected != null && mapSelected.get("mapAttention") != null) {
            listGroup.putAll(mapSelected.get("mapAttention"));
        }
    }

    /**
     * Mode 0 sets every friend row to false whatever the saved map holds. Modes 1 and 9 set true
     * where the row's id, as text, is a key of "mapAttention" or "mapAddGroup" and false
     * otherwise. In those two modes a null serializableMap leaves map as it is.
     */
    private void initMap(int viewType, SerializableMap serializableMap) {
        if (MY_FRIENDS == viewType) {
            for (int i = 0; i < mBeanList.size(); i++) {
                map.put(i, false);
            }
        } else if (SELECT_ATTENTION == viewType) {
            if (serializableMap != null) {
                HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap.getMap();
                if (mapSelected != null) {
                    HashMap<String, GroupBean> mapAttention = mapSelected.get("mapAttention");
                    if (mapAttention != null) {
                        for (int i = 0; i < mAttentionList.size(); i++) {
                            FollowsBean followsBean = mAttentionList.get(i);
                            String relationUserId = followsBean.getRelationUserId() + "";
                            if (mapAttention.containsKey(relationUserId)) {
                                map.put(i, true);
                            } else {
                                map.put(i, false);
                            }
                        }
                    } else {
                        for (int i = 0; i < mAttentionList.size(); i++) {
                            map.put(i, false);
                        }
                    }
                } else {
                    for (int i = 0; i < mAttentionList.size(); i++) {
                        map.put(i, false);
                    }
                }
            }

        } else if (SELECT_ADD_GROUP == viewType) {
            if (serializableMap != null) {
                HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap.getMap();
                if (mapSelected != null) {
                    HashMap<String, GroupBean> mapAddGroup = mapSelected.get("mapAddGroup");
                    if (mapAddGroup != null) {
                        for (int i = 0; i < mGroupList.size(); i++) {
                            AllGroupBean allGroupBean = mGroupList.get(i);
                            String id = allGroupBean.getId() + "";
                            if (mapAddGroup.containsKey(id)) {
                                map.put(i, true);
                            } else {
                                map.put(i, false);
                            }
                        }
                    } else {
                        for (int i = 0; i < mGroupList.size(); i++) {
                            map.put(i, false);
                        }
                    }
                } else {
                    for (int i = 0; i < mGroupList.size(); i++) {
                        map.put(i, false);
                    }
                }
            }
        }
    }


    /**
     * Empties the group list and forgets the last clicked row. In group mode initMap with null
     * changes nothing, so map and listGroup keep their entries.
     */
    public void clear1(List<AllGroupBean> beens) {
        initMap(this.viewType, null);
        isRecordPoistionnn = -1;
        mGroupList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends friends without touching map; the new positions get false when first bound.
     */
    public void updateDatas(List<SelectFriendsBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * map is not cleared, so each position keeps the state it had in the previous list.
     */
    public void reupdateDatas(List<SelectFriendsBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    /**
     * initMap runs over the whole list again, so the states of the earlier rows are put back
     * afterwards and only the appended rows take theirs from the saved selection.
     */
    public void updateDatasG(List<FollowsBean> beens) {
        if (beens != null) {
            HashMap<Integer, Boolean> checked = new HashMap<>(map);
            mAttentionList.addAll(beens);
            initMap(this.viewType, mserializableMap);
            map.putAll(checked);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears map before refilling so every state comes from the saved selection again; listGroup
     * keeps the users already chosen.
     */
    public void reupdateDatasG(List<FollowsBean> beens) {
        if (beens != null) {
            mAttentionList.clear();
            map.clear();
            mAttentionList.addAll(beens);
            initMap(this.viewType, mserializableMap);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike updateDatasG, the current states are not saved first, so initMap rewrites every
     * position, including rows the user already changed, from the saved "mapAddGroup" whenever
     * that entry exists.
     */
    public void updateDatasGroup(List<AllGroupBean> beens) {
        if (beens != null) {
            mGroupList.addAll(beens);
            initMap(this.viewType, mserializableMap);
            notifyDataSetChanged();
        }
    }

    /**
     * Resetting isRecordPoistionnn keeps the next click from reaching back to a row of the old
     * list.
     */
    public void reupdateDatasGroup(List<AllGroupBean> beens) {
        if (beens != null) {
            mGroupList.clear();
            mGroupList.addAll(beens);
            isRecordPoistionnn = -1;
            initMap(this.viewType, mserializableMap);
            notifyDataSetChanged();
        }
    }


    @Override
    public SelectFriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Only friends use their own layout; the other modes share item_person.
        if (viewType == MY_FRIENDS) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_select_friends_list, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_person, parent, false);
        }
        return new SelectFriViewHolder<>(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final SelectFriViewHolder holder, final int position) {
        // The mode is the same for every position, so one branch serves the whole list.
        final int itemViewType = getItemViewType(position);
        if (itemViewType == MY_FRIENDS) {
            final SelectFriendsBean bean = mBeanList.get(position);
            // Executing pending bindings at once puts the new bean on the row before it is drawn,
            // not on the next frame.
            holder.getBinding().setVariable(BR.bean, bean);
            holder.getBinding().executePendingBindings();
            holder.checkBox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    map.put(position, isChecked);
                    if (isChecked) {
                        list.put(bean.getUserId(), bean.getUserId());
                    } else {
                        list.remove(bean.getUserId());
                    }
                    // Called with no null check, so in mode 0 setItemClickListener must be called
                    // before a box can change.
                    onItemClickListener.onItemClick(list);

                }
            });
            if (map.get(position) == null) {
                map.put(position, false);
            }
            holder.checkBox_select.setChecked(map.get(position));
        } else if (itemViewType == SELECT_ATTENTION) {
            final FollowsBean data = mAttentionList.get(position);
            Glide.with(mContext)
                .load(data.getRelationUserAvatar())
                .bitmapTransform(new CircleTransform(mContext))
                .error(R.mipmap.moren1)
                .into(holder.image);
            holder.nickname.setText(data.getRelationUserNickName());
            // Attached before setChecked below, so restoring a recycled holder's state can fire it
            // and sync listGroup and the callback with the stored value.
            holder.checkBox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    map.put(position, isChecked);
                    if (isChecked) {
                        GroupBean groupBean = new GroupBean(data.getRelationUserNickName(), data.getRelationUserId() + "",0,1);
                        listGroup.put(data.getRelationUserId() + "",groupBean);
                    } else {
                        listGroup.remove(data.getRelationUserId() + "");
                    }
                    mItemClickListener.onItemClick(listGroup);

                }
            });
            if (map.get(position) == null) {
                map.put(position, false);
            }
            holder.checkBox_select.setChecked(map.get(position));
        } else if(itemViewType == SELECT_ADD_GROUP ){

            final AllGroupBean data = mGroupList.get(position);
            // Cleared before the stored state is applied at the end of this branch.
            holder.checkBox_select.setChecked(false);
            mapHolder.put(position, holder);
            Glide.with(mContext)
                    .load(data.getGroupPic())
                    .bitmapTransform(new CircleTransform(mContext))
                    .error(R.mipmap.moren1)
                    .into(holder.image);
            // Shows the label text, a "|" and the group name; label "2" with name "A" gives the
            // label for "2", then "|A".
            holder.nickname.setText(label(data.getGroupLabel()) + "|" + data.getGroupName());
            // A click listener rather than a checked-change listener: CompoundButton toggles
            // itself before onClick runs, so isChecked here already reads the new state, and the
            // setChecked calls made while binding never reach this code.
            holder.checkBox_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current position instead of the captured position.
                    int layoutPosition = holder.getLayoutPosition();
                    Iterator<Map.Entry<Integer, SelectFriViewHolder>> iterator = mapHolder.entrySet().iterator();
                    // Unchecks the row clicked last time, if its box is still checked and is not
                    // the clicked one, and marks it false in map, so only one group can be checked
                    // at a time.
                    if (isRecordPoistionnn != -1) {
                        if (mapHolder.get(isRecordPoistionnn) != holder && mapHolder.get(isRecordPoistionnn).checkBox_select.isChecked()) {
                            mapHolder.get(isRecordPoistionnn).checkBox_select.setChecked(false);
                            map.put(isRecordPoistionnn,false);
                            notifyItemChanged(isRecordPoistionnn);
                        }
                    }
                    Log.e("SelectFriAdapter", "isRecordPoistionnn=---" + isRecordPoistionnn);

                    mapHolder.put(layoutPosition, holder);
                    // The clicked row's box keeps its new state, and the box of every other
                    // recorded holder is unchecked. map and listGroup are not changed for those
                    // rows here.
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, SelectFriViewHolder> next = iterator.next();
                        Integer key = next.getKey();
                        boolean checked = next.getValue().checkBox_select.isChecked();
                        Log.e("SelectFriAdapter", "checked-------------" + checked);
                        if (key == layoutPosition) {
                            if (next.getValue().checkBox_select.isChecked()) {
                                next.getValue().checkBox_select.setChecked(true);
                            } else {
                                next.getValue().checkBox_select.setChecked(false);
                            }
                        } else if (next.getValue() != holder) {
                            next.getValue().checkBox_select.setChecked(false);
                        }
                        Log.e("SelectFriAdapter", next.getValue().checkBox_select.isEnabled() + "-----111111111");
                    }
                    UserPref.getSelectSize();
                    // The clicked group is added only when its box ended up checked, and removed
                    // otherwise. After an earlier click, the previous group is dropped when it was
                    // another row.
                    if (isRecordPoistionnn != -1) {
                        // The group of the row clicked last time, before this click.
                        final AllGroupBean allGroupBean = mGroupList.get(isRecordPoistionnn);
                        if(mapHolder.get(layoutPosition).checkBox_select.isChecked()){
                                GroupBean groupBean = new GroupBean(label(data.getGroupLabel()) + "|" + data.getGroupName(), data.getId() + "", 1, data.getGroupUsersCount());
                                listGroup.put(data.getId() + "", groupBean);
                                map.put(position,true);
                            } else {
                                listGroup.remove(data.getId() + "");
                                map.put(position, false);
                            }

                        // Example: click row 2, which checks it and adds group 2; then click row
                        // 5, which unchecks row 2, adds group 5 and removes group 2 here. Clicking
                        // row 5 again unchecks it and removes group 5, and nothing more goes,
                        // since the positions match.
                        if (isRecordPoistionnn != layoutPosition) {
                            listGroup.remove(allGroupBean.getId() + "");
                        }
                    } else if (holder.checkBox_select.isChecked()) {
                            // Group entries carry 1 and the member count, where user entries carry
                            // 0 and 1.
                            GroupBean groupBean = new GroupBean(label(data.getGroupLabel()) + "|" + data.getGroupName(), data.getId() + "", 1, data.getGroupUsersCount());
                            listGroup.put(data.getId() + "", groupBean);
                            map.put(position, true);
                    } else {
                            map.put(position, false);
                    }
                    mItemClickListener.onItemClick(listGroup);
                    // Saved for the next click, which uses it to uncheck this row and to drop this
                    // group.
                    isRecordPoistionnn = layoutPosition;
                }
            });
            if (map.get(position) == null) {
                map.put(position, false);
            }
            holder.checkBox_select.setChecked(map.get(position));
        }
    }


    @Override
    public int getItemCount() {
        // Counts the list that belongs to the mode.
        return viewType == MY_FRIENDS ? mBeanList.size() :
            viewType == SELECT_ATTENTION ? mAttentionList.size() : mGroupList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType == MY_FRIENDS ? MY_FRIENDS :
                viewType == SELECT_ATTENTION ? SELECT_ATTENTION : SELECT_ADD_GROUP;
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void clear() {
        initMap(this.viewType, null);
        map.clear();
        listGroup.clear();
        notifyDataSetChanged();
    }

    /**
     * Turns the codes "0" to "14" into fixed label text; any other value, null included, gives an
     * empty string, since the literal's equals is called with the argument.
     */
    public String label(String Label) {
        return "0".equals(Label) ? "美妆" :
            "1".equals(Label) ? "汽车" :
                "2".equals(Label) ? "时尚" :
                    "3".equals(Label) ? "旅游" :
                        "4".equals(Label) ? "游戏" :
                            "5".equals(Label) ? "动漫" :
                                "6".equals(Label) ? "音乐" :
                                    "7".equals(Label) ? "饮食" :
                                        "8".equals(Label) ? "艺术" :
                                            "9".equals(Label) ? "摄影" :
                                                "10".equals(Label) ? "读书" :
                                                    "11".equals(Label) ? "社交" :
                                                        "12".equals(Label) ? "运动" :
                                                            "13".equals(Label) ? "影视" :
                                                                "14".equals(Label) ? "极客" : "";
    }
}
