/*
 * Presents a web page from UrlConstants.urlShare with public_detail1.html and the login key, plus
 * amount buttons and a text field that open a payment dialog. In that dialog, three checkboxes and
 * their rows set flag. The pay button calls pzhifu.chognzhi for flags 1 and 2, or pzhifu.gomgyi
 * with 2615 for flag 3. Flag 1 first checks through UMShareAPI that SHARE_MEDIA.WEIXIN is
 * installed, and only then stores money1, which a later "upCoins" broadcast passes to gomgyi. The
 * back key and a link containing "easdfghj.ht" both finish the screen and start Ac_wdgy.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityWdgy2Binding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.GYBeans;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * resultT from VOInterface<GYBeans> is where presenter results arrive, and it only closes the
 * payment dialog.
 */
public class Ac_wdgy2 extends Ac_base implements View.OnClickListener, VOInterface<GYBeans> {

    private ActivityWdgy2Binding wdgy2Binding;
    /**
     * Text last typed into et_wdgy, or null when nothing has been typed; the tv_donation click
     * parses it.
     */
    private String money;
    private Pzhifu pzhifu;
    /**
     * Set only when a flag 1 payment passes the install check; the "upCoins" receiver reads it,
     * and until then it is 0.
     */
    private int money1;
    /**
     * Rebuilt on each gyDialog call; resultT and the dialog's buttons dismiss whichever dialog is
     * current.
     */
    private Dialog dialog;
    /**
     * 1, 2 or 3 for the chosen option; 3 matches checkbox_lingqian, which starts checked.
     */
    private int flag = 3;
    private int index = 0;
    /**
     * Shown while the WebView loads a page and dismissed when the load finishes.
     */
    private CustomProgressDialog dialog1;

    @Override
    public void initData() {
        // initListener dereferences wdgy2Binding, so it depends on initData having run first.
        wdgy2Binding = DataBindingUtil.setContentView(this, R.layout.activity_wdgy2);

        //注册这个广播
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        // The receiver gets both "cztx" and "upCoins" but acts on "upCoins" alone.
        myIntentFilter.addAction("upCoins");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        WebSettings wSet = wdgy2Binding.wbWdgy2.getSettings();
        wdgy2Binding.wbWdgy2.getSettings().setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE, each load of the page goes to the network instead of the cache.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        // The login key from UserPref is passed as the key query parameter of the page URL.
        wdgy2Binding.wbWdgy2.loadUrl(UrlConstants.urlShare + "/static/H5-3.0/public_detail1.html?key=" + UserPref.getLoginKey());
        pzhifu = new Pzhifu(this, this);
        // dialog1 exists before any page callback runs, and the callbacks still check it for null.
        dialog1 = new CustomProgressDialog(this);
        dialog1.setCanceledOnTouchOutside(false);

        dialog1.setCanceledOnTouchOutside(false);

    }

    @Override
    public void initListener() {
        wdgy2Binding.wbWdgy2.setWebViewClient(new MyWebViewClient());
        wdgy2Binding.etWdgy.addMoTextWatcher(textWatcher);
        wdgy2Binding.btn1.setOnClickListener(this);
        wdgy2Binding.btn5.setOnClickListener(this);
        wdgy2Binding.btn10.setOnClickListener(this);
        wdgy2Binding.tvDonation.setOnClickListener(this);
    }

