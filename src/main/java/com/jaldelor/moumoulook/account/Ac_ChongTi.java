package com.jaldelor.moumoulook.account;

import android.content.Intent;
import android.os.Bundle;

import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Recharge;

/**
 * Offers a top-up when the balance is too low; Ac_Recharge does the top-up.
 */
public class Ac_ChongTi extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Ac_Recharge.class));
        finish();
    }
}
