/*
 * Lists agent tiers and lets the user apply for or buy one. PSuperAgent loads the tiers and the
 * user's certification level, and hands them to resultT, which fills the adapter and keeps the
 * level-4 tier's price. The adapter's apply callback then picks an action by tier type, either
 * opening Ac_ApplaySuperAgent or, for type 4, a payment dialog. The dialog records the chosen
 * payment method in flag and, on pay, calls Pzhifu with the price kept by resultT. Until resultT
 * has run, certificationType, agentLevel1 and agentAmount are all 0.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.AppPref;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcSuperAgentBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.SuperAgentBean;
import com.jaldelor.moumoulook.model.vo.TemplateVos;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PSuperAgent;
import com.jaldelor.moumoulook.presenter.Pzhifu;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.SuperAgentAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 超级代理
 */
public class Ac_SuperAgent extends Ac_base implements VOInterface<SuperAgentBean> {
    private ActivityAcSuperAgentBinding superAgentBinding;
    private SuperAgentAdapter adapter;
    private PSuperAgent pSuperAgent;
    private List<TemplateVos> templateVoses;
    /**
     * Tier type codes as passed in by SuperAgentAdapter's apply callback; the switch in
     * initListener matches on them.
     */
    private final int QUXIAN = 2;
    private final int ZHONGXIN = 3;
    private final int XINGJI = 4;
    private int index;
    private int certificationType;
    /**
     * Selected payment method in the dialog: 1 for WeChat, 2 for Alipay, 3 for wallet balance (the
     * default).
     */
    private int flag = 3;
    private Pzhifu pzhifu;
    private Dialog dialog;
    /**
     * Set to 4 by resultT only when a level-4 tier is present; the wallet branch of the pay button
     * does nothing while it stays 0.
     */
    private int agentLevel1;
    /**
     * Price of the level-4 tier in whole currency units. Wallet comparisons multiply it by 100 to
     * match the balance, which is kept in hundredths.
     */
    private int agentAmount;
    @Override
    public void initData() {
        superAgentBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__super_agent);
        TitleBean bean = new TitleBean(this);
        bean.setTitle("代理商");
        superAgentBinding.setTitleBean(bean);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        superAgentBinding.list.setLayoutManager(manager);
        pSuperAgent = new PSuperAgent(this, this);
        pSuperAgent.getSuperAgent();
        adapter = new SuperAgentAdapter(this);
        superAgentBinding.list.setAdapter(adapter);
        pzhifu = new Pzhifu(this);
    }

    @Override
    public void initListener() {
        superAgentBinding.hujiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+"4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        adapter.setApplayListener(new SuperAgentAdapter.ApplayListener() {
            @Override
            public void applayListener(View v, int position, int type) {
                Intent intent = new Intent(Ac_SuperAgent.this, Ac_ApplaySuperAgent.class);
                switch (type) {
                    case QUXIAN:
                        intent.putExtra("agentLevel", 2);
                        startActivity(intent);
                        break;
                    case ZHONGXIN:
                        // A user whose certification type is already 3 gets a toast instead of the
                        // application screen.
                        if (3 == certificationType) {
                            T.showShort(Ac_SuperAgent.this, "您已经是区县代理啦！");
                        } else {
                            intent.putExtra("agentLevel", 3);
                            startActivity(intent);
                        }
                        break;
                    case XINGJI:
                        // Certification types 5, 4 and 3 each get their own toast. Any other
                        // value, including 0 before the data has loaded, opens the payment dialog.
                        if(5==certificationType){
                            T.showShort(Ac_SuperAgent.this, "您已经是星级代理了，亲！");
                        }else if(4==certificationType){
                            T.showShort(Ac_SuperAgent.this, "您已经是中心代理啦！");
                        }else if(3==certificationType){
                            T.showShort(Ac_SuperAgent.this, "您已经是区县代理啦！");
                        }else {
                            showuserInfoDialog();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void resultT(SuperAgentBean superAgentBean) {
        templateVoses = superAgentBean.getTemplateVos();
        //用户认证身份
        certificationType = superAgentBean.getUserVo().getCertificationType();
        List<TemplateVos> templateVos = superAgentBean.getTemplateVos();
        // Only a level-4 entry sets the price. If several are present, the last one wins; if there
        // are none, agentLevel1 and agentAmount keep their previous values.
        for (int i = 0; i < templateVos.size(); i++) {
            if (4 == templateVos.get(i).getAgentLevel()) {
                agentLevel1 = templateVos.get(i).getAgentLevel();
                agentAmount = templateVos.get(i).getAgentAmount();
            }
        }
        adapter.upDatas(templateVoses);
    }

    private void showuserInfoDialog() {
        // When this preference returns true, no dialog is shown and the tap has no visible effect.
        if (AppPref.getIsFirstIntoMain()) {
            return;
        }else {

            dialog = new Dialog(this, R.style.senddialog);
            View viewview = LayoutInflater.from(this).inflate(R.layout.item_dialog_pay, null);
            dialog.setContentView(viewview);
            dialog.setCancelable(false);
            T.backgroundAlpha(this, 0.3f);
            final CheckBox checkbox_weixin = (CheckBox) viewview.findViewById(R.id.checkbox_weixin);
            final CheckBox checkbox_zhifubao = (CheckBox) viewview.findViewById(R.id.checkbox_zhifubao);
            final CheckBox checkbox_lingqian = (CheckBox) viewview.findViewById(R.id.checkbox_lingqian);
            LinearLayout rr_weixin = (LinearLayout) viewview.findViewById(R.id.weChat);
            LinearLayout rr_zhifubao = (LinearLayout) viewview.findViewById(R.id.zhifubao);
            //零钱
            RelativeLayout rr_lingqian = (RelativeLayout) viewview.findViewById(R.id.rl_lq);

            Button btn_pay = (Button) viewview.findViewById(R.id.btn_pay);
            Button btn_cancel = (Button) viewview.findViewById(R.id.btn_cancel);
            final TextView buzu = (TextView) viewview.findViewById(R.id.buzu);
//初始状态
            checkbox_lingqian.setChecked(true);
            // Reset on every opening to match the pre-checked wallet box, since an earlier dialog
            // may have left flag at 1 or 2.
            flag = 3;
            final int cashBalance = UserPref.getAssets().getCashBalance();//零钱包
            // The balance is in hundredths. For example, with agentAmount 500 and cashBalance
            // 30000, 30000 < 50000, so the warning shows a remaining balance of 300.0.
            if (cashBalance < agentAmount * 100) {
                buzu.setVisibility(View.VISIBLE);
                buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
            }
            // The checkbox listeners and the row listeners below do the same work: each keeps
            // exactly one box checked and sets flag to match it.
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
                    T.backgroundAlpha(Ac_SuperAgent.this, 1f);
                    dialog.dismiss();
                }
            });
            btn_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.backgroundAlpha(Ac_SuperAgent.this, 1f);
                    // The dialog closes before the payment starts, whichever method is chosen.
                    dialog.dismiss();
                    switch (flag) {
                        case 1:
                            //微信支付购买代理
                            boolean isInstall = UMShareAPI.get(Ac_SuperAgent.this).isInstall(Ac_SuperAgent.this, SHARE_MEDIA.WEIXIN);
                            if (isInstall) {
                                // The amount goes as a string in whole units. The second argument
                                // is 2 here and 1 for Alipay, which is the only difference between
                                // the two calls.
                                pzhifu.chognzhiDaiLi(String.valueOf(agentAmount), 2, -1, "0");
                                flag = 3;
                            } else {
                                T.showShort(Ac_SuperAgent.this, "请安装微信");
                            }
                            break;
                        case 2://支付宝支付购买代理
                            pzhifu.chognzhiDaiLi(String.valueOf(agentAmount), 1, -1, "0");
                            flag = 3;
                            break;
                        case 3://零钱购买代理
                            flag = 3;
                            //零钱余额不足
                            if (4 == agentLevel1) {
                                // This compares the cashBalance captured when the dialog was
                                // built, so a balance change made while the dialog is open is not
                                // seen here.
                                if (cashBalance < agentAmount * 100) {
                                    buzu.setVisibility(View.VISIBLE);
                                    buzu.setText("钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                                    T.showShort(Ac_SuperAgent.this, "钱包余额不足,剩余" + String.valueOf(Double.valueOf(cashBalance) / 100) + "元");
                                } else {
                                    // Unlike the two Pzhifu calls above, this one passes the
                                    // amount in hundredths (agentAmount * 100).
                                    pzhifu.lingQianChong(4, 0, agentAmount * 100);
                                }
                            }
                            break;
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // dialog stays null if the payment dialog was never opened.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The alpha is reset even when no dialog was shown, so the window never stays dimmed after
        // leaving.
        T.backgroundAlpha(this, 1f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics expects resume and pause to be reported in pairs for each activity.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
