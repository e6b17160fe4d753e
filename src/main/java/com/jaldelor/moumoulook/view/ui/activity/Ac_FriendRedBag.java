/*
 * Shows one friend's red bag, taking a RedRainBean from the "friend" extra, showing its nickname
 * and avatar, and asking PMyBag for the bag by advertId. resultT gets the AllFriendBag and shows
 * the balance. It then shows either the claimed state or the unclaimed state, starting a countdown
 * for the unclaimed one. It also fills TrendListAdapter with the history, grouped under month and
 * year headers by dataDistribution. A bag tap asks PMyBag to claim only while the bag is unclaimed
 * and the countdown text reads "00:00:00". resultO marks the bag claimed and plays a three-second
 * animation, and during it isClick blocks the back and bag taps.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.TimeFormor;
import com.jaldelor.moumoulook.databinding.ActivityAcFriendRedBagBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.AllFriendBag;
import com.jaldelor.moumoulook.model.vo.AwardFriendRedPocketVo;
import com.jaldelor.moumoulook.model.vo.FriendRedPocketVos;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.presenter.PMyBag;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.ui.adapter.TrendListAdapter;
import com.jaldelor.moumoulook.view.widget.CircleTransform;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Ac_FriendRedBag extends Ac_base implements VTInterface<AllFriendBag, String> {
    /**
     * Only one timer exists at a time; onFinish and onDestroy cancel it and set it to null.
     */
    private MyCountDownTimer countDownTimer;

    private ActivityAcFriendRedBagBinding binding;
    private TrendListAdapter adapter;
    /**
     * Set to 0 on refresh and raised by 10 on each load-more, so it is 20 after two load-mores.
     */
    private int begin;
    /**
     * The bag from the latest resultT. It stays null until the data arrive, so earlier bag taps
     * only update oldTime.
     */
    private FriendRedPocketVos vos;
    private PMyBag pMyBag = new PMyBag(this);
    /**
     * False while the claim animation plays, which makes the back and bag handlers ignore taps.
     */
    private boolean isClick = true;
    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__friend_red_bag);
        RedRainBean friend = (RedRainBean) getIntent().getSerializableExtra("friend");
        binding.nickname.setText(friend.getNickName());
        // Glide crops the avatar to a circle with CircleTransform and shows moren1 while loading
        // and on error.
        Glide.with(this).load(friend.getAvatar()).bitmapTransform(new CircleTransform(this)).placeholder(R.mipmap.moren1).error(R.mipmap.moren1).into(binding.avatar);
        if(friend!=null){
            long advertId = friend.getAdvertId();
            loadData(advertId);
        }
        binding.trendList.setLayoutManager(new LinearLayoutManager(this));
        binding.trendList.setPullRefreshEnabled(false);
        adapter = new TrendListAdapter();
        binding.trendList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isClick){
                    finish();
                }
            }
        });
        binding.bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isClick){
                    long currentTiime = System.currentTimeMillis();
                    // oldTime starts at 0, so the first tap passes. oldTime is updated only for
                    // accepted taps, so after a tap at time t, a tap at t+2000 is dropped and one
                    // at t+3500 is handled.
                    if(currentTiime-oldTime>3000){//限制三秒钟内不能再点击
                        String timeEnd = binding.time.getText().toString();
                        if(vos!=null){
                            int awardState = vos.getAwardState();//0未领取，1已领取

                            if(awardState == 0){
                                // Claiming depends on the countdown text, which onFinish sets to
                                // exactly "00:00:00".
                                if("00:00:00".equals(timeEnd)){
                                    // The claim result comes back in resultO.
                                    pMyBag.getFriendBag(vos.getAdvertId());
                                }else{
                                    T.showShort(binding.time.getContext(), "倒计时结束后才能领取哦!");
                                }
                            }else if(1 == awardState){
                                T.showShort(binding.time.getContext(), "每个福袋只能领取一次哦!");
                            }
                        }
                        oldTime = currentTiime;
                    }
                }
            }
        });
        binding.trendList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin = 0;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                begin = begin + 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The bag's answer holds its whole history (the request takes no offset),
                        // so there is no further page to ask for.
                        adapter.notifyDataSetChanged();
                        binding.trendList.noMoreLoading();
                    }
                },2000);
            }
        });
    }
    public void loadData(long advertId) {
        pMyBag.friendBag(advertId);
    }

    @Override
    public void resultT(AllFriendBag allFriendBag) {
        // Amounts are divided by 100 before display, so a balance of 1234 shows as 12.34.
        double cashBalance = allFriendBag.getCashBalance();

        vos = allFriendBag.getFriendRedPocketVo();
        cashBalance = cashBalance/100;
        String s = Utils.formartDouble(cashBalance);
        binding.change.setText("零钱:￥"+s);
        long amount = vos.getAmount();//好友福袋金额
        long contDown = vos.getCountDown();//好友倒计时
        int awardState = vos.getAwardState();//0未领取，1已领取
        // The amount is divided as a double, so 250 becomes 2.5 and is shown as "2.5" by string
        // concatenation.
        double money = (double)amount/100;
        if(1 == awardState){
            //已领取
            binding.getall.setVisibility(View.VISIBLE);
            binding.llMoney.setVisibility(View.GONE);
            binding.daojishi.setVisibility(View.INVISIBLE);
            binding.time.setVisibility(View.INVISIBLE);
        }else{
            //未领取
            binding.getall.setVisibility(View.GONE);
            binding.llMoney.setVisibility(View.VISIBLE);
            binding.daojishi.setVisibility(View.VISIBLE);
            binding.time.setVisibility(View.VISIBLE);
            //开始倒计时
            start(contDown*1000);
            binding.money.setText(money+"");
        }
        //动态列表
        List<AwardFriendRedPocketVo> awardFriendRedPocketVos = allFriendBag.getAwardFriendRedPocketVos();
        // An empty history leaves the adapter's current rows as they are.
        if(awardFriendRedPocketVos.size()!=0){
            List<AwardFriendRedPocketVo> pocketVos = dataDistribution(awardFriendRedPocketVos);
            adapter.updateDatas(pocketVos);
        }
    }

    /**
     * Time of the last accepted bag tap.
     */
    long oldTime = 0;
    @Override
    public void resultO(String o) {
        if(vos!=null){
            // Marking the bag claimed locally means a further tap gets the only-once message
            // without a new request.
            vos.setAwardState(1);
            // Dividing by 100.0 gives a fraction, so 250 shows as "¥ 2.5".
            binding.tvMoney.setText("¥ "+vos.getAmount()/100.0);
        }
        showFrameAnimation();//播放抢福袋的动画
    }

    private void showFrameAnimation() {
        binding.llDong.setVisibility(View.VISIBLE);
        binding.bg.setVisibility(View.VISIBLE);
        binding.ivGif.setVisibility(View.VISIBLE);
        isClick = false;
        final AnimationDrawable animationList = new AnimationDrawable();
        animationList.addFrame(getDraw(R.mipmap.tfd_1), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_2), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_3), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_4), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_5), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_6), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_7), 93);
        animationList.addFrame(getDraw(R.mipmap.tfd_8), 93);
        // Eight frames of 93 ms each loop (about 744 ms per cycle) until the handler below stops
        // them.
        animationList.setOneShot(false);
        binding.ivGif.setImageDrawable(animationList);
        animationList.start();
        // This Handler overrides dispatchMessage, so the single empty message sent 3000 ms later
        // stops the animation, re-enables taps and switches the view to the claimed layout.
        new Handler(){
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                animationList.stop();
                isClick = true;
                binding.llDong.setVisibility(View.GONE);
                binding.bg.setVisibility(View.GONE);
                binding.ivGif.setVisibility(View.GONE);

                binding.getall.setVisibility(View.VISIBLE);
                binding.llMoney.setVisibility(View.GONE);
                binding.daojishi.setVisibility(View.INVISIBLE);
                binding.time.setVisibility(View.INVISIBLE);
            }
        }.sendEmptyMessageDelayed(1,3000);
    }

    private Drawable getDraw(int id) {
        return getResources().getDrawable(id);
    }

    /**
     * If a timer already exists, start() restarts it with its first duration and ignores the new
     * timeStmp.
     */
    private synchronized void start(long timeStmp) {
        if (countDownTimer == null) {
            countDownTimer = new MyCountDownTimer(timeStmp);
        }
        countDownTimer.start();
    }
    @Override
    protected void onDestroy() {
        // Cancelling here keeps ticks from reaching the binding after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
    class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture) {
            // Ticks once per second.
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String times = TimeFormor.getTimes(millisUntilFinished);//倒计时格式为  00:00:00
            binding.time.setText(times);
        }

        @Override
        public void onFinish() {
            // The last onTick can come with time still left, so the exact "00:00:00" that the bag
            // tap checks for is written here.
            binding.time.setText("00:00:00");
            if(binding.time.getText().toString().equals("00:00:00")){
                binding.daojishi.setText("点击领取");
            }
            binding.time.setVisibility(View.INVISIBLE);
            // Clearing the field lets the next start() build a timer with a new duration.
            countDownTimer.cancel();
            countDownTimer = null;

        }
    }

    /**
     * @param allFriendBag
     * @return 以年份来区分列表
     */
    public List<AwardFriendRedPocketVo> dataDistributions(AllFriendBag allFriendBag) {
        // Groups entries by year. A "<year>年" header is inserted whenever an entry's year differs
        // from the one before it, and entries whose date has no "-" are dropped. Input 2023-05-01,
        // 2023-04-02, 2022-12-01 gives 2023年, 05-01, 04-02, 2022年, 12-01.
        List<AwardFriendRedPocketVo> awardFriendRedPocketVos = allFriendBag.getAwardFriendRedPocketVos();
        List<AwardFriendRedPocketVo> pocketVos = new ArrayList<>();
        String temp = "";//临时年
        String now_year = "";//现在的年
        for (int i = 0; i < awardFriendRedPocketVos.size(); i++) {
            AwardFriendRedPocketVo pocketVo = awardFriendRedPocketVos.get(i);
            pocketVo.setType(1);
            String date = pocketVo.getDate();
            if (date.contains("-")) {
                String[] split = date.split("-");
                now_year = split[0];
                if (!now_year.equals(temp)) {//年份是否相同
                    pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo(now_year+"年", 0));
                }
                // The header already shows the year, so the entry keeps only month and day.
                pocketVo.setDate(split[1]+"-"+split[2]);
                pocketVos.add(pocketVo);
                temp = now_year;
            }
        }
        return pocketVos;
    }
    /**
     * @param listAll
     * @return 返回按照月份分类的列表
     */
    public List<AwardFriendRedPocketVo> dataDistribution(List<AwardFriendRedPocketVo> listAll) {
        // Today's date is split on "-" into year, month and day. The current year and month seed
        // the comparison, so the first entry is labelled "本月" only if it falls in the current
        // month.
        String currentTime = TimeUtils.getNianyueri(System.currentTimeMillis());
        String[] split = currentTime.split("-");
        String nowYear = split[0];
        String nowMonth = split[1];
        String nowDay = split[2];

        String temp_year = nowYear;//临时年
        String temp_month = nowMonth;//临时月
        List<AwardFriendRedPocketVo> pocketVos = new ArrayList<>();
        //遍历，比较当前时间与红包的时间
        for (int i = 0; i < listAll.size(); i++) {
            AwardFriendRedPocketVo pocketVo = listAll.get(i);
            // Entries get type 1, unlike the header rows, which are built with 0.
            pocketVo.setType(1);
            String date = pocketVo.getDate();//yyyy-MM-dd
            if (date.contains("-")) {
                String[] time = date.split("-");
                String now_year = time[0];//年
                String now_month = time[1];//月
                String now_day = time[2];//日

                // The two branches differ only in the first entry getting a "本月" header when it is
                // in the current month. With today in 2024-06, the input 2024-06-03, 2024-06-01,
                // 2024-05-20, 2023-12-31 gives 本月, 06-03, 06-01, 05月, 05-20, 2023年12月, 12-31.
                if (i != 0 ) {//数据从第二个开始判断
                    if (!now_year.equals(temp_year)){
                        pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo(now_year + "年" + now_month + "月", 0));
                    }else{
                        if (!now_month.equals(temp_month)) {
                            pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo( now_month + "月", 0));
                        }
                    }
                }else{
                    if (!now_year.equals(temp_year)){
                        pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo(now_year + "年" + now_month + "月", 0));
                    }else{
                        if (!now_month.equals(temp_month)) {
                            pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo( now_month + "月", 0));
                        }else{
                            pocketVos.add(pocketVos.size(), new AwardFriendRedPocketVo( "本月", 0));
                        }
                    }
                }
                // Each header decision compares against the previous entry that had a date.
                temp_year = now_year;
                temp_month = now_month;
                // The date is cut to MM-dd because the header above it shows the year and month.
                pocketVo.setDate(time[1]+"-"+time[2]);
                pocketVos.add(pocketVo);
            }
        }
        return pocketVos;
    }
}
