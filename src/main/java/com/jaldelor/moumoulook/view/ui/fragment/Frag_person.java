/*
 * Builds the personal "me" screen: it binds the cached user and assets from UserPref, wires each
 * row of the layout to its screen, and refreshes the profile through the PPerson presenter.
 * Results come back through the three VTHInterface callbacks: resultO redraws the profile, resultT
 * turns shop JSON into EditHomeVM and GoodsBindBean and opens a homepage screen, and resultB
 * reports a redemption. Fetching needs isPrepared (set once init has created the presenter) and
 * isVisible (set by resume or the visibility hint) to both be true. The payment popup and the scan
 * row start a scanner with request code 1002, and onActivityResult routes the scanned text to
 * payment or to a presenter call. Merchant-only rows are gated by approveType 2 through a
 * confirmation dialog, and the tag flag lets only one such dialog show at a time.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragPersonalBinding;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BjXgBean;
import com.jaldelor.moumoulook.model.vo.CouponHomePageBean;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PPerson;
import com.jaldelor.moumoulook.presenter.Pshopping;
import com.jaldelor.moumoulook.utils.Arith;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ConsumptionCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Fans_Attention;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Friends_Chat;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyOrder;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Payment;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PersonalCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_RankList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Receipt;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Seller_Center;
import com.jaldelor.moumoulook.view.ui.activity.Ac_SuperAgentNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Task;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ad_manage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_code_scan;
import com.jaldelor.moumoulook.view.ui.activity.Ac_collection;
import com.jaldelor.moumoulook.view.ui.activity.Ac_coupon_manage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_invite_friends;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;
import com.jaldelor.moumoulook.view.ui.activity.Ac_marketing_data;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_coupon;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_pocket_money;
import com.jaldelor.moumoulook.view.ui.activity.Ac_set;
import com.jaldelor.moumoulook.view.ui.activity.Ac_wdgy;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the view that PPerson reports back to, taking HomePageBean, UserInfoBean and
 * HexiaoBean results through resultT, resultO and resultB.
 */
