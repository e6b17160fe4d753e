/*
 * Shows the merchant center: a banner reflecting the stored user's preferred-business flag, and a
 * three-column grid of nine fixed menu entries. Each tap reaches onItemClick, which routes on the
 * entry's display name. Most entries first require approval type 2, and several also require the
 * preferred-business flag, before opening a screen or a browser page; otherwise they show a
 * certification prompt or a permission dialog. The home promotion entry calls PPerson, and a
 * HomePageBean that arrives at resultT is unpacked from JSON and semicolon-separated strings into
 * editHomeVM and goodsBindBean. Those objects, plus coupon and promotion lists, are then passed to
 * the business home page screen.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.callback.DialogListener;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BjXgBean;
import com.jaldelor.moumoulook.model.vo.CouponHomePageBean;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.HexiaoBean;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.UserInfoBean;
import com.jaldelor.moumoulook.presenter.PPerson;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.SellerAdapter;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商家中心
 */

public class Ac_Seller_Center extends Ac_base implements SellerAdapter.OnRecycleItemClickListener,
        VTHInterface<HomePageBean, UserInfoBean, HexiaoBean> , DialogListener {

    private LinearLayout ll_back;
    private RecyclerView sellerTopRcView;
    private SellerAdapter sellerAdapter;
    /**
     * Menu model for the grid; initSeller refills it and initData hands it to the adapter, so its
     * order is the on-screen order.
     */
    ArrayList<SellerBean> arrayList = new ArrayList<>();
    /**
     * Built in initData with this activity as both context and VTHInterface callback, so it must
     * exist before any menu tap reaches the home promotion case.
     */
    private PPerson pPerson;  //网络
    /**
     * Created once per activity and reused by every resultT call, so fields a later response does
     * not overwrite keep their earlier values.
     */
    EditHomeVM editHomeVM = new EditHomeVM();
    /**
     * Reused across resultT calls like editHomeVM; each slot's link, goods and title setters only
     * run for slots the response carries.
     */
    GoodsBindBean goodsBindBean = new GoodsBindBean();
    BjXgBean bjXgBeanShop;
    /**
     * The three lists below are only assigned when their JSON is present, so a later response
     * without that JSON leaves the previous list in place.
     */
    ArrayList<CouponHomePageBean> couponHomePageBeenList;
    private ArrayList<CouponListBean> couponListBeenArrayList;
    private ArrayList<PromotionBean> promotionBeanArrayList;
    private RelativeLayout shangjiatishi;
    private ImageView xinqing;
    private TextView youxuanshuangjia;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__seller__center);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shangjiatishi = (RelativeLayout) findViewById(R.id.shangjiatishi);
        xinqing = (ImageView) findViewById(R.id.xinqing);
        youxuanshuangjia = (TextView) findViewById(R.id.youxuanshuangjia);
        // Only the values 1 and 0 change the banner; any other value, or no stored user, leaves
        // shangjiatishi, xinqing and youxuanshuangjia as the layout defines them.
        if (UserPref.getUser() !=null &&  1 == UserPref.getUser().getIsPreferredBusiness()){
            shangjiatishi.setVisibility(View.VISIBLE);
            xinqing.setBackgroundResource(R.mipmap.kaixn2x);
            youxuanshuangjia.setText("您是优选商家");

        }else if (UserPref.getUser() !=null &&  UserPref.getUser().getIsPreferredBusiness() == 0){
            shangjiatishi.setVisibility(View.VISIBLE);
            xinqing.setBackgroundResource(R.mipmap.nanguo2x);
            youxuanshuangjia.setText("您还不是优选商家");
        }
        // The menu list must be filled before resetDatas below, or the grid starts empty.
        initSeller();
        // Three columns turn the nine entries from initSeller into three full rows.
        GridLayoutManager mgr = new GridLayoutManager(this, 3);
        sellerTopRcView = (RecyclerView) findViewById(R.id.seller_topRcView);
        sellerTopRcView.setLayoutManager(mgr);
        sellerAdapter = new SellerAdapter(this);
        sellerAdapter.setOnRecycleItemClickListener(this);
        sellerTopRcView.setAdapter(sellerAdapter);
        sellerAdapter.resetDatas(arrayList);
        pPerson = new PPerson(this,this);
    }

    /**
     * Rebuilds the nine fixed entries. The names double as switch keys in onItemClick, so a
     * renamed entry must be renamed in both places or its tap does nothing.
     */
    private void initSeller() {
        // Clearing first keeps entries from doubling if this runs again on the same instance.
        arrayList.clear();
        SellerBean sellerBean1 = new SellerBean();
        sellerBean1.setName("首页推广");
        sellerBean1.setPicId(R.mipmap.shouyetuiguang2x);
        SellerBean sellerBean2 = new SellerBean();
        sellerBean2.setName("优惠券管理");
        sellerBean2.setPicId(R.mipmap.youhuiquanguanli2x);

        SellerBean sellerBean3 = new SellerBean();
        sellerBean3.setName("营销数据");
        sellerBean3.setPicId(R.mipmap.yingxiaoshuju2x);

        SellerBean sellerBean4 = new SellerBean();
        sellerBean4.setName("订单管理");
        sellerBean4.setPicId(R.mipmap.dingdanguanli2x);

        SellerBean sellerBean5 = new SellerBean();
        sellerBean5.setName("结算管理");
        sellerBean5.setPicId(R.mipmap.jiesuanguanli2x);

        SellerBean sellerBean6 = new SellerBean();
        sellerBean6.setName("店铺管理");
        sellerBean6.setPicId(R.mipmap.dianpuguanli2x);

        SellerBean sellerBean7 = new SellerBean();
        sellerBean7.setName("折扣管理");
        sellerBean7.setPicId(R.mipmap.zhekouguanli2x);

        SellerBean sellerBean8 = new SellerBean();
        sellerBean8.setName("经营周报");
        sellerBean8.setPicId(R.mipmap.jingyingzhoubao2x);

        SellerBean sellerBean9 = new SellerBean();
        sellerBean9.setName("拼团管理");
        sellerBean9.setPicId(R.mipmap.pintuanguanli2x);

        arrayList.add(sellerBean1);
        arrayList.add(sellerBean2);
        arrayList.add(sellerBean3);
        arrayList.add(sellerBean4);
        arrayList.add(sellerBean5);
        arrayList.add(sellerBean6);
        arrayList.add(sellerBean7);
        arrayList.add(sellerBean8);
        arrayList.add(sellerBean9);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onItemClick(SellerBean bean) {
        // Routes on the entry's display name, not its position. Every gated case requires
        // getApproveType() to be exactly 2. Order, discount, group-buy, weekly-report, settlement
        // and shop entries also require getIsPreferredBusiness() to be exactly 1, and report a
        // missing permission through T.premissionDialog.
        switch (bean.getName()) {
            // No entry built by initSeller carries this name, so this branch is never reached from
            // the grid.
            case "商家主页":

                break;
            case "首页推广":
                // 点击我的页面主页推广按钮
                StatService.onEvent(this, "Myself_Click_PublishHomePage", "我的页面点击主页推广按钮", 1);
                // Any approval type other than 2 opens the certification prompt instead of the
                // search.
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行首页推广，是否前往认证？");
                }else {
                    // Requests home page data; the result that reaches resultT decides which home
                    // page screen opens.
                    pPerson.searchGeneralize(true);
                }
                break;
            case "优惠券管理": // 优惠券管理
                StatService.onEvent(this,"Myself_Coupon_Management","优惠券管理",1);
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户后才能优惠券管理，是否前往认证？");
                }else {
                    startActivity(new Intent(this, Ac_coupon_manage.class));
                }
                break;
            case "营销数据": // 营销数据
                StatService.onEvent(this,"Myself_Marketing_ing_Data","营销数据",1);
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户后才能管理营销数据，是否前往认证？");
                }else {
                    startActivity(new Intent(this, Ac_marketing_data.class));
                }
                break;
            case "订单管理": // 订单管理
                StatService.onEvent(this,"Myself_Marketing_ing_Data","订单管理",1);
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行订单管理，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        // This activity is both the context and the DialogListener, so the
                        // dialog's buttons call back into dialogSure or dialogdismiss.
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                        startActivity(new Intent(this, Ac_shopOrderManager.class));
                    }
                }
                break;
            case "拼团管理":
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行拼团管理，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                        // Group-buy management opens the same external page as the weekly report,
                        // settlement and shop entries.
                        startGw();
                    }
                }
                break;
            case "折扣管理":
                // 点击我的页面折扣管理按钮
                StatService.onEvent(this,"Myself_Marketing_ing_Data","折扣管理",1);
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行折扣管理，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                        // A third requirement for discounts: the user's bsId must be non-blank, or
                        // the tap silently does nothing.
                        String businessShopId = UserPref.getUser() != null ? UserPref.getUser().getBsId() : null;
                        if (StringUtils.isNotBlank(businessShopId)) {
                            Intent intent = new Intent(this, Ac_SellerDiscount_Set.class);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case "经营周报":
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行经营周报，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                         startGw();
                    }

                }
                break;
            case "结算管理":
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行结算管理，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                         startGw();
                    }

                }
                break;
            case "店铺管理":
                if (UserPref.getUser()!=null && 2 != UserPref.getUser().getApproveType()){
                    rzdialog("认证商户才能进行店铺管理，是否前往认证？");
                }else {
                    if (UserPref.getUser() !=null && 1 != UserPref.getUser().getIsPreferredBusiness()){
                        T.premissionDialog("您还未开通此权限,请联系客服","确定",this,this);
                    }else {
                        startGw();
                    }

                }
                break;
        }
    }
    /**
     * Opens a fixed web address through ACTION_VIEW, leaving the choice of app to the system;
     * reached from four menu entries.
     */
    private void startGw(){
        Uri uri= Uri.parse("http://www.merchant.example/");
        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }
    /**
     * Guards rzdialog so repeated taps show one prompt. It is set just before show, and cleared on
     * dismiss and in onResume.
     */
    private boolean tag;
    /**
     * Builds the certification prompt with the given message. Confirming opens
     * Ac_BusinessCertification; both buttons dismiss, and the dismiss listener restores full
     * window alpha.
     */
    private void rzdialog(String infor) {
        if(!tag){
            View view_login = getLayoutInflater().inflate(R.layout.dialog_renzheng,null);
            final Dialog dialog = new Dialog(Ac_Seller_Center.this, R.style.senddialog);
            dialog.setContentView(view_login);
            // Not cancelable, so the back key cannot close it; only the two buttons dismiss it and
            // thereby reset tag and the dimming.
            dialog.setCancelable(false);
            final Button btn_sure = (Button) view_login.findViewById(R.id.btn_sure_renzhneg);
            Button btn_cancel = (Button) view_login.findViewById(R.id.btn_cancle_renzhneg);
            final TextView tv_info = (TextView) view_login.findViewById(R.id.tv_info_renzheng);
            tv_info.setText(infor);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(Ac_Seller_Center.this,Ac_BusinessCertification.class);
                    startActivity(intent);
                }
            });
            // Dims the window to 0.3 while the prompt is up; the dismiss listener puts it back to
            // 1.0.
            T.backgroundAlpha(this, 0.3f);
            tag = true;
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    T.backgroundAlpha(Ac_Seller_Center.this, 1.0f);
                    tag = false;
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Clears the guard every time the screen comes back, so a prompt can be shown again after
        // returning from another screen.
        tag = false;
        super.onResume();
    }

    /**
     * 按分号拆分，"null" 项置为空串
     *
     * @param string 以分号分隔的字符串
     * @return 拆分后的数组，输入为空时返回 null
     */
    private String[] getPicUrl(String string) {
        // String.split drops trailing empty pieces, so "a.jpg;;;" gives a one-element array and
        // ";;;" gives an empty one. Callers must check length before indexing.
        String[] urls;
        if (TextUtils.isEmpty(string)) {
            urls = null;
        } else {
            urls = string.split(";");
            for (int i = 0; i < urls.length; i++) {
                Log.d("main", "urls[" + i + "]: " + urls[i]);
                // Blanks any piece that occurs inside the text "(null)", so "null", "(null)", "ul"
                // and an empty piece all become "".
                if ("(null)".indexOf(urls[i]) != -1 || "null".equals(urls[i])) {
                    urls[i] = "";
                }
            }
        }
        return urls;
    }

    /**
     * Reads a piece or "" when the array is too short; for {"a.jpg","shop"}, index 1 gives "shop"
     * and index 2 gives "".
     */
    private String pieceAt(String[] urls, int index) {
        return index < urls.length ? urls[index] : "";
    }

    /**
     * Only resultT acts on presenter results; resultO and resultB ignore theirs.
     */
    @Override
    public void resultO(int type, UserInfoBean o) {

    }

    @Override
    public void resultT(int type, HomePageBean homePageBean) {
        // Handles only result 1 as success. The branch below handles result 0 paired with one
        // specific error code, and any other combination opens nothing.
        if (homePageBean.getResult() == 1) {
            String businessShop = homePageBean.getData().getBusinessShop();
            Log.d("lxs","businessShop: "+businessShop);

            // businessShop is a JSON string nested inside the response, so it is parsed a second
            // time into the shop bean.
            bjXgBeanShop = JSON.parseObject(businessShop, BjXgBean.class);
            editHomeVM.setId(bjXgBeanShop.getId());
            editHomeVM.setUserId(bjXgBeanShop.getUserId());
            editHomeVM.setBusinessId(bjXgBeanShop.getBusinessId());
            editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
            editHomeVM.setAbout(bjXgBeanShop.getAbout());
            editHomeVM.setState(bjXgBeanShop.getState());
            editHomeVM.setPhone(bjXgBeanShop.getPhone());
            // The nickname comes from the response data's business abbreviation, not from the shop
            // bean.
            editHomeVM.setNickName(homePageBean.getData().getBusinessAbbreviation());

            editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
            // Read as "playUrl;title;link;pic". For example, "v.mp4;Intro" sets only the play URL
            // and title, and the link and picture keep whatever editHomeVM already held.
            String firstVidepUrl = bjXgBeanShop.getFirstVideo();
            if (!TextUtils.isEmpty(firstVidepUrl)) {
                String[] url0 = getPicUrl(firstVidepUrl);
                // The empty check above guarantees getPicUrl returns an array here, though split
                // may still give zero elements.
                if (url0.length > 0) {
                    editHomeVM.setVideoPlayUrl(url0[0]);
                }
                if (url0.length > 1) {
                    editHomeVM.setVideoTitle(url0[1]);
                }
                if (url0.length > 2) {
                    editHomeVM.setVideoLink(url0[2]);
                }
                if (url0.length > 3) {
                    editHomeVM.setVideoPic(url0[3]);
                }
            } else {
                editHomeVM.setVideoPlayUrl("");
                editHomeVM.setVideoPic("");
                editHomeVM.setVideoLink("");
                editHomeVM.setVideoTitle("");
            }

            // Each picture slot is read as "picture;link;width;height" plus an optional fifth
            // piece holding goods JSON. Indexes 1 to 3 are read whenever at least one piece
            // exists, and missing pieces read as empty. For example, "a.jpg;shop;750;400" sets
            // the picture and link and gives a WH pair of {"750","400"}.
            String[] url1 = getPicUrl(bjXgBeanShop.getFirstPic());
            // The first three slots have no else branch: an empty or missing string leaves their
            // earlier values untouched.
            if (url1 != null && url1.length > 0) {
                editHomeVM.setFirstPic(url1[0]);
                goodsBindBean.setFirstLinkUrl(pieceAt(url1, 1));
                String[] firstWH = new String[]{pieceAt(url1, 2), pieceAt(url1, 3)};
                // A fourth piece that is present but empty sets no goods fields; only a slot with
                // four or fewer pieces clears the goods title.
                if (url1.length > 4) {
                    String firstGoodsBean = url1[4];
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
            // Same layout as the first slot, except the WH pair is stored before the goods JSON is
            // read; the order makes no difference to the result.
            String[] url2 = getPicUrl(bjXgBeanShop.getSecondPic());
            if (url2 != null && url2.length > 0) {
                editHomeVM.setSecondPic(url2[0]);
                goodsBindBean.setSecondLinkUrl(pieceAt(url2, 1));
                String[] secondWH = new String[]{pieceAt(url2, 2), pieceAt(url2, 3)};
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
            if (url3 != null && url3.length > 0) {
                editHomeVM.setThirdPic(url3[0]);
                goodsBindBean.setThirdLinkUrl(pieceAt(url3, 1));
                String[] thirdWH = new String[]{pieceAt(url3, 2), pieceAt(url3, 3)};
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
            // Slots four to six are only read when their string is non-empty. An empty string
            // leaves them untouched rather than cleared.
            if (!TextUtils.isEmpty(bjXgBeanShop.getFourPic())) {
                String[] url4 = getPicUrl(bjXgBeanShop.getFourPic());
                if (url4 != null && url4.length > 0) {
                    editHomeVM.setFourPic(url4[0]);
                    goodsBindBean.setFourthLinkUrl(pieceAt(url4, 1));
                    String[] fourWH = new String[]{pieceAt(url4, 2), pieceAt(url4, 3)};
                    editHomeVM.setFourWH(fourWH);
                    if (url4.length > 4){
                        String FourthGoodsBean = url4[4];
                        if (!TextUtils.isEmpty(FourthGoodsBean)){
                            GoodsBean goodsBean = JSON.parseObject(FourthGoodsBean, GoodsBean.class);
                            goodsBindBean.setFourthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                            goodsBindBean.setFourthGoodsTitle(goodsBean.getItemTitle());
                            goodsBindBean.setFourthOfficialPrice(goodsBean.getPrice());
                            goodsBindBean.setFourthSalePrice(goodsBean.getMarketPrice());
                            goodsBindBean.setFourthMonthlySales(goodsBean.getSales());
                        }
                    }
                } else {
                    editHomeVM.setFourPic("");
                    editHomeVM.setFourShopLink("");
                    goodsBindBean.setFourthGoodsTitle("");
                }
            }

            // Same rules as the fourth slot, applied to the fifth picture and its goods.
            if (!TextUtils.isEmpty(bjXgBeanShop.getFivePic())) {
                String[] url5 = getPicUrl(bjXgBeanShop.getFivePic());
                if (url5 != null && url5.length > 0) {
                    editHomeVM.setFivePic(url5[0]);
                    goodsBindBean.setFifthLinkUrl(pieceAt(url5, 1));
                    String[] fiveWH = new String[]{pieceAt(url5, 2), pieceAt(url5, 3)};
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

            // Same rules as the fourth slot, applied to the sixth picture and its goods.
            if (!TextUtils.isEmpty(bjXgBeanShop.getSixPic())) {
                String[] url6 = getPicUrl(bjXgBeanShop.getSixPic());
                if (url6 != null && url6.length > 0) {
                    editHomeVM.setSixPic(url6[0]);
                    goodsBindBean.setSixthLinkUrl(pieceAt(url6, 1));
                    String[] sixWH = new String[]{pieceAt(url6, 2), pieceAt(url6, 3)};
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

            // Replaces the null about text copied earlier with "", so the next screen sees text
            // rather than null.
            if (bjXgBeanShop.getAbout() == null){
                editHomeVM.setAbout("");
            }

            String promotionJson = bjXgBeanShop.getActivity();
            // Blank or whitespace-only activity JSON is skipped, unlike the coupons below, which
            // are parsed whenever non-null.
            if (StringUtils.isNotBlank(promotionJson)) {
                Log.d("lxs","Activity: "+promotionJson);
                promotionBeanArrayList = (ArrayList<PromotionBean>) JSONArray.parseArray(promotionJson, PromotionBean.class);
            }

            String couponHomePage = bjXgBeanShop.getCoupons();
            if (couponHomePage != null){
                couponHomePageBeenList = (ArrayList<CouponHomePageBean>) JSONArray.parseArray(couponHomePage, CouponHomePageBean.class);
            }

            // The merchant's full coupon list comes from the response data, while the per-coupon
            // counts come from the shop bean's coupons JSON.
            String businessCoupon = homePageBean.getData().getBusinessCoupons();
            if (StringUtils.isNotBlank(businessCoupon)) {
                Log.d("lxs","couponsJson: "+businessCoupon);
                couponListBeenArrayList = (ArrayList<CouponListBean>) JSONArray.parseArray(businessCoupon, CouponListBean.class);
            }
            //查看商户编辑页

            Intent intent = new Intent();
            // Extras for the home page screen: the edit flags, the user id and the two filled
            // beans.
            intent.putExtra("editShop", 1);
            intent.putExtra("isApp", 1);
            intent.putExtra("userId", UserPref.getUserId());
            intent.putExtra("homepage", editHomeVM);
            intent.putExtra("goodsBean", goodsBindBean);
            // 设置优惠券列表的数量
            if (couponListBeenArrayList != null && couponListBeenArrayList.size() > 0){
                // 1.将couponHomePageBeenList进行转换map
                HashMap<Long,Integer> idMap = new HashMap<Long, Integer>();
                // Maps coupon id to count; with duplicate ids, the later entry's count wins
                // because put overwrites.
                for (CouponHomePageBean mBean : couponHomePageBeenList){
                    idMap.put(mBean.getId(),mBean.getCount());
                }

                // 2.按id设置优惠券数量
                for (CouponListBean couponListBean : couponListBeenArrayList) {
                    // Copies counts by id: if the shop coupons hold {id 7, count 3}, the list
                    // coupon with id 7 gets count 3.
                    couponListBean.setCount(idMap.get(couponListBean.getId()));
                }
                // The list is only attached when non-empty, so the receiving screen must handle
                // this extra being absent.
                intent.putExtra("couponListBeenArrayList", couponListBeenArrayList);
            }
            // Promotions are also attached only when parsed and non-empty.
            if (promotionBeanArrayList != null && promotionBeanArrayList.size() > 0) {
                // Logs the list size joined to the first promotion's title.
                Log.d("lxs",promotionBeanArrayList.size()+promotionBeanArrayList.get(0).getActionTitle());
                intent.putExtra("promotionBeanArrayList", promotionBeanArrayList);
            }
            // Type "2" goes with Ac_business_homepage here, while the branch below passes "1" to
            // Ac_my_homepage.
            intent.putExtra("type", "2");
            intent.setClass(this, Ac_business_homepage.class);
            startActivity(intent);
        }else if (homePageBean.getResult() ==0 && homePageBean.getErrorCode()==400001 ){  //商户未生成主页的逻辑
            //跳转到新建商户主页的界面
            Intent intent = new Intent();
            intent.putExtra("type", "1");
            // Opens the screen for creating a merchant home page, with none of the edit extras.
            intent.setClass(this, Ac_my_homepage.class);
            startActivity(intent);
        }
    }

    @Override
    public void resultB(int type, HexiaoBean hexiaoBean) {

    }

    @Override
    public void dialogSure() {
        String endCallNumber = "4000000000";
        Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + endCallNumber));
        // Starts the dialer in its own task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Exceptions from startActivity are caught and ignored, so if no app can dial, the confirm
        // tap just does nothing.
        try {
            startActivity(intent2);
        }catch (Exception e){
        }
    }

    @Override
    public void dialogdismiss() {

    }
}
