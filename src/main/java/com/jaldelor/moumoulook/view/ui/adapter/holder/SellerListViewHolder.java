/*
 * Holds one row of a seller list and fills it from an AdveriseBean. The constructor caches the
 * row's views, and bindView writes the bean's distance, description, nickname and shop image each
 * time the row is bound. It fills the same views in the same way as the classified seller row,
 * except that the nickname is shown as the title.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.utils.StringUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/** 商家列表 */
public class SellerListViewHolder extends BaseViewHolder {

    public LinearLayout ll_item_list_seller;
    public ImageView sellerListPicUrl;
    public TextView sellerListName;
    public TextView sellerListDistance;
    public TextView sellerListDetail;
    public LinearLayout juli_layout;


    public SellerListViewHolder(View itemView) {
        super(itemView);

        ll_item_list_seller = (LinearLayout) itemView.findViewById(R.id.ll_item_list_seller);
        sellerListPicUrl = (ImageView) itemView.findViewById(R.id.sellerListPicUrl);
        sellerListName = (TextView) itemView.findViewById(R.id.sellerListName);
        sellerListDistance = (TextView) itemView.findViewById(R.id.sellerListDistance);
        sellerListDetail = (TextView) itemView.findViewById(R.id.sellerListDetail);
        juli_layout = (LinearLayout) itemView.findViewById(R.id.juli_layout);
    }

    public void bindView(Context context, AdveriseBean bean, int position) {


        // Visibility is reset in both branches because holders are recycled. When the row is
        // hidden, the old distance text stays in place but is not seen, and INVISIBLE keeps the
        // layout from shifting.
        if (StringUtils.isBlank(bean.getDistance())) {
            juli_layout.setVisibility(View.INVISIBLE);
        } else {
            juli_layout.setVisibility(View.VISIBLE);
            sellerListDistance.setText(bean.getDistance());
        }

        sellerListDetail.setText(bean.getAbout());
        sellerListName.setText(bean.getNickName());
        // Loads the shop sign asynchronously with rounded corners of radius 20 and no margin, tied
        // to the given context's lifecycle.
        Glide.with(context)
                .load(bean.getShopSign())
                .bitmapTransform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(sellerListPicUrl);
    }

}