    /**
     * Handles the exit link and shows dialog1 for the length of each page load.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The super call's default false result lets the WebView keep loading the URL even
            // after finish().
            if (url != null && url.contains("easdfghj.ht")) {
                finish();
                startActivity(new Intent(Ac_wdgy2.this, Ac_wdgy.class));
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The dismiss only happens if the dialog is showing, which pairs with onPageStarted.
            view.getSettings().setJavaScriptEnabled(true);
            if (dialog1 != null && dialog1.isShowing())
                dialog1.dismiss();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Skips showing the dialog once the activity is finishing, for example right after the
            // exit link.
            if (dialog1 != null && !dialog1.isShowing() && !isFinishing()) {
                dialog1.show();
            }

            super.onPageStarted(view, url, favicon);
        }
    }

    //写一个广播的内部类
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (pzhifu != null) {
                // Only "upCoins" leads to a call; a "cztx" intent passes through without effect.
                if (intent.getAction().equals("upCoins")) {
                    // Donates money1 with the fixed first argument 2615; money1 is 0 unless an
                    // installed flag 1 payment has run.
                    pzhifu.gomgyi(2615, money1);
                }
            }
        }
    };

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            // Edits are matched by view id, and only et_wdgy updates money.
            switch (view.getId()) {
                case R.id.et_wdgy:
                    money = String.valueOf(text);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The three buttons pass the fixed amounts 1, 5 and 10, and tv_donation passes the typed
        // amount.
        switch (v.getId()) {
            case R.id.btn_1:
                gyDialog(1);
                break;
            case R.id.btn_5:
                gyDialog(5);
                break;
            case R.id.btn_10:
                gyDialog(10);
                break;
            case R.id.tv_donation:
                // isEmpty is true both for null, when nothing was typed, and for an empty field.
                if (TextUtils.isEmpty(money)) {
                    T.showShort(this, "请输入捐款金额");
                    return;
                }
                // Parses the typed text as an int, for example "8" leads to gyDialog(8).
                gyDialog(Integer.valueOf(money));
                break;
        }


    }

    @Override
    public void resultT(GYBeans result) {

        // When getIsFirstIntoMain is true, no dialog is ever built and this stays null.
        if (dialog != null)
            dialog.dismiss();
    }

    private void gyDialog(final int price) {
        // flag goes back to 3 so it agrees with checkbox_lingqian being checked below.
        flag = 3;//重置flag
        // With getIsFirstIntoMain true, the method builds nothing and the click has no visible
        // effect.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            T.backgroundAlpha(this, 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            checkbox_lingqian.setChecked(true);
            int cashBalance = UserPref.getAssets().getCashBalance();
            // Balance and price are compared in units of price times 100: with a balance of 1250
            // and a price of 10, 1250 < 1000 is false, so buzu stays hidden.
            if (cashBalance < price * 100) {
                buzu.setVisibility(View.VISIBLE);
                Double ye = Double.valueOf(cashBalance) / 100;
                buzu.setText("钱包余额不足,剩余" + String.valueOf(ye) + "元");
            }
            // The box toggles itself before the handler runs, and the handler then sets all three
            // boxes, so exactly one stays checked and a repeated tap cannot clear it.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;

                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;

                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            // The row listeners repeat the checkbox listeners, so tapping a row selects its
            // option.
            rr_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_wdgy2.this, 1f);
                    dialog.dismiss();
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_wdgy2.this, 1f);
                    // The dialog is dismissed before the switch, so it is already closed whether
                    // or not the payment call goes ahead.
                    dialog.dismiss();
                    switch (flag) {
                        case 1://微信
                            // isInstall checks that the SHARE_MEDIA.WEIXIN app is present before
                            // chognzhi runs.
                            boolean install = UMShareAPI.get(Ac_wdgy2.this).isInstall(Ac_wdgy2.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                pzhifu.chognzhi(String.valueOf(price), 2);
                                money1 = price;
                                flag = 3;
                            } else {
                                // On this branch money1 and flag stay as they were; the next
                                // gyDialog call resets flag.
                                T.showShort(Ac_wdgy2.this, "请安装微信");
                            }
                            break;
                        case 2:
                            // Second argument 1, while case 1 passes 2; money1 is not set here.
                            pzhifu.chognzhi(String.valueOf(price), 1);
                            flag = 3;//重置flag
                            break;
                        case 3:
                            // Flag 3 sends the price directly to gomgyi with 2615.
                            pzhifu.gomgyi(2615, price);
                            flag = 3;//重置flag
                            break;
                    }

                }
            });

            dialog.show();
            // The listener is added after show(), but before the user can dismiss, so dismissals
            // by back press or by resultT also call backgroundAlpha with 1f.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    T.backgroundAlpha(Ac_wdgy2.this, 1f);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes this screen and starts Ac_wdgy, and the event still goes to
            // super.
            finish();
            startActivity(new Intent(Ac_wdgy2.this, Ac_wdgy.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matched with onPause so that the analytics agent records each resume and pause of this
        // screen.
        MobclickAgent.onResume(this);
        // Passes the WebView to T.hideInputSoftKeyboard each time the screen resumes.
        T.hideInputSoftKeyboard(this, wdgy2Binding.wbWdgy2);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
