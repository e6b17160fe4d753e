/*
 * Confirms a payment: it shows the paid amount taken from the "money" extra, and on each of its
 * three exits it sends a "cztx" broadcast before closing.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.AcPaySuccessBinding;

public class Ac_PaySuccess extends Ac_base{
    AcPaySuccessBinding paySuccessBinding ;
    double payMoney ;
    @Override
    public void initData() {
        paySuccessBinding = DataBindingUtil.setContentView(this, R.layout.ac_pay_success);
        // A missing extra gives 0. The value is divided by 100, so 2550 shows as "￥25.5" and 0 as
        // "￥0.0".
        payMoney = getIntent().getDoubleExtra("money", 0);
        String money = payMoney/100 +"";
        paySuccessBinding.tvMoney.setText("￥"+money);
    }





    @Override
    public void initListener() {

        paySuccessBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent("cztx"));
                finish();
            }
        });

        paySuccessBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent("cztx"));
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the broadcast and finishes here, and the event still goes on to the
        // default handling below.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            sendBroadcast(new Intent("cztx"));
            finish();

        }
        return super.onKeyDown(keyCode, event);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
