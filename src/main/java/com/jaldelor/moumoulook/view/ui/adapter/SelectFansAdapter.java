/*
 * Shows fans in a RecyclerView, each row with an avatar, a nickname and a checkbox. Checked state
 * is kept per position in map, and the chosen fans are kept in list, keyed by relation user id as
 * text. Both start from the "mapFans" entry of the SerializableMap given to the constructor. Rows
 * are added through updateDatasF or replaced through reupdateDatasF. Each checkbox change updates
 * map and list and then hands the whole list to mItemClickListener, so
 * setOnRecycleItemClickListener has to be called before any box can change.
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
import com.jaldelor.moumoulook.model.vo.FansBean;
import com.jaldelor.moumoulook.model.vo.GroupBean;
import com.jaldelor.moumoulook.model.vo.SerializableMap;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SelectFriViewHolder;
import com.jaldelor.moumoulook.view.widget.CircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFansAdapter extends RecyclerView.Adapter<SelectFriViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Fans chosen so far, keyed by relation user id as text; each value is a GroupBean built with
     * nickname, id, 0 and 1.
     */
    private Map<String, GroupBean> list = new HashMap<>();
    private List<FansBean> mFansList = new ArrayList<>();
    /**
     * Checked state by adapter position; a position with no entry counts as unchecked and gets
     * false when it is first bound.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    public interface OnRecycleItemClickListener {
        void onItemClick(Map<String, GroupBean> check2);
    }

    private SerializableMap mserializableMap;

    public OnRecycleItemClickListener mItemClickListener;
    public SelectFansAdapter(Context context, SerializableMap serializableMap) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mserializableMap = serializableMap;
        // mFansList is still empty here, so no row state is stored until data arrives.
        initMap(mserializableMap);
        // The saved fans are chosen from the start, also those whose rows are never bound.
        HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap == null ? null : serializableMap.getMap();
        if (mapSelected != null && mapSelected.get("mapFans") != null) {
            list.putAll(mapSelected.get("mapFans"));
        }
    }

    /**
     * Writes a state for every index of mFansList: true when the fan's id, as text, is a key of
     * the saved "mapFans", and false when it is not or when that entry or the outer map is null. A
     * null serializableMap leaves map as it is. Entries are overwritten, never removed, so indexes
     * past the list keep what they had.
     */
    private void initMap(SerializableMap serializableMap) {
        if (serializableMap != null) {
            HashMap<String, HashMap<String, GroupBean>> mapSelected = serializableMap.getMap();
            if (mapSelected != null) {
                HashMap<String, GroupBean> mapFans = mapSelected.get("mapFans");
                if (mapFans != null) {
                    for (int i = 0; i < mFansList.size(); i++) {
                        FansBean fansBean = mFansList.get(i);
                        // Appending "" turns the id into text so it can match the map's keys; id
                        // 42 becomes "42".
                        String relationUserId = fansBean.getRelationUserId() + "";
                        if (mapFans.containsKey(relationUserId)) {
                            map.put(i, true);
                        } else {
                            map.put(i, false);
                        }
                    }
                } else {
                    for (int i = 0; i < mFansList.size(); i++) {
                        map.put(i, false);
                    }
                }
            } else {
                for (int i = 0; i < mFansList.size(); i++) {
                    map.put(i, false);
                }
            }
        }
    }

    /**
     * initMap runs over the whole list again, so the states of the earlier rows are put back
     * afterwards and only the appended rows take theirs from the saved selection.
     */
    public void updateDatasF(List<FansBean> beens) {
        if (beens != null) {
            // Example: with 20 rows shown and 10 appended, initMap writes positions 0 to 29 from
            // the saved selection, and putAll then restores 0 to 19 as the user left them.
            HashMap<Integer, Boolean> checked = new HashMap<>(map);
            mFansList.addAll(beens);
            initMap(mserializableMap);
            map.putAll(checked);
            notifyDataSetChanged();
        }
    }

    /**
     * map is emptied first so every state comes again from the saved selection, while list keeps
     * the fans already chosen.
     */
    public void reupdateDatasF(List<FansBean> beens) {
        if (beens != null) {
            mFansList.clear();
            map.clear();
            mFansList.addAll(beens);
            initMap(mserializableMap);
            notifyDataSetChanged();
        }
    }


    @Override
    public SelectFriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        binding = DataBindingUtil.inflate(mInflater, R.layout.item_person, parent, false);
        return new SelectFriViewHolder<>(binding, viewType);
    }

    @Override
    public void onBindViewHolder(final SelectFriViewHolder holder, final int position) {
        final FansBean data = mFansList.get(position);
        Glide.with(mContext)
            .load(data.getRelationUserAvatar())
            .bitmapTransform(new CircleTransform(mContext))
            .error(R.mipmap.moren1)
            .into(holder.image);
        holder.nickname.setText(data.getRelationUserNickName());
        // The new listener is attached before setChecked below, so restoring a recycled holder's
        // state can fire it; it then writes the same value back into map, adds or removes this fan
        // in list and notifies the callback.
        holder.checkBox_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                map.put(position, isChecked);
                if (isChecked) {
                    GroupBean groupBean = new GroupBean(data.getRelationUserNickName(),data.getRelationUserId()+"",0,1);
                    list.put(data.getRelationUserId() + "",groupBean);
                } else {
                    list.remove(data.getRelationUserId() + "");
                }
                // Called with no null check, so the listener must be set before the user can
                // toggle a box.
                mItemClickListener.onItemClick(list);

            }
        });
        if (map.get(position) == null) {
            map.put(position, false);
        }
        holder.checkBox_select.setChecked(map.get(position));
    }


    @Override
    public int getItemCount() {
        return mFansList.size()  ;
    }

    private int SELECT_ATTENTION = 1;
    @Override
    public int getItemViewType(int position) {
        // Always 1, so the whole list shares one view type.
        return SELECT_ATTENTION ;
    }

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * initMap with null changes nothing. map.clear() is what drops all states, and list.clear()
     * drops the fans collected so far.
     */
    public void clear() {
        initMap(null);
        map.clear();
        list.clear();
        notifyDataSetChanged();
    }
}
