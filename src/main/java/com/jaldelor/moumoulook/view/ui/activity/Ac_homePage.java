/*
 * Shows a read-only preview of a shop's home page, filled by two result callbacks. initData builds
 * the data binding, hands this activity to a PGeneralize presenter and calls chauxn and sreach.
 * resultT parses the shop JSON into the shared editHomeVM and goodsBindBean and binds them.
 * resultO sets the title and business info. The spread and re-edit handlers read the bound values,
 * so they do nothing until resultT has run; the video buttons read editHomeVM directly, and
 * location, phone and chat only show a preview toast.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityHomePageBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BjXgBean;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBean;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBeans;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PGeneralize;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

//店铺主页
public class Ac_homePage extends Ac_base implements VTInterface<HomePageBean, SearchBussInfoBeans>, View.OnClickListener {
    /**
     * Read from the "videoinfo" intent extra in initData; it is null when the starting intent has
     * no such extra.
     */
    VideoInfo info;
    /**
     * A single instance filled in place, field by field: resultT writes the shop fields, resultO
     * writes the nickname, and the re-edit handler passes it to the edit screen.
     */
    EditHomeVM editHomeVM = new EditHomeVM();//编辑店铺主页
    private ActivityHomePageBinding homePageBinding;
    private PGeneralize pGeneralize;
    /**
     * Set by resultT from the businessShop JSON; the spread handler reads its about text from
     * here.
     */
    BjXgBean bjXgBeanShop;
    private SearchBussInfoBean businessVo;
    /**
     * Filled in place by resultT with the link, picture, title, prices and sales for up to six
     * goods slots, then bound to the layout.
     */
    GoodsBindBean goodsBindBean = new GoodsBindBean();
    /**
     * Stays null until resultT sees a non-blank activity JSON; the re-edit handler adds it as an
     * extra only when it is non-null.
     */
    private ArrayList<PromotionBean> promotionBeanArrayList;
    /**
     * Stays null until resultT sees a non-blank coupon JSON; the re-edit handler adds it as an
     * extra only when it is non-null.
     */
    private ArrayList<CouponListBean> couponListBeenArrayList;

    @Override
    public void initData() {
        // Inflates the layout and returns its binding, and every later view access goes through
        // homePageBinding, so this line must run before everything else here.
        homePageBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_page);
        // The activity is passed twice; it implements VTInterface, and its resultT and resultO
        // below take the HomePageBean and SearchBussInfoBeans results.
        pGeneralize = new PGeneralize(this, this);
        // These presenter calls come after the binding exists, because the result callbacks write
        // into homePageBinding.
        pGeneralize.chauxn();
        pGeneralize.sreach();
        homePageBinding.tvTuiguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before the state check, so it is counted even when
                // the tap opens nothing.
                MobclickAgent.onEvent(Ac_homePage.this, "HomeAdvert_Publish");
                // State 0 shows the under-review message, 1 opens the spread screen, and 2 asks
                // for re-editing. Any other value does nothing. This reads the VM and bjXgBeanShop
                // that resultT sets, so it does nothing until shop data has arrived.
                if (homePageBinding.getHomeVM() == null) {
                    return;
                }
                if (homePageBinding.getHomeVM().getState() == 0) {
                    T.showLong(Ac_homePage.this, "您的信息正在审核中");
                } else if (1 == homePageBinding.getHomeVM().getState()) {
                    Intent intent = new Intent(Ac_homePage.this, Ac_spread.class);
                    // bjXgBeanShop is set here, because a bound VM means resultT has already run
                    // past its parse.
                    intent.putExtra("abort", bjXgBeanShop.getAbout());
                    startActivity(intent);
                } else if (2 == homePageBinding.getHomeVM().getState()) {
                    T.showLong(Ac_homePage.this, "审核未通过,请重新编辑");
                }
            }
        });
