/*
 * Shows the "mine" tab. It first displays the PersonInfo cached in MainActivity, then, if a login
 * key exists, requests user and business info and stores the results back into MainActivity.
 * Personal info, collection, QR code and settings open directly. Fans, manage, data and business
 * info need a non-empty business id, which businessinfo sets; without it they show a
 * merchant-certification dialog. A receiver for the "update" action re-requests user info; it is
 * registered in onViewCreated and removed in onDestroy.
 */
package com.jaldelor.moumoulook.mine;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.announce.Ac_Agreement;
import com.jaldelor.moumoulook.announce.Ac_BusinessmenInfo;
import com.jaldelor.moumoulook.announce.Ac_Yingxiao;
import com.jaldelor.moumoulook.announce.Ac_fanss;
import com.jaldelor.moumoulook.announce.Ac_manager;
import com.jaldelor.moumoulook.entity.BusinessInfo;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.home.Ac_ErWeiMa;
import com.jaldelor.moumoulook.interfaces.ICallable;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.utils.UtilsHttpXutils;
import com.jaldelor.moumoulook.view.CircleImageView;
import com.squareup.picasso.Picasso;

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
 * 我的
 */
@ContentView(R.layout.fragment_mine)
public class MineFragment extends BaseFragment{
    @ViewInject(R.id.tv_name)
    TextView tv_name;
    @ViewInject(R.id.iv_geren)
    CircleImageView iv_geren;
    HashMap<String, String> map;
    PersonInfo personInfo;
    BusinessInfo businessInfo;
    /**
     * Assigned by getDialog, which must run before DiaLogUtils.alphaMethodHome receives it.
     */
    Dialog dialog;

