/*
 * Shows one advert taken from the "ad" extra: initData binds it to the layout and asks PcouponMsg
 * for the coupon details by advert id, and resultT later binds that reply as a second bean. The
 * click handlers open comments, chat, the business page, a map navigation dialog, the collection
 * toggle and a goods page, and each reads fields of that same advert. Collection state arrives
 * twice, first from the "isCollect" extra and then from PCollection through collection(), and both
 * use the same icon rule. The listeners depend on initData having set the binding and the advert
 * first.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityCouponDisplayHisyBinding;
import com.jaldelor.moumoulook.model.view.ICollection;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.CouponMsgBeans;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.presenter.PCollection;
import com.jaldelor.moumoulook.presenter.PcouponMsg;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告
 */
public class Ac_coupon_display_hisy extends Ac_base implements VTInterface<CouponMsgBeans,ChaiBean>,ICollection {


    private ActivityCouponDisplayHisyBinding couponDisplayBinding;
    private NavigationDialog navigationDialog;
    /**
     * The default instance matters only until initData replaces it with the "ad" extra, which
     * every handler then reads.
     */
    private RedRainBean bean=new RedRainBean();
    private PcouponMsg pCoupon;
    private PCollection pCollection;
    protected TIMConversationType tencentType;

    @Override
    public void initData() {
        // DataBindingUtil sets the content view and returns the binding that every other method
        // uses to reach views, so this must run before any of them.
        couponDisplayBinding=DataBindingUtil.setContentView(this, R.layout.activity_coupon_display_hisy);
        pCoupon = new PcouponMsg(this,this);
        pCollection=new PCollection(this,this);

        Intent intent = getIntent();
        bean = (RedRainBean) intent.getSerializableExtra("ad");
        // A missing extra defaults to 1, which shows the plain icon; only 0 shows the focused
        // icon, the same mapping collection() applies.
        int isCollect = intent.getIntExtra("isCollect",1);
        if(isCollect==0){
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        }else{
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
        // setBean2 takes the advert passed in, while setBean is filled later in resultT from the
        // server reply, so the layout draws on two sources.
        couponDisplayBinding.setBean2(bean);
        // The reply arrives through resultT, which binds its data.
        pCoupon.couponMsg(bean.getAdvertId());
        // Hiding the location row when the address is null removes the only way into
        // initNavigation, which joins this address into the search string.
        if(bean.getBusinessAddress() == null){
            couponDisplayBinding.llLocation.setVisibility(View.GONE);
        }
        MobclickAgent.onEvent(this,"viewAd");
    }

    @Override
    public void initListener() {
        couponDisplayBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        couponDisplayBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_coupon_display_hisy.this,Ac_ad_comment.class);
                intent.putExtra("advertId",String.valueOf(bean.getAdvertId()));
                startActivity(intent);
            }
        });

        couponDisplayBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatActivity.navToChat(Ac_coupon_display_hisy.this,String.valueOf(bean.getUserId()),tencentType,bean.getNickName());
                MobclickAgent.onEvent(Ac_coupon_display_hisy.this,"RobRedPocket_Click_Phone");
            }
        });
        couponDisplayBinding.ivLogo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the "index" extra equals "0" no page is opened, but the analytics event
                // below is still sent; any other value opens the business history page with the
                // advertiser's id, phone, name, address and avatar.
                if(getIntent().getStringExtra("index").equals("0")){

                }else{
                    Intent intent = new Intent(Ac_coupon_display_hisy.this,Ac_business_history.class);
                    intent.putExtra("userId",String.valueOf(bean.getUserId()));
                    intent.putExtra("businessTel",String.valueOf(bean.getBusinessTel()));
                    intent.putExtra("nickName",String.valueOf(bean.getNickName()));
                    intent.putExtra("address",bean.getBusinessAddress());
                    intent.putExtra("avatar",bean.getAvatar());
                    startActivity(intent);
                }
                MobclickAgent.onEvent(Ac_coupon_display_hisy.this,"RobRedPocket_Click_BusinessHomePage");
            }
        });

        couponDisplayBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(Ac_coupon_display_hisy.this,"RobRedPocket_Click_Location");
                initNavigation();

            }
        });

        couponDisplayBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is not changed here; it changes only when PCollection reports back
                // through collection().
                pCollection.collection(bean.getAdvertId());
            }
        });
        couponDisplayBinding.ivGoodsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Ac_coupon_display_hisy.this,Ac_Mall.class);
                String urlggg=bean.getPreferredPic();
                intent.putExtra("index","display");
                intent.putExtra("url",urlggg);
                startActivity(intent);
            }
        });
    }

    /**
     * Adds an option label for each of the two map apps the AMapUtil check finds installed, then
     * builds the dialog from that list. Both buttons pass province, city, area and business
     * address joined with no separator; the last argument is 0 for the getBaidu button and 1 for
     * the getGaode button. Each button dismisses the dialog after handing off.
     */
    public void initNavigation(){
        List<String> mAmap=new ArrayList<>();
        if( AMapUtil.isInstallByRead(this,AMapUtil.mBaiDu)){
            mAmap.add("百度地图导航");
        }
        if(AMapUtil.isInstallByRead(this,AMapUtil.mGaode)){
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this,mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_display_hisy.this,bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress(),0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_display_hisy.this,bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress(),1);
                navigationDialog.dismiss();
            }
        });
        // The window is resized after construction and before show(); on a 1080-pixel-wide display
        // the dialog becomes (int)(1080 * 0.8) = 864 pixels wide.
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }

    @Override
    public void resultT(CouponMsgBeans couponMsgBeans) {
        couponDisplayBinding.setBean(couponMsgBeans.getData());
    }

    @Override
    public void resultO(ChaiBean chaiBean) {

    }
    //收藏操作返回值
    @Override
    public void collection(int state) {
        // State 0 means collected and selects the focused icon; every other value selects the
        // plain icon, matching the initial mapping in initData.
        if(state==0){
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        }else{
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
