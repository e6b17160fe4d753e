package com.jaldelor.moumoulook.account;

import android.content.Intent;
import android.os.Bundle;

import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Recharge;

/**
 * 余额不足时的充值入口：充值由 Ac_Recharge 完成
 */
public class Ac_ChongTi extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Ac_Recharge.class));
        finish();
    }
}
