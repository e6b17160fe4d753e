/*
 * Shows a QR code built from the current user's id for receiving payments, with a link to
 * transaction details and two exits that both return RESULT_OK.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcReceiptBinding;
import com.jaldelor.moumoulook.utils.Utils;

/**
 * 收款二维码
 */
public class Ac_Receipt extends Ac_base {

    private ActivityAcReceiptBinding binding;
    Intent intent = new Intent();

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__receipt);
        //生成二维码
        String url = "mouchina://pay&source=2&Id=" + UserPref.getUserId();
        Log.e("url_ErWeiMa==",url);
        // Utils.createQRImage renders the string into the bitmap shown in ivErweima.
        Bitmap bmp = Utils.createQRImage(this, url, null);
        binding.ivErweima.setImageBitmap(bmp);

    }

    @Override
    public void initListener() {

        //交易说明
        binding.tvNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ac_Receipt.this, Ac_transaction_details.class));
            }
        });
        //返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving this screen always reports success to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result as the back bar before finishing, and the event is
        // still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
