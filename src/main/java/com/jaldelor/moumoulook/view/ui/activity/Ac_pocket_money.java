/*
 * Shows the user's cash balance and links to recharge, withdraw, ad coins, coupons and transaction
 * history. The balance is an integer divided by 100. It is read from UserPref on start and again
 * when a "cztx" broadcast arrives; that broadcast also asks PPerson to reload user info, and
 * resultO redraws the balance when the reply comes back. The receive/pay row opens a dimming
 * bottom popup. Its receive option starts Ac_Receipt for a result that triggers a reload. Its pay
 * option, when the camera permission is granted, starts a scanner whose result goes either to
 * Ac_Payment or to a voucher write-off through pPerson.hexiao.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.PPerson;
import com.jaldelor.moumoulook.presenter.Ppay;
import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;

public class Ac_pocket_money extends Ac_base implements VTHInterface, View.OnClickListener
  {

    private LinearLayout back, ll_chongzhi, ll_tixian;
    private RelativeLayout rl_wodeyouhuiquan, rl_wodeguanggaobi, rl_shoufukuan, rl_jiaoyijilu;
    private TextView tv_expanMoney;
    private PPerson pPerson;
    private Ppay ppay;

    /**
     * Request code that onActivityResult matches to read the scanner's result.
     */
    private static final int REQUEST_PAYMENT = 1002;// 扫码付款请求码


    @Override
    public void initData()
      {
        setContentView(R.layout.activity_pocket_money);
        initView();
        // PPerson receives this activity as its VTHInterface, so its replies arrive in resultT,
        // resultO or resultB.
        pPerson = new PPerson(this, this);
        /**
         * 显示零钱余额
         */
        int cashBalance = UserPref.getAssets().getCashBalance();
        // Divides in floating point before rounding with scale 2; a stored 12345 becomes 123.45,
        // which formartDouble then turns into the displayed text.
        double change = Arith.round(cashBalance / 100., 2);
        tv_expanMoney.setText(Utils.formartDouble(change));
      }

    @Override
    public void initListener()
      {
        back.setOnClickListener(this);
        ll_chongzhi.setOnClickListener(this);
        ll_tixian.setOnClickListener(this);
        rl_wodeyouhuiquan.setOnClickListener(this);
        rl_wodeguanggaobi.setOnClickListener(this);
        rl_shoufukuan.setOnClickListener(this);
        rl_jiaoyijilu.setOnClickListener(this);

      }

    private void initView()
      {
        back = (LinearLayout) findViewById(R.id.back);
        ll_chongzhi = (LinearLayout) findViewById(R.id.ll_chongzhi);
        ll_tixian = (LinearLayout) findViewById(R.id.ll_tixian);
        rl_wodeyouhuiquan = (RelativeLayout) findViewById(R.id.rl_wodeyouhuiquan);
        rl_wodeguanggaobi = (RelativeLayout) findViewById(R.id.rl_wodeguanggaobi);
        rl_shoufukuan = (RelativeLayout) findViewById(R.id.rl_shoufukuan);
        rl_jiaoyijilu = (RelativeLayout) findViewById(R.id.rl_jiaoyijilu);
        tv_expanMoney = (TextView) findViewById(R.id.tv_expanMoney);
        //注册广播接收
        IntentFilter myIntentFilter = new IntentFilter();
        // Only the custom action "cztx" passes this filter, and onReceive checks the action again.
        myIntentFilter.addAction("cztx");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(mBroadcastReceiver, myIntentFilter);
      }

    @Override
    public void onClick(View v)
      {
        // This activity is the one click listener for all seven views and dispatches on the view
        // id.
        switch (v.getId())
          {
            case R.id.back:
              finish();
              break;
            case R.id.ll_chongzhi:
              // Each navigation case first logs a "Withdrawl_Click" event to StatService, labelled
              // with the row's name.
              StatService.onEvent(this, "Withdrawl_Click", "充值", 1);
              startActivity(new Intent(this, Ac_Recharge.class));
              break;

            case R.id.ll_tixian:
              StatService.onEvent(this, "Withdrawl_Click", "提现", 1);
              startActivity(new Intent(this, Ac_withdraw.class));
              break;
            case R.id.rl_wodeguanggaobi:
              StatService.onEvent(this, "Withdrawl_Click", "我的广告币", 1);
              startActivity(new Intent(this, Ac_AdvertisingCoins.class));
              break;
            case R.id.rl_wodeyouhuiquan:
              StatService.onEvent(this, "Withdrawl_Click", "我的优惠券", 1);
              startActivity(new Intent(this, Ac_my_coupon.class));
              break;
            case R.id.rl_shoufukuan:

              // from decides the popup's size, animation and placement; BOTTOM gives a full-width
              // sheet sliding in from the bottom.
              from = Location.BOTTOM.ordinal();
              initPopupWindowPayment(R.layout.payment_pop);

              break;
            case R.id.rl_jiaoyijilu:
              StatService.onEvent(this, "Withdrawl_Click", "交易记录", 1);
              startActivity(new Intent(this, Ac_transaction_details.class));
              break;
          }
      }

    // 释放
    @Override
    protected void onDestroy()
      {

        // The null check together with clearing the field stops a second unregister, which would
        // throw IllegalArgumentException.
        if (mBroadcastReceiver != null)
          {
            unregisterReceiver(mBroadcastReceiver);

          }
        mBroadcastReceiver = null;
        super.onDestroy();
      }

    @Override
    public void resultT(int type, Object o)
      {

      }

    @Override
    public void resultO(int type, Object o)
      {
        // The type code is not checked; o is cast to UserInfoBean for every reply routed here.
        UserInfoBean userInfoBean = (UserInfoBean) o;
        int cashBalance = userInfoBean.getAssets().getCashBalance();

        double change = Arith.round(cashBalance / 100., 2);
        tv_expanMoney.setText(Utils.formartDouble(change));
      }

    @Override
    public void resultB(int type, Object o)
      {

      }


    //广播接收
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
      {
        @Override
        public void onReceive(Context context, Intent intent)
          {
            if (intent.getAction().equals("cztx"))
              {
                int cashBalance = UserPref.getAssets().getCashBalance();
                double change = Arith.round(cashBalance / 100., 2);
                tv_expanMoney.setText(Utils.formartDouble(change));
                // Shows the locally stored balance at once, then requests fresh user info; the
                // reply reaches resultO and overwrites the text.
                pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
              }

          }
      };

    /**
     * Holds an ordinal of the nested Location enum, set to BOTTOM by onClick before the popup is
     * built.
     */
    private int from = 0;
    private PopupWindow popupWindowPayment;
    private static final int REQUEST_RECEIPT = 1005;// 收款请求码

    protected void initPopupWindowPayment(int popupWindowId)
      {
        View contentView = getLayoutInflater().inflate(popupWindowId, null);
        // BOTTOM gives a full-width window as tall as its content; any other value gives a window
        // as wide as its content and full height.
        if ((Location.BOTTOM.ordinal() == from))
          {
            popupWindowPayment = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
          }
        else
          {
            popupWindowPayment = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

          }

        if (Location.BOTTOM.ordinal() == from)
          {
            popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
          }
        // 点击其它地方消失
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindowPayment.setBackgroundDrawable(dw);
        if (Location.LEFT.ordinal() == from)
          {
            // LEFT and RIGHT place the popup at the matching screen edge, 500 px down; the onClick
            // path sets only BOTTOM.
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.LEFT, 0, 500);
          }
        else if (Location.RIGHT.ordinal() == from)
          {
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.RIGHT, 0, 500);
          }
        else if (Location.BOTTOM.ordinal() == from)
          {
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
          }

        // Dims the window to 30% alpha; popupDismissListener restores full alpha on every dismiss,
        // including those made by the three buttons.
        T.backgroundAlpha(Ac_pocket_money.this, 0.3f);
        popupWindowPayment.setOnDismissListener(new popupDismissListener());
        contentView.setOnTouchListener(new View.OnTouchListener()
          {

            @Override
            public boolean onTouch(View v, MotionEvent event)
              {
                // Returning false leaves touches to the child rows, so their click listeners still
                // fire.
                return false;
              }
          });

        LinearLayout llshou = (LinearLayout) contentView.findViewById(R.id.ll_shou);
        LinearLayout llfu = (LinearLayout) contentView.findViewById(R.id.ll_fu);
        LinearLayout llcancel = (LinearLayout) contentView.findViewById(R.id.ll_cancel1);

        llshou.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View v)
              {
                StatService.onEvent(Ac_pocket_money.this, "Myself_Receiving", "收付款", 1);
                // The popup is dismissed before the next screen starts, so the dismiss listener
                // restores the window alpha.
                popupWindowPayment.dismiss();
                Intent intent = new Intent(Ac_pocket_money.this, Ac_Receipt.class);
                startActivityForResult(intent, REQUEST_RECEIPT);
              }
          });


        llfu.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View v)
              {
                StatService.onEvent(Ac_pocket_money.this, "Myself_Receiving", "收付款", 1);
                // The permission is read before the popup is dismissed. Without it, a dialog asks
                // the user to enable the camera and no scan starts.
                boolean openPremission = PermissionsChecker.isOpenPremission(Ac_pocket_money.this, Manifest.permission.CAMERA);
                popupWindowPayment.dismiss();
                if (openPremission)
                  {
                    /**
                     * 扫一扫
                     */
                    Intent intent = new Intent(Ac_pocket_money.this, Ac_code_scan.class);

                    startActivityForResult(intent, REQUEST_PAYMENT);
                  }
                else
                  {
                    String text = "请开启拍照/摄像权限";
                    T.premissionDialog(text, Ac_pocket_money.this);
                  }

              }
          });

        llcancel.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View v)
              {
                popupWindowPayment.dismiss();
              }
          });
      }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
      {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined; for a scan, only the presence of extras decides whether
        // anything happens.
        switch (requestCode)
          {
            case REQUEST_PAYMENT:
              if (null != data)
                {
                  Bundle bundle = data.getExtras();
                  if (bundle != null)
                    {
                      // result_type 1 is handled as a scan that carries its text in result_string.
                      if (bundle.getInt("result_type") == 1)
                        {
                          String scanResult = bundle.getString("result_string");
                          Log.e("scanResult==", "" + scanResult);
                          // Order matters here: any text containing "pay" goes to payment even if
                          // it also contains "&".
                          if (scanResult.contains("pay"))
                            {

                              /**
                               * 此处为收付款传的付款码
                               */
                              Intent intent = new Intent(Ac_pocket_money.this, Ac_Payment.class);

                              intent.putExtra("ScanResult", scanResult);
                              startActivity(intent);

                            }
                          else if (scanResult.contains("&"))//代金券 key=value&key=value&key=value

                            {
                              // The first field is ignored, the second must be advertId and the
                              // third loginKey. Example: "x=1&advertId=11&loginKey=ab" gives "11"
                              // and "ab". An empty value gives an empty string.
                              String[] split = scanResult.split("&");
                              //adverId=11212121212121121
                              if (split.length >= 3 && split[1].contains("advertId") && split[1].contains("="))
                                {
                                  String adverId = split[1].split("=", -1)[1];

                                  // loginKey=fdsffdsfsd
                                  if (split[2].contains("loginKey") && split[2].contains("="))
                                    {
                                      String userLoginKey = split[2].split("=", -1)[1];
                                      // The write-off request goes through PPerson, and its reply
                                      // comes back through one of this activity's VTHInterface
                                      // callbacks.
                                      pPerson.hexiao(adverId, userLoginKey);
                                    }

                                }

                            }

                          else
                            {
                              // Reached only for text with neither "pay" nor "&"; "&" text that
                              // fails the field checks above shows no message.
                              Toast.makeText(Ac_pocket_money.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                }
              break;
            case REQUEST_RECEIPT:
              //收款
              pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
              break;
          }
      }

    // popuwindow关闭事件
    class popupDismissListener implements PopupWindow.OnDismissListener
      {

        @Override
        public void onDismiss()
          {
            T.backgroundAlpha(Ac_pocket_money.this, 1f);
          }

      }


    /**
     * Only the ordinals are used, compared with from; TOP has no display branch, so a popup built
     * with it would not be shown.
     */
    public enum Location
      {
        LEFT, RIGHT, TOP, BOTTOM
      }
  }
