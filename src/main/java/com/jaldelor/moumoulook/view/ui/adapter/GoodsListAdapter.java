/*
 * Shows promotion goods rows with prices, monthly sales, a picture and a selection icon.
 * onBindViewHolder binds the GoodsBean as bean, sets the price texts and strikes through the
 * market price, picks the checked or unchecked icon from isCheck, and loads the picture with Glide
 * using mContext. A tap on the icon is only reported to the listener as a position. The adapter
 * does not change the bean's check state itself, so the caller has to update the bean and refresh
 * the list.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.GoodsListHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListHolder> {
    Context mContext;
    public OnRecycleItemClickListener mItemClickListener;
    private LayoutInflater mInflater;
    private List<GoodsBean> mBeanList;

    public GoodsListAdapter(Context context) {
        // Delegates so that the list starts out empty.
        this(context, null);
        mContext = context;
    }

    public GoodsListAdapter(Context context, List<GoodsBean> beanList) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    /**
     * Keeps the caller's list itself, unlike reupdateDatas, which copies the elements into the
     * current list.
     */
    public void setBeanList(List<GoodsBean> beens) {
        mBeanList = beens;
        notifyDataSetChanged();
    }

    public void reupdateDatas(List<GoodsBean> beens) {
        mBeanList.clear();
        mBeanList.addAll(beens);
        notifyDataSetChanged();

    }

    @Override
    public GoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_promotion_goods, parent, false);
        // The holder receives RecyclerView's default view type, because this adapter does not
        // override getItemViewType.
        return new GoodsListHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(GoodsListHolder holder, final int position) {
        GoodsBean bean = mBeanList.get(position);
        holder.getBinding().setVariable(BR.bean, bean);
        holder.getBinding().executePendingBindings();

        // These texts are set after executePendingBindings, so they are the last values written to
        // these views.
        holder.tv_price.getPaint().setAntiAlias(true);//抗锯齿
        holder.tv_marketPrice.setText("￥"+bean.getMarketPrice());
        holder.tv_price.setText("￥"+bean.getPrice());
        holder.tv_goods_inventory.setText("月销量："+bean.getSales());
        // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is included to keep smoothing
        // along with the strike-through.
        holder.tv_marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Both branches set an icon because holders are reused across rows.
        if (mBeanList.get(position).isCheck()) {
            holder.iv_choose.setBackgroundResource(R.mipmap.xuanzhong);
        } else {
            holder.iv_choose.setBackgroundResource(R.mipmap.weixuanzhong);
        }
        holder.iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mItemClickListener must be set before any icon is tapped.
                mItemClickListener.onImageClick(position);
            }
        });
        // The error image is shown if the picture fails to load.
        Glide.with(mContext).load(mBeanList.get(position).getDefaultPicUrl()).error(R.mipmap.historybag_noneimg).into(holder.tv_goods_pic);

    }

    @Override
    public int getItemCount() {
        // mBeanList can only be null after setBeanList has been called with null.
        return mBeanList == null ? 0 : mBeanList.size();
    }

    public void setOnRecycleItemClickListener(GoodsListAdapter.OnRecycleItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    // ViewHolder点击事件接口
    public interface OnRecycleItemClickListener {

        void onImageClick(int position);


    }

}
