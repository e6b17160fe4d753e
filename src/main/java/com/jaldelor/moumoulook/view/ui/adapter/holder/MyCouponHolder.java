/*
 * Caches a coupon row's controls: the jiantou layout stored as image, the image_erweima picture,
 * the iv_location icon, the user image and the detail layout. MyCouponListAdapter fills these and
 * attaches its listeners to image and iv_location.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;

public class MyCouponHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;
    public ImageView iv_location;
    public LinearLayout detail;
    public LinearLayout image;
    public ImageView userImage;
    public ImageView image_erweima;
    public MyCouponHolder(T binding) {
        super(binding.getRoot());
        this.binding=binding;
        // A LinearLayout, not an ImageView; a tap on it toggles the row's detail state in the
        // adapter.
        image=(LinearLayout) binding.getRoot().findViewById(R.id.jiantou);
        image_erweima=(ImageView) binding.getRoot().findViewById(R.id.image_erweima);
        iv_location=(ImageView) binding.getRoot().findViewById(R.id.iv_location);
        userImage=(ImageView) binding.getRoot().findViewById(R.id.userImage);
        detail = (LinearLayout) binding.getRoot().findViewById(R.id.detail);
    }

    public T getBinding() {
        return binding;
    }
}
