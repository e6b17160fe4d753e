/*
 * Lists friends as rows with an avatar, nickname and check box, and keeps the checked ones as a
 * selection keyed by relation user id. The selection is held in two places. map holds a checked
 * flag per row position, and list holds one GroupBean per chosen user id, seeded from the
 * "mapMyFriend" entry of the SerializableMap. initMap derives the position flags from that saved
 * entry whenever rows are added or replaced. onBindViewHolder applies the flags to the check box,
 * updates both structures on each toggle and passes the whole list to the item listener.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.FriendsBean;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SelectFriViewHolder;
import com.jaldelor.moumoulook.view.widget.CircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMyFriAdapter extends RecyclerView.Adapter<SelectFriViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept so that initMap can re-read the saved selection each time the row list changes.
     */
    private SerializableMap mserializableMap;

    /**
     * Chosen friends keyed by relation user id as a string, so choosing the same user twice leaves
     * one entry; this is the map handed to the listener.
     */
    private Map<String, GroupBean> list = new HashMap<>();
    private List<FriendsBean> mBeanList = new ArrayList<>();
    public OnRecycleItemClickListener mItemClickListener;
    /**
     * Checked flag per adapter position, not per user id, so a flag matches its friend only while
     * mBeanList keeps its order.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public SelectMyFriAdapter(Context context, SerializableMap serializableMap) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mserializableMap = serializableMap;
        // mBeanList is still empty at this point, so this call sets no flags; the flags are filled
        // in by the later updates.
        initMap(mserializableMap);
        // The saved friends are chosen from the start, also those whose rows are never bound.
        HashMap<String, HashMap<String, GroupBean>> maps = serializableMap == null ? null : serializableMap.getMap();
        if (maps != null && maps.get("mapMyFriend") != null) {
            list.putAll(maps.get("mapMyFriend"));
        }
    }

    /**
     * Sets a flag for every current row: true when the row's relation user id is a key of the
     * saved "mapMyFriend" map, otherwise false. With a null SerializableMap nothing is written and
     * the existing flags stay.
     */
    private void initMap(SerializableMap serializableMap) {
        if (serializableMap != null) {
            HashMap<String, HashMap<String, GroupBean>> maps = serializableMap.getMap();
            if (maps != null) {
                HashMap<String, GroupBean> mapMyFriend = maps.get("mapMyFriend");
                if (mapMyFriend != null) {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        FriendsBean friendsBean = mBeanList.get(i);
                        String key = friendsBean.getRelationUserId() + "";
                        if (mapMyFriend.containsKey(key)) {
                            this.map.put(i, true);
                        } else {
                            this.map.put(i, false);
                        }
                    }
                } else {
                    for (int i = 0; i < mBeanList.size(); i++) {
                        map.put(i, false);
                    }
                }
            } else {
                for (int i = 0; i < mBeanList.size(); i++) {
                    map.put(i, false);
                }
            }
        }
    }


    public void updateDatas(List<FriendsBean> beens) {
        if (beens != null) {
            // The flags from before the append are copied so that initMap, which resets every row
            // from the saved map, does not undo checks made since. Example: map {0:true, 1:false}
            // with an empty saved map; after two rows are added, initMap writes 0 to 3 as false,
            // then putAll restores 0 to true.
            HashMap<Integer, Boolean> checked = new HashMap<>(map);
            mBeanList.addAll(beens);
            initMap(mserializableMap);
            map.putAll(checked);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<FriendsBean> beens) {
        if (beens != null) {
            // Full replacement: the flags are cleared too, so only the saved selection decides
            // which new rows start checked, while list keeps its chosen friends.
            mBeanList.clear();
            map.clear();
            mBeanList.addAll(beens);
            initMap(mserializableMap);
            notifyDataSetChanged();
        }
    }

    /**
     * Used both as the view type of every row and as the last GroupBean argument for every chosen
     * friend.
     */
    private int SELECT_ATTENTION = 1;

    @Override
    public SelectFriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                mInflater, R.layout.item_person, parent, false);
        return new SelectFriViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(SelectFriViewHolder holder, int position) {
        final FriendsBean data = mBeanList.get(position);
        // The position is captured at bind time, so the listener writes the flag of the row this
        // holder showed when it was bound.
        final int p = position;
        Glide.with(mContext).load(data.getAvatar()).
                bitmapTransform(new CircleTransform(mContext)).error(R.mipmap.moren1)
                .into(holder.image);
        holder.nickname.setText(data.getNickName());

        // The listener is attached before setChecked below, so when binding changes a recycled
        // box's state it runs as well. It writes the same flag back, adds or removes this row's
        // user in list and reports list to mItemClickListener.
        holder.checkBox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                map.put(p, b);
                if (b) {
                    GroupBean groupBean = new GroupBean(data.getNickName(), data.getRelationUserId() + "", 0, SelectMyFriAdapter.this.SELECT_ATTENTION);
                    list.put(data.getRelationUserId() + "", groupBean);
                } else {
                    list.remove(data.getRelationUserId() + "");

                }
                // Requires a listener set through setOnRecycleItemClickListener before any box
                // changes, including changes made during binding.
                mItemClickListener.onItemClick(list);
            }
        });

        // A row with no flag yet, such as a position initMap never saw, defaults to unchecked;
        // this also keeps null away from the unboxing in setChecked.
        if (map.get(position) == null) {
            map.put(position, false);
        }
        holder.checkBox_select.setChecked(map.get(position));
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return SELECT_ATTENTION;
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onItemClick(Map<String, GroupBean> stringGroupBeanMap);
    }

    /**
     * Drops all flags and chosen friends but keeps the rows, so every box shows unchecked on its
     * next bind; initMap(null) writes nothing.
     */
    public void clear(){
        initMap(null);
        map.clear();
        list.clear();
        this.notifyDataSetChanged();
    }

}
