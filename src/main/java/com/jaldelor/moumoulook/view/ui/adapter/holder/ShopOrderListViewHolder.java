/*
 * Holds one row of a consumption-record list. When bindView is called, it writes an order's
 * creation time, amount, actual payment and discount into the cached text views.
 */
package com.jaldelor.moumoulook.view.ui.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ShopOrderBean;

/** 消费记录列表 */
public class ShopOrderListViewHolder extends BaseViewHolder {

    public LinearLayout ll_item_list_seller;
    public TextView xiadanshijian;
    public TextView xiaofeijiner;
    public TextView shijifukuan;
    public TextView zhekou;


    public ShopOrderListViewHolder(View itemView) {
        super(itemView);

        ll_item_list_seller = (LinearLayout) itemView.findViewById(R.id.ll_item_list_seller);
        xiadanshijian = (TextView) itemView.findViewById(R.id.xiadanshijian);
        xiaofeijiner = (TextView) itemView.findViewById(R.id.xiaofeijiner);
        shijifukuan = (TextView) itemView.findViewById(R.id.shijifukuan);
        zhekou = (TextView) itemView.findViewById(R.id.zhekou);
    }

    public void bindView(Context context, ShopOrderBean bean, int position) {
        xiadanshijian.setText(bean.getCreateTime());
        // The yuan suffix is appended to the value's plain string form, with no rounding or number
        // formatting.
        xiaofeijiner.setText(bean.getMoney() + "元");
        shijifukuan.setText(bean.getConsumerMoney() + "元");
        // The rebate is wrapped as a Double and cut to its integer part, so 8.5 shows as "8折"; any
        // fraction is dropped, not rounded.
        zhekou.setText(new Double(bean.getRebate()).intValue() + "折");
    }

}
