/*
 * Holds one seller tile and fills it from a SellerBean. The constructor caches the container,
 * image and name views, and bindView sets the name and loads the picture through Glide.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.SellerBean;

/** 商家 */
public class SellerViewHolder extends BaseViewHolder {

    public LinearLayout ll_item_seller;
    public ImageView sellerPicUrl;
    public TextView sellerName;


    public SellerViewHolder(View itemView) {
        super(itemView);

        ll_item_seller = (LinearLayout) itemView.findViewById(R.id.ll_item_seller);
        sellerPicUrl = (ImageView) itemView.findViewById(R.id.sellerPicUrl);
        sellerName = (TextView) itemView.findViewById(R.id.sellerName);
    }

    public void bindView(Context context, SellerBean bean, int position) {


        sellerName.setText(bean.getName());
        // asBitmap decodes the source as a still bitmap, so an animated source shows a single
        // frame. The load runs asynchronously and follows the context's lifecycle.
        Glide.with(context)
                .load(bean.getPicId())
                .asBitmap()
                .into(sellerPicUrl);
    }

}
