/*
 * Caches a seller row's container, picture and name views. bindView fills the name and the picture
 * from a SellerBean.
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

public class PublishAdViewHolder extends BaseViewHolder {

    public LinearLayout ll_item_seller;
    public ImageView sellerPicUrl;
    public TextView sellerName;

    public PublishAdViewHolder(View itemView) {
        super(itemView);
        ll_item_seller = (LinearLayout) itemView.findViewById(R.id.ll_item_seller);
        sellerPicUrl = (ImageView) itemView.findViewById(R.id.sellerPicUrl);
        sellerName = (TextView) itemView.findViewById(R.id.sellerName);
    }

    public void bindView(Context context, SellerBean bean, int position) {
        sellerName.setText(bean.getName());
        // Integer.valueOf turns getPicId into an Integer, which Glide loads as a resource id.
        // asBitmap decodes it to a still bitmap.
        Glide.with(context).load(Integer.valueOf(bean.getPicId())).asBitmap().into(sellerPicUrl);
    }
}
