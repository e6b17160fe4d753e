/*
 * Shows friend search results using item_addlist with data binding, and for each row shows exactly
 * one of three views: a friend label, an add button or a state label. isState being true overrides
 * the others; otherwise isHasBinded picks the friend label over the button. Only the button is
 * clickable, and it reports the row position and the user's id to the listener.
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
import com.jaldelor.moumoulook.model.vo.SearchFriendsListBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.SearchFriendsHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsAdapter extends RecyclerView.Adapter<SearchFriendsHolder> {

    /**
     * Never null after construction; reupdateDatas replaces this reference with the caller's list
     * instead of copying into it.
     */
    private List<SearchFriendsListBean> mBeanList;
    private LayoutInflater mInflater;
    private Context mContext;

    public SearchFriendsAdapter(Context context) {
        this(context, null);
        mContext = context;
    }

    public SearchFriendsAdapter(Context context, List<SearchFriendsListBean> beanList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
        mContext = context;
    }

    public void updateDatas(List<SearchFriendsListBean> beens) {
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<SearchFriendsListBean> beens) {
        if (beens != null) {
            // After this the adapter reads the caller's list directly, so later updateDatas calls
            // append into that same list.
            mBeanList = beens;
            notifyDataSetChanged();
        }
    }

    @Override
    public SearchFriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_addlist, parent, false);
        return new SearchFriendsHolder(binding, viewType);
    }


    @Override
    public void onBindViewHolder(SearchFriendsHolder holder, final int position) {
        final SearchFriendsListBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();

        // All three are hidden first so a recycled holder never keeps a view made visible for an
        // earlier row.
        holder.btn_search.setVisibility(View.GONE);
        holder.tv_state.setVisibility(View.GONE);
        holder.tv_is_friend.setVisibility(View.GONE);

        if (bean.isHasBinded()) {
            holder.tv_is_friend.setVisibility(View.VISIBLE);
        } else {
            holder.btn_search.setVisibility(View.VISIBLE);
        }
        // Applied last so it wins: with isHasBinded true and isState true, tv_is_friend is shown
        // above and then hidden again, leaving only tv_state.
        if (bean.isState() == true) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.btn_search.setVisibility(View.GONE);
            holder.tv_is_friend.setVisibility(View.GONE);

        }
        holder.btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the listener must be set before the
                // button is tapped, as it is called with no null check.
                mItemClickListener.onSearchClick(position, bean.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mBeanList ? 0 : mBeanList.size();
    }

    public OnRecycleItemClickListener mItemClickListener;

    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onSearchClick(int position, String userId);
    }
}