    @Event(value = {R.id.iv_geren,R.id.ll_shoucang,R.id.ll_erweima,R.id.ll_fans,R.id.ll_manage,R.id.ll_shuju,R.id.ll_businessInfo,R.id.ll_set})
    private void setOnEvent(View view){

        // Read from MainActivity on every click, so a business id stored by a late businessinfo
        // response takes effect on the next click.
        String businessId= MainActivity.mainActivity.getbusinessId();
        switch (view.getId()){
            case R.id.iv_geren:
                gotoFragmentActivity(Ac_PersonInfo.class);
                break;
            case R.id.ll_shoucang:
                gotoFragmentActivity(Ac_Collection.class);
                break;
            case R.id.ll_erweima:
                gotoFragmentActivity(Ac_ErWeiMa.class);
                break;
            case R.id.ll_fans:
                if (TextUtils.isEmpty(businessId)){
                    getDialog();
                    DiaLogUtils.alphaMethodHome(dialog, getActivity());
                }else{
                    gotoFragmentActivity(Ac_fanss.class);
                }
                break;
            case R.id.ll_manage:
                if (TextUtils.isEmpty(businessId)){
                    getDialog();
                    DiaLogUtils.alphaMethodHome(dialog, getActivity());
                }else{
                    gotoFragmentActivity(Ac_manager.class);
                }
                break;
            case R.id.ll_shuju:
                if (TextUtils.isEmpty(businessId)){
                    getDialog();
                    DiaLogUtils.alphaMethodHome(dialog, getActivity());
                }else{
                    gotoFragmentActivity(Ac_Yingxiao.class);
                }
                break;
            case R.id.ll_businessInfo:
                if (TextUtils.isEmpty(businessId)){
                    getDialog();
                    DiaLogUtils.alphaMethodHome(dialog, getActivity());
                }else{
                    if(MainActivity.mainActivity.getbusinessId()==null){
                        MainActivity.mainActivity.showToastShort("您还不是商户");
                    }else{
                        gotoFragmentActivity(Ac_BusinessmenInfo.class);
                    }
                }
                break;
            case R.id.ll_set:
                gotoFragmentActivity(Ac_SystemSet.class);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered on the host activity, not the fragment, which is why onDestroy unregisters it
        // through getActivity.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("update");
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
        // Fills name and avatar from cached data first, so they show before the network replies
        // arrive.
        initgetGeren();
        // Without a login key neither request is sent. Both requests share the same map.
        if (MainActivity.mainActivity.getUidData() != null) {
            map = new HashMap<>();
            map.put("loginKey", MainActivity.mainActivity.getUidData());
            userinfo(map);
            businessinfo(map);
        }
    }
    /**
     * 更新
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("update")){
                map = new HashMap<>();
                map.put("loginKey", MainActivity.mainActivity.getUidData());
                userinfo(map);
            }
        }
    };
    /**
     * 得到个人信息
     */
    private void initgetGeren() {
        personInfo = MainActivity.mainActivity.getPersonInfo();
        if (personInfo != null) {
            tv_name.setText(personInfo.getNickName());
            if (TextUtils.isEmpty(personInfo.getAvatar())) {
                Picasso.with(getActivity()).load(R.mipmap.moren).into(iv_geren);

            } else {
                Picasso.with(getActivity()).load(personInfo.getAvatar()).placeholder(R.mipmap.moren).error(R.mipmap.moren).into(iv_geren);
            }

        }
    }

    /**
     * 获取个人信息
     */

    public void userinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userinfo);
        UtilsHttpXutils.getHttp(params, new ICallable.ICallableI<JSONObject>() {
            @Override
            public void exce(JSONObject s) {
                try {
                    int result = 0;
                    String results = s.getString("result");
                    switch (results) {
                        case "0":
                            result = 0;
                            break;
                        case "1":
                            result = 1;
                            break;
                        case "2":
                            result = 2;
                            break;
                    }
                    switch (result) {
                        case 1:
                            Log.e("个人信息", s.toString());
                            JSONObject info = s.getJSONObject("info");
                            String nickName = info.getString("nickName");
                            tv_name.setText(nickName);
                            String avatar = info.getString("avatar");
                            String work = info.getString("work");
                            int sex = info.getInt("sex");
                            int age1 = info.getInt("ageGroup");
                            String birthday = info.getString("birthday");
                            String hobby = info.getString("hobby");
                            String shortDesc = info.getString("shortDesc");
                            int married = info.getInt("married");
                            int salary = info.getInt("salary");
                            String phone = info.getString("phone");
                            String inventNo=info.getString("inventNo");
                            // The invitation number is stored in MainActivity before PersonInfo is
                            // built, so it survives a later parse failure.
                            MainActivity.mainActivity.setInventNo(inventNo);
                            int userId = info.getInt("userId");
                            personInfo = new PersonInfo();
                            personInfo.setNickName(nickName);
                            personInfo.setWork(work);
                            personInfo.setAge1(age1);
                            personInfo.setSex1(sex);
                            personInfo.setSalary1(salary);
                            personInfo.setHobby(hobby);
                            personInfo.setShortDesc(shortDesc);
                            personInfo.setMarried(married);
                            personInfo.setAvatar(avatar);
                            // The balances come from the top-level "assets" object, not from
                            // "info".
                            JSONObject assets = s.getJSONObject("assets");
                            int cashBalance = assets.getInt("cashBalance");
                            int redEnvelopeBalance = assets.getInt("redEnvelopeBalance");
                            personInfo.setCashBalance(cashBalance);
                            personInfo.setRedEnvelopeBalance(redEnvelopeBalance);
                            // Replaces the cached profile that initgetGeren reads the next time
                            // the view is created.
                            MainActivity.mainActivity.setPersonInfo(personInfo);
                            // The response may arrive after the fragment is detached, and Picasso
                            // needs a context. The nickname was already set above, without this
                            // check.
                            if (getActivity() != null) {
                                if (TextUtils.isEmpty(personInfo.getAvatar())) {
                                    Picasso.with(getActivity()).load(R.mipmap.moren).into(iv_geren);
                                } else {
                                    Picasso.with(getActivity()).load(personInfo.getAvatar()).placeholder(R.mipmap.moren).error(R.mipmap.moren).into(iv_geren);
                                }
                            }

                            break;
                        case 2:
                            break;
                    }
                }catch (JSONException e) {
                e.printStackTrace();
            }
                }
        });
    }
    /**
     * 获取商家信息
     */
    private void businessinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.businessinfo);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("businessinfo", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String results = jsonObject.getString("result");
                    switch (results) {
                        case "0":
                        case "1":
                            JSONObject jsonObject1 = jsonObject.getJSONObject("business");
                            String businessId = jsonObject1.getString("businessId");
                            // The business id is stored before the other fields are read. If a
                            // later key such as "businessTel" is missing, the id is kept but
                            // BusinessInfo is not stored.
                            MainActivity.mainActivity.setbusinessId(businessId);
                            String businessName = jsonObject1.getString("businessName");
                            String businessTel = jsonObject1.getString("businessTel");
                            String businessAddress = jsonObject1.getString("businessAddress");
                            String businessSite = jsonObject1.getString("businessSite");
                            int state = jsonObject1.getInt("state");
                            String businessIndustry = jsonObject1.getString("businessIndustry");
                            String businssCredentialsUp = jsonObject1.getString("businssCredentialsUp");
                            String businessCredentialsDown = jsonObject1.getString("businessCredentialsDown");
                            String businessCredentialsFace = jsonObject1.getString("businessCredentialsFace");
                            businessInfo = new BusinessInfo();
                            businessInfo.setBusinessName(businessName);
                            businessInfo.setState(state);
                            businessInfo.setBusinessIndustry(businessIndustry);
                            businessInfo.setBusinessTel(businessTel);
                            businessInfo.setBusinessAddress(businessAddress);
                            businessInfo.setBusinessSite(businessSite);
                            businessInfo.setBusinssCredentialsUp(businssCredentialsUp);
                            businessInfo.setBusinssCredentialsDown(businessCredentialsDown);
                            businessInfo.setBusinessCredentialsFace(businessCredentialsFace);
                            MainActivity.mainActivity.setBusinessInfo(businessInfo);
                            switch (businessInfo.getState()) {
                                case 0:
                                    break;
                                case 1:
                                    break;
                            }
                            break;
                        case "2":
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 申请认证
     */
    private void getDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shanghurenzheng, null);
        dialog = new Dialog(getActivity(), R.style.senddialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Button btn_renzheng = (Button) view.findViewById(R.id.btn_renzheng);
        Button btn_norenzheng = (Button) view.findViewById(R.id.btn_norenzheng);
        btn_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFragmentActivity(Ac_Agreement.class);
                dialog.dismiss();
            }
        });
        btn_norenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
