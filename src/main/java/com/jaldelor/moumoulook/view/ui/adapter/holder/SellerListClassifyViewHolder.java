/*
 * Holds one row of a classified seller list and fills it from an AdveriseBean. The constructor
 * caches the row's views once. Each time the row is bound, bindView writes the bean's distance,
 * description, short business name and shop image into those views. The image is loaded
 * asynchronously through Glide with rounded corners.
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

/** 商家(分类)列表 */
public class SellerListClassifyViewHolder extends BaseViewHolder {

    public LinearLayout ll_item_list_seller;
    public ImageView sellerListPicUrl;
    public TextView sellerListName;
    public TextView sellerListDistance;
    public TextView sellerListDetail;
    public LinearLayout juli_layout;


    public SellerListClassifyViewHolder(View itemView) {
        super(itemView);

        ll_item_list_seller = (LinearLayout) itemView.findViewById(R.id.ll_item_list_seller);
        sellerListPicUrl = (ImageView) itemView.findViewById(R.id.sellerListPicUrl);
        sellerListName = (TextView) itemView.findViewById(R.id.sellerListName);
        sellerListDistance = (TextView) itemView.findViewById(R.id.sellerListDistance);
        sellerListDetail = (TextView) itemView.findViewById(R.id.sellerListDetail);
        juli_layout = (LinearLayout) itemView.findViewById(R.id.juli_layout);
    }

    public void bindView(Context context, AdveriseBean bean, int position) {


        // Both branches set visibility because rows are reused: a row hidden for a blank distance
        // must be shown again for the next bean that has one. INVISIBLE rather than GONE keeps the
        // space, so the other views do not shift.
        if (StringUtils.isBlank(bean.getDistance())) {
            juli_layout.setVisibility(View.INVISIBLE);
        } else {
            juli_layout.setVisibility(View.VISIBLE);
            sellerListDistance.setText(bean.getDistance());
        }

        sellerListDetail.setText(bean.getAbout());
        sellerListName.setText(bean.getBusinessAbbreviation());
        // The corner radius is 20 with margin 0 on all corners. The request follows the context's
        // lifecycle, and the image arrives after bindView returns.
        Glide.with(context)
                .load(bean.getShopSign())
                .bitmapTransform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(sellerListPicUrl);
    }

}
