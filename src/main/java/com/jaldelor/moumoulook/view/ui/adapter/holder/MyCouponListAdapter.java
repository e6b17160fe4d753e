/*
 * Shows a list of CouponListVm items in a RecyclerView, choosing one of two coupon layouts per
 * item from its flag and type. getItemViewType picks the layout, onCreateViewHolder inflates it
 * through data binding into a MyCouponHolder, and onBindViewHolder sets the item as the binding
 * variable, shows its bitmap and wires three handlers. A tap on iv_location goes to the
 * SetItemListener, a tap on the image area flips the item's detail state and redraws the list, and
 * a long press there goes to the OnRecycleItemClickListener. setDatas and addDatas change the held
 * list in place and redraw every row.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListAdapter extends RecyclerView.Adapter<MyCouponHolder> {

    private Activity activity;
    private LayoutInflater inflate;
    /**
     * View-type codes returned by getItemViewType; VALUEE and NOVALUEE select the two coupon
     * layouts.
     */
    private static final int VALUEE=1;
    private static final int NOVALUEE=0;
    private static final int INITIALL=-1;
    /**
     * Receives taps on iv_location; until setOnItemClick is called it is null and those taps do
     * nothing.
     */
    private SetItemListener monItemClick;
    private  List<CouponListVm> data;
    private int tag=0;
   /**
    * Receives long presses on the image area; assigned through setOnRecycleItemClickListener.
    */
   public OnRecycleItemClickListener mItemClickListener;
    /**
     * The given list is stored as-is, not copied, so setDatas and addDatas also change the
     * caller's list. A null list is replaced by an empty ArrayList, so getItemCount returns 0
     * instead of failing.
     */
    public MyCouponListAdapter(List<CouponListVm> data, Activity activity) {
        this.data = data;
        this.activity = activity;
        inflate=LayoutInflater.from(activity);
        if (this.data==null) {
            this.data = new ArrayList<>();
        }
    }
    /**
     * Starts with an empty list to be filled later through setDatas or addDatas.
     */
    public MyCouponListAdapter(Activity activity) {
        this(null,activity);
    }

    @Override
    public MyCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding=null;
       if (VALUEE==viewType) {
            binding= DataBindingUtil.inflate(inflate, R.layout.itmycoupon, parent, false);
        }

        if (viewType==NOVALUEE){
            binding= DataBindingUtil.inflate(inflate,R.layout.itmycouponhui,parent,false);
        }

        return new MyCouponHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(final MyCouponHolder holder, final int position) {
        // The listeners below capture position and read the item from data again when they fire.
        final CouponListVm couponListVm=data.get(position);
        holder.getBinding().setVariable(BR.itemMyCoupon,couponListVm);
        // Applies the new item at once, so a recycled row shows this item's values before it is
        // drawn rather than on the next frame.
        holder.getBinding().executePendingBindings();
        // The bitmap is set on the view directly rather than through the binding.
        holder.image_erweima.setImageBitmap(couponListVm.getBitmap());
        holder.iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClick!=null) {
                    monItemClick.itemListener(data.get(position),position);
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row toggles from its own state: detailVisible 0 means its details are shown.
                int tag=data.get(position).getDetailVisible()==0?1:0;
                // Detail visibility and jiantou always receive the same new value. Example:
                // getDetailVisible() returns 0, so tag is 1 and both are set to 1; the next tap
                // reads 1, computes 0 and sets both back to 0.
                if (tag==0) {
                    data.get(position).setDetailVisible(tag);
                    data.get(position).setJiantou(tag);
                    tag=1;
                }else {
                    data.get(position).setDetailVisible(tag);
                    data.get(position).setJiantou(tag);
                    tag=0;
                }
                // Rebinds every visible row, which sets the changed item on the binding again so
                // the row shows its new detail state.
                notifyDataSetChanged();
            }
        });

        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mItemClickListener.onRecycleItemClick(data.get(position),position);
                // Returning true consumes the long press, so lifting the finger does not
                // run the click listener above.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public int getItemViewType(int position) {
        CouponListVm couponListVm=data.get(position);
        if (couponListVm.getFlag()==0||1==couponListVm.getType()) {
            return NOVALUEE;
        }
        if (1==couponListVm.getFlag()) {
            return VALUEE;
        }
        return INITIALL;
    }

    /**
     * Clears and refills the same list object, so a list previously returned by getDasts sees the
     * new items.
     */
    public void setDatas(List<CouponListVm> bean){
        data.clear();
        data.addAll(bean);
        notifyDataSetChanged();
    }
    /**
     * Appends to the end and redraws all rows, not only the added range.
     */
    public void addDatas(List<CouponListVm> bean){
        data.addAll(bean);
        notifyDataSetChanged();
    }
    public CouponListVm getItemData(int postion){
        return  data.get(postion);
    }

    /**
     * Returns the adapter's own list; direct changes to it appear on screen only after a notify
     * call.
     */
    public List<CouponListVm> getDasts(){
        return data;
    }
    public void setOnItemClick(SetItemListener OnItemClick) {
        this.monItemClick=OnItemClick;
    }
    public void setOnRecycleItemClickListener(OnRecycleItemClickListener onRecycleItemClickListener){
        mItemClickListener=onRecycleItemClickListener;
    }

    /**
     * Callback for iv_location taps, given the tapped item and the position it was bound at.
     */
    public interface SetItemListener{
        void  itemListener(CouponListVm couponListVm,int postion);
    }
    /**
     * Callback for long presses on the image area, given the item and its bound position.
     */
    public interface OnRecycleItemClickListener{
        void onRecycleItemClick(CouponListVm couponListVm,int position);
    }

}
