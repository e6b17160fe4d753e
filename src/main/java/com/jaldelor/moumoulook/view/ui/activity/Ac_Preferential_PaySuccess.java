/*
 * Binds the success layout with a title and shows the paid amount with two decimals. It then wires
 * two rows that leave this screen: one opens the order review screen with the order number and
 * shop id from the intent, and the other opens the order list. Both rows finish this activity, so
 * back does not return to the payment result. MobclickAgent is told of each resume and pause.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.AcPreferentialPaySuccessBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * Payment done: the amount actually paid ("Amount", in yuan), then "去评价" to review the shop for
 * this order ("consumerOrderNo", "bid") or "查看订单".
 */
public class Ac_Preferential_PaySuccess extends Ac_base {

    private AcPreferentialPaySuccessBinding paySuccessBinding;
    private String consumerOrderNo;
    private String bid;

    @Override
    public void initData() {
        paySuccessBinding = DataBindingUtil.setContentView(this, R.layout.ac_preferential_pay_success);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("支付成功");
        paySuccessBinding.setTitleBean(titleBean);
        consumerOrderNo = getIntent().getStringExtra("consumerOrderNo");
        bid = getIntent().getStringExtra("bid");
        // A missing amount reads as 0 and shows "￥0.00"; 25.5 shows "￥25.50".
        double amount = getIntent().getDoubleExtra("Amount", 0);
        paySuccessBinding.tvJine.setText("￥" + Utils.formartDouble(amount));
    }

    @Override
    public void initListener() {
        //去评价
        paySuccessBinding.rlQupingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_Preferential_PaySuccess.this, Ac_FeedBack_Order.class);
                // The order number and shop id are passed on as they came in, so either one is
                // null if the caller did not supply it.
                intent.putExtra("consumerOrderNo", consumerOrderNo);
                intent.putExtra("bid", bid);
                startActivity(intent);
                finish();
            }
        });
        //查看订单
        paySuccessBinding.rlChakandingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_Preferential_PaySuccess.this, Ac_MyOrder.class));
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
