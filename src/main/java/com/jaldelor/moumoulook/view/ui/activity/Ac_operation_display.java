/*
 * Shows an operational red-packet ad passed in through the intent and lets the user comment on it,
 * chat with the business, open its history, navigate to its address, or claim the packet. The
 * RedRainBean from extra "ad" feeds nearly every action, while the ChaiBean from "adyy" is only
 * bound to the layout. Claiming marks the button as taken and, unless AppPref's first-into-main
 * flag is set, opens a form for name, phone and address. The form's values go to the Pyjdz
 * presenter, whose answer reaches resultT, which closes the form and finishes the screen.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.databinding.ActivityOperationDisplayBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.presenter.Pyjdz;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
* 运营红包展示的activity；
*
* */

public class Ac_operation_display extends Ac_base implements VOInterface<ResultBean> {
    private ActivityOperationDisplayBinding operationDisplayBinding;
    /**
     * Both initial beans are replaced in initData by the intent extras, and become null if an
     * extra is absent.
     */
    private RedRainBean bean =new RedRainBean();
    private ChaiBean beanyy =new ChaiBean();
    private NavigationDialog navigationDialog;
    private Pyjdz pyjdz;
    private Dialog dialog;

    @Override
    public void initData() {
        operationDisplayBinding = DataBindingUtil.setContentView(this,R.layout.activity_operation_display);
        bean = (RedRainBean) getIntent().getSerializableExtra("ad");
        beanyy = (ChaiBean) getIntent().getSerializableExtra("adyy");
        pyjdz = new Pyjdz(this,this);
        operationDisplayBinding.setBean1(bean);
        operationDisplayBinding.setBean2(beanyy);

    }
    @Override
    public void initListener() {
        operationDisplayBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        operationDisplayBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Ac_operation_display.this, Ac_ad_comment.class);
                // The ad id is sent to the comment screen as a String under "advertId".
                i.putExtra("advertId", String.valueOf(bean.getAdvertId()));
                startActivity(i);
            }
        });
        operationDisplayBinding.llGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text and background change on every tap, before and regardless of
                // whether the form is later submitted.
                operationDisplayBinding.tvLq.setText("您已领取");
                operationDisplayBinding.llGet.setBackgroundResource(R.color.noget);
                dizhiDialog();
            }
        });
        operationDisplayBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a one-to-one (C2C) chat keyed by the business's user id as a String, along
                // with its nickname.
                ChatActivity.navToChat(Ac_operation_display.this, String.valueOf(bean.getUserId()), TIMConversationType.C2C, bean.getNickName());
                MobclickAgent.onEvent(Ac_operation_display.this, "RobRedPocket_Click_Phone");
            }
        });

        operationDisplayBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(Ac_operation_display.this, "RobRedPocket_Click_Location");
                initNavigation();
            }
        });
        operationDisplayBinding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                Intent intent = new Intent(Ac_operation_display.this,Ac_business_history.class);
                // String.valueOf turns a null object value into the text "null", while address and
                // avatar are passed as they are.
                intent.putExtra("userId",String.valueOf(bean.getUserId()));
                intent.putExtra("businessTel",String.valueOf(bean.getBusinessTel()));
                intent.putExtra("nickName",String.valueOf(bean.getNickName()));
                intent.putExtra("address",bean.getBusinessAddress());
                intent.putExtra("avatar", bean.getAvatar());
                startActivity(intent);
                MobclickAgent.onEvent(Ac_operation_display.this, "RobRedPocket_Click_BusinessHomePage");
            }
        });
    }

    /**
     * 跳转到第三方地图
     */
    public void initNavigation() {
        //判断手机中是否安装过第三方地图
        List<String> mAmap = new ArrayList<String>();
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this, mAmap);

        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The address is province, city, area and business address joined with no
                // separator; the last argument is 0 for the Baidu button and 1 for the Gaode one.
                AMapUtil.getLatitudeAndLongitude(Ac_operation_display.this,bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress(), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_operation_display.this, bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress(), 1);
                navigationDialog.dismiss();
            }
        });
        //设置导航对话框的宽度
        Window dialogWindow = navigationDialog.getWindow();

        // 获取屏幕宽、高
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the display width, e.g. 720 px gives 576 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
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

    @Override
    public void resultT(ResultBean resultBean) {
        // dialog is only assigned in dizhiDialog, so this relies on the form having been opened;
        // the result's content is ignored.
        dialog.dismiss();
        T.showLong(this,"编辑成功");
        finish();
    }
    //必须要填收货地址

    private void dizhiDialog() {
        // The form is built only while AppPref.getIsFirstIntoMain() returns false; otherwise
        // claiming just changes the button.
        if (!AppPref.getIsFirstIntoMain()) {
            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_denglong, null);
            final EditText name = (EditText)viewview.findViewById(R.id.name);
            final EditText phone = (EditText)viewview.findViewById(R.id.phone);
            final EditText address = (EditText)viewview.findViewById(R.id.address);
            Button btn_commit = (Button)viewview.findViewById(R.id.btn_commit);
            dialog.setContentView(viewview);
            // The form cannot be closed with back; it closes only through resultT after a
            // submission.
            dialog.setCancelable(false);
            T.backgroundAlpha(this,0.3f);
            btn_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The alpha goes back to 1.0f on every commit tap, before validation, even
                    // when the form stays open.
                    T.backgroundAlpha(Ac_operation_display.this,1.0f);
                    // Checks run in order: name, phone empty, phone too long, address; the first
                    // failure shows a toast and stops.
                    if (TextUtils.isEmpty(name.getText().toString().trim())) {
                        T.showLong(Ac_operation_display.this, "请输入姓名");
                    } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                        T.showLong(Ac_operation_display.this, "请输入手机号码");
                    } else if (phone.getText().toString().length() > 11) {
                        T.showLong(Ac_operation_display.this, "您输入的手机号码有误");
                    } else if (TextUtils.isEmpty(address.getText().toString().trim())) {
                        T.showLong(Ac_operation_display.this, "请输入地址");
                    } else {
                        // The untrimmed field values are sent, even though the emptiness checks
                        // trimmed them.
                        pyjdz.yjdz(name.getText().toString(),phone.getText().toString(),address.getText().toString());
                    }
                }
            });
            dialog.show();
        }
    }

}
