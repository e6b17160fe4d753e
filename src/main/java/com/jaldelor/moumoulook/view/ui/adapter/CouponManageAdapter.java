/*
 * Lists CouponManageBean items with the item_coupo_manage layout, where each row has a header that
 * expands or collapses a detail section and a location icon. The expand toggle is wired once per
 * created view in onCreateViewHolder, because it only touches that view's own detail section. The
 * location click is wired on each bind because it needs the row's current position. Data is added
 * with updateDatas or replaced with reupdateDatas; both ignore null and redraw the whole list.
 * Location taps go to the LocationListener with the tapped view and its bean.
 */
package com.jaldelor.moumoulook.view.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.CouponManageBean;
import com.jaldelor.moumoulook.view.ui.adapter.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponManageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<CouponManageBean> mBeanList;
    private LayoutInflater mInflater;
    /**
     * False after the last tap on a coupon header showed a detail section, true after it hid one.
     * This is one flag for the whole adapter, shared by every row.
     */
    private boolean showDetail = true;
    private Context context;
    private static final int VALUEE = 1;
    private static final int NOVALUEE = 0;
    private ImageView iv_location;
    private LocationListener locationListener;

    /**
     * Keeps the caller's list by reference; null is replaced with an empty ArrayList so later
     * calls can add to it.
     */
    public CouponManageAdapter(Context context, List<CouponManageBean> beanList) {
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBeanList = beanList;
        if (mBeanList == null) {
            mBeanList = new ArrayList<>();
        }
    }

    public CouponManageAdapter(Context context) {
        this(context, null);
    }

    public void updateDatas(List<CouponManageBean> beens) {
        // A null list leaves both the data and the view unchanged.
        if (beens != null) {
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    public void reupdateDatas(List<CouponManageBean> beens) {
        if (beens != null) {
            mBeanList.clear();
            mBeanList.addAll(beens);
            notifyDataSetChanged();
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_coupo_manage, parent, false);
        final LinearLayout ll_coupon_detail = (LinearLayout) binding.getRoot().findViewById(R.id.ll_coupon_detail);
        final LinearLayout detail = (LinearLayout) binding.getRoot().findViewById(R.id.detail);
        iv_location = (ImageView) binding.getRoot().findViewById(R.id.iv_location);
        // Toggles between VISIBLE and GONE. Any state other than VISIBLE, such as INVISIBLE,
        // counts as hidden, so a tap opens the section.
        ll_coupon_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail.getVisibility() != View.VISIBLE) {
                    detail.setVisibility(View.VISIBLE);
                    showDetail = false;
                } else {
                    detail.setVisibility(View.GONE);
                    showDetail = true;
                }
            }
        });

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        CouponManageBean bean = mBeanList.get(position);
        // A recycled row starts with its detail section hidden, as a newly created row does.
        holder.getBinding().getRoot().findViewById(R.id.detail).setVisibility(View.GONE);
        holder.getBinding().setVariable(BR.beanManage, bean);
        holder.getBinding().executePendingBindings();
        // Use this holder's own location icon, not the one of the last created holder
        ImageView location = (ImageView) holder.getBinding().getRoot().findViewById(R.id.iv_location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the bean up by the position captured at bind time. Every data change in
                // this adapter calls notifyDataSetChanged, which rebinds the rows and renews that
                // position. locationListener must be set before any tap because it is called
                // without a null check.
                locationListener.clickListener(v, mBeanList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The null branch does not occur after construction, since both constructors leave
        // mBeanList non-null and nothing else assigns it.
        return mBeanList == null ? 0 : mBeanList.size();

    }

    public void setLocationListener(LocationListener locationListener){
        this.locationListener = locationListener;
    }

    public interface LocationListener{
        void clickListener(View view, CouponManageBean bean);
    }


}
