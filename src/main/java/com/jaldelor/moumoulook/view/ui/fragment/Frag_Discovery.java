/*
 * A three-tab screen holds a circle feed, a friends list and a conversation list in a ViewPager,
 * with a publish button shown only on the first tab. init builds the child fragments and tabs and
 * wires the buttons. The scan button opens a QR scanner for request 1002, and onActivityResult
 * parses what comes back. A payment code opens the payment screen. A code with "&" is split into
 * an advert id and a login key and sent through PPerson.hexiao. The reply comes back through
 * result, which shows a toast.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragmentDiscoveryBinding;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;
import com.jaldelor.moumoulook.presenter.PPerson;
import com.jaldelor.moumoulook.tencent.ui.ConversationFragment;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Payment;
import com.jaldelor.moumoulook.view.ui.activity.Ac_code_scan;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_circle;
import com.jaldelor.moumoulook.view.ui.adapter.MyFragmentPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Frag_Discovery extends Frag_Lazy implements ResultCallBack<HexiaoBean> {
    private FragmentDiscoveryBinding discoveryBinding;
    //TabLayout的标题列表
    private List<String> list_title;
    //Fragment列表
    private List<Fragment> list_fragment;
    //ViewPager的适配器
    private MyFragmentPagerAdapter fAdapter;
    /**
     * The child fragments are kept as typed fields so the parent can call freshConver and
     * freshCowCircle on them directly.
     */
    private Frag_cowCircle circleFragment;
    private Fragment friendsListFragment;
    private ConversationFragment conversationFragment;
    private PPerson pPerson;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        discoveryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);
        return discoveryBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onInvisible() {

    }

    /**
     * There is no null check here, unlike freshCowCircle, so this relies on init having already
     * created conversationFragment.
     */
    public void freshConver() {
        conversationFragment.freshConversationFragment();
    }

    public void freshCowCircle() {
        if (circleFragment != null) {
            circleFragment.freshCowCircle();
        }
    }

    @Override
    public void init() {
        // pPerson gets this fragment as its callback, so the reply to the hexiao call in
        // onActivityResult arrives in result.
        pPerson = new PPerson(getActivity(), this);
        circleFragment = Frag_cowCircle.newInstance();
        friendsListFragment = Frag_FriendsList.newInstance();
        conversationFragment = ConversationFragment.newInstance();
        list_fragment = new ArrayList<>();
        list_fragment.add(circleFragment);
        list_fragment.add(friendsListFragment);
        list_fragment.add(conversationFragment);
        list_title = new ArrayList<>();
        list_title.add("发现");
        list_title.add("好友");
        list_title.add("会话");
        discoveryBinding.discoveryTabLayout.addTab(discoveryBinding.discoveryTabLayout.newTab().setText(list_title.get(0)));
        discoveryBinding.discoveryTabLayout.addTab(discoveryBinding.discoveryTabLayout.newTab().setText(list_title.get(1)));
        discoveryBinding.discoveryTabLayout.addTab(discoveryBinding.discoveryTabLayout.newTab().setText(list_title.get(2)));
        fAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), list_fragment, list_title);
        discoveryBinding.discoveryViewPager.setAdapter(fAdapter);
        discoveryBinding.discoveryViewPager.setCurrentItem(0);
        // A limit of 4 is more than the three pages, so every child fragment stays alive while the
        // user switches tabs.
        discoveryBinding.discoveryViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the pager adapter. setIndicator must therefore
        // run after it, or it would style tab views that get replaced.
        discoveryBinding.discoveryTabLayout.setupWithViewPager(discoveryBinding.discoveryViewPager);
        setIndicator(getActivity(), discoveryBinding.discoveryTabLayout, 5, 5);
        discoveryBinding.discoveryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching pages without animation, only tab 0 shows the publish button. Tabs 1
                // and 2 hide it.
                switch (tab.getPosition()) {
                    case 2:
                        discoveryBinding.discoveryViewPager.setCurrentItem(tab.getPosition(), false);
                        discoveryBinding.rlFabuquanzi.setVisibility(View.GONE);
                        break;
                    case 1:
                        discoveryBinding.discoveryViewPager.setCurrentItem(tab.getPosition(), false);
                        discoveryBinding.rlFabuquanzi.setVisibility(View.GONE);
                        break;
                    case 0:
                        discoveryBinding.discoveryViewPager.setCurrentItem(tab.getPosition(), false);
                        discoveryBinding.rlFabuquanzi.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        discoveryBinding.rlSaoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only if camera permission is granted. Otherwise a dialog asks
                // the user to enable it.
                boolean openPremission = PermissionsChecker.isOpenPremission(getActivity(), Manifest.permission.CAMERA);
                if (openPremission) {
                    StatService.onEvent(getActivity(), "Myself_Scan", "扫一扫", 1);
                    Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                    // Request code 1002 is the one onActivityResult checks for scan results.
                    startActivityForResult(intent, 1002);
                } else {
                    String text = "请开启拍照/摄像权限";
                    T.premissionDialog(text, getActivity());
                }
            }
        });

        discoveryBinding.rlFabuquanzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(getActivity(), "Circle_Click_PublishCircle");
                StatService.onEvent(getActivity(), "Circle_Click_PublishCircle", "点击跳转发布圈子按钮", 1);
                //是否绑定手机号
                if (TextUtils.isEmpty(UserPref.getUser().getPhone())) {
                    Intent intent = new Intent(getActivity(), Ac_my_info.class);
                    intent.putExtra("phoneIsNull", true);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(getActivity(), Ac_publish_circle.class));
            }
        });


    }

    @Override
    public void loadData() {

    }

    /**
     * The Bundle is empty. It is set so the fragment always has an arguments object.
     */
    public static Frag_Discovery newInstance() {
        Bundle args = new Bundle();
        Frag_Discovery fragment = new Frag_Discovery();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the private field slidingTabIndicator (support 28) by reflection, so this depends on
     * the internal field name
     * of the support-library TabLayout. Each tab view gets equal width with the given margins.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Dip values become pixels by multiplying by density and truncating. At density 3.0, 5 dip
        // gives 15 px, and at 1.5 it gives 7 px.
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        // Each child of the indicator strip is one tab view, so every tab gets the same margins.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip's width equally among the tabs, whatever
            // their text length.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The context must be an Activity, because it is cast to one to reach its window manager.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1002 is handled. A null intent, missing extras or a result_type other than
        // 1 ends the method silently.
        switch (requestCode) {
            case 1002: {
                if (data == null) {
                    return;
                } else {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        //接收到二维码扫描返回的数据
                        if (bundle.getInt("result_type") == 1) {
                            String scanResult = bundle.getString("result_string");
                            Log.e("scanResult==", "" + scanResult);
                            //扫描支付二维码
                            if (scanResult.contains("pay")) {
                                Intent intent = new Intent(getActivity(), Ac_Payment.class);
                                intent.putExtra("ScanResult", scanResult);
                                startActivity(intent);
                            } else if (scanResult.contains("&")) {//扫描核销二维码
                                String adverId = "";
                                String userLoginKey = "";
                                // For "x&advertId=12&loginKey=ab" the parts are "x", "advertId=12"
                                // and "loginKey=ab". Fewer than three parts ends parsing, and the
                                // first part is never read.
                                String strs[] = scanResult.split("&");
                                if (strs.length < 3) {
                                    return;
                                }
                                if (strs[1].contains("advertId")) {
                                    if (strs[1].contains("=")) {
                                        // With limit -1 the trailing empty string is kept, so
                                        // "advertId=" yields an empty id instead of an array with
                                        // one element. With "advertId=1=2", only "1" is taken.
                                        String id[] = strs[1].split("=", -1);
                                        adverId = id[1];
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                                if (strs[2].contains("loginKey")) {
                                    if (strs[2].contains("=")) {
                                        String key[] = strs[2].split("=", -1);
                                        userLoginKey = key[1];
                                    } else {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                                // This runs only when both parts were found in order: advertId in
                                // the second part and loginKey in the third.
                                pPerson.hexiao(adverId, userLoginKey);
                            } else {
                                Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void result(int type, HexiaoBean hexiaoBean) {
        // Only replies of type 10078 are handled. Result 1 shows a success toast, and any other
        // result shows the error message from the bean.
        if (type == 10078) {
            if (hexiaoBean.getResult() == 1) {
                T.showShort(getActivity(), "核销成功！");
            } else {
                T.showShort(getActivity(), hexiaoBean.getErrorMsg());
            }
        }
    }
}