//        修改
        homePageBinding.tvReedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vM needs no separate null check, because resultT binds the goods bean after the
                // VM; a non-null goods bean means the VM is bound too.
                EditHomeVM vM = homePageBinding.getHomeVM();
                GoodsBindBean goodBean = homePageBinding.getGoodsBindBean();
                if (goodBean == null) {
                    return;
                }
                Log.d("main", "getSecond; " + goodBean.getSecondGoodsTitle());
                Intent intent = new Intent(Ac_homePage.this, Ac_Edit_HomePage.class);
                intent.putExtra("homepage", vM);
                intent.putExtra("goodsBean", goodBean);
                // Each list goes in only when it is non-null, so the edit screen can receive
                // neither, one or both extras.
                if(couponListBeenArrayList!=null)
                {
                    if (!couponListBeenArrayList.isEmpty()) {
                        Log.d("lxs",couponListBeenArrayList.size()+couponListBeenArrayList.get(0).getCouponContent());
                    }
                    intent.putExtra("couponListBeenArrayList", couponListBeenArrayList);
                }
                if(promotionBeanArrayList!=null)
                {
                    if (!promotionBeanArrayList.isEmpty()) {
                        Log.d("lxs",promotionBeanArrayList.size()+promotionBeanArrayList.get(0).getActionTitle());
                    }
                    intent.putExtra("promotionBeanArrayList", promotionBeanArrayList);
                }
                // The type is sent as the String "2", not as an int.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        //播放视频
        info = (VideoInfo) getIntent().getSerializableExtra("videoinfo");
        if (info != null) {
            info.getVideoPath();
        }

        homePageBinding.homePageStartPlay.setOnClickListener(this);
        homePageBinding.honepageContinuePaly.setOnClickListener(this);

        //设置商品原价的样式为中划线
        homePageBinding.preferentialPriceFirst.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        homePageBinding.preferentialPriceSecond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        homePageBinding.preferentialPriceThird.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        homePageBinding.preferentialPriceFourth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        homePageBinding.preferentialPriceFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        homePageBinding.preferentialPriceSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        //给商品之间添加虚线
        LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.dashLine);
        //虚线所在的视图改用软件层绘制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Moves the dashed line's view to a software layer so the software renderer draws it;
            // the SDK guard is there because setLayerType exists only from API 11.
            mLinearLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void initListener() {
        homePageBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location row only shows the preview toast; it opens nothing.
                T.showShort(Ac_homePage.this, "预览状态,该功能无法使用");
            }
        });
    }

    @Override
    public void resultT(HomePageBean homePageBean) {//店铺主页相关
        String businessShop = homePageBean.getData().getBusinessShop();
        // The shop record arrives as a JSON string nested in the response data, and every step
        // below reads the parsed bjXgBeanShop.
        bjXgBeanShop = JSON.parseObject(businessShop, BjXgBean.class);
        editHomeVM.setId(bjXgBeanShop.getId());
        editHomeVM.setUserId(bjXgBeanShop.getUserId());
        editHomeVM.setBusinessId(bjXgBeanShop.getBusinessId());
        editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
        // Visibility is decided from the raw about text, while the VM may get a null here; the
        // later null check replaces that with "" before binding.
        if (!TextUtils.isEmpty(bjXgBeanShop.getAbout())) {
            homePageBinding.shopAbout.setVisibility(View.VISIBLE);
        } else {
            homePageBinding.shopAbout.setVisibility(View.GONE);
        }
        editHomeVM.setAbout(bjXgBeanShop.getAbout());
        editHomeVM.setState(bjXgBeanShop.getState());
        editHomeVM.setPhone(bjXgBeanShop.getPhone());
        editHomeVM.setShopSign(bjXgBeanShop.getShopSign());
        String firstVidepUrl = bjXgBeanShop.getFirstVideo();//视频相关
        if (!TextUtils.isEmpty(firstVidepUrl)) {
            // The video record splits on ';' into play URL, title, link and picture, in that
            // order. Missing trailing fields leave the VM's earlier values; for example
            // "v.mp4;Intro" sets only the play URL and the title.
            String[] videoUrls = getPicUrl(firstVidepUrl);
            if (videoUrls.length > 0) {
                editHomeVM.setVideoPlayUrl(videoUrls[0]);
            }
            if (videoUrls.length > 1) {
                editHomeVM.setVideoTitle(videoUrls[1]);
            }
            if (videoUrls.length > 2) {
                editHomeVM.setVideoLink(videoUrls[2]);
            }
            if (videoUrls.length > 3) {
                editHomeVM.setVideoPic(videoUrls[3]);
            }
        } else {
            editHomeVM.setVideoPlayUrl("");
            editHomeVM.setVideoPic("");
            editHomeVM.setVideoLink("");
            editHomeVM.setVideoTitle("");
        }
        // The video frame shows if either the link or the play URL is set; a title or picture
        // alone does not show it.
        if (TextUtils.isEmpty(editHomeVM.getVideoLink())
                && TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) {
            homePageBinding.videoFrame.setVisibility(View.GONE);//视频链接和播放地址都为空时隐藏视频区域
        } else {
            homePageBinding.videoFrame.setVisibility(View.VISIBLE);
        }

        // Fields 1 to 3 read as empty when missing; a record holds image;link;w;h, plus an
        // optional fifth holding GoodsBean JSON. For example,
        // "p.jpg;lnk;300;200;{json}" gives pic "p.jpg", link "lnk", WH {"300","200"} and the goods
        // fields.
        String[] firstPicUrls = getPicUrl(bjXgBeanShop.getFirstPic());//第一个商品
        // getPicUrl gives null for an empty string, and a string such as ";;" splits to zero
        // elements. In both cases nothing is written, so the VM and goods bean keep their earlier
        // values.
        if (firstPicUrls == null || firstPicUrls.length <= 0) {

        } else {
            editHomeVM.setFirstPic(firstPicUrls[0]);
            goodsBindBean.setFirstLinkUrl(fieldAt(firstPicUrls, 1));
            String[] firstWH = {fieldAt(firstPicUrls, 2), fieldAt(firstPicUrls, 3)};
            // With only four fields the title is cleared, but the goods picture, prices and sales
            // keep their earlier values. An empty fifth field changes nothing.
            if (firstPicUrls.length > 4) {
                String firstGoodsBean = firstPicUrls[4];
                if (!TextUtils.isEmpty(firstGoodsBean)) {
                    // The JSON was split on ';' with the rest of the record, so it is parsed whole
                    // only when it holds no ';'. Any field after the fifth is ignored.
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

        // The second and third slots follow the first slot's steps; here the size pair is stored
        // before the goods JSON is read rather than after.
        String[] secondPicUrls = getPicUrl(bjXgBeanShop.getSecondPic());//第二个商品
        if (secondPicUrls == null || secondPicUrls.length <= 0) {

        } else {
            editHomeVM.setSecondPic(secondPicUrls[0]);
            goodsBindBean.setSecondLinkUrl(fieldAt(secondPicUrls, 1));
            String[] secondWH = {fieldAt(secondPicUrls, 2), fieldAt(secondPicUrls, 3)};
            editHomeVM.setSecondWH(secondWH);
            if (secondPicUrls.length > 4) {
                String secondGoodsBean = secondPicUrls[4];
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
        String[] thirdPicUrls = getPicUrl(bjXgBeanShop.getThirdPic());//第三个商品
        if (thirdPicUrls == null || thirdPicUrls.length <= 0) {

        } else {
            editHomeVM.setThirdPic(thirdPicUrls[0]);
            goodsBindBean.setThirdLinkUrl(fieldAt(thirdPicUrls, 1));
            String[] thirdWH = {fieldAt(thirdPicUrls, 2), fieldAt(thirdPicUrls, 3)};
            editHomeVM.setThirdWH(thirdWH);
            if (thirdPicUrls.length > 4) {
                String thirdGoodsBean = thirdPicUrls[4];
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
        // Slots four to six skip empty strings before splitting, so getPicUrl never returns null
        // here.
        if (!TextUtils.isEmpty(bjXgBeanShop.getFourPic())) {//第四个商品
            String[] fourPicUrls = getPicUrl(bjXgBeanShop.getFourPic());
            // A non-empty string can still split to zero elements when it holds only semicolons.
            // For example ";;;" clears the picture, shop link and title.
            if (fourPicUrls == null || fourPicUrls.length <= 0) {
                editHomeVM.setFourPic("");
                editHomeVM.setFourShopLink("");
                goodsBindBean.setFourthGoodsTitle("");
            } else {
                editHomeVM.setFourPic(fourPicUrls[0]);
                goodsBindBean.setFourthLinkUrl(fieldAt(fourPicUrls, 1));
                String[] fourWH = {fieldAt(fourPicUrls, 2), fieldAt(fourPicUrls, 3)};
                editHomeVM.setFourWH(fourWH);
                if (fourPicUrls.length > 4) {
                    String FourthGoodsBean = fourPicUrls[4];
                    if (!TextUtils.isEmpty(FourthGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(FourthGoodsBean, GoodsBean.class);
                        goodsBindBean.setFourthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setFourthGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setFourthOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setFourthSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setFourthMonthlySales(goodsBean.getSales());
                    }
                }
            }
        }
        // The fifth slot follows the fourth's steps, including clearing on a record made only of
        // semicolons.
        if (!TextUtils.isEmpty(bjXgBeanShop.getFivePic())) {//第五个商品
            String[] fivePicUrls = getPicUrl(bjXgBeanShop.getFivePic());
            if (fivePicUrls == null || fivePicUrls.length <= 0) {
                editHomeVM.setFivePic("");
                editHomeVM.setFiveShopLink("");
                goodsBindBean.setFifthGoodsTitle("");
            } else {
                editHomeVM.setFivePic(fivePicUrls[0]);
                goodsBindBean.setFifthLinkUrl(fieldAt(fivePicUrls, 1));
                String[] fiveWH = {fieldAt(fivePicUrls, 2), fieldAt(fivePicUrls, 3)};
                editHomeVM.setFiveWH(fiveWH);
                if (fivePicUrls.length > 4) {
                    String FifthGoodsBean = fivePicUrls[4];
                    if (!TextUtils.isEmpty(FifthGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(FifthGoodsBean, GoodsBean.class);
                        goodsBindBean.setFifthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setFifthGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setFifthOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setFifthSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setFifthMonthlySales(goodsBean.getSales());
                    }
                }
            }
        }
        // The sixth slot follows the same steps as the fourth and fifth.
        if (!TextUtils.isEmpty(bjXgBeanShop.getSixPic())) {//第六个商品
            String[] sixPicUrls = getPicUrl(bjXgBeanShop.getSixPic());
            if (sixPicUrls == null || sixPicUrls.length <= 0) {
                editHomeVM.setSixPic("");
                editHomeVM.setSixShopLink("");
                goodsBindBean.setSixthGoodsTitle("");
            } else {
                editHomeVM.setSixPic(sixPicUrls[0]);
                goodsBindBean.setSixthLinkUrl(fieldAt(sixPicUrls, 1));
                String[] sixWH = {fieldAt(sixPicUrls, 2), fieldAt(sixPicUrls, 3)};
                editHomeVM.setSixWH(sixWH);
                if (sixPicUrls.length > 4) {
                    String SixthGoodsBean = sixPicUrls[4];
                    if (!TextUtils.isEmpty(SixthGoodsBean)) {
                        GoodsBean goodsBean = JSON.parseObject(SixthGoodsBean, GoodsBean.class);
                        goodsBindBean.setSixthGoodsPicUrl(goodsBean.getDefaultPicUrl());
                        goodsBindBean.setSixthGoodsTitle(goodsBean.getItemTitle());
                        goodsBindBean.setSixthOfficialPrice(goodsBean.getPrice());
                        goodsBindBean.setSixthSalePrice(goodsBean.getMarketPrice());
                        goodsBindBean.setSixthMonthlySales(goodsBean.getSales());
                    }
                }
            }
        }
        // Replaces the null about copied earlier with "", so the bound VM never holds a null
        // about.
        if (bjXgBeanShop.getAbout() == null) {
            editHomeVM.setAbout("");
        }
        // The VM and goods bean are bound here, so handlers that call getHomeVM or
        // getGoodsBindBean do nothing until this callback has run.
        homePageBinding.setHomeVM(editHomeVM);
        homePageBinding.setGoodsBindBean(goodsBindBean);

        //设置优惠活动
        String promotionJson = bjXgBeanShop.getActivity();
        // A blank activity JSON keeps the previous list, which is null until a non-blank one
        // arrives.
        if (StringUtils.isNotBlank(promotionJson)) {

            Log.d("lxs","Activity: "+promotionJson);
            // The cast lets the list go into an Intent as a Serializable in the re-edit handler.
            // It depends on the parser returning an ArrayList at runtime.
            promotionBeanArrayList = (ArrayList<PromotionBean>) JSONArray.parseArray(promotionJson, PromotionBean.class);
        }

        // Coupons come straight from the response data, not from the nested shop JSON.
        String businessCoupon = homePageBean.getData().getBusinessCoupons();
        if(StringUtils.isNotBlank(businessCoupon)) {
            Log.d("lxs","couponsJson: "+businessCoupon);
            couponListBeenArrayList = (ArrayList<CouponListBean>) JSONArray.parseArray(businessCoupon, CouponListBean.class);
        }
    }

    @Override
    public void resultO(SearchBussInfoBeans searchBussInfoBeans) {
        // Only a result of 1 fills the page; any other value leaves the title bean and business
        // info unset.
        if (1 == searchBussInfoBeans.getResult()) {
            TitleBean titleBean = new TitleBean(this);
            homePageBinding.setTitleBean(titleBean);
            businessVo = searchBussInfoBeans.getBusinessVo();
            homePageBinding.setBean(businessVo);
            // An empty nickname leaves both the title and the VM's nickname unchanged. Because
            // editHomeVM is shared, the nickname survives whichever callback runs first.
            if (!TextUtils.isEmpty(businessVo.getNickName())) {
                titleBean.setTitle(businessVo.getNickName());
                editHomeVM.setNickName(businessVo.getNickName());
            }
            // The right-hand title label is set even when the nickname is empty.
            titleBean.setTitle_right("查看历史");//设置右上角按钮
        }
    }

    /**
     * Takes a View so it matches a click-handler signature; in preview it only shows the toast.
     */
    public void phoneCall(View view) {
        T.showShort(this, "预览状态,该功能无法使用");
    }

    /**
     * Same preview-only behaviour as phoneCall.
     */
    public void toChat(View view) {
        T.showShort(this, "预览状态,该功能无法使用");
    }

    public void scrollToTop(View view) {
        // fullScroll with FOCUS_UP scrolls the view named sv to its top.
        homePageBinding.sv.fullScroll(ScrollView.FOCUS_UP);//滚到最顶端
    }

    private String[] getPicUrl(String url) {
        String[] urls;
        if (TextUtils.isEmpty(url)) {
            urls = null;
        } else {
            // String.split drops trailing empty strings, so "p.jpg;lnk;;" gives just {"p.jpg",
            // "lnk"}. That is why callers read optional fields through fieldAt.
            urls = url.split(";");
            for (int i = 0; i < urls.length; i++) {
                Log.d("main", "urls[" + i + "]: " + urls[i]);
                // Any field that occurs inside "(null)", such as "(null)", "null" or an empty
                // field, is replaced with "".
                if ("(null)".indexOf(urls[i]) != -1 || "null".equals(urls[i])) {
                    urls[i] = "";
                }
            }
        }
        return urls;
    }

    private static String fieldAt(String[] fields, int index) {
        // Returns "" for an index past the end; for example fieldAt({"p.jpg", "lnk"}, 3) gives "".
        // Callers read index 0 directly only after checking the length.
        return index < fields.length ? fields[index] : "";
    }


    public void lookHistory(View view) {
        // The history screen gets the logged-in user from UserPref, not the shop being previewed.
        User user = UserPref.getUser();
        Intent intent = new Intent();
        intent.putExtra("userId", String.valueOf(user.getUserId()));
        String businessName = UserPref.getBusinessAbbreviation();
        // Falls back to the user's own nickname when no business abbreviation is stored.
        if (TextUtils.isEmpty(businessName)) {
            intent.putExtra("nickName", user.getNickName());
        } else {
            intent.putExtra("nickName", businessName);
        }
        intent.putExtra("businessTel", user.getPhone());
        // Sent as the int 1, whereas userId is sent as a String.
        intent.putExtra("userOrbusiness", 1);
        intent.setClass(this, Ac_User_Page.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng needs this paired with the onPause call below to time the page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing started in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()) {
            case R.id.home_page_start_play://开始播放按钮
                // On Wi-Fi the player opens straight away. On other networks the thumbnail and
                // start button are hidden and the prompt layout is shown instead.
                if (Utils.isWifi(this)) {
                    mIntent = new Intent(this, Ac_PlayVideo.class);
                    String playUrl;
                    // Falls back to the link when the play URL is empty; for example a play URL ""
                    // and a link "x" send "x". Before resultT runs, both values are whatever the
                    // VM started with.
                    if (!TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) {
                        playUrl = editHomeVM.getVideoPlayUrl();
                    } else {
                        playUrl = editHomeVM.getVideoLink();
                    }
                    mIntent.putExtra("VideoPlayUrl", playUrl);
                    mIntent.putExtra("videoTitle", editHomeVM.getVideoTitle());
                    startActivity(mIntent);


                } else {
                    homePageBinding.homePageBreviaryVideoid.setVisibility(View.GONE);
                    homePageBinding.homePageStartPlay.setVisibility(View.GONE);
                    homePageBinding.layotPrompt.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.honepage_continue_paly://继续播放按钮
                // Opens the player without a network check, using the same URL fallback as the
                // start button.
                mIntent = new Intent(this, Ac_PlayVideo.class);
                String playUrl;
                if (!TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) {
                    playUrl = editHomeVM.getVideoPlayUrl();
                } else {
                    playUrl = editHomeVM.getVideoLink();
                }
                mIntent.putExtra("videoTitle", editHomeVM.getVideoTitle());
                mIntent.putExtra("VideoPlayUrl", playUrl);
                startActivity(mIntent);
                // After the player is launched, the thumbnail and start button come back and the
                // prompt is hidden, undoing the non-Wi-Fi branch above.
                homePageBinding.homePageBreviaryVideoid.setVisibility(View.VISIBLE);
                homePageBinding.layotPrompt.setVisibility(View.GONE);
                homePageBinding.homePageStartPlay.setVisibility(View.VISIBLE);
                break;
        }
    }
}
