/*
 * Shows the user's cash balance and routes taps on the wallet rows either to other account screens
 * or to the Ac_Sjxd screen, which receives a page address under "lianjie" and a title under
 * "title". When the view is created it first shows the balance from the PersonInfo held by
 * MainActivity, then asks the user-info endpoint for fresh data keyed by the login key. A
 * successful reply rewrites the balance and replaces MainActivity's PersonInfo, so the next
 * initAccount reads the new figures. An "update" broadcast repeats the request; Frg_three sends
 * one after each refund-list reply. The receiver registered in onViewCreated is released in
 * onDestroy.
 */
package com.jaldelor.moumoulook.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.home.Ac_Sjxd;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 类描述: 钱袋    在线充值
 */
@ContentView(R.layout.frg_qiandai)
public class Fragment_Qiandai extends BaseFragment {
    /**
     * Shows the balance as the integer cash count divided by 100, written with Java's default
     * double formatting.
     */
    @ViewInject(R.id.tv_money)
    TextView tv_money;// 显示金额

    /**
     * One Intent is reused for every web row; putExtra replaces earlier values under the same
     * keys, so each launch carries only the latest link and title.
     */
    Intent intent = new Intent();
    /**
     * Rebuilt before each user-info request, with the login key as its only entry.
     */
    HashMap<String, String> map;//已经封装好的参数
    PersonInfo personInfo;
    /**
     * Last balance shown, already divided by 100.
     */
    double cashBalance1;

    /**
     * 点击事件
     *
     * @param view
     */
    @Event({R.id.rr_CashValue, R.id.rr_Cardstock, R.id.rr_capital, R.id.rr_chonghuafei,
            R.id.rr_weipinhui, R.id.rr_yongche, R.id.rr_kefu})
    private void onClick(View view) {
        // Each row leads to one of three actions: opening an account screen, showing a toast, or
        // opening Ac_Sjxd with a page link and title.
        switch (view.getId()) {
            case R.id.rr_CashValue:// 我的提现
                gotoFragmentActivity(Ac_ChongTi.class);
                break;
            case R.id.rr_Cardstock:
                MainActivity.mainActivity.showToastShort("暂未开放");
                break;
            case R.id.rr_capital:// 详细记录
                gotoFragmentActivity(Ac_Capital.class);
                break;
            case R.id.rr_chonghuafei:// 话费充值
                // The link has no scheme prefix and is put into the extra exactly as written.
                intent.putExtra("lianjie", "chong.qq.com/promote/mobile/wx/index_21423.shtml");
                intent.putExtra("title", "充话费");
                intent.setClass(getActivity(), Ac_Sjxd.class);
                startActivity(intent);
                break;
            case R.id.rr_weipinhui:// 唯品会
                intent.putExtra("lianjie", "m.vip.com/index.html?f=viptm&from=open");
                intent.putExtra("title", "唯品会");
                intent.setClass(getActivity(), Ac_Sjxd.class);
                startActivity(intent);
                break;
            case R.id.rr_yongche:// 易到用车
                intent.putExtra("lianjie", "www.yongche.com/");
                intent.putExtra("title", "易到用车");
                intent.setClass(getActivity(), Ac_Sjxd.class);
                startActivity(intent);
                break;
            case R.id.rr_kefu:// 我的客服
                intent.putExtra("lianjie", "www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYSNUM&source=1");
                intent.putExtra("title", "我的客服");
                intent.setClass(getActivity(), Ac_Sjxd.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 开启广播的动态注册
        IntentFilter myIntentFilter = new IntentFilter();
        // Only intents with the action "update" reach the receiver, and Frg_three broadcasts one
        // after every successful refund-list response.
        myIntentFilter.addAction("update");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        // Cached figures are shown first so the balance is not blank while the request is in
        // flight; with no PersonInfo yet, the text view keeps its layout value.
        initAccount();
        map = new HashMap<>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        userinfo(map);

    }

    private void initAccount() {
        personInfo = MainActivity.mainActivity.getPersonInfo();
        if (personInfo != null) {
            // The stored balance is an integer divided by 100 in floating point, e.g. 1234 becomes
            // 12.34 and 500 becomes 5.0, which is exactly the text shown.
            cashBalance1 = (double) personInfo.getCashBalance() / 100;
            tv_money.setText("" + cashBalance1);
        }
    }

    /**
     * Sends a GET built by MainActivity.getparams from the given parameters and the user-info
     * address; only the success callback changes any state.
     */
    public void userinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map,
                UrlCentre.userinfo);
        x.http().get(params, new Callback.CacheCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("userinfo账户", result);
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    // The result field is read as a string, so only the text "1" updates anything;
                    // "0" and any other value leave the screen and PersonInfo as they are.
                    String result1 = object.getString("result");
                    switch (result1) {
                        case "0":
                            break;
                        case "1":
                            JSONObject objectInfo = object.getJSONObject("info");
                            //获取info里面的信息
                            String nickName = objectInfo.getString("nickName");
                            String avatar = objectInfo.getString("avatar");
                            String work = objectInfo.getString("work");
                            int sex = objectInfo.getInt("sex");
                            int age1 = objectInfo.getInt("ageGroup");
                            objectInfo.getString("birthday");
                            String hobby = objectInfo.getString("hobby");
                            String shortDesc = objectInfo.getString("shortDesc");
                            int married = objectInfo.getInt("married");
                            objectInfo.getString("phone");
                            objectInfo.getString("inventNo");
                            objectInfo.getInt("userId");

                            // 嵌套Json： 获取assets 里面的信息
                            JSONObject objectAssets = object.getJSONObject("assets");
                            int cashBalance = objectAssets.getInt("cashBalance");
                            int redEnvelopeBalance = objectAssets.getInt("redEnvelopeBalance");

                            //显示余额
                            cashBalance1 = (double) cashBalance / 100;
                            tv_money.setText("" + cashBalance1);


                            // A new PersonInfo replaces the old one, so fields not set here are
                            // not carried over from the previous object.
                            personInfo = new PersonInfo();
                            personInfo.setNickName(nickName);
                            personInfo.setWork(work);
                            personInfo.setAge1(age1);
                            personInfo.setSex1(sex);
                            personInfo.setHobby(hobby);
                            personInfo.setShortDesc(shortDesc);
                            personInfo.setMarried(married);
                            personInfo.setAvatar(avatar);
                            personInfo.setCashBalance(cashBalance);
                            personInfo.setRedEnvelopeBalance(redEnvelopeBalance);
                            // Publishing to MainActivity makes these figures what initAccount
                            // shows the next time this view is created.
                            MainActivity.mainActivity.setPersonInfo(personInfo);

                            break;
                        default:
                            break;
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }


            // A failed request leaves the last shown balance in place.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                return false;
            }
        });
    }

    /**
     * 收到"update"广播时重新获取个人信息
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter holds only this action, so this check passes for every intent delivered
            // here.
            if (intent.getAction().equals("update")) {
                // A fresh map is built each time, replacing the one from onViewCreated.
                map = new HashMap<>();
                map.put("loginKey", MainActivity.mainActivity.getUidData());
                userinfo(map);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
