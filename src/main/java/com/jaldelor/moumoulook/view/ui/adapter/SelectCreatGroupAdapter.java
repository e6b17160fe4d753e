/*
 * Lists groups, each row with a circular group picture, a "category|name" title and a checkbox,
 * and keeps the checkboxes to a single choice while reporting the chosen groups. updateDatasF and
 * reupdateDatasF load rows and then rebuild the per-position checked map from the "mapCreatGroup"
 * entry of the SerializableMap given to the constructor; onBindViewHolder restores each box from
 * that map. A checkbox click unchecks the other holders the adapter has seen, updates the map of
 * chosen groups, passes that map to the listener and records the clicked position for the next
 * click. The saved selection only applies once data is loaded, since the constructor runs initMap
 * on an empty list.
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

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.AllGroupBean;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SelectFriViewHolder;
import com.jaldelor.moumoulook.view.widget.CircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectCreatGroupAdapter extends RecyclerView.Adapter<SelectFriViewHolder> {
    /**
     * Chosen groups keyed by group id as a string; the listener receives this same map object on
     * every click, not a copy.
     */
    private HashMap<String, GroupBean> list = new HashMap<String, GroupBean>();
    private List<AllGroupBean> mAddGroupList;
    /**
     * Checked state per adapter position, read at the end of onBindViewHolder to restore each box.
     */
    private HashMap<Integer, Boolean> map;
    private SelectFriAdapter adapter;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Keyed by adapter position and overwritten at each bind, so a recycled holder can sit under
     * several positions at once.
     */
    private HashMap<Integer, SelectFriViewHolder> mapHolder;//将holder存起来
    private int SELECT_ADD_GROUP = 9;
    private boolean isOne = false;
    private boolean isSameItem = false;
    private SerializableMap mserializableMap = null;
    /**
     * Set back to -1 by every initMap call, so loading data or clearing starts the choice afresh.
     */
    private int isRecordPoistionnn = -1;//上次点击的item位置，-1表示没有
    public SelectCreatGroupAdapter(Context context,SerializableMap serializableMap) {
        mAddGroupList = new ArrayList<AllGroupBean>();
        map = new HashMap<Integer, Boolean>();
        mapHolder=new HashMap<Integer, SelectFriViewHolder>();
        mContext = context;
        isSameItem = true;
        adapter = new SelectFriAdapter();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mserializableMap = serializableMap;
        // mAddGroupList is still empty here, so initMap only resets the last-clicked position; the
        // saved selection is applied when data arrives.
        initMap(mserializableMap);
    }
    /**
     * For each loaded row, sets map to true if its id as a string is a key of the "mapCreatGroup"
     * inner map and false otherwise; a null outer or inner map marks every row false, and a null
     * argument leaves map untouched. For example, with ids 7 and 9 loaded and "9" saved, map
     * becomes {0=false, 1=true}.
     */
    private void initMap(SerializableMap serializableMap) {
        isRecordPoistionnn = -1;
        if (serializableMap != null) {
            HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap.getMap();
            if (mapSelected != null) {
                HashMap<String, GroupBean> mapCreatGroup = mapSelected.get("mapCreatGroup");
                if (mapCreatGroup != null) {
                    for (int i = 0; i < mAddGroupList.size(); i++) {
                        AllGroupBean allGroupBean = mAddGroupList.get(i);
                        String id = "" + allGroupBean.getId();
                        if (mapCreatGroup.containsKey(id)) {
                            map.put(i, true);
                        } else {
                            map.put(i, false);
                        }
                    }
                } else {
                    for (int i = 0; i < mAddGroupList.size(); i++) {
                        map.put(i, false);
                    }
                }
            } else {
                for (int i = 0; i < mAddGroupList.size(); i++) {
                    map.put(i, false);
                }
            }
        }
    }
    public void clear(List<AllGroupBean> statusesList) {
        // Passing null only resets the last-clicked position; map and the chosen groups are left
        // as they were.
        initMap(null);
        mAddGroupList.clear();
        notifyDataSetChanged();
    }
    public void updateDatasF(List<AllGroupBean> beens) {
        if (beens != null) {
            mAddGroupList.addAll(beens);
            // Recomputes map for all rows, old and new, which also drops the last-clicked
            // position.
            initMap(mserializableMap);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatasF(List<AllGroupBean> beens) {
        if (beens != null) {
            mAddGroupList.clear();
            mAddGroupList.addAll(beens);
            initMap(mserializableMap);
            notifyDataSetChanged();
        }
    }
    @Override
    public SelectFriViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_person, parent, false);
        return new SelectFriViewHolder(binding, viewType);

    }
    @Override
    public void onBindViewHolder(final SelectFriViewHolder holder, final int position) {
        holder.checkBox_select.setChecked(false);
        final AllGroupBean data = mAddGroupList.get(position);
        // Records this holder under its position so clicks on other rows can find and uncheck it.
        mapHolder.put(position,holder);
        // Glide loads the group picture cropped to a circle, showing moren1 if loading fails.
        Glide.with(mContext).load(data.getGroupPic()).bitmapTransform(new CircleTransform(mContext)).error(R.mipmap.moren1).into(holder.image);
        holder.nickname.setText(label(data.getGroupLabel()) + "|" + data.getGroupName());
        holder.checkBox_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int layoutPosition = holder.getLayoutPosition();
                Iterator<Map.Entry<Integer, SelectFriViewHolder>> iterator = mapHolder.entrySet().iterator();//获得map集合的迭代器
                // Single choice: if the previously clicked row is still checked and its holder is
                // not the clicked one, it is unchecked and recorded as false.
                if(isRecordPoistionnn != -1){
                    if (mapHolder.get(isRecordPoistionnn) != holder && mapHolder.get(isRecordPoistionnn).checkBox_select.isChecked()) {
                        mapHolder.get(isRecordPoistionnn).checkBox_select.setChecked(false);
                        map.put(isRecordPoistionnn,false);
                        notifyItemChanged(isRecordPoistionnn);
                    }
                }

                mapHolder.put(layoutPosition, holder);
                while (iterator.hasNext()) {
                    Map.Entry<Integer, SelectFriViewHolder> next = iterator.next();//获得map的值
                    Integer key = next.getKey();
                    // key is unboxed for the comparison. The clicked box keeps whatever state the
                    // click gave it and isOne records that state; every other stored holder is
                    // unchecked unless it is the clicked holder filed under an older position.
                    if (key == layoutPosition) {
                        if (next.getValue().checkBox_select.isChecked()) {
                            next.getValue().checkBox_select.setChecked(true);
                            isOne = true;
                        } else {
                            next.getValue().checkBox_select.setChecked(false);
                            isOne = false;
                        }
                    } else if (next.getValue() != holder) {
                        next.getValue().checkBox_select.setChecked(false);
                    }
                    Log.e("devtag", UserPref.getSelectSize() + "=============");
                }
                Log.e("devtag", UserPref.getSelectSize() + "---------------");
                // After an earlier click, the group is added only if its box is now checked, and
                // removed otherwise. The earlier group is removed when a different row was
                // clicked. On the first click the group is added only if its box is checked.
                if(isRecordPoistionnn != -1){
                    // The previously clicked row's group, fetched so its id can be dropped from
                    // list when another row is clicked.
                    AllGroupBean allGroupBean = mAddGroupList.get(isRecordPoistionnn);
                    if(mapHolder.get(layoutPosition).checkBox_select.isChecked()) {
                        GroupBean groupBean = new GroupBean(label(data.getGroupLabel()) + "|" + data.getGroupName(), "" + data.getId(), 1, data.getGroupUsersCount());
                        list.put(("" + data.getId()), groupBean);
                        map.put(position, true);
                    } else {
                        list.remove("" + data.getId());
                        map.put(position, false);
                    }
                    if (isRecordPoistionnn != position) {
                        list.remove("" + allGroupBean.getId());
                    }
                }else {
                    if (holder.checkBox_select.isChecked()) {
                        GroupBean groupBean = new GroupBean(label(data.getGroupLabel()) + "|" + data.getGroupName(), "" + data.getId(), 1, data.getGroupUsersCount());
                        list.put(("" + data.getId()), groupBean);
                        map.put(position, true);
                    } else {
                        map.put(position, false);
                    }
                }
                // Example: checking row 2 first gives list {row 2's id} and map[2]=true; then
                // checking row 5 unchecks row 2's box, sets map[2] to false, adds row 5's group
                // and removes row 2's, so the listener gets just row 5's group.
                mItemClickListener.onItemClick(list);
                isRecordPoistionnn = layoutPosition;
            }
        });
        // Rows with no entry, as when the adapter was built with a null SerializableMap, default
        // to unchecked and get an entry here.
        if (map.get(position) == null) {
            map.put(position, false);
        }
        Log.e("devtag","-----------");
        holder.checkBox_select.setChecked(map.get(position));
    }

    @Override
    public int getItemCount() {
        return mAddGroupList.size();
    }
    @Override
    public int getItemViewType(int position) {
        return SELECT_ADD_GROUP;
    }
    /**
     * map and the chosen groups are emptied after initMap, so every row binds as unchecked until
     * data is loaded again.
     */
    public void clear() {
        // Kept before map.clear() for its reset of the last-clicked position to -1; the map
        // entries it sets are wiped on the next line.
        initMap(mserializableMap);
        map.clear();
        list.clear();
        notifyDataSetChanged();
    }
    public OnRecycleItemClickListener mItemClickListener;
    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
    /**
     * Turns the group label codes "0" through "14" into category names, checked in order; any
     * other value, including null, gives the empty string, so the title then starts with "|".
     */
    public String label(String Label1) {
        return ("0".equals(Label1)) ? "美妆" : ("1".equals(Label1)) ? "汽车"
                : ("2".equals(Label1)) ? "时尚" : ("3".equals(Label1)) ? "旅游"
                : ("4".equals(Label1)) ? "游戏" : ("5".equals(Label1)) ? "动漫"
                : ("6".equals(Label1)) ? "音乐" : ("7".equals(Label1)) ? "饮食"
                : ("8".equals(Label1)) ? "艺术" : ("9".equals(Label1)) ? "摄影"
                : ("10".equals(Label1)) ? "读书" : ("11".equals(Label1)) ? "社交"
                : ("12".equals(Label1)) ? "运动" : ("13".equals(Label1)) ? "影视" : "14".equals(Label1) ? "极客" : "";
    }
    public void setIsMoreOne(boolean isOne){
        this.isOne = isOne;
    }
    public interface OnRecycleItemClickListener {
        /**
         * Receives the adapter's live chosen-groups map, keyed by group id string, after each
         * checkbox click.
         */
        public void onItemClick(Map<String, GroupBean> map);
    }
}
