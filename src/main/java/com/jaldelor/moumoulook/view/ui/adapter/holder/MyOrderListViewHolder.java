/*
 * Caches the views of an order row and fills them in bindView from a UserOrderBean: the shop name
 * and picture, three amounts suffixed with 元, the order time, and which of two buttons shows. An
 * adapter creates it with an inflated row view and calls bindView for each position it displays.
 * The shop picture is loaded asynchronously by Glide with rounded corners, so it can appear after
 * the text.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.UserOrderBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyOrderListViewHolder extends BaseViewHolder {
    public ImageView image_dp;
    public TextView dp_name;
    public TextView yingfu;
    public TextView xiadanshijian;
    public TextView shijizhifu;
    public TextView xiaofeijindikou;
    public Button shanchudingdan;
    public Button pingjiadianpu;
    public Button yiwancheng;

    public MyOrderListViewHolder(View itemView) {
        super(itemView);
        image_dp= (ImageView) itemView.findViewById(R.id.image_dp);
        dp_name= (TextView) itemView.findViewById(R.id.dp_name);
        yingfu= (TextView) itemView.findViewById(R.id.yingfu);
        xiadanshijian= (TextView) itemView.findViewById(R.id.xiadanshijian);
        shijizhifu= (TextView) itemView.findViewById(R.id.shijizhifu);
        xiaofeijindikou= (TextView) itemView.findViewById(R.id.xiaofeijindikou);
        shanchudingdan= (Button) itemView.findViewById(R.id.shanchudingdan);
        pingjiadianpu= (Button) itemView.findViewById(R.id.pingjiadianpu);
        yiwancheng= (Button) itemView.findViewById(R.id.yiwancheng);
    }

    public void bindView(Context context, final UserOrderBean bean, final int position) {
        dp_name.setText(bean.getShopName());
        // Glide.with(context) ties the load to that context's lifecycle. The transformation rounds
        // all four corners with radius 20 and margin 0.
        Glide.with(context)
                .load(bean.getShopPic())
                .bitmapTransform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(image_dp);
        // Each amount is joined to 元 by string concatenation, so it shows exactly as the bean's
        // value converts to text, with no added formatting.
        yingfu.setText(bean.getPayable()+"元");
        xiadanshijian.setText(bean.getDateTime());
        shijizhifu.setText(bean.getMoney()+"元");
        xiaofeijindikou.setText(bean.getConsumerMoney()+"元");
        // Appraised "0" shows pingjiadianpu and hides yiwancheng, and "1" does the reverse. The
        // literal comes first, so a null value raises no NullPointerException. A null or any other
        // value leaves both buttons' visibility as it was.
        if ("0".equals(bean.getAppraised())) {
            pingjiadianpu.setVisibility(View.VISIBLE);
            yiwancheng.setVisibility(View.GONE);
        } else if("1".equals(bean.getAppraised())) {
            pingjiadianpu.setVisibility(View.GONE);
            yiwancheng.setVisibility(View.VISIBLE);
        }
    }
}
