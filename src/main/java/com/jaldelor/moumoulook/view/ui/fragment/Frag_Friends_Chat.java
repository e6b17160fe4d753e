/*
 * Shows a chat tab whose ViewPager holds a single friends page, plus a top-right popup menu for
 * inviting friends, creating a group, scanning a code, or opening a receive/pay sheet. The popup
 * menu, the pay sheet and the scanner all lead to child screens, and the scanner's result comes
 * back through onActivityResult. That method sends the scanned text either to the payment screen
 * or to the presenter. A broadcast receiver, live from attach to detach, refreshes the friends
 * page's groups on three group-related actions. Showing a popup dims the host window, and
 * dismissing it brings the window back to full alpha. init reads the binding, so onCreateView must
 * have run first.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityFriendsChatBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.presenter.PPerson;
import com.jaldelor.moumoulook.utils.ActionItem;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.TitlePopup;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Payment;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Receipt;
import com.jaldelor.moumoulook.view.ui.activity.Ac_code_scan;
import com.jaldelor.moumoulook.view.ui.activity.Ac_invite_friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_select_friends;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Frag_Friends_Chat extends Frag_Lazy implements VTHInterface {
    private PPerson pPerson;
    /**
     * Holds a Location ordinal that initPopupWindowPayment uses to pick the sheet's size,
     * animation and position. The default 0 is LEFT's ordinal, and the only assignment here sets
     * it to BOTTOM.
     */
    private int from = 0;
    /**
     * Replaced by a fresh list in init, so the pager only ever gets the list built there.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentAdapter adapter;
    private ActivityFriendsChatBinding friendsChatBinding;
    /**
     * Created in init and refreshed by the broadcast receiver when group data changes.
     */
    private Frag_Friends frag_friends;//我的好友
    private PopupWindow popupWindowPayment;
    private TitlePopup titlePopup;//选择顶部弹出框

    /**
     * Shared by both scanner launches, from the menu and from the pay button, so onActivityResult
     * handles them the same way.
     */
    private static final int REQUEST_PAYMENT = 1002;
    /**
     * When this screen returns, onActivityResult reloads the user info.
     */
    private static final int REQUEST_RECEIPT = 1005;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        friendsChatBinding = DataBindingUtil.inflate(inflater,R.layout.activity_friends_chat,container,false);
        return friendsChatBinding.getRoot();
    }

    @Override
    public void loadData() {

    }

    public Frag_Friends_Chat() {
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void init() {
        // The presenter gets this fragment as its callback, and the three result methods below are
        // empty.
        pPerson = new PPerson(getActivity(), this);
        frag_friends = new Frag_Friends();
        fragmentList = new ArrayList<>();
        fragmentList.add(frag_friends);
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        adapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
        friendsChatBinding.vpFriendsChat.setAdapter(adapter);
        friendsChatBinding.vpFriendsChat.setCurrentItem(0);
        // The back control is hidden, and its click listener does nothing.
        friendsChatBinding.llBack.setVisibility(View.GONE);
        friendsChatBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The popup must be built before initListener wires llMore to show it, or the first tap
        // would find titlePopup null.
        inint();
        initListener();
    }

    /**
     * All three actions lead to the same group refresh on the friends page.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            // The filter built in onAttach lets through only these three actions, so one of the
            // branches always matches.
            if(action.equals("creatGroup"))
            {
                frag_friends.shuaxinGroup();
            }
            else if(action.equals("mGroupMsgs"))
            {
                frag_friends.shuaxinGroup();
            }
            else if (action.equals("creatGroupEdit")){
                frag_friends.shuaxinGroup();
            }
        }
    };

    /**
     * The receiver is registered on the host activity here and unregistered in onDetach. Keep
     * these two calls paired.
     */
    @Override
    public void onAttach(Activity activity) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("creatGroup");
        intentFilter.addAction("mGroupMsgs");
        intentFilter.addAction("creatGroupEdit");
        // Registered on the activity, so it stays active until onDetach unregisters it.
        activity.registerReceiver(mBroadcastReceiver, intentFilter);
        super.onAttach(activity);
    }

    @Override
    public void onDetach(){

        // The receiver is unregistered before super.onDetach runs, while the fragment still
        // reports its host activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; onResume and onPause must stay paired.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    //选择创建群组
    private TitlePopup.OnItemOnClickListener onitemClick= new TitlePopup.OnItemOnClickListener()
    {

        @Override
        public void onItemClick(ActionItem item, int position) {
            // Positions follow the order of the addAction calls in inint: 0 invite, 1 create
            // group, 2 scan, 3 receive/pay.
            switch (position){
                case 0://邀请好友
                    startActivity(new Intent(getActivity(), Ac_invite_friends.class));
                    // Restores the full alpha that the llMore click dimmed to 0.3.
                    darkenBackground(1f);
                    break;
                case 1://创建群组
                    startActivity(new Intent(getActivity(), Ac_select_friends.class));
                    darkenBackground(1f);
                    break;
                case 2://扫码
                    // The scanner is only started once camera permission is granted; otherwise a
                    // dialog asks the user to enable it.
                    boolean openPremission = PermissionsChecker.isOpenPremission(getActivity(), Manifest.permission.CAMERA);
                    if (!openPremission) {
                        String s = "请开启拍照/摄像权限";
                        T.premissionDialog(s, getActivity());
                    }else {
                        StatService.onEvent(getActivity(), "Myself_Scan", "扫一扫",1);
                        Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                        // The scan text comes back under REQUEST_PAYMENT and is routed in
                        // onActivityResult.
                        startActivityForResult(intent, REQUEST_PAYMENT);
                        darkenBackground(1f);
                    }
                    break;
                case 3://收付款
                    // Setting BOTTOM before building the sheet gives it full width, the bottom
                    // fade animation, and a bottom-centre position.
                    from = Location.BOTTOM.ordinal();
                    darkenBackground(1f);
                    initPopupWindowPayment(R.layout.payment_pop);
                    break;
            }


        }
    };
    public void initListener() {
        friendsChatBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is anchored under tvRight and the window is dimmed to 0.3, and the
                // dismiss listener set in inint undoes the dimming.
                titlePopup.show(friendsChatBinding.tvRight);
                darkenBackground(0.3f);
            }
        });
    }

    private void inint() {
        // Both dimensions wrap their content, so the menu is sized by its four action items.
        titlePopup = new TitlePopup(getActivity(), WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // Tapping outside dismisses the menu, which fires the listener that restores full alpha.
        titlePopup.setOutsideTouchable(true);
        titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        titlePopup.addAction(new ActionItem(getActivity(), "邀请好友", getResources().getDrawable(R.mipmap.yaoqing)));
        titlePopup.addAction(new ActionItem(getActivity(), "创建群组", getResources().getDrawable(R.mipmap.chuangjianqun)));
        titlePopup.addAction(new ActionItem(getActivity(), "扫一扫", getResources().getDrawable(R.mipmap.saoma)));
        titlePopup.addAction(new ActionItem(getActivity(), "收付款", getResources().getDrawable(R.mipmap.shoufukuan)));
    }

    /**
     * Writes the given value into the host window's alpha, so 1f is fully opaque and 0.3f is
     * dimmed. It adds FLAG_DIM_BEHIND on every call and never clears it.
     */
    private void darkenBackground(Float bgcolor) {
        //背景变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }
    @Override
    public void resultT(int type, Object object) {

    }

    @Override
    public void resultO(int type, Object object) {

    }

    @Override
    public void resultB(int type, Object object) {

    }
    //弹窗显示的位置
    public enum Location {
        LEFT, RIGHT, TOP, BOTTOM
    }
    /**
     * Builds a new focusable PopupWindow on every call from the given layout, then shows it and
     * dims the window through T. With from set to BOTTOM, the sheet is match-parent wide and
     * wrap-content tall. Any other value gives a wrap-content wide, match-parent tall window.
     */
    protected void initPopupWindowPayment(int layoutID) {
        View popupWindow_view_ball = getActivity().getLayoutInflater().inflate(layoutID, null);
        if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment = new PopupWindow(popupWindow_view_ball, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindowPayment = new PopupWindow(popupWindow_view_ball, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        }
        //设置动画
        if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
        }
        //点击空白处时，隐藏掉pop窗口
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        // Gives the sheet an opaque white background.
        popupWindowPayment.setBackgroundDrawable(dw);
        if (Location.LEFT.ordinal() == from) {
            // LEFT and RIGHT are shown 500 pixels down at their side, BOTTOM is shown centred at
            // the bottom, and TOP matches no branch, so no show call is made for it.
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.LEFT, 0, 500);
        } else if (Location.RIGHT.ordinal() == from) {
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.RIGHT, 0, 500);
        } else if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //背景变暗
        T.backgroundAlpha(getActivity(), 0.3f);
        // Dismissing the sheet in any way brings the window back to alpha 1 through
        // popupDismissListener.
        popupWindowPayment.setOnDismissListener(new popupDismissListener());
        popupWindow_view_ball.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;// 这里如果返回true的话，touch事件将被拦截
            }
        });
        LinearLayout llshou, llfu, llcancel;
        llshou = (LinearLayout) popupWindow_view_ball.findViewById(R.id.ll_shou);
        llfu = (LinearLayout) popupWindow_view_ball.findViewById(R.id.ll_fu);
        llcancel = (LinearLayout) popupWindow_view_ball.findViewById(R.id.ll_cancel1);

        llshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receive and pay buttons log the same statistics event.
                StatService.onEvent(getActivity(), "Myself_Receiving", "收付款", 1);
                // Dismissing first restores the window alpha before the receipt screen opens.
                popupWindowPayment.dismiss();
                Intent i = new Intent(getActivity(), Ac_Receipt.class);
                startActivityForResult(i, REQUEST_RECEIPT);
            }
        });
        llfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(getActivity(), "Myself_Receiving", "收付款", 1);
                // The permission is read before the sheet closes, and the sheet closes whether or
                // not the scanner opens.
                boolean openPremission = PermissionsChecker.isOpenPremission(getActivity(), Manifest.permission.CAMERA);
                popupWindowPayment.dismiss();
                if (openPremission) {
                    Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                    startActivityForResult(intent, REQUEST_PAYMENT);
                } else {
                    String s = "请开启拍照/摄像权限";
                    T.premissionDialog(s, getActivity());
                }

            }
        });
        llcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPayment.dismiss();
            }
        });
    }
    /**
     * Used by the payment sheet to undo the 0.3 dimming applied in initPopupWindowPayment.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            T.backgroundAlpha(getActivity(), 1f);

        }
    }
    /**
     * For scans, only extras with result_type 1 are acted on, and the scanned text is routed by
     * its content. Text containing "pay" opens the payment screen with the raw text. Text without
     * "pay" but with "&" is split on "&". If parts 1 and 2 are "advertId=…" and "loginKey=…", both
     * values go to the presenter. For example, "x&advertId=12&loginKey=ab" gives hexiao("12",
     * "ab"). Text with "&" that fails these checks does nothing. Text with neither marker shows a
     * failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PAYMENT:
                if (data != null) {
                    Bundle bundle = data.getExtras();

                    if (bundle == null) {
                        return;
                    }
                    if (bundle.getInt("result_type") == 1) {
                        String scanResult = bundle.getString("result_string");
                        Log.e("scanResult==", scanResult + "");
                        if (scanResult.contains("pay")) {
                            Intent i = new Intent(getActivity(), Ac_Payment.class);
                            i.putExtra("ScanResult", scanResult);
                            startActivity(i);
                        } else if (scanResult.contains("&")) {
                            String[] split = scanResult.split("&");
                            //这里对二维码进行判断
                            if (split.length >= 3) {//判断二维码
                                String s1 = split[1];
                                String s2 = split[2];
                                if (s1.contains("advertId") && s1.contains("=")) {
                                    // A limit of -1 keeps trailing empty strings, so "advertId="
                                    // still yields an index 1 holding "".
                                    String[] split1 = s1.split("=", -1);
                                    String adverId = split1[1];
                                    if (s2.contains("loginKey") && s2.contains("=")) {
                                        String[] split2 = s2.split("=", -1);
                                        String userLoginKey = split2[1];
                                        pPerson.hexiao(adverId, userLoginKey);
                                        // Returning here skips the break, with the same effect.
                                        return;
                                    }
                                }
                            }
                        }else
                            Toast.makeText(getActivity(),"解析二维码失败",Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case REQUEST_RECEIPT:
                //重新获取用户信息
                pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
                break;
        }
    }
    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static Frag_Friends_Chat newInstance() {
        Bundle args = new Bundle();
        Frag_Friends_Chat fragment = new Frag_Friends_Chat();
        fragment.setArguments(args);
        return fragment;
    }
}
