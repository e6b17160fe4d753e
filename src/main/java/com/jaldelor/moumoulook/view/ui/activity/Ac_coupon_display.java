/*
 * Shows one advert with its lucky-bag coupon, built from the RedRainBean passed in the "ad" extra.
 * From this screen the user can claim the bag, collect the advert, comment, chat with the
 * merchant, open the merchant's page or the goods page, and navigate to the shop with an installed
 * map app. initData reads the bean, starts a 7.6 s countdown and asks PcouponMsg for the coupon
 * details. Presenter answers arrive in resultT (details), resultO (claim outcome) and collection
 * (collect state). The flag aBoolean, shared by the timer, the claim button and resultO, blocks
 * claiming while the countdown runs and after a successful claim.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityCouponDisplayBinding;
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

/***
 * 领取优惠劵的界面，包括地图导航，商家联系，商家主页，收藏功能
 */
public class Ac_coupon_display extends Ac_base
        implements VTInterface<CouponMsgBeans,ChaiBean> ,ICollection
{
    private ActivityCouponDisplayBinding couponDisplayBinding;
    /**
     * True while claiming is blocked: set on each countdown tick and after a successful claim, and
     * cleared when the countdown finishes.
     */
    private boolean aBoolean = false;

    /**
     * Placeholder only; initData replaces it with the "ad" extra, which every listener then reads.
     */
    private RedRainBean bean = new RedRainBean();
    private PCollection pCollection;
    private PcouponMsg pCoupon;
    protected TIMConversationType tencentType;

    /**
     * Counts down 7600 ms in 1 s ticks. The label uses integer division, so a remaining 7600 ms
     * shows as "7".
     */
    CountDownTimer countDownTimer = new CountDownTimer(7600,1000) {
        @Override
        public void onTick(long l) {
            couponDisplayBinding.llGet.setBackgroundResource(R.color.noget);
            couponDisplayBinding.tvText.setText(l / 1000 + "秒后可领取");
            aBoolean = true;
        }
        @Override
        public void onFinish() {
            // When the countdown ends, the button turns back to the main colour and claiming is
            // allowed again.
            couponDisplayBinding.llGet.setBackgroundResource(R.color.main);
            couponDisplayBinding.tvText.setText("领取福袋");
            aBoolean = false;
        }
    };

    private NavigationDialog navigationDialog;


    @Override
    public void initData() {
        couponDisplayBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_display);

        pCoupon = new PcouponMsg(this,this);
        pCollection = new PCollection(this , this);

        // Must run before the lines below and before any listener fires, since they all read this
        // bean.
        bean = (RedRainBean) getIntent().getSerializableExtra("ad");

        countDownTimer.start();

        // An isCollect of 0 shows the focused icon; collection(state) uses the same mapping when
        // the state changes later.
        if(bean.getIsCollect() == 0){
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else{
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }

        couponDisplayBinding.setBean2(bean);

        // The coupon details come back asynchronously in resultT.
        pCoupon.couponMsg(bean.getAdvertId());

        MobclickAgent.onEvent(this , "viewAd");
    }

    @Override
    public void initListener() {

        couponDisplayBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /**
         * 跳到评论界面
         */
        couponDisplayBinding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Ac_coupon_display.this , Ac_ad_comment.class);
                i.putExtra("advertId" , String.valueOf(bean.getAdvertId()));
                startActivity(i);
            }
        });

        /**
         * 领取福袋
         */
        couponDisplayBinding.llGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored while aBoolean is set; the claim outcome comes back in resultO.
                if(!aBoolean)
                    pCoupon.chai(bean.getAdvertId());
            }
        });
        /**
         * 跳到聊天界面
         */
        couponDisplayBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPref.getUser();
                // Opens a chat keyed by the merchant's userId as a string, showing the merchant's
                // nickname.
                ChatActivity.navToChat(Ac_coupon_display.this, String.valueOf(bean.getUserId()), tencentType, bean.getNickName());
                MobclickAgent.onEvent(Ac_coupon_display.this , "RobRedPocket_Click_Phone");
            }
        });
        /**
         * 商户主页的跳转
         */
        couponDisplayBinding.ivLogo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_coupon_display.this, Ac_business_history.class);
                intent.putExtra("userId" , String.valueOf(bean.getUserId()) );
                intent.putExtra("businessTel" , String.valueOf(bean.getBusinessTel()));
                intent.putExtra("nickName" , String.valueOf(bean.getNickName()));
                intent.putExtra("address" ,bean.getBusinessAddress());
                intent.putExtra("avatar" , bean.getAvatar());
                startActivity(intent);

                MobclickAgent.onEvent(Ac_coupon_display.this,"RobRedPocket_Click_BusinessHomePage");
            }
        });

        /**
         * 地址跳转至地图App
         */
        couponDisplayBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MobclickAgent.onEvent(Ac_coupon_display.this , "RobRedPocket_Click_Location");
                initNavigation();

            }
        });

        /**
         * 收藏功能
         */
        couponDisplayBinding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new collect state comes back in collection(state), which swaps the icon.
                pCollection.collection(bean.getAdvertId());
            }
        });

        /**
         * 跳至商城，进行点击查看商品
         */
        couponDisplayBinding.ivGoodsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_coupon_display.this , Ac_Mall.class);
                String preferredPic = bean.getPreferredPic();
                intent.putExtra("index" , "display");
                intent.putExtra("url" , preferredPic);
                startActivity(intent);
            }
        });

    }

    /**初始化导航的dialog*/
    public void initNavigation() {
        // Offers only the map apps found installed, Baidu first and then Gaode, so the list may be
        // empty.
        List<String> mAmap = new ArrayList<>();
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)){
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)){
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this , mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Geocodes the province, city, area and street address joined with no separators.
                // The Baidu button passes 0 and the Gaode button passes 1.
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_display.this,
                        bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress()
                ,0);
                navigationDialog.dismiss();
            }
        });

        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_coupon_display.this,
                        bean.getProvince()+bean.getCity()+bean.getArea()+bean.getBusinessAddress()
                        ,1);
                navigationDialog.dismiss();
            }
        });

        /**
         * 对话框的width
         */
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog width to 80% of the screen width; for example, a 1080 px screen gives
        // 864 px.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        navigationDialog.show();
    }


    private Drawable getDraw(int id){
        return this.getResources().getDrawable(id);
    }

    /***
     * 拆福袋的动画
     */
    private void showFrameAnimation() {
        // Builds 16 frames of 93 ms each, about 1.49 s per pass. The animation repeats until the
        // handler below stops it after 3 s, so it plays roughly two passes.
        final AnimationDrawable animationList = new AnimationDrawable();
        animationList.addFrame(getDraw(R.mipmap.gif1), 93);
        animationList.addFrame(getDraw(R.mipmap.gif2), 93);
        animationList.addFrame(getDraw(R.mipmap.gif3), 93);
        animationList.addFrame(getDraw(R.mipmap.gif4), 93);
        animationList.addFrame(getDraw(R.mipmap.gif5), 93);
        animationList.addFrame(getDraw(R.mipmap.gif6), 93);
        animationList.addFrame(getDraw(R.mipmap.gif7), 93);
        animationList.addFrame(getDraw(R.mipmap.gif8), 93);
        animationList.addFrame(getDraw(R.mipmap.gif9), 93);
        animationList.addFrame(getDraw(R.mipmap.gif10), 93);
        animationList.addFrame(getDraw(R.mipmap.gif11), 93);
        animationList.addFrame(getDraw(R.mipmap.gif12), 93);
        animationList.addFrame(getDraw(R.mipmap.gif13), 93);
        animationList.addFrame(getDraw(R.mipmap.gif14), 93);
        animationList.addFrame(getDraw(R.mipmap.gif15), 93);
        animationList.addFrame(getDraw(R.mipmap.gif16), 93);
        animationList.setOneShot(false);
        couponDisplayBinding.ivGif.setImageDrawable(animationList);
        animationList.start();

        /**
         * 只执行一次
         */
        new Handler(){
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // Runs once, 3000 ms after the message is posted: it stops the animation and hides
                // the opening overlay.
                animationList.stop();
                couponDisplayBinding.ivChai.setVisibility(View.GONE);
            }
        }.sendEmptyMessageDelayed(1 , 3000);
    }


    @Override
    public void resultT(CouponMsgBeans couponMsgBeans) {
        // Binds the coupon details so the layout shows them.
        couponDisplayBinding.setBean(couponMsgBeans.getData());
    }

    @Override
    public void resultO(ChaiBean chaiBean) {
        /**
         * 拆了福袋之后要执行的两个动作，①拆的动画效果，②重新给dataBinding setBean
         */
        if(chaiBean.getResult() == 1){
            // Only a result of 1 counts as claimed. The button then stays blocked with aBoolean
            // true, and the overlay is shown before the animation starts. Any other result leaves
            // the button unchanged.
            couponDisplayBinding.tvText.setText("福袋已领取");
            couponDisplayBinding.setBean1(chaiBean);
            couponDisplayBinding.llGet.setBackgroundResource(R.color.noget);
            aBoolean = true;
            couponDisplayBinding.ivChai.setVisibility(View.VISIBLE);
            showFrameAnimation();
        }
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
    protected void onDestroy() {
        // Cancelling first keeps onTick and onFinish from touching the views after the activity is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void collection(int state) {
        // A state of 0 shows the focused collect icon; any other value shows the plain one.
        if(state == 0){
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon_focus);
        } else{
            couponDisplayBinding.ivCollection.setImageResource(R.mipmap.collecticon);
        }
    }
}
