/*
 * Shows one user's profile header above a paged list of their posts, loaded through PbussHistory.
 * The user's id and contact details come from Intent extras. PbussHistory calls back resultT with
 * the list page plus the user's details, and resultO with the follow result. mflag and begin
 * record whether the next result is a refresh or an appended page and its offset. A scroll
 * listener fades the toolbar in and shows a back-to-top button. The header actions dial the user
 * through showCallDialog, offer map navigation to an address built from the extras, open a chat,
 * and follow the user.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityBusinessHistoryBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBean;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBeans;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;
import com.jaldelor.moumoulook.model.vo.UserDetail;
import com.jaldelor.moumoulook.presenter.PbussHistory;
import com.jaldelor.moumoulook.tencent.ui.ChatActivity;
import com.jaldelor.moumoulook.utils.AMapUtil;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.ui.adapter.BusshistroyAdapter;
import com.jaldelor.moumoulook.view.ui.dialog.NavigationDialog;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情，贤就是发布记录
 */
public class Ac_business_history extends Ac_base implements VTInterface<BusHistoryListBeans, GuanzhuBean> {

    private ActivityBusinessHistoryBinding businessHistoryBinding;
    /**
     * Header and list rows are bound from the same list passed to this adapter in resultT.
     */
    private BusshistroyAdapter adapter;
    private PbussHistory pbussHistory;
    private List<BusHistoryListBean> bean;
    private LinearLayoutManager layoutManager;
    private ImageView iv_icon, iv_level;
    private TextView tv_level, tv_address, tv_renqi, tv_guanzhu;
    private Button btn_guanzhu;
    /**
     * Replaced by the UserDetail in each resultT; the follow button sends its userId, so it is an
     * empty UserDetail until the first page arrives.
     */
    private UserDetail beenguanzhu = new UserDetail();
    /**
     * true means the next resultT replaces the list (first load, refresh, after following); false
     * means it appends a loaded page.
     */
    private boolean mflag = true;
    /**
     * Paging offset sent to getBussList; grows by 10 per load-more and resets to 0 on refresh.
     */
    private int begin = 0;
    private RedRainBean bean2 = new RedRainBean();
    /**
     * Accumulates all posts shown so far; resultT clears it only when mflag is true.
     */
    List<BusHistoryListBean> mAdvertList = new ArrayList<>();
    /**
     * Taken from the "avatar" extra and copied onto every post so rows show the owner's picture.
     */
    private String avatar;
    private NavigationDialog navigationDialog;

    @Override
    public void initData() {
        businessHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_history);

        WindowManager wm = this.getWindowManager();
        // Display height in pixels; the back-to-top button appears once the list has scrolled
        // further than this.
        height = wm.getDefaultDisplay().getHeight();


        pbussHistory = new PbussHistory(this, this);
        bean = new ArrayList<>();
        businessHistoryBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new BusshistroyAdapter(this);
        // Inflated against the content view without attaching, so its layout params are resolved
        // but XRecyclerView adds it as a header.
        View header = LayoutInflater.from(this).inflate(R.layout.item_buss_history_header1, (ViewGroup) findViewById(android.R.id.content), false);
        businessHistoryBinding.rcvBuss1.addHeaderView(header);
        iv_icon = (ImageView) header.findViewById(R.id.iv_icon);
        iv_level = (ImageView) header.findViewById(R.id.iv_level);
        tv_level = (TextView) header.findViewById(R.id.tv_level);
        tv_address = (TextView) header.findViewById(R.id.tv_address);
        tv_renqi = (TextView) header.findViewById(R.id.tv_renqi);
        tv_guanzhu = (TextView) header.findViewById(R.id.tv_guanzhu);
        btn_guanzhu = (Button) header.findViewById(R.id.btn_guanzhu);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        businessHistoryBinding.rcvBuss1.setLayoutManager(layoutManager);
        // First page request at offset 0 while mflag is still true, so resultT treats it as a
        // refresh.
        pbussHistory.getBussList(getIntent().getStringExtra("userId"), 0);
        String businessTel = getIntent().getStringExtra("businessTel");
        String address = getIntent().getStringExtra("address");

