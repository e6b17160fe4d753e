/*
 * Shows the user's lucky-bag page: a header with the cash balance, a horizontal card carousel of
 * unclaimed friend bags, the last award received, and a friend list. initData builds the views and
 * asks PMyBag for data. The VTInterface callbacks then either fill the page (resultT) or play the
 * opening animation (resultO). The shared isClick flag blocks every click while that animation
 * runs. currentPosition carries the grabbed card from the click handler to the end of the
 * animation, where the adapter updates that card.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcMyBagBinding;
import com.jaldelor.moumoulook.model.view.IStealBag;
import com.jaldelor.moumoulook.model.view.ItemClick;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AllMyBagInfo;
import com.jaldelor.moumoulook.model.vo.AwardFriendRedPocketVo;
import com.jaldelor.moumoulook.model.vo.FriendRedEnvelopeVos;
import com.jaldelor.moumoulook.model.vo.FriendRedPocketVos;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.presenter.PMyBag;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.ui.adapter.FriendListAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.MineBagAdapter;
import com.jaldelor.moumoulook.view.widget.CircleTransform;
import com.jaldelor.moumoulook.view.widget.gallery.CardScaleHelper;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_MyBag extends Ac_base implements VTInterface<AllMyBagInfo, String> {
    private ActivityAcMyBagBinding binding;
    /**
     * Scales the carousel cards around the focused one; created in initView.
     */
    private CardScaleHelper mCardScaleHelper = null;
    private PMyBag pMyBag = new PMyBag(this);
    private MineBagAdapter mineBagAdapter;
    private FriendListAdapter friendListAdapter;
    /**
     * Unclaimed bags shown in the carousel; resultT appends to it and hands it to mineBagAdapter.
     */
    List<FriendRedPocketVos> bagInfos = new ArrayList<>();
    /**
     * Carousel index of the bag last grabbed with tag 0; read when the open animation ends.
     */
    private int currentPosition;
    /**
     * False only while the open animation plays, so every click handler here ignores taps until it
     * ends.
     */
    private boolean isClick = true;
    /**
     * Time in milliseconds of the last accepted bag tap, used for a 3000 ms throttle.
     */
    long oldTime = 0;
    private int begin;

    @Override
    public void initData() {
        // Views and adapters must exist before the data request, so that the results have a
        // binding and adapters to fill.
        initView();
        loadData();
    }

    /**
     * Reads binding and both adapters, so initData must have run first or these calls hit null
     * fields.
     */
    @Override
    public void initListener() {
        binding.friendListMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(Ac_MyBag.this, "RankingList_Infor", "抢福袋页面点击跳转排行版页面", 1);

                if(isClick){
                    startActivity(new Intent(Ac_MyBag.this, Ac_RankList.class));
                }

            }
        });

        binding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isClick){
                    startActivity(new Intent(Ac_MyBag.this, Ac_invite_friends.class));
                }

            }
        });

        binding.getInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isClick){
                    startActivity(new Intent(Ac_MyBag.this, Ac_GetInfo.class));

                }

            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isClick){
                    finish();
                }
            }
        });

        // Carousel taps: tag 0 grabs the bag, 1 shows a toast that it can be claimed only after
        // the countdown ends, and 2 shows that each bag can be claimed only once.
        mineBagAdapter.stealBag(new IStealBag() {
            @Override
            public void steal(FriendRedPocketVos vos, int position, int tag) {
                if(isClick){
                    long currentTime = System.currentTimeMillis();
                    // Taps less than 3000 ms after the last accepted one are dropped, and oldTime
                    // is updated for every tag, so a toast also starts the wait. For example,
                    // after a tap accepted at t=10000, a tap at 12500 is ignored and one at 13001
                    // goes through.
                    if(currentTime-oldTime > 3000){
                        switch (tag){
                            case 0:
                                currentPosition = position;
                                // The amount is in cents, so 250 shows as "¥ 2.5".
                                binding.tvMoney.setText("¥ "+ vos.getAmount()/100.0);
                                pMyBag.getFriendBag(vos.getAdvertId());
                                break;
                            case 1:
                                T.showShort(Ac_MyBag.this,"倒计时结束后才能领取哦!");
                                break;
                            case 2:
                                T.showShort(Ac_MyBag.this,"每个福袋只能领取一次哦!");
                                break;
                        }
                        oldTime = currentTime;
                    }

                }
            }
        });

        friendListAdapter.setClick(new ItemClick() {
            @Override
            public void itemClick(View view, Object data, int position, Object Bean) {
                if(isClick){
                    // The friend-list bean is cast to FriendRedEnvelopeVos, and its userId opens a
                    // one-to-one chat titled with the nickname.
                    FriendRedEnvelopeVos envelopeVos = (FriendRedEnvelopeVos) Bean;
                    ChatActivity.navToChat(Ac_MyBag.this, String.valueOf(envelopeVos.getUserId()),TIMConversationType.C2C,
                            envelopeVos.getNickName());
                    MobclickAgent.onEvent(view.getContext(),"RobRedPocket_Click_Phone");
                }


            }
        });
    }

    /**
     * 界面初始化
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__my_bag);
        setWindowStatusBarColor(R.color.myBag);
        binding.speedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mineBagAdapter = new MineBagAdapter();
        binding.speedRecyclerView.setAdapter(mineBagAdapter);


        mCardScaleHelper = new CardScaleHelper();
        // Starts the carousel focused on the second card, index 1.
        mCardScaleHelper.setCurrentItemPos(1);
        mCardScaleHelper.attachToRecyclerView(binding.speedRecyclerView);


        binding.friendList.setLayoutManager(new LinearLayoutManager(this));
        binding.friendList.setPullRefreshEnabled(false);
        friendListAdapter = new FriendListAdapter(this);
        binding.friendList.setAdapter(friendListAdapter);
    }

    /**
     * 数据加载
     */
    public void loadData() {
        pMyBag.myBag();
    }

    /***
     * 网络请求结果接口
     */
    @Override
    public void resultT(AllMyBagInfo o) {

        User user = UserPref.getUser();
        if(user!=null){
            // The balance is in cents: 1234 becomes 12.34 before it is formatted.
            double chang = o.getCashBalance()/100.0;
            String s = Utils.formartDouble(chang);
            binding.nickname.setText(user.getNickName());
            binding.change.setText("零钱:￥"+s);
            // Glide can throw IllegalArgumentException here; catching it lets the rest of the page
            // still fill.
            try {
                Glide.with(this).load(user.getAvatar())
                        .bitmapTransform(new CircleTransform(this))
                        .placeholder(R.mipmap.moren1)
                        .error(R.mipmap.moren1)
                        .into(binding.avatar);
            }catch (IllegalArgumentException e){

            }
        }

        List<FriendRedPocketVos> bagInfo = o.getFriendRedPocketVos();
        // The empty view follows the list as received, before claimed bags are filtered out.
        if(bagInfo.size()==0){
            binding.slow.setVisibility(View.VISIBLE);
        }else {
            binding.slow.setVisibility(View.GONE);
        }

        // Only bags with awardState 0 (not yet claimed) go into bagInfos, and they are appended to
        // what the list already holds.
        for (int i = 0; i < bagInfo.size(); i++) {
            int awardState = bagInfo.get(i).getAwardState();
            if(awardState == 0){ //没有被领取的福袋
                bagInfos.add(bagInfo.get(i));
            }
        }


        // Only a carousel of exactly two bags gets scale 1f; other sizes keep the helper's
        // default.
        if(2 == bagInfos.size()){
            mCardScaleHelper.setScale(1f);
        }
        mineBagAdapter.setData(bagInfos);

        AwardFriendRedPocketVo awardFriendRedPocketVo = o.getAwardFriendRedPocketVo();
        // The award row is hidden when the response carries no award record.
        if(awardFriendRedPocketVo == null){
            binding.getInfo.setVisibility(View.GONE);
        }else {
            binding.getInfo.setVisibility(View.VISIBLE);
            binding.otherName.setText(awardFriendRedPocketVo.getNickName());
            binding.money.setText(awardFriendRedPocketVo.getAwardAmount());
        }

        List<FriendRedEnvelopeVos> friendList = o.getFriendRedEnvelopeVos();
        friendListAdapter.setDatas(friendList);
    }

    @Override
    public void resultO(String o) {
        showFrameAnimation();

    }

    private void showFrameAnimation() {
        binding.bg.setVisibility(View.VISIBLE);
        binding.ivGif.setVisibility(View.VISIBLE);
        // Blocks all clicks until the handler below restores the flag.
        isClick = false;
        binding.llDong.setVisibility(View.VISIBLE);
        AnimationDrawable animationList = new AnimationDrawable();
        // Each of the 8 frames lasts 7*80/6 = 93 ms (integer division), so one loop takes about
        // 744 ms; the animation repeats until it is stopped.
        animationList.addFrame(getDraw(R.mipmap.tfd_1), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_2), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_3), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_4), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_5), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_6), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_7), 7 * 80 / 6);
        animationList.addFrame(getDraw(R.mipmap.tfd_8), 7 * 80 / 6);
        animationList.setOneShot(false);
        binding.ivGif.setImageDrawable(animationList);
        animationList.start();
        // A Handler built without a Looper binds to the calling thread's looper. Any message
        // dispatched to it stops the animation, restores clicks, hides the overlay and updates the
        // grabbed card.
        Handler handler = new Handler() {

            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                animationList.stop();
                isClick = true;
                binding.bg.setVisibility(View.GONE);
                binding.ivGif.setVisibility(View.GONE);
                binding.llDong.setVisibility(View.GONE);
                mineBagAdapter.upData(currentPosition);

            }
        };

        // Fires the handler 3000 ms later, so the animation runs about four loops.
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    private Drawable getDraw(int id) {
        return getResources().getDrawable(id);
    }


    public void setWindowStatusBarColor(int colorResId){
        try {
            // setStatusBarColor exists from API 21 and needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to
            // take effect; older versions keep the default bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's countdown timers together with the activity.
        mineBagAdapter.cancleCountDownTimer();
    }
}