public class Frag_person extends Fragment implements VTHInterface<HomePageBean, UserInfoBean, HexiaoBean>, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set in onCreateView and stays null until then, which is why showTaskPoint checks it before
     * touching child views.
     */
    private FragPersonalBinding personalBinding;
    private User user;
    /**
     * Replaced on each successful resultT by parsing the businessShop JSON string, and read there
     * field by field.
     */
    BjXgBean bjXgBeanShop;
    /**
     * Together with isPrepared, gates loadData; both must be true before a profile request is
     * sent.
     */
    protected boolean isVisible;
    /**
     * Becomes true only in onActivityCreated after init has built the presenter, so a visibility
     * hint that arrives earlier cannot reach a null pPerson.
     */
    protected boolean isPrepared;

    /**
     * Holds a Location ordinal chosen before the payment popup is built; initPopupWindowPayment
     * reads it to pick the size, animation and gravity.
     */
    private int from = 0;
    private userIoAssets userIoAssets;
    private LinearLayout myBag;//我的福袋
    private PPerson pPerson;
    private PopupWindow popupWindow;
    private PopupWindow popupWindowPayment;
    /**
     * Request code for the profile-editing screen; onActivityResult refreshes the profile for it
     * only when that screen returns the extra USER equal to "1".
     */
    private static final int REQUEST_USERINFO = 1;
    private static final int REQUEST_RECEIPT = 1005;//收款
    /**
     * Created once and reused by every resultT call, so any field that a later result does not
     * overwrite keeps its earlier value.
     */
    EditHomeVM editHomeVM = new EditHomeVM();
    /**
     * Replaced only when a shop's coupons string is non-null; otherwise the list from an earlier
     * result stays in place.
     */
    ArrayList<CouponHomePageBean> couponHomePageBeenList;
    private ArrayList<CouponListBean> couponListBeenArrayList;
    private ArrayList<PromotionBean> promotionBeanArrayList;
    /**
     * Reused across resultT calls like editHomeVM, so goods data parsed for one slot stays until a
     * later result overwrites or clears it.
     */
    GoodsBindBean goodsBindBean = new GoodsBindBean();
    /**
     * True while a certification dialog from rzdialog is open, so a second tap cannot stack
     * another dialog; the dismiss listener and onResume reset it.
     */
    private boolean tag;
    private Pshopping pshopping;
    private CertificationVm certificationVm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        personalBinding = DataBindingUtil.inflate(inflater, R.layout.frag_personal, container, false);
        return personalBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first because it creates pPerson, and the loadData call below sends its
        // request through that presenter.
        init();
        isPrepared = true;
        // Sends a request only if isVisible was already set by setUserVisibleHint; otherwise the
        // fetch waits for onResume or the next visibility change.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before isVisible is set below, so on a resume it fetches only when visibility was
        // already true from an earlier resume or from the visibility hint.
        loadData();
        isVisible = true;
        // Clears the dialog guard so rzdialog can show again after returning to this screen.
        tag=false;
        //页面开始,务必在onResume中调用
        StatService.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        //页面暂停时,务必在onPause中调用
        StatService.onPause(this);
    }


    public static Frag_person newInstance() {
        // Arguments are an empty Bundle; nothing in this class reads them back.
        Bundle args = new Bundle();
        Frag_person fragment = new Frag_person();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it; loadData still does nothing until
        // isPrepared is set, so an early hint only records visibility.
        if (getUserVisibleHint()) {
            isVisible = true;
            loadData();
        } else {
            isVisible = false;
        }
    }

    public void init() {
        // Shows the locally cached user and assets at once, before any network refresh replaces
        // them through resultO.
        user = UserPref.getUser();
        userIoAssets = UserPref.getAssets();
        personalBinding.setUser1(user);
        personalBinding.setUserAssets(userIoAssets);
        // The presenter is built here with this fragment as its view, so every later getUserInfo,
        // searchGeneralize and hexiao call needs init to have run.
        pPerson = new PPerson(getActivity(), this);
        personalBinding.tvFans.setText("粉丝&关注");
        personalBinding.fensiguangzhu.setText("粉丝&关注");
        personalBinding.llGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_My_Fans_Attention", "粉丝&关注", 1);
                startActivity(new Intent(getActivity(), Ac_Fans_Attention.class));
            }
        });
        //设置中心
        personalBinding.ivSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_set.class));
            }
        });
        //零钱
        personalBinding.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_pocket_money.class));
                StatService.onEvent(getActivity(), "Change_Click", "零钱", 1);
            }
        });
        //广告币
        personalBinding.llCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Advertising_Money", "广告币", 1);
                startActivity(new Intent(getActivity(), Ac_AdvertisingCoins.class));
            }
        });
        //我的好友
        personalBinding.llFriendsHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_My_Friends", "我的好友", 1);
                startActivity(new Intent(getActivity(), Ac_Friends_Chat.class));
            }
        });
        //粉丝与关注
        personalBinding.llFansAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StatService.onEvent(getActivity(), "Myself_My_Fans_Attention", "粉丝&关注", 1);
                startActivity(new Intent(getActivity(), Ac_Fans_Attention.class));
            }
        });
        //扫一扫
        personalBinding.rlScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks the camera permission; when it is missing, a dialog with the message
                // is shown and no scanner starts.
                boolean premission = PermissionsChecker.isOpenPremission(getActivity(), Manifest.permission.CAMERA);
                if (premission) {
                    StatService.onEvent(getActivity(), "Myself_Scan", "扫一扫", 1);
                    Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                    // The scanner's result comes back to onActivityResult under request code 1002,
                    // where it is parsed.
                    startActivityForResult(intent, 1002);
                } else {
                    String s = "请开启拍照/摄像权限";
                    T.premissionDialog(s, getActivity());
                }
            }
        });

        //优惠券管理
        personalBinding.llCouponManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Coupon_Management", "优惠券管理", 1);
                MobclickAgent.onEvent(getActivity(), "Coupon_Manage");
                // Shows the certification dialog only when a cached user exists and its
                // approveType is not 2; approveType 1 shows the dialog, 2 opens coupon management,
                // and a null user also opens it directly.
                if ((null != UserPref.getUser()) && (2 != UserPref.getUser().getApproveType())) {
                    rzdialog("认证商户才能进行优惠券管理，是否前往认证？");
                } else {
                    startActivity(new Intent(getActivity(), Ac_coupon_manage.class));
                }
            }
        });
        //主页推广
        personalBinding.llSpread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Click_PublishHomePage", "我的页面点击主页推广按钮", 1);
                // Same gate as coupon management: with a non-null user and approveType other than
                // 2 the dialog shows; otherwise the request goes to the presenter instead of
                // starting an activity here.
                if ((null != UserPref.getUser()) && (2 != UserPref.getUser().getApproveType())) {
                    rzdialog("认证商户才能进行主页推广，是否前往认证？");
                } else {

                    pPerson.searchGeneralize(true);
                }
            }
        });
        //我的消费金
        personalBinding.rlWodexiaofeijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Withdrawl_Click", "我的消费金", 1);
                startActivity(new Intent(getActivity(), Ac_ConsumptionCoins.class));
            }
        });
        //我的订单

        personalBinding.wodedingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_MyOrder.class));
            }
        });
        //直播间
        personalBinding.llLiveList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_My_Studio", "直播间", 1);
            }
        });
        //我要认证
        personalBinding.llIWantCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when resultO has set this label for markType 0; for markType 1 and 2
                // resultO hides the whole row instead.
                if (("去实名认证").equals(personalBinding.renzhengType.getText())) {
                    MobclickAgent.onEvent(getActivity(), "Mysekf_Click_Ac_my_info");
                    StatService.onEvent(getActivity(), "Mysekf_Ac_my_info", "我的页面点击实名认证按钮", 1);
                    startActivity(new Intent(getActivity(), Ac_PersonalCertification.class));
                }

            }
        });
        //我的资料
        personalBinding.llMyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Ac_my_info.class);
                // Started for a result so onActivityResult can refresh the profile when the info
                // screen reports a change.
                startActivityForResult(intent, REQUEST_USERINFO);
            }
        });
        //营销数据
        personalBinding.llKarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Marketing_ing_Data", "营销数据", 1);
                if ((null != UserPref.getUser()) && (2 != UserPref.getUser().getApproveType())) {
                    rzdialog("认证商户后才能管理营销数据，是否前往认证？");
                } else {
                    startActivity(new Intent(getActivity(), Ac_marketing_data.class));
                }
            }
        });
        //邀请好友
        personalBinding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_invite_friends.class));
            }
        });
        //福袋管理
        personalBinding.llAdManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Goody_management", "福袋管理", 1);
                if ((null != UserPref.getUser()) && (2 != UserPref.getUser().getApproveType())) {
                    rzdialog("认证商户后才能进行福袋管理，是否前往认证？");
                } else {
                    startActivity(new Intent(getActivity(), Ac_ad_manage.class));
                }
            }
        });
        //我的优惠券
        personalBinding.llMyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_My_Coupon", "我的优惠券", 1);
                startActivity(new Intent(getActivity(), Ac_my_coupon.class));
            }
        });
        //超级代理
        personalBinding.superDaili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_SuperAgentNew.class));

            }
        });
        //等级详情
        personalBinding.llGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_invite_friends.class));
            }
        });
        //我的公益
        personalBinding.llWdgy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_wdgy.class));
            }
        });
        //我的收藏
        personalBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_My_Collection", "我的收藏", 1);
                startActivity(new Intent(getActivity(), Ac_collection.class));
            }
        });
        //收款
        personalBinding.llPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the location before the popup is built, because initPopupWindowPayment
                // reads from to size and place the window.
                from = Location.BOTTOM.ordinal();
                initPopupWindowPayment(R.layout.payment_pop);
            }
        });
        personalBinding.rlTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_Task.class));
            }
        });
        //我的福袋
        personalBinding.myBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Ac_ad_manage.class));

            }
        });
        personalBinding.tvPaiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_RankList.class));
            }
        });
        personalBinding.sellerCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Ac_Seller_Center.class));
            }
        });
    }

    /**
     * 加载数据入口
     */
    public void loadData() {
        // Both flags must be true: isPrepared protects against a null presenter, and isVisible
        // skips requests while the page is hidden.
        if (isPrepared && isVisible) {
            //加载数据
            pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
        }
    }


    /**
     * Unlike loadData this ignores visibility and only needs the presenter, so outside callers can
     * force a refresh once init has run.
     */
    public void updateChange() {
        if (pPerson != null) {
            pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
        }
    }

    //处理图片地址，防止空指针崩溃
    private String[] getPicUrl(String url) {
        // Returns null for a null or empty string, which callers check before indexing; a
        // non-empty string is split on ';' into positional pieces.
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            String[] urls = url.split(";");
            for (int i = 0; i < urls.length; i++) {
                Log.d("main", "urls[" + i + "]: " + urls[i]);
                // Blanks a piece when it is "null" or any substring of "(null)", such as "(null)"
                // itself or "nul", so the pieces never carry those placeholder texts into the view
                // models.
                if (("(null)".indexOf(urls[i]) != -1) || "null".equals(urls[i])) {
                    urls[i] = "";
                }
            }
            return urls;
        }
    }

    /**
     * Bounds-safe read of a positional piece: for "a.jpg;b" the array has length 2, so index 1
     * gives "b" and index 2 or 3 gives "".
     */
    private String pieceAt(String[] urls, int index) {
        return index < urls.length ? urls[index] : "";
    }

    @Override
    public void resultT(int type, HomePageBean homePageBean) {
        // Result 1 builds the shop homepage data and opens the business homepage; result 0 with
        // error code 400001 opens the plain homepage; any other result does nothing.
        if (homePageBean.getResult() == 1) {
            String businessShop = homePageBean.getData().getBusinessShop();
            Log.d("devlog", "businessShop: " + businessShop);
            // Later reads of the shop's fields depend on this parse; the shop JSON comes from the
            // businessShop string inside the result's data.
            bjXgBeanShop = JSON.parseObject(businessShop, BjXgBean.class);
            editHomeVM.setId(bjXgBeanShop.getId());
            editHomeVM.setUserId(bjXgBeanShop.getUserId());
            editHomeVM.setBusinessId(bjXgBeanShop.getBusinessId());
            editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
            editHomeVM.setAbout(bjXgBeanShop.getAbout());
            editHomeVM.setState(bjXgBeanShop.getState());
            editHomeVM.setPhone(bjXgBeanShop.getPhone());
            editHomeVM.setNickName(homePageBean.getData().getBusinessAbbreviation());
            editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
            //视频系列
            String firstVidepUrl = bjXgBeanShop.getFirstVideo();
            if (!TextUtils.isEmpty(firstVidepUrl)) {
                String[] url0 = getPicUrl(firstVidepUrl);
                if (url0.length > 0) {
                    editHomeVM.setVideoPlayUrl(url0[0]);
                }
                if (url0.length > 1) {
                    editHomeVM.setVideoTitle(url0[1]);
                }
                if (url0.length > 2) {
                    editHomeVM.setVideoLink(url0[2]);
                }//首页视频图片路径
                if (url0.length > 3) {
                    editHomeVM.setVideoPic(url0[3]);
                }
            } else {
                // An empty video string clears all four video fields, so an old video from an
                // earlier result does not linger.
                editHomeVM.setVideoPlayUrl("");
                editHomeVM.setVideoPic("");
                editHomeVM.setVideoLink("");
                editHomeVM.setVideoTitle("");
            }


            // Each picture field is read by position: [0] image URL, [1] link URL, [2] and [3] the
            // pair passed to setFirstWH, and an optional [4] goods JSON. Once the array is
            // non-empty, [1] to [3] are read, and missing parts read as empty.
            String[] url1 = getPicUrl(bjXgBeanShop.getFirstPic());
            if (null != url1 && url1.length > 0) {
                editHomeVM.setFirstPic(url1[0]);
                goodsBindBean.setFirstLinkUrl(pieceAt(url1, 1));
                String[] firstWH = {pieceAt(url1, 2), pieceAt(url1, 3)};
                // A fifth piece means goods JSON is attached; for "a.jpg;b;750;400" the length is
                // 4, so the goods title is cleared and the pair {"750","400"} is still stored.
                if (url1.length > 4) {
                    String firstGoodsBean = url1[4];
                    // An empty fifth piece is skipped, which leaves any goods fields from an
                    // earlier result untouched.
                    if (!TextUtils.isEmpty(firstGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(firstGoodsBean, GoodsBean.class);
                        goodsBindBean.setFirstGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setFirstGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setFirstOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setFirstSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setFirstMonthlySales(goodsBean.getSales());
                    }
                } else {
                    goodsBindBean.setFirstGoodsTitle("");
                }
                editHomeVM.setFirstWH(firstWH);
            }

            // The second and third slots follow the first slot's layout, but store their pair
            // before the goods handling rather than after it.
            String[] url2 = getPicUrl(bjXgBeanShop.getSecondPic());
            if (null != url2 && url2.length > 0) {
                editHomeVM.setSecondPic(url2[0]);
                goodsBindBean.setSecondLinkUrl(pieceAt(url2, 1));
                String[] secondWH = {pieceAt(url2, 2), pieceAt(url2, 3)};
                editHomeVM.setSecondWH(secondWH);
                if (url2.length > 4) {
                    String secondGoodsBean = url2[4];
                    if (!TextUtils.isEmpty(secondGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(secondGoodsBean, GoodsBean.class);
                        goodsBindBean.setSecondGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setSecondGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setSecondOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setSecondSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setSecondMonthlySales(goodsBean.getSales());
                    }
                } else {
                    goodsBindBean.setSecondGoodsTitle("");
                }
            }
            String[] url3 = getPicUrl(bjXgBeanShop.getThirdPic());
            if (null != url3 && url3.length > 0) {
                editHomeVM.setThirdPic(url3[0]);
                goodsBindBean.setThirdLinkUrl(pieceAt(url3, 1));
                String[] thirdWH = {pieceAt(url3, 2), pieceAt(url3, 3)};
                editHomeVM.setThirdWH(thirdWH);
                if (url3.length > 4) {
                    String thirdGoodsBean = url3[4];
                    if (!TextUtils.isEmpty(thirdGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(thirdGoodsBean, GoodsBean.class);
                        goodsBindBean.setThirdGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setThirdGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setThirdOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setThirdSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setThirdMonthlySales(goodsBean.getSales());
                    }
                } else {
                    goodsBindBean.setThirdGoodsTitle("");
                }
            }
            // Slots four to six are wrapped in an emptiness check, so an empty field leaves
            // earlier values in place; the inner else runs only when splitting yields no pieces,
            // as for ";;", since split drops trailing empty strings.
            if (!TextUtils.isEmpty(bjXgBeanShop.getFourPic())) {
                String[] url4 = getPicUrl(bjXgBeanShop.getFourPic());
                if (null != url4 && url4.length > 0) {
                    editHomeVM.setFourPic(url4[0]);
                    goodsBindBean.setFourthLinkUrl(pieceAt(url4, 1));
                    String[] fourWH = {pieceAt(url4, 2), pieceAt(url4, 3)};
                    editHomeVM.setFourWH(fourWH);
                    if (url4.length > 4) {
                        String FourthGoodsBean = url4[4];
                        if (!TextUtils.isEmpty(FourthGoodsBean)) {
                            GoodsBean goodsBean = JSON.parseObject(FourthGoodsBean, GoodsBean.class);
                            goodsBindBean.setFourthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                            goodsBindBean.setFourthGoodsTitle(goodsBean.getItemTitle());
                            goodsBindBean.setFourthOfficialPrice(goodsBean.getPrice());
                            goodsBindBean.setFourthSalePrice(goodsBean.getMarketPrice());
                            goodsBindBean.setFourthMonthlySales(goodsBean.getSales());
                        }
                    }
                } else {
                    // Clears the picture, shop link and goods title when the field held only
                    // separators.
                    editHomeVM.setFourPic("");
                    editHomeVM.setFourShopLink("");
                    goodsBindBean.setFourthGoodsTitle("");
                }
            }

            // Same positional layout and clearing rules as the fourth slot.
            if (!TextUtils.isEmpty(bjXgBeanShop.getFivePic())) {
                String[] url5 = getPicUrl(bjXgBeanShop.getFivePic());
                if (null != url5 && url5.length > 0) {
                    editHomeVM.setFivePic(url5[0]);
                    goodsBindBean.setFifthLinkUrl(pieceAt(url5, 1));
                    String[] fiveWH = {pieceAt(url5, 2), pieceAt(url5, 3)};
                    editHomeVM.setFiveWH(fiveWH);
                    if (url5.length > 4) {
                        String FifthGoodsBean = url5[4];
                        if (!TextUtils.isEmpty(FifthGoodsBean)) {
                            GoodsBean goodsBean = JSON.parseObject(FifthGoodsBean, GoodsBean.class);
                            goodsBindBean.setFifthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                            goodsBindBean.setFifthGoodsTitle(goodsBean.getItemTitle());
                            goodsBindBean.setFifthOfficialPrice(goodsBean.getPrice());
                            goodsBindBean.setFifthSalePrice(goodsBean.getMarketPrice());
                            goodsBindBean.setFifthMonthlySales(goodsBean.getSales());
                        }
                    }
                } else {
                    editHomeVM.setFivePic("");
                    editHomeVM.setFiveShopLink("");
                    goodsBindBean.setFifthGoodsTitle("");
                }
            }
            // Same positional layout and clearing rules as the fourth and fifth slots.
            if (!TextUtils.isEmpty(bjXgBeanShop.getSixPic())) {
                String[] url6 = getPicUrl(bjXgBeanShop.getSixPic());
                if (null != url6 && url6.length > 0) {
                    editHomeVM.setSixPic(url6[0]);
                    goodsBindBean.setSixthLinkUrl(pieceAt(url6, 1));
                    String[] sixWH = {pieceAt(url6, 2), pieceAt(url6, 3)};
                    editHomeVM.setSixWH(sixWH);

                    if (url6.length > 4) {
                        String SixthGoodsBean = url6[4];
                        if (!TextUtils.isEmpty(SixthGoodsBean)) {
                            GoodsBean goodsBean = JSON.parseObject(SixthGoodsBean, GoodsBean.class);
                            goodsBindBean.setSixthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                            goodsBindBean.setSixthGoodsTitle(goodsBean.getItemTitle());
                            goodsBindBean.setSixthOfficialPrice(goodsBean.getPrice());
                            goodsBindBean.setSixthSalePrice(goodsBean.getMarketPrice());
                            goodsBindBean.setSixthMonthlySales(goodsBean.getSales());
                        }
                    }
                } else {
                    editHomeVM.setSixPic("");
                    editHomeVM.setSixShopLink("");
                    goodsBindBean.setSixthGoodsTitle("");
                }
            }
            // Replaces a null about text with an empty string, so the view model passed in the
            // intent carries no null for it.
            if (bjXgBeanShop.getAbout() == null) {
                editHomeVM.setAbout("");
            }
            String promotionJson = bjXgBeanShop.getActivity();
            // Promotions are parsed only from a non-blank string; a blank one keeps the list from
            // an earlier result.
            if (StringUtils.isNotBlank(promotionJson)) {
                Log.d("devlog", "Activity: " + promotionJson);
                promotionBeanArrayList = (ArrayList<PromotionBean>) JSONArray.parseArray(promotionJson, PromotionBean.class);
            }
            String couponHomePage = bjXgBeanShop.getCoupons();
            // Only a null check here, unlike the isNotBlank checks used for promotions and
            // business coupons.
            if (couponHomePage != null) {
                couponHomePageBeenList = (ArrayList<CouponHomePageBean>) JSONArray.parseArray(couponHomePage, CouponHomePageBean.class);
            }


            String businessCoupon = homePageBean.getData().getBusinessCoupons();
            if (StringUtils.isNotBlank(businessCoupon)) {
                Log.d("devlog", "couponsJson: " + businessCoupon);
                couponListBeenArrayList = (ArrayList<CouponListBean>) JSONArray.parseArray(businessCoupon, CouponListBean.class);
            }


            // Bundles everything the business homepage needs: the edited shop model, the goods
            // slots, the user id and flags.
            Intent intent = new Intent();
            intent.putExtra("editShop", 1);
            intent.putExtra("isApp", 1);
            intent.putExtra("userId", UserPref.getUserId());
            intent.putExtra("homepage", editHomeVM);
            intent.putExtra("goodsBean", goodsBindBean);
            // Merges counts: idMap maps each home-page coupon id to its count, then each business
            // coupon takes the count for its id. With home-page coupons [{id 7, count 3}] and
            // business coupons with ids 7 and 9, coupon 7 gets 3 and idMap.get returns null for 9.
            if ((null != couponListBeenArrayList) && couponListBeenArrayList.size() > 0) {
                HashMap<Long, Integer> idMap = new HashMap<Long, Integer>();
                for (CouponHomePageBean mBean : couponHomePageBeenList) {
                    idMap.put(mBean.getId(), mBean.getCount());
                }
                for (CouponListBean couponListBean : couponListBeenArrayList) {
                    couponListBean.setCount(idMap.get(couponListBean.getId()));
                }
                intent.putExtra("couponListBeenArrayList", couponListBeenArrayList);
            }
            if ((null != promotionBeanArrayList) && (promotionBeanArrayList.size() > 0)) {
                // Logs the list size joined to the first promotion's title, which needs the size
                // check above to be sure an element exists.
                Log.d("devlog", promotionBeanArrayList.size() + promotionBeanArrayList.get(0).getActionTitle());
                intent.putExtra("promotionBeanArrayList", promotionBeanArrayList);
            }

            // Type "2" marks the business homepage launch, while the 400001 branch below sends "1"
            // to the plain homepage.
            intent.putExtra("type", "2");
            intent.setClass(getActivity(), Ac_business_homepage.class);
            startActivity(intent);
        } else if (homePageBean.getResult() == 0 && homePageBean.getErrorCode() == 400001) {
            Intent intent = new Intent();
            intent.putExtra("type", "1");
            intent.setClass(getActivity(), Ac_my_homepage.class);
            startActivity(intent);
        }
    }

    /**
     * 核销结果
     */
    @Override
    public void resultB(int type, HexiaoBean hexiaoBean) {
        // Result 1 shows a success toast; any other result shows the server's error message as
        // given.
        if (hexiaoBean.getResult() == 1) {
            T.showShort(getActivity(), "核销成功！");
        } else {
            T.showShort(getActivity(), hexiaoBean.getErrorMsg());
        }
    }

    /**
     * 用户信息展示
     */
    @Override
    public void resultO(int type, UserInfoBean UserInfoBean) {

        // Result 1 redraws the profile; result 0 with error code 100101 logs out; every other
        // result leaves the screen unchanged.
        if (UserInfoBean.getResult() == 1) {
            // 头像
            Glide.with(getActivity()).load(UserInfoBean.getUser().getAvatar()).placeholder(R.mipmap.moren1).error(R.mipmap.moren1).into(personalBinding.ivTouxiang);
            // 获取现金余额
            int cashBalance = UserInfoBean.getAssets().getCashBalance();
            // Converts the integer balance by dividing by 100 and rounding to two places, so 12345
            // becomes 123.45 before formatting.
            double v = Arith.round(cashBalance / 100.0, 2);
            personalBinding.cash.setText(Utils.formartDouble(v));
            personalBinding.setUser1(UserInfoBean.getUser());
            //认证
            if (UserInfoBean.getUser().getMarkType() == 0) {
                personalBinding.markType.setText("普通用户");
                personalBinding.renzhengType.setText("去实名认证");
                personalBinding.tvQurenzheng.setVisibility(View.VISIBLE);
            } else if (UserInfoBean.getUser().getMarkType() == 1) {
                personalBinding.markType.setText("认证用户");
                personalBinding.tvQurenzheng.setVisibility(View.VISIBLE);
                personalBinding.llIWantCertification.setVisibility(View.GONE);
            } else if (UserInfoBean.getUser().getMarkType() == 2) {
                personalBinding.markType.setText("认证商户");
                personalBinding.tvQurenzheng.setText("已认证");
                personalBinding.tvQurenzheng.setTextColor(getResources().getColor(R.color.grey4));
                personalBinding.tvQurenzheng.setVisibility(View.VISIBLE);
                personalBinding.llIWantCertification.setVisibility(View.GONE);
            }
            //及身份标示
            if (UserInfoBean.getUser().getIsIdentity() == 1) {
                personalBinding.ivChuangkeicon.setVisibility(View.VISIBLE);
                personalBinding.ivChuangkeicon.setImageResource(R.mipmap.chuangke);
            } else if (UserInfoBean.getUser().getIsIdentity() == 2) {
                personalBinding.ivChuangkeicon.setVisibility(View.VISIBLE);
                personalBinding.ivChuangkeicon.setImageResource(R.mipmap.fuwushang);
            } else if (UserInfoBean.getUser().getIsIdentity() == 3) {
                personalBinding.ivChuangkeicon.setVisibility(View.VISIBLE);
                personalBinding.ivChuangkeicon.setImageResource(R.mipmap.hehuoren);
            } else {
                personalBinding.ivChuangkeicon.setVisibility(View.GONE);
            }
            // Concatenating with "" turns the counts into strings, because passing a bare int to
            // setText would be taken as a resource id.
            personalBinding.myCollectNum.setText("" + UserInfoBean.getUser().getMyCollectNum());
            personalBinding.myTaskNum.setText("" + UserInfoBean.getUser().getMyTaskNum());
            personalBinding.setUserAssets(UserInfoBean.getAssets());
            // getActivity is null once the fragment is detached, and the asynchronous callback can
            // arrive after that, so the broadcast is skipped in that case.
            if (getActivity() != null) {
                getActivity().sendBroadcast(new Intent("quanzi"));
            }

        } else if (UserInfoBean.getResult() == 0 && UserInfoBean.getErrorCode() == 100101) {
            // Error code 100101 clears the local session and returns to login through logout.
            logout();
        }
    }

    /**
     * Only BOTTOM is chosen in this class, through the payment row; LEFT, RIGHT and TOP are
     * compared by ordinal against from.
     */
    public enum Location {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Builds a new popup on every call and stores it in popupWindowPayment, which the row handlers
     * and onRequestPermissionsResult use to dismiss it.
     */
    protected void initPopupWindowPayment(int resId) {
        View popupWindowView = getActivity().getLayoutInflater().inflate(resId, null);

        // Bottom placement takes full width and wrapped height; every other location takes wrapped
        // width and full height.
        if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
        }

        if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
        }
        // -1 is the color int 0xFFFFFFFF, opaque white, used as the popup background.
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindowPayment.setBackgroundDrawable(dw);
        if (Location.LEFT.ordinal() == from) {
            // The anchor is a newly inflated copy of the page layout; LEFT and RIGHT show with a
            // 500-pixel y offset, and TOP matches no branch, so that popup would not be shown.
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.LEFT, 0, 500);
        } else if (Location.RIGHT.ordinal() == from) {
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.RIGHT, 0, 500);
        } else if (Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.frag_personal, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        // Dims the host window to 0.3 while the popup is open; popupDismissListener restores it to
        // 1 on every dismissal.
        T.backgroundAlpha(getActivity(), 0.3f);
        popupWindowPayment.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves touches unconsumed, so they still reach the rows inside
                // the popup.
                return false;
            }
        });
        LinearLayout llshou = (LinearLayout) popupWindowView.findViewById(R.id.ll_shou);
        LinearLayout llfu = (LinearLayout) popupWindowView.findViewById(R.id.ll_fu);
        LinearLayout llcancel = (LinearLayout) popupWindowView.findViewById(R.id.ll_cancel1);
        llshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Receiving", "收付款", 1);
                // Dismissed first so the dim is restored before the receipt screen opens; its
                // return triggers a profile refresh.
                popupWindowPayment.dismiss();
                Intent intent = new Intent(getActivity(), Ac_Receipt.class);
                startActivityForResult(intent, REQUEST_RECEIPT);
            }
        });
        llfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public String toString() {
                return super.toString();
            }

            @Override
            public void onClick(View view) {
                StatService.onEvent(getActivity(), "Myself_Receiving", "收付款", 1);
                boolean premission = PermissionsChecker.isOpenPremission(getActivity(), Manifest.permission.CAMERA);
                // Dismisses the popup before acting on the permission result, so both outcomes
                // close it.
                popupWindowPayment.dismiss();
                if (premission) {
                    Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                    startActivityForResult(intent, 1002);
                } else {
                    String s = "请开启拍照/摄像权限";
                    T.premissionDialog(s, getActivity());
                }
            }
        });
        llcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowPayment.dismiss();
            }
        });
    }

    /**
     * Restores full window alpha whenever the payment popup closes, whether by a row, cancel or an
     * outside tap.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            T.backgroundAlpha(getActivity(), 1f);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one branch; unknown codes fall through with no action.
        switch (requestCode) {
            case REQUEST_USERINFO:
                if (data != null && "1".equals(data.getStringExtra("USER"))) {
                    pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
                }
                break;
            case REQUEST_RECEIPT:
                // Refreshes whatever the result code or data, so returning from the receipt screen
                // always reloads balances.
                pPerson.getUserInfo(UserPref.getLoginKey(), UserPref.getUserId());
                break;
            case 1002:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // Only result_type 1 is parsed; any other type, or a missing bundle, is
                    // ignored without a message.
                    if (bundle != null && bundle.getInt("result_type") == 1) {
                        String scanResult = bundle.getString("result_string");
                        Log.e("scanResult==", scanResult + "");
                        // The "pay" check comes first, so any scanned text containing "pay" opens
                        // payment even if it also has the advertisement layout.
                        if (scanResult.contains("pay")) { // 是付款二维码
                            Intent intent = new Intent(getActivity(), Ac_Payment.class);
                            intent.putExtra("ScanResult", scanResult);
                            startActivity(intent);
                        } else if(scanResult.contains("&")){
                            // 广告二维码：第二段为 advertId，第三段为 loginKey
                            String[] split = scanResult.split("&");
                            // Needs at least three '&'-separated pieces; shorter text, or pieces
                            // without the expected keys, is ignored with no toast.
                            if (split.length >= 3) {
                                if (split[1].contains("advertId") && split[1].contains("=")) {
                                    // split("=", -1)[1] takes the text after the first '='; the -1
                                    // keeps trailing empty strings, so "advertId=" gives ""
                                    // instead of an out-of-bounds error. For
                                    // "x&advertId=42&loginKey=k" this yields 42 and k.
                                    String adverId = split[1].split("=", -1)[1];
                                    if (split[2].contains("loginKey") && split[2].contains("=")) {
                                        String userLoginKey = split[2].split("=", -1)[1];
                                        // The presenter's redemption result comes back through
                                        // resultB, which shows a toast.
                                        pPerson.hexiao(adverId, userLoginKey);


                                    }


                                }
                            }


                        }else{
                        // Reached when the text has neither "pay" nor '&'.
                        Toast.makeText(getActivity(),"解析二维码失败",Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
        }
    }

    // 账号在别的设备上登录时退出
    protected void logout() {
        // Clears the login key, user id, user and assets, then opens login with
        // FLAG_ACTIVITY_CLEAR_TOP before calling MoAplication.exit.
        T.showLong(getActivity(), "该账号已在别的设备上登录");
        //退出用户
        UserPref.setLoginKey(null);
        UserPref.setUserId(null);
        UserPref.setUser(null);
        UserPref.setAssets(null);
        //跳转到登陆界面
        Intent intent = new Intent(getActivity(), Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        MoAplication.exit();
    }

    /**
     * Point 1 shows the badge and any other value makes it invisible while keeping its space; a
     * null binding throws a NullPointerException, which is caught and ignored.
     */
    public void showPoint(int point) {
        try {
            if (null != personalBinding.pointFumanage) {
                if (point == 1) {
                    personalBinding.pointFumanage.setVisibility(View.VISIBLE);
                } else {
                    personalBinding.pointFumanage.setVisibility(View.INVISIBLE);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Same rule as showPoint, but it checks the binding for null first instead of catching the
     * exception.
     */
    public void showTaskPoint(int point) {
        if ((null != personalBinding) && (null != personalBinding.pointTask)) {
            if (point == 1) {
                personalBinding.pointTask.setVisibility(View.VISIBLE);
            } else {
                personalBinding.pointTask.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Opens only when tag is false; setting tag before show blocks repeat taps until the dismiss
     * listener clears it.
     */
    private void rzdialog(String s) {
        if (!tag) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_renzheng, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
            dialog.setContentView(view);
            // Not cancelable, so only the two buttons close it, and both go through dismiss, which
            // runs the listener that restores alpha and tag.
            dialog.setCancelable(false);
            Button btn_sure = (Button) view.findViewById(R.id.btn_sure_renzhneg);
            Button btn_cancel = (Button) view.findViewById(R.id.btn_cancle_renzhneg);
            TextView tv_info = (TextView) view.findViewById(R.id.tv_info_renzheng);
            tv_info.setText(s);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                //        取消
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btn_sure.setOnClickListener(new View.OnClickListener() {
                //                确定
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startActivity(new Intent(getActivity(), Ac_BusinessCertification.class));
                }
            });
            // Dims the window behind the dialog; the dismiss listener sets alpha back to 1.
            T.backgroundAlpha(getActivity(), 0.3f);
            tag = true;
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(getActivity(), 1f);
                    tag = false;
                }
            });
        }

    }
    /**
     * For request code 1 with the first permission granted, closes any open payment popup and
     * opens the scanner under 1002; a denial or other codes do nothing here.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                    if (popupWindowPayment != null) {
                        popupWindowPayment.dismiss();
                    }
                    Intent intent = new Intent(getActivity(), Ac_code_scan.class);
                    startActivityForResult(intent, 1002);
                }
                break;
            default:
                break;
        }
        // super is called after the switch, so the scanner is started before the base class sees
        // the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