        avatar = getIntent().getStringExtra("avatar");
        // Call and location buttons are hidden when their extra is blank, so their click handlers
        // only run when a value was passed.
        if (StringUtils.isBlank(businessTel)) {
            businessHistoryBinding.llCall.setVisibility(View.GONE);
        }
        if (StringUtils.isBlank(address)) {
            businessHistoryBinding.llLocation.setVisibility(View.GONE);
        }
    }

    private int height;

    @Override
    public void initListener() {
        businessHistoryBinding.rcvBuss1.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh puts the list back at the top, so the toolbar returns to its
                // unscrolled background at once.
                businessHistoryBinding.toolbar2.setBackgroundResource(R.color.whiteTitle);
                mflag = true;
                begin = 0;
                // The request is delayed 2000 ms; mflag and begin are set first, so resultT sees
                // the values for this request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pbussHistory.getBussList(getIntent().getStringExtra("userId"), 0);
                        adapter.notifyDataSetChanged();
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore() {
                mflag = false;
                // Example: after the first page, one load-more asks for offset 10, a second for
                // 20.
                begin = begin + 10;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pbussHistory.getBussList(getIntent().getStringExtra("userId"), begin);
                        adapter.notifyDataSetChanged();
                    }
                }, 2000);

            }
        });
        businessHistoryBinding.rcvBuss1.setAdapter(adapter);
        // 累计竖直方向滑动总量，据此渐变标题栏颜色并控制置顶按钮的显示

        businessHistoryBinding.rcvBuss1.addOnScrollListener(new RecyclerView.OnScrollListener() {
             // Running vertical scroll offset built from each dy, since RecyclerView only reports
             // deltas.
             private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                // Re-attaches the back-to-top listener on every scroll event; the listener zeroes
                // totalDy because the jump does not go through the counted deltas reliably.
                businessHistoryBinding.ivZhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        totalDy = 0;
                        businessHistoryBinding.ivZhiding.setVisibility(View.GONE);
                        businessHistoryBinding.rcvBuss1.stopScroll();
                        moveToPosition(0);

                    }
                });
                // The toolbar's bottom edge is used as the fade distance.
                int toolbarHeight = businessHistoryBinding.toolbar2.getBottom();
                // 当滚动量小于Toolbar的高度时，设置color的Alpha值为当前的比值，形成渐变
                if (totalDy <= 0) {
                    businessHistoryBinding.toolbar2.setBackgroundResource(R.color.whiteTitle);
                } else if (totalDy <= toolbarHeight) {
                    // Example: toolbar bottom 200 and totalDy 50 give alpha (50 / 200) * 255 =
                    // 63.75, cast to 63, so the red toolbar is about a quarter opaque.
                    float scale = totalDy;
                    float alpha = (scale / toolbarHeight) * 255;
                    businessHistoryBinding.toolbar2.setBackgroundColor(Color.argb((int) alpha, 247, 80, 65));
                } else {
                    businessHistoryBinding.toolbar2.setBackgroundColor(Color.argb(255, 247, 80, 65));
                }


                // Example: on a 1920-pixel display the button appears only after more than 1920
                // pixels of scrolling and hides again when scrolling back above that.
                if (totalDy > height) {
                    businessHistoryBinding.ivZhiding.setVisibility(View.VISIBLE);
                } else {
                    businessHistoryBinding.ivZhiding.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        businessHistoryBinding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallDialog(Ac_business_history.this, getIntent().getStringExtra("businessTel"));
            }
        });
        businessHistoryBinding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//导航地图
                initNavigation();
            }
        });
        //点击进入腾讯的聊天界面
        businessHistoryBinding.llHomeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chat is opened with the "userId" extra as the peer and "nickName" as the
                // title, passing tencentType as the conversation type.
                ChatActivity.navToChat(Ac_business_history.this, String.valueOf(getIntent().getStringExtra("userId")), tencentType, getIntent().getStringExtra("nickName"));


            }
        });
        btn_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the userId from the last resultT; resultO reloads the page when the server
                // reports success.
                pbussHistory.guanzhu(beenguanzhu.getUserId());
            }
        });


    }

    /*处理置顶滑动的位置*/

    private void moveToPosition(int n) {
        // Jumping to the top also resets the toolbar to its unscrolled background, matching
        // totalDy being set to 0.
        businessHistoryBinding.toolbar2.setBackgroundResource(R.color.whiteTitle);
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // At or above the first visible row a plain scrollToPosition suffices; for a visible row,
        // its child's top offset is scrolled by so it lands at the top edge; for rows below the
        // screen scrollToPosition is used again.
        if (n <= firstItem) {
            businessHistoryBinding.rcvBuss1.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible row, so position n is child n -
            // firstItem; e.g. firstItem 3 and n 5 read child 2.
            int top = businessHistoryBinding.rcvBuss1.getChildAt(n - firstItem).getTop();
            businessHistoryBinding.rcvBuss1.scrollBy(0, top);
        } else {
            businessHistoryBinding.rcvBuss1.scrollToPosition(n);
        }
    }

    public void initNavigation() {
        List<String> mAmap = new ArrayList<>();
        // Only map apps reported as installed are offered; with neither installed the list passed
        // to NavigationDialog is empty.
        if (AMapUtil.isInstallByRead(this, AMapUtil.mBaiDu)) {
            mAmap.add("百度地图导航");
        }
        if (AMapUtil.isInstallByRead(this, AMapUtil.mGaode)) {
            mAmap.add("高德地图导航");
        }
        navigationDialog = new NavigationDialog(this, mAmap);
        navigationDialog.getBaidu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is province, city, area and address extras joined with no separator;
                // the last argument is 0 for the Baidu button and 1 for the Gaode button.
                AMapUtil.getLatitudeAndLongitude(Ac_business_history.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city")
                        + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 0);
                navigationDialog.dismiss();
            }
        });
        navigationDialog.getGaode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapUtil.getLatitudeAndLongitude(Ac_business_history.this, getIntent().getStringExtra("province") + getIntent().getStringExtra("city")
                        + getIntent().getStringExtra("area") + getIntent().getStringExtra("address"), 1);
                navigationDialog.dismiss();
            }
        });
        Window dialogWindow = navigationDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the dialog to 80% of the display width, e.g. 1080 pixels give 864; the height keeps
        // its layout value.
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        dialogWindow.setAttributes(lp);
        navigationDialog.show();
    }

    @Override
    public void resultT(BusHistoryListBeans beens) {

        // Every page result also carries the user's details, so the header and follow button
        // refresh on each load, not only the first.
        businessHistoryBinding.tvBusinessTitle.setText(beens.getUserVo().getNickName());
        beenguanzhu = beens.getUserVo();
        init(beens.getUserVo());
        List<BusHistoryListBean> advertList = beens.getAdvertList();
        // On refresh the accumulated list is emptied before the new page is added; on load-more
        // the page is appended to what is already shown.
        if (mflag) {
            mAdvertList.clear();
        }
        for (int i = 0; i < advertList.size(); i++) {
            BusHistoryListBean busHistoryListBean = advertList.get(i);
            busHistoryListBean.setAvatar(avatar);
            mAdvertList.add(busHistoryListBean);
        }
        if (mflag) {
            // Refresh gives the adapter a full reset; load-more passes the same growing list
            // through updateDatas.
            adapter.resetDatas(mAdvertList);
            businessHistoryBinding.rcvBuss1.refreshComplete();

            if (mAdvertList != null) {
                // A full first page is taken as "more may follow": 10 or more items enable
                // load-more, 9 or fewer end loading.
                if (mAdvertList.size() > 9) {
                    businessHistoryBinding.rcvBuss1.setLoadingMoreEnabled(true);
                } else {
                    businessHistoryBinding.rcvBuss1.noMoreLoading();
                }
            } else {
                businessHistoryBinding.rcvBuss1.setLoadingMoreEnabled(false);

            }

        } else {
            adapter.updateDatas(mAdvertList);
            businessHistoryBinding.rcvBuss1.refreshComplete();
            if (mAdvertList != null) {
                // For load-more, the page just received is checked, not the whole list: e.g. a
                // 10-item page keeps loading open, a 4-item page ends it.
                if (advertList.size() > 9) {
                    businessHistoryBinding.rcvBuss1.stopLoadMore();
                } else {
                    businessHistoryBinding.rcvBuss1.noMoreLoading();
                }
            }
        }

    }

    @Override
    public void resultO(GuanzhuBean guanzhu) {//关注
        // Only a result of 1 counts; it broadcasts action "h5" and reloads from offset 0 so the
        // follow button and fan count show the new state.
        if (guanzhu.getResult() == 1) {
            sendBroadcast(new Intent("h5"));
            mflag = true;
            begin = 0;
            pbussHistory.getBussList(getIntent().getStringExtra("userId"), 0);

        }
    }

    private void init(UserDetail bean) {

        // Glide loads are only started on the main thread; the text fields below are set in either
        // case.
        if (Util.isOnMainThread()) {

            // An empty avatar string uses the default icon directly; otherwise Glide loads it with
            // CircleTransform and the same icon as placeholder and error image.
            if (bean.getAvatar().equals("")) {
                iv_icon.setBackgroundResource(R.mipmap.morenicon1);

            } else {
                Glide.with(getApplicationContext()).load(bean.getAvatar()).transform(new CircleTransform(this)).placeholder(R.mipmap.morenicon1).error(R.mipmap.morenicon1).into(iv_icon);
            }
        }
        tv_level.setText("" + bean.getUserLevel());
        tv_address.setText(bean.getProvince() + bean.getCity());
        // Overwrites the text set just above: when either part is null the address is shown as
        // empty instead.
        if (bean.getProvince() != null && bean.getCity() != null) {
            tv_address.setText(bean.getProvince() + bean.getCity());
        } else {
            tv_address.setText("");
        }
        tv_renqi.setText(bean.getViewTimes() + "");
        tv_guanzhu.setText(bean.getFansCount() + "");
        // followState 0 means not followed and shows the follow button; any other value shows the
        // followed style.
        if (bean.getFollowState() == 0) {
            btn_guanzhu.setText("+ 关注");
            btn_guanzhu.setBackgroundResource(R.drawable.publish_btn);
        } else {
            btn_guanzhu.setText("已关注");
            btn_guanzhu.setBackgroundResource(R.drawable.publish_blue);

        }
        // "USER" accounts get a badge by certificationType (1 gives attestation2, 2 gives
        // attestation1, 0 or other values leave none); any other role gets the arole badge.
        switch (bean.getRole()) {
            case "USER":
                switch (bean.getCertificationType()) {
                    case 0:
                        break;
                    case 1:
                        iv_level.setBackgroundResource(R.mipmap.attestation2);

                        break;
                    case 2:
                        iv_level.setBackgroundResource(R.mipmap.attestation1);

                        break;
                }

                break;
            default:
                iv_level.setBackgroundResource(R.mipmap.arole);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Util.isOnMainThread()) {
            // Cancels only this screen's icon request; the application-wide Glide manager keeps running.
            Glide.clear(iv_icon);
        }
    }

    /**
     * Glide transformation that crops a bitmap to its centred square and draws it as a circle.
     */
    public static class CircleTransform extends BitmapTransformation {

        public CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Example: a 300x200 source gives size 200, x = 50 and y = 0, so the middle 200x200
            // square is kept.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Reuses a matching bitmap from Glide's pool when there is one, otherwise allocates a
            // new ARGB_8888 bitmap.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP shaders paint the square only inside the drawn circle; anti-aliasing smooths
            // its edge.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // Radius is half the side, so the circle touches all four edges: size 200 gives centre
            // and radius 100.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so every CircleTransform instance counts as the
            // same transformation.
            return getClass().getName();
        }

    }

    protected TIMConversationType tencentType;


}
