/*
 * Feeds a RecyclerView of advert beans in two row styles, chosen by each bean's advertType.
 * getItemViewType maps advertType 5 to view type 5 and every other value to 12. onCreateViewHolder
 * inflates item_home or item_home1 from that type, and onBindViewHolder repeats the same test so a
 * type-5 bean gets the full treatment: counts, shop image, follow and collect states, and four
 * click targets. Both row styles also bind the bean to the layout's bean variable. Rows come in
 * through updateDatas or resetDatas, and every tap goes to the single listener set by
 * setOnRecycleItemClickListener, which must be set before the first tap.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.HomeViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    private Context mContext;
    /**
     * Held rows, read straight by position. It is never null after construction, since a null list
     * given to the constructor is replaced with an empty one.
     */
    private List<AdveriseBean> mBeanList;
    /**
     * Receives every row and button tap, and is called with no null check.
     */
    public OnRecycleItemClickListener mItemClickListener;
    private LayoutInflater mInflater;
    /**
     * The advertType value that selects the full item_home layout; it also serves as that layout's
     * view type id.
     */
    private final int HOME_PAGE = 5;
    /**
     * View type id for every other advertType, giving the item_home1 layout.
     */
    private final int HOME_DOWN = 12;

    /**
     * Starts with an empty list through the two-argument constructor.
     */
    public HomeAdapter(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public HomeAdapter(Context context, List<AdveriseBean> beanList) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mBeanList = beanList;
        this.mContext = context;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }

    }

    /**
     * Appends to the held list and redraws everything; a null list is ignored and nothing is
     * redrawn.
     */
    public void updateDatas(List<AdveriseBean> beens) {

        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void clean(List<AdveriseBean> beens) {
        if (beens != null) {
            beens.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Copies the given rows into the held list instead of keeping the caller's list, so later
     * edits to the argument do not change what is shown. Null leaves the rows untouched.
     */
    public void resetDatas(List<AdveriseBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = null;
        // Example: a bean with advertType 5 reports view type 5 and gets item_home; advertType 3
        // reports 12 and gets item_home1.
        if (HOME_PAGE == viewType) {
            inflate = DataBindingUtil.inflate(mInflater, R.layout.item_home, parent, false);

        } else {
            inflate = DataBindingUtil.inflate(mInflater, R.layout.item_home1, parent, false);

        }
        // The holder receives viewType, so it can tell which layout it wraps.
        return new HomeViewHolder(inflate, viewType);
    }

    @Override
    public void onBindViewHolder(final HomeViewHolder holder, int position) {


        // Runs on every reuse of a holder, so the click listeners below are replaced each time and
        // each captures the bean now at this position.
        final AdveriseBean bean1 = mBeanList.get(position);
        final int advertType = bean1.getAdvertType();
        // Same test as getItemViewType, so this branch only runs on a holder inflated from
        // item_home.
        if (HOME_PAGE == advertType) {
            HomeAdapterItemUIChange(bean1, holder);
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mItemClickListener.onRecycleItemClick(bean1);

                }
            });

            holder.ll_home_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mItemClickListener.onRecycleItemClickShare(bean1);
                }
            });
            holder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mItemClickListener.onRecycleItemClickCollect(bean1);
                }
            });

            holder.btn_home_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mItemClickListener.onRecycleItemClickAttention(bean1);
                }
            });

        } else {
            // Rows of the other style report taps through onRecycleItemClick1 instead, and get no
            // share, collect or follow buttons wired.
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mItemClickListener.onRecycleItemClick1(bean1);


                }
            });


        }

        // Binding the bean lets the layout's own expressions fill the rest of the row.
        // executePendingBindings applies them now rather than on the next frame, so a recycled row
        // never shows the previous bean's values.
        holder.getBinding().setVariable(BR.bean, bean1);
        holder.getBinding().executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int advertType = mBeanList.get(position).getAdvertType();
        return HOME_PAGE == advertType ? HOME_PAGE : HOME_DOWN;
    }


    public void setOnRecycleItemClickListener(OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface OnRecycleItemClickListener {
        void onRecycleItemClick(AdveriseBean bean);

        void onRecycleItemClick1(AdveriseBean bean);

        void onRecycleItemClickAttention(AdveriseBean advertId);

        void onRecycleItemClickShare(AdveriseBean advertId);

        void onRecycleItemClickCollect(AdveriseBean advertId);

        void onRecycleItemClickSkim(AdveriseBean advertId);

    }

    /**
     * Fills the parts of a full-style row that are set by hand. Each check sets the view for both
     * outcomes (text, color and background, or icon). This matters because holders are reused and
     * would otherwise keep the previous bean's follow or collect state.
     */
    public void HomeAdapterItemUIChange(AdveriseBean bean1, HomeViewHolder holder) {

        holder.tx_home_share.setText(String.valueOf(bean1.getSharedSize()));
        // The shop sign loads with all four corners rounded at radius 20 and no margin.
        Glide.with(mContext).load(bean1.getShopSign()).bitmapTransform(new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.ALL)).into(holder.left_image);
        // Only the value 1 counts as followed; any other value shows the unfollowed look.
        if (bean1.getIsFansByLoginUser() == 1) {
            holder.btn_home_attention.setText("已关注");
            holder.btn_home_attention.setTextColor(Color.parseColor("#FF6D6D"));
            holder.btn_home_attention.setBackgroundResource(R.drawable.shouye_guanzhu_normal);
        } else {
            holder.btn_home_attention.setText("关注");
            holder.btn_home_attention.setTextColor(Color.parseColor("#FFFFFF"));
            holder.btn_home_attention.setBackgroundResource(R.drawable.shouye_guanzhu_checked);
        }

        // Likewise, only 1 shows the filled collect icon.
        if (bean1.getIsCollectByLoginUser() == 1) {
            holder.img_home_collect.setImageResource(R.mipmap.shouye_collection_checked);
        } else {
            holder.img_home_collect.setImageResource(R.mipmap.shouye_collection);
        }
        holder.tx_home_collection.setText(String.valueOf(bean1.getAllCollectionCount()));

        // Above 10000 the count is divided by 10000, then
        // "w+" is added. 10000 and below show as is.
        if (bean1.getViewTimes() > 100000) {
            String str = String.valueOf(bean1.getViewTimes() / 10000).split("\\\\.")[0] + "w+";
            holder.tx_home_degree.setText(str);

        } else if (bean1.getViewTimes() > 10000) {
            String str = String.valueOf(bean1.getViewTimes() / 10000).split("\\\\.")[0] + "w+";
            holder.tx_home_degree.setText(str);

        } else {
            holder.tx_home_degree.setText(String.valueOf(bean1.getViewTimes()));
        }


    }
}
