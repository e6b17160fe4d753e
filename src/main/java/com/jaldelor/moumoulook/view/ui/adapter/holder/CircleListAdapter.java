/*
 * Binds CircleListVm items into rows chosen by advert type. Type 3 uses item_card_circle, type 4
 * uses item_red_circle, and type 9 or any other type uses item_image_circle. getItemViewType turns
 * each item's advert type into a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sets the itemCircle variable on whichever layout was made.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

import java.util.List;

public class CircleListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<CircleListVm> circleListVms;
    private Context context;
    /**
     * The constants equal the advert type values they match, so getItemViewType returns 3, 4 or 9
     * for those types and -1 for all others.
     */
    private final int COUPON_FUDAI = 3;
    private final int FUDAI_JIELI = 4;
    private final int TALK = 9;
    private final int INVALIED = -1;

    /**
     * The list is kept by reference and must not be null, because getItemCount calls size on it.
     */
    public CircleListAdapter(List<CircleListVm> circleListVms, Context context) {
        this.circleListVms = circleListVms;
        this.context = context;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding bind = null;
        // Only view types 3, 4 and 9 have their own layout here; any other type uses the talk layout.
        switch (viewType)
        {
            case COUPON_FUDAI:
                bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_card_circle,parent,false);
                break;
            case FUDAI_JIELI:
                bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_red_circle,parent,false);
                break;
            case TALK:
            default:
                bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_image_circle,parent,false);
                break;
        }
        return new BindingViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.itemCircle,circleListVms.get(position));
        holder.getBinding().executePendingBindings();
    }
    @Override
    public int getItemCount() {
        return circleListVms.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        int advertType = circleListVms.get(position).getAdvertType();
        if(4 == advertType)
        {
            return FUDAI_JIELI;
        }else if(3 == advertType)
        {
            return COUPON_FUDAI;
        }else if(9 == advertType)
        {
            return TALK;
        }
        // For example, advert type 7 gives -1, which reaches the default case and uses the image
        // layout, just as type 9 does.
        return INVALIED;
    }
}
