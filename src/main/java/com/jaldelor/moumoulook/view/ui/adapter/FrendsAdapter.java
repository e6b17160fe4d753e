/*
 * Shows a list of friends in a RecyclerView. Each FriendsBean is bound to the item_friends layout
 * together with the current user from UserPref. Taps on a row's image and message views go to one
 * OnItemClick with the tapped view, the row's position and the whole list, so the receiver tells
 * the two apart by the view. upDatas replaces the list and addDatas appends to it, and each
 * redraws every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.vo.FriendsBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.FriendViewHolder;
import com.jaldelor.moumoulook.view.widget.recycleview.OnItemClick;

import java.util.ArrayList;
import java.util.List;

public class FrendsAdapter extends RecyclerView.Adapter<FriendViewHolder> {
    private List<FriendsBean> fansList;

    private Context context;
    private LayoutInflater inflater;
    private OnItemClick onItemClick;

    /**
     * The null test is on the argument; when it is null the field gets a new empty ArrayList, so
     * getItemCount and the data methods never meet null.
     */
    public FrendsAdapter(List<FriendsBean> fansList, Context context) {
        this.fansList = fansList;
        this.context = context;
        inflater=LayoutInflater.from(context);
        if (fansList==null){
            this.fansList=new ArrayList<>();
        }
    }

    public FrendsAdapter(Context context) {
        this(null,context);
    }


    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding= DataBindingUtil.inflate(inflater,R.layout.item_friends,parent,false);
        return  new FriendViewHolder(binding);
    }


    /**
     * position is captured when the row is bound; upDatas and addDatas redraw every row, so each
     * captured index matches the list after those calls.
     */
    @Override
    public void onBindViewHolder(final FriendViewHolder holder, final int position) {
        //绑定bean的值
        holder.getBinding().setVariable(BR.fansList,fansList.get(position));
       //绑定用户的界面值
        holder.getBinding().setVariable(BR.user1, UserPref.getUser());
        // Runs the bindings now so both variables, including the user read from UserPref on this
        // bind, show before the row is drawn.
        holder.getBinding().executePendingBindings();
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick is read at tap time with no null check, so a listener must be set
                // before the first tap.
                onItemClick.itemClick(v,position,fansList);
            }
        });
         holder.xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.itemClick(v,position,fansList);
            }
         });
    }


    @Override
    public int getItemCount() {
        return fansList.size();
    }


    /**
     * Clears and refills the same list object; been must not be null.
     */
    public void upDatas(List<FriendsBean> been){
        fansList.clear();
        fansList.addAll(been);
        notifyDataSetChanged();
    }
    /**
     * Appends and redraws every row; been must not be null.
     */
    public void addDatas(List<FriendsBean> been){
        fansList.addAll(been);
        notifyDataSetChanged();
    }
    /*定义回调接口*/
    public void setImageClick(OnItemClick imageClick) {
        // Both setters store into onItemClick, so whichever is called last handles taps on both
        // views.
        this.onItemClick = imageClick;
    }
    public void setXiaoXiClick(OnItemClick imageClick) {
        this.onItemClick= imageClick;
    }
}
