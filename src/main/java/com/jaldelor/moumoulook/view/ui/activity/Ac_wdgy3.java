/*
 * Shows a donation web page and lets the user donate 1, 5 or 10 yuan, or a typed whole-yuan
 * amount, through a payment-method dialog. gyDialog builds the dialog, and its row and checkbox
 * listeners write the chosen method into the shared flag field. The pay button then dispatches on
 * flag to the Pzhifu presenter. A WEIXIN top-up remembers its amount in money1, and when an
 * "upCoins" broadcast arrives the receiver sends the donation with that amount. resultT closes the
 * dialog when the presenter reports back, and initListener uses the binding that initData creates,
 * so initData has to run first.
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
import com.jaldelor.moumoulook.databinding.ActivityWdgy3Binding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.GYBeans;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.okhttp.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class Ac_wdgy3 extends Ac_base implements View.OnClickListener ,VOInterface<GYBeans> {
    private ActivityWdgy3Binding wdgy3Binding;
    /**
     * Amount in yuan of the last WEIXIN top-up. Only the WEIXIN pay branch sets it and only the
     * "upCoins" receiver reads it, so it stays 0 until such a top-up has started.
     */
    private int money1;
    private Pzhifu pzhifu;
    /**
     * Raw text of the amount field, kept current by textWatcher; null until the field is first
     * edited.
     */
    private String money;
    /**
     * Selected payment method. 1 leads to chognzhi with type 2, 2 leads to chognzhi with type 1,
     * and 3 leads to gomgyi. It starts at 3, is reset to 3 each time gyDialog opens, and is set
     * back to 3 after each dispatch except a WEIXIN attempt without the client installed.
     */
    private int flag=3;
    /**
     * Progress dialog shown while the web page loads and dismissed when loading finishes.
     */
    private CustomProgressDialog dialog1;
    /**
     * Payment dialog from the latest gyDialog call; the cancel and pay buttons and resultT dismiss
     * it.
     */
    private Dialog dialog;
    private int index=0;
    @Override
    public void initData() {
        wdgy3Binding = DataBindingUtil.setContentView(this, R.layout.activity_wdgy3);
        // The filter accepts both actions, but the receiver only acts on "upCoins".
        IntentFilter myIntentFilter = new IntentFilter("cztx");
        myIntentFilter.addAction("upCoins");
        // 注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
        WebSettings wSet = wdgy3Binding.wbWdgy3.getSettings();
        wdgy3Binding.wbWdgy3.getSettings().setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        // 不使用缓存，只从网络获取数据
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setBlockNetworkImage(false);
        // The page is opened with the current login key as its query parameter and always bypasses
        // the cache.
        wdgy3Binding.wbWdgy3.loadUrl(UrlConstants.urlShare + "/static/H5-3.0/public_detail2.html?key=" + UserPref.getLoginKey());
        // The presenter gets this activity both as context and as VOInterface, so its results come
        // back through resultT.
        pzhifu = new Pzhifu(this,this);
        dialog1 = new CustomProgressDialog(Ac_wdgy3.this);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCanceledOnTouchOutside(false);

    }

    @Override
    public void initListener() {
        wdgy3Binding.wbWdgy3.setWebViewClient(new MyWebViewClient());
        wdgy3Binding.etWdgy.addMoTextWatcher(textWatcher);
        wdgy3Binding.btn1.setOnClickListener(this);
        wdgy3Binding.btn5.setOnClickListener(this);
        wdgy3Binding.btn10.setOnClickListener(this);
        wdgy3Binding.tvDonation.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
                // An empty or never-edited field stops here with a toast. Otherwise the text is
                // read as whole yuan, so "20" opens the dialog for 20.
                if (money==null || money.length()==0){
                    T.showShort(Ac_wdgy3.this, "请输入捐款金额");
                    return;
                }
                gyDialog(Integer.valueOf(money));
                break;
        }
    }

    @Override
    public void resultT(GYBeans gyBeans) {
        // Null when no payment dialog has been built yet.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * price is in whole yuan. The dialog is only built when AppPref.getIsFirstIntoMain() is false;
     * otherwise the call does nothing.
     */
    private void gyDialog(final int price) {
        flag = 3;
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            // Dims the activity while the dialog is open. Cancel, pay and the dismiss listener all
            // restore full alpha.
            T.backgroundAlpha(this, (float) 0.3);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);
            TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            // The balance row starts checked to match flag = 3.
            checkbox_lingqian.setChecked(true);
            int cashBalance = UserPref.getAssets().getCashBalance();
            // The balance is held in cents, so price is scaled by 100. With price 5 and
            // cashBalance 320, 320 < 500 holds and the notice shows 3.2 yuan left. The dialog
            // still opens and the balance option stays selectable.
            if (cashBalance < price * 100) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf((Double.valueOf(cashBalance) / 100)) + "元");

            }


            // Each checkbox and its surrounding row apply the same exclusive check state and flag
            // value, so tapping either one picks the method.
            checkbox_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            checkbox_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            checkbox_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            rr_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(true);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(false);
                    flag = 1;
                }
            });
            rr_zhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(true);
                    checkbox_lingqian.setChecked(false);
                    flag = 2;
                }
            });
            rr_lingqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkbox_weixin.setChecked(false);
                    checkbox_zhifubao.setChecked(false);
                    checkbox_lingqian.setChecked(true);
                    flag = 3;
                }
            });
            //取消
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(Ac_wdgy3.this, 1);
                    dialog.dismiss();
                }
            });
            //支付
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    T.backgroundAlpha(Ac_wdgy3.this, 1);
                    // The dialog is dismissed before dispatch, so its dismiss listener also runs
                    // on this path.
                    dialog.dismiss();
                    switch (flag) {
                        case 1:
                            //微信支付判断是否安装
                            boolean install = UMShareAPI.get(Ac_wdgy3.this).isInstall(Ac_wdgy3.this, SHARE_MEDIA.WEIXIN);
                            if (install) {
                                pzhifu.chognzhi(String.valueOf(price), 2);
                                // Saved so the "upCoins" receiver can donate the same amount once
                                // the top-up completes.
                                money1 = price;
                                flag = 3;
                            } else {
                                T.showShort(Ac_wdgy3.this, "请安装微信");
                            }
                            break;
                        case 2:
                            pzhifu.chognzhi(String.valueOf(price), 1);
                            flag = 3;
                            break;
                        case 3:
                            // The balance route sends the donation straight away, without a
                            // top-up.
                            pzhifu.gomgyi(2616,price);
                            flag = 3;
                            break;
                    }

                }
            });
            dialog.show();

            // Restores alpha however the dialog closes, including closes that do not go through
            // the two buttons.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(Ac_wdgy3.this, 1);
                }
            });

        }
    }






    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // pzhifu is null only until initData creates it.
            if (pzhifu != null) {
                if (intent.getAction().equals("upCoins")) {
                    pzhifu.gomgyi(2616,money1);
                }
            }
        }
    };



    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When the page navigates to a URL containing this marker, the activity replaces
            // itself with Ac_wdgy. The default URL handling still runs afterwards.
            if (url != null && url.contains("easdfghj.ht")) {
                finish();
                startActivity(new Intent(Ac_wdgy3.this, Ac_wdgy.class));
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            // Dismissed on each page finish, so the dialog shown at page start never stays up.
            if (dialog1 != null && dialog1.isShowing()) {
                dialog1.dismiss();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown at each page start unless it is already showing or the activity is finishing,
            // so no dialog is shown on a closing window.
            if (dialog1 != null && !dialog1.isShowing()) {
                if (!isFinishing()) {
                    dialog1.show();
                }
            }
            super.onPageStarted(view, url, favicon);
        }
    }

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence charSequence) {
            final String s;
            // Only the et_wdgy field updates money; other views passing through this watcher are
            // ignored.
            switch (view.getId()) {
                case R.id.et_wdgy:
                    s = String.valueOf(charSequence);
                    money  = s;
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens Ac_wdgy in place of this page, and the default key handling still runs after
        // that.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
            startActivity(new Intent(this, Ac_wdgy.class));
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Hides the soft keyboard each time the page resumes.
        T.hideInputSoftKeyboard(Ac_wdgy3.this, wdgy3Binding.wbWdgy3);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
