/*
 * Shows the app's home feed: a location fix or a city choice picks the area, and the fragment then
 * asks the advert presenter for pages of adverts under a header that holds a banner, an icon grid
 * and a scrolling news ticker. onCreateView starts a location request and onActivityCreated runs
 * init, which builds the header, the presenters and all listeners before isPrepared is set.
 * Presenter replies come back through the interface methods this class overrides, and those
 * methods fill the adapter and the header views. The bean11 field holds the advert the user last
 * tapped, so each like, collect, follow or share reply updates that one item and refreshes the
 * list. loadData sends nothing until isPrepared and isVisible are both true.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.jaldelor.atuonavisdk.location.LocationUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.cityselecter.ui.Ac_CitySelecter;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.FragHomeBinding;
import com.jaldelor.moumoulook.model.view.ICollection;
import com.jaldelor.moumoulook.model.view.IHomeView;
import com.jaldelor.moumoulook.model.view.INewsList1;
import com.jaldelor.moumoulook.model.view.IShowInfo;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.view.VTenInferface;
import com.jaldelor.moumoulook.model.vo.AdveriseBean;
import com.jaldelor.moumoulook.model.vo.AreaInfo;
import com.jaldelor.moumoulook.model.vo.BannerBean;
import com.jaldelor.moumoulook.model.vo.BannerBeanUp;
import com.jaldelor.moumoulook.model.vo.BannerBeans;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.BusHistoryListBeans;
import com.jaldelor.moumoulook.model.vo.GetCouponBean;
import com.jaldelor.moumoulook.model.vo.GuanzhuBean;
import com.jaldelor.moumoulook.model.vo.HomeAdBeans;
import com.jaldelor.moumoulook.model.vo.HomeShareBeans;
import com.jaldelor.moumoulook.model.vo.NewListBean;
import com.jaldelor.moumoulook.model.vo.QueryUserInfoBean;
import com.jaldelor.moumoulook.model.vo.RelayLuckyBagVoBean;
import com.jaldelor.moumoulook.model.vo.UnReadMessage;
import com.jaldelor.moumoulook.model.vo.UserSPs;
import com.jaldelor.moumoulook.model.vo.UserVoHome;
import com.jaldelor.moumoulook.presenter.PAdaverise;
import com.jaldelor.moumoulook.presenter.PCollection;
import com.jaldelor.moumoulook.presenter.PCowCircle;
import com.jaldelor.moumoulook.presenter.Pcertification;
import com.jaldelor.moumoulook.presenter.PuserHistory;
import com.jaldelor.moumoulook.utils.LimitScrollerView;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_BusinessCertification;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Mall;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Task;
import com.jaldelor.moumoulook.view.ui.activity.Ac_TiroTask;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_busipage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_business_homepage;
import com.jaldelor.moumoulook.view.ui.activity.Ac_convs;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_second_link;
import com.jaldelor.moumoulook.view.ui.adapter.BannerAdapter1;
import com.jaldelor.moumoulook.view.ui.adapter.HomeAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.MyLimitScrollAdapter;
import com.jaldelor.moumoulook.view.widget.NetworkImageHolderView2;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class Frag_home extends Fragment implements IHomeView, VOInterface<BannerBeans>, IShowInfo, INewsList1 {

    /**
     * Request code for the business page opened from a feed item; onActivityResult matches it
     * here, and matches 10002 for the city selector.
     */
    private final static int REQUEST_HOME = 1001;

    private String PHOMEMODEL = Build.MODEL;
    private TextView tv_advertPackageSum;
    /**
     * Mirrors setUserVisibleHint; together with isPrepared it gates loadData, so a location result
     * that arrives while the page is hidden sends no request.
     */
    protected boolean isVisible;
    /**
     * 标志位，标志已经初始化完成。
     */
    protected boolean isPrepared;

    private LimitScrollerView limitScroll;
    private MyLimitScrollAdapter adapter;
    private ConvenientBanner banner;
    /**
     * Banner picture URLs, rebuilt in resultT in the same order as bean so that a banner click
     * position indexes both lists.
     */
    private List<String> list;
    private GridView gv_one;
    /**
     * Icon entries for the header grid, replaced by each successful banner reply.
     */
    private List<BannerBeanUp> beanUp = new ArrayList<>();
    private BannerAdapter1 bannerAdapter1;
    private FragHomeBinding fragHomeBinding;
    private LinearLayoutManager layoutManager;
    private HomeAdapter mAdapter;
    private PopupWindow popupWindow;
    private ImageView ivXinShouRenWu;
    private PCowCircle pCircle;
    private PuserHistory puserHistory;
    PAdaverise pAdaverise;
    PAdaverise pAdaverise1;
    private PCollection pCollection;
    private Dialog dialog;
    private int height;

    /**
     * Offset of the page to request: reset to 0 on refresh and on city change, raised by 10 on
     * each load more. getAllAdverts compares it with 0 to choose between replacing and appending
     * the adapter data.
     */
    private int begin = 0;
    /**
     * Ordinal of a Frag_person.Location value that picks the share popup's size, animation and
     * gravity; the share callback sets it to BOTTOM before opening the popup.
     */
    private int from = 0;
    /**
     * Banner entries whose second-level URLs the banner click listener opens by position.
     */
    private List<BannerBean> bean;
    private int shareAllSize;
    /**
     * Area codes sent with every advert request; they stay empty until the city selector returns,
     * and the "all" choice clears province and county and puts a fixed national value in cityCode.
     */
    String provinceCode = "";
    String cityCode = "";
    String countyCode = "";
    String location = "";
    /**
     * The advert the user last acted on; like, collect, follow and share callbacks update its
     * counts and flags after their async replies.
     */
    private AdveriseBean bean11;
    /**
     * Builds the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments back.
     */
    public static Frag_home newInstance() {
        Bundle args = new Bundle();
        Frag_home fragment = new Frag_home();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before the location request starts, because the location
        // callback writes tvLocation through it.
        fragHomeBinding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false);
        // Location callback: a non-null result loads page 0 whatever its error code, after storing
        // the parsed fields when the code is 0 and the text splits into six parts.
        LocationUtils.initLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    // Error code 0 marks a successful fix; any other code skips parsing and goes
                    // straight to loadData(0) with the current area codes.
                    if (aMapLocation.getErrorCode() == 0) {
                        //解析定位结果
                        String result = LocationUtils.getLocationStr(aMapLocation, getActivity());
                        if (StringUtils.isNotBlank(result)) {
                            // Fields are taken by position: province, city, district, longitude,
                            // latitude, then a sixth value saved with both setDw and setMineDw.
                            // Example "P,C市,D,lon,lat,x" gives six parts and the location text "C
                            // D". Any other count stores nothing.
                            String[] arr = result.split(",");
                            if (6 == arr.length) {
                                // getLocation strips a trailing 市 from the city and keeps the
                                // district, so the toolbar shows "city district".
                                location = getLocation(arr[1], arr[2]);
                                String cityName;
                                if (arr[1].contains("市")) {
                                    cityName = arr[1].substring(0, arr[1].length() - 1);
                                } else {
                                    cityName = arr[1];
                                }
                                fragHomeBinding.tvLocation.setText(location);
                                UserPref.setLocationLocal(location);
                                UserPref.setProvinceLocal(arr[0]);
                                UserPref.setCityLocal(arr[1]);
                                UserPref.setDistrictLocal(arr[2]);
                                UserPref.setLongitude(arr[3]);
                                UserPref.setLatitude(arr[4]);
                                UserPref.setDw(arr[5]);
                                UserPref.setMineDw(arr[5]);

                                // Called only after all six fields are saved, so it reads the
                                // freshly stored province, city and district.
                                Utils.areaTransfer(getActivity());
                            }
                            // The location service is stopped after the first non-blank result,
                            // whether or not it had six fields; a blank result leaves the service
                            // running for another callback.
                            destroyLocation();

                        }
                        // Goes through loadData, so it has no effect until init has finished and
                        // the page is visible.
                        loadData(0);
                    } else {
                        loadData(0);
                    }

                }
            }
        });

        return fragHomeBinding.getRoot();
    }

    //销毁定位服务
    private void destroyLocation() {
        // The location service is stopped on a new background thread, so the callback and onPause
        // return without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("main", "Frag_home destroyLocation..");
                LocationUtils.destoryLocation();
            }
        }).start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs before isPrepared is set; loadData calls made before this point are ignored.
        // init itself requests only the ticker and the banner, not the feed.
        init();
        isPrepared = true;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops location updates; a fix still pending at this point will not
        // arrive through the callback.
        destroyLocation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the base class rather than using the parameter, so the stored
        // flag matches what Fragment recorded.
        if (getUserVisibleHint()) {
            isVisible = true;

        } else {
            isVisible = false;

        }
    }

    public void init() {
        // Unregisters a receiver left by an earlier init, so repeated calls keep only one receiver
        // for the "tequan" action.
        if (newsCycleReceiver != null) {
            getActivity().unregisterReceiver(newsCycleReceiver);
        }
        newsCycleReceiver = new newsCycleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tequan");
        // The receiver stays registered until onDestroy, so ticker refreshes can arrive while the
        // page is paused.
        getActivity().registerReceiver(newsCycleReceiver, intentFilter);

        WindowManager wm = getActivity().getWindowManager();
        // Display height in pixels; the scroll listener shows the back-to-top button once the list
        // has moved more than one screen.
        height = wm.getDefaultDisplay().getHeight();
        // Must run before the item listeners below, because they call pCircle, pCollection and
        // puserHistory, which this method creates.
        add3_5Function();
        // The header is inflated with the content view as parent only for layout params (attach
        // false) and is then added to the list as its header view.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_header, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        tv_advertPackageSum = (TextView) header.findViewById(R.id.tv_toutiao);
        banner = (ConvenientBanner) header.findViewById(R.id.banner);
        gv_one = (GridView) header.findViewById(R.id.gv_one);
        ivXinShouRenWu = (ImageView) header.findViewById(R.id.iv_xinshourenwu);
        limitScroll = (LimitScrollerView) header.findViewById(R.id.limitScroll);
        list = new ArrayList<>();

        ivXinShouRenWu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Ac_Task.class));
            }
        });

        // The fragment itself is passed as every callback, so the presenter's results come back
        // through the interface methods overridden in this class.
        pAdaverise = new PAdaverise(getActivity(), this, this, this);
        // A second presenter used only for share awards; its resultT is left empty and resultO
        // shows the reward.
        pAdaverise1 = new PAdaverise(getActivity(), new VTInterface<HomeAdBeans, HomeShareBeans>() {
            @Override
            public void resultT(HomeAdBeans o) {
            }

            @Override
            public void resultO(HomeShareBeans o) {
                try {
                    // The amount is divided by 100 for display, so 250 shows "¥ 2.5"; a zero
                    // amount shows nothing, and a null nested object is caught so the screen stays
                    // unchanged.
                    if (String.valueOf(o.getShareHomePageAwardVo().getAmount()) != null && o.getShareHomePageAwardVo().getAmount() != 0) {

                        fragHomeBinding.txMoney.setText("¥ " + o.getShareHomePageAwardVo().getAmount()*1.0/100);

                        showFrameAnimation();
                    }
                }catch (NullPointerException e){}
            }
        });
        // The ticker and banner are requested at once, while the feed waits for a location result,
        // a refresh or a city choice.
        pAdaverise.newsCycleList();
        pAdaverise.banner();
        layoutManager = new LinearLayoutManager(getActivity());
        fragHomeBinding.recyclerViewHome.setLayoutManager(layoutManager);
        fragHomeBinding.recyclerViewHome.addHeaderView(header);
        // Load more stays off until a first page arrives with more than 9 items.
        fragHomeBinding.recyclerViewHome.setLoadingMoreEnabled(false);
        mAdapter = new HomeAdapter(getActivity());

        fragHomeBinding.recyclerViewHome.setAdapter(mAdapter);

        // The certification reply arrives in certificationInfo, which does nothing with it.
        new Pcertification(getActivity(), this).getCertificationInfo(false);
        // 初始化跑马灯视图
        adapter = new MyLimitScrollAdapter(getActivity());
        limitScroll.setDataAdapter(adapter);
        limitScroll.startScroll();

        // Each action callback stores the tapped item in bean11 before the request, because the
        // async reply updates whatever bean11 holds when it arrives.
        mAdapter.setOnRecycleItemClickListener(new HomeAdapter.OnRecycleItemClickListener() {
            @Override
            public void onRecycleItemClick(AdveriseBean bean) {
                Intent intent = new Intent();
                intent.putExtra("userId", String.valueOf(bean.getUserId()));
                intent.putExtra("nickName", bean.getNickName());
                intent.putExtra("sex", bean.getSex());
                intent.putExtra("level", bean.getCertificationType());
                intent.putExtra("avatar", bean.getAvatar());
                intent.putExtra("balance", String.valueOf(bean.getBalance()));
                intent.putExtra("advertId", String.valueOf(bean.getAdvertId()));
                intent.putExtra("businessTel", bean.getBusinessTel());
                intent.putExtra("drawState", bean.getDrawState());
                intent.putExtra("province", bean.getProvince());
                intent.putExtra("city", bean.getCity());
                intent.putExtra("area", bean.getArea());
                intent.putExtra("address", bean.getBusinessAddress());
                intent.putExtra("longitude", bean.getLongitude());
                intent.putExtra("latitude", bean.getLatitude());
                intent.putExtra("shareAwardState", String.valueOf(bean.getShareAwardState()));
                intent.putExtra("about", bean.getAbout());
                intent.putExtra("businessShopId",bean.getBusinessShopId());
                intent.putExtra("isPreferredBusiness",bean.getIsPreferredBusiness());
                // Only the value "0" opens the homepage screen; any other value opens the business
                // page screen.
                if(StringUtils.equals(bean.getIsPreferredBusiness(),"0")) {
                    intent.setClass(getActivity(), Ac_business_homepage.class);
                }else {
                    intent.setClass(getActivity(), Ac_business_busipage.class);

                }
                // Opened for a result under REQUEST_HOME so onActivityResult can inspect the
                // returned "HOME" extra.
                startActivityForResult(intent, REQUEST_HOME);
            }

            @Override
            public void onRecycleItemClick1(AdveriseBean bean) {
                // The detail page URL carries the login key, the current user id and this advert's
                // id; isApp=1 is sent as a query flag.
                String url = UrlConstants.urlShare+"/static/H5-3.0/poem_paging_details.html?key="+UserPref.getLoginKey()+"&userId="+UserPref.getUserId()+"&poemAdvertId="+bean.getAdvertId()+"&isApp=1";
                Intent intent = new Intent();
                intent.putExtra("url", url);
                intent.setClass(getActivity(), Ac_second_link.class);
                startActivity(intent);
            }

            @Override
            public void onRecycleItemClickShare(AdveriseBean bean) {
                bean11 = bean;
                // Setting BOTTOM makes initPopupWindow build a full-width bottom sheet with the
                // fade animation.
                from = Frag_person.Location.BOTTOM.ordinal();
                initPopupWindow(R.layout.share_pop,bean11);
            }

            @Override
            public void onRecycleItemClickCollect(AdveriseBean bean) {
                // Taps are dropped while a collection request is pending; the ICollection callback
                // sets the flag back to true when the reply comes.
                if (isClickCollection) {
                    isClickCollection = false;
                    bean11 = bean;
                    pCollection.collection(bean.getAdvertId());
                }
            }

            @Override
            public void onRecycleItemClickSkim(AdveriseBean bean) {

                bean11 = bean;
                // The reply arrives in pCircle's resultB, which flips the like state and count of
                // bean11.
                pCircle.dianZan(bean.getAdvertId());
            }

            @Override
            public void onRecycleItemClickAttention(AdveriseBean bean) {

                bean11 = bean;
                // The reply arrives in puserHistory's resultO, which sets bean11's follow flag.
                puserHistory.guanzhu(bean.getUserId());
            }

        });

        fragHomeBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Ac_convs.class));
            }
        });

        fragHomeBinding.recyclerViewHome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restores the white toolbar, resets the offset to 0 and refetches
                // both the ticker and the first page.
                fragHomeBinding.Toolbar.setBackgroundResource(R.color.whiteTitle);
                begin = 0;
                pAdaverise.newsCycleList();
                loadData(0);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // Pages are 10 items apart: offsets go 0, 10, 20, and getAllAdverts treats a reply
                // of more than 9 items as a full page.
                begin = begin + 10;
                loadData(begin);
                mAdapter.notifyDataSetChanged();
            }
        });

        fragHomeBinding.recyclerViewHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset kept by this listener; only the back-to-top click sets it back
            // to 0.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                totalDy += dy;

                // The click listener is set again on every scroll event; each click zeroes
                // totalDy, hides the button and scrolls to item 0.
                fragHomeBinding.ivZhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        totalDy = 0;
                        fragHomeBinding.ivZhiding.setVisibility(View.GONE);
                        moveToPosition(0);
                        fragHomeBinding.recyclerViewHome.stopScroll();
                    }
                });
                int toolbarHeight = fragHomeBinding.Toolbar.getBottom();
                // The first 50 px keep the toolbar white; the next toolbarHeight px fade red in.
                // Example: bottom 150, totalDy 125 gives 75/150 = 0.5, so alpha 127. Past that
                // range it is opaque red while moving and white when dy is 0.
                if (totalDy - 50 <= 0) {
                    fragHomeBinding.Toolbar.setBackgroundResource(R.color.whiteTitle);
                } else if (totalDy - 50 <= toolbarHeight) {
                    float precent = (float) (totalDy - 50) / (float) (toolbarHeight);
                    float alpha = 255 * precent;
                    fragHomeBinding.Toolbar.setBackgroundColor(Color.argb((int) alpha, 247, 80, 65));
                } else {
                    if (dy == 0) {
                        fragHomeBinding.Toolbar.setBackgroundResource(R.color.whiteTitle);
                    } else {
                        fragHomeBinding.Toolbar.setBackgroundColor(Color.argb(255, 247, 80, 65));
                    }
                }

                // The button shows only when the running offset exceeds one screen height; a
                // shorter offset hides it.
                if (totalDy > height) {
                    fragHomeBinding.ivZhiding.setVisibility(View.VISIBLE);
                } else {
                    fragHomeBinding.ivZhiding.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        fragHomeBinding.selectCity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Ac_CitySelecter.class);
                // Request code 10002 routes the selector's reply to the city branch of
                // onActivityResult.
                startActivityForResult(intent, 10002);

            }
        });

    }

    public void loadData(int begin) {
        // Both flags must be true; otherwise the request and the label update are skipped.
        if (isPrepared && isVisible) {
            pAdaverise.getAllAdverts(UserPref.getLoginKey(), begin, "1", "", provinceCode, cityCode, countyCode);
            // The label is set again here so the toolbar matches the area that was just requested.
            fragHomeBinding.tvLocation.setText(location);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_HOME:
                if (data != null) {
                    if (data.getStringExtra("HOME").equals("1")) {

                    }
                }
                break;
            case 10002:
                // Every accepted city reply resets the offset and requests page 0 directly rather
                // than through loadData, so it is not gated by the visibility flags.
                if (resultCode == Activity.RESULT_OK) {
                    begin = 0;
                    String type = data.getStringExtra("type");
                    if ("autoLocation".equals(type)) {
                        Log.d("lxs","autoLocation");
                        String province = data.getStringExtra("province");
                        String city = data.getStringExtra("city");
                        String county = data.getStringExtra("county");
                        // The chosen province, city and county names are mapped to area codes, and
                        // the request sends the codes.
                        AreaInfo areaInfo = Utils.getAreaInfo(getActivity(), province, city, county);
                        location = city + " " + county;
                        fragHomeBinding.tvLocation.setText(location);
                        provinceCode = areaInfo.getProvinceCode();
                        cityCode = areaInfo.getCityCode();
                        countyCode = areaInfo.getCountyCode();
                        pAdaverise.getAllAdverts(UserPref.getLoginKey(), 0, "1", "", provinceCode, cityCode, countyCode);
                    } else if ("selectLocation".equals(type)) {
                        String province = data.getStringExtra("province");
                        String city = data.getStringExtra("city");
                        String county = data.getStringExtra("county");
                        AreaInfo areaInfo = Utils.getAreaInfo(getActivity(), province, city, county);
                        location = city + " " + county;
                        fragHomeBinding.tvLocation.setText(location);
                        provinceCode = areaInfo.getProvinceCode();
                        cityCode = areaInfo.getCityCode();
                        countyCode = areaInfo.getCountyCode();
                        pAdaverise.getAllAdverts(UserPref.getLoginKey(), 0, "1", "", provinceCode, cityCode, countyCode);
                    } else if ("all".equals(type)) {
                        // The nationwide choice shows only the returned city text as the label.
                        String city = data.getStringExtra("city");
                        location = city;
                        fragHomeBinding.tvLocation.setText(location);
                        provinceCode = "";
                        // The fixed cityCode value with empty province and county codes asks for
                        // adverts from every area.
                        cityCode = "全国";
                        countyCode = "";
                        pAdaverise.getAllAdverts(UserPref.getLoginKey(), 0, "1", "", provinceCode, cityCode, countyCode);
                    }
                }
                break;

            default:
                break;
        }

    }

    private void initBanner() {
        // Pages are built from list, a tap opens the matching bean entry's second-level URL when
        // it is non-null, and pages turn every 5000 ms.
        banner.setPages(
                new CBViewHolderCreator<NetworkImageHolderView2>() {
                    @Override
                    public NetworkImageHolderView2 createHolder() {
                        return new NetworkImageHolderView2();
                    }
                }, list)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (bean.get(position).getSecondLevelurl() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("url", bean.get(position).getSecondLevelurl());
                            intent.setClass(getActivity(), Ac_second_link.class);
                            startActivity(intent);
                        }
                    }
                })
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator
                        , R.mipmap.ic_page_indicator_focused
                })
                .startTurning(5000);
    }

    /**
     * Scrolls so that item n ends up at the top, using the visible range from the layout manager
     * to choose how.
     */
    private void moveToPosition(int n) {
        fragHomeBinding.Toolbar.setBackgroundResource(R.color.whiteTitle);
        if (layoutManager != null) {
            //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();

            //然后区分情况
            if (n <= firstItem) {
                //当要置顶的项在当前显示的第一个项的前面时
                fragHomeBinding.recyclerViewHome.scrollToPosition(n);
            } else if (n <= lastItem) {
                //当要置顶的项已经在屏幕上显示时
                int top = fragHomeBinding.recyclerViewHome.getChildAt(n - firstItem).getTop();
                fragHomeBinding.recyclerViewHome.scrollBy(0, top);
            } else {
                //当要置顶的项在当前显示的最后一项的后面时
                fragHomeBinding.recyclerViewHome.scrollToPosition(n);
                // After jumping past the visible range, the same adapter is set again on the list.
                fragHomeBinding.recyclerViewHome.setAdapter(mAdapter);
            }
        }

    }

    @Override
    public void getAllAdverts(List<AdveriseBean> beens) {
        // A null reply clears the list only for the first page; in both cases the list is marked
        // as having no more to load.
        if (beens == null) {
            if (begin == 0) {
                mAdapter.resetDatas(new ArrayList<AdveriseBean>());
            }
            fragHomeBinding.recyclerViewHome.noMoreLoading();
        } else {
            if (begin == 0) {
                mAdapter.resetDatas(beens);
                fragHomeBinding.recyclerViewHome.refreshComplete();
                if (beens != null) {
                    // More than 9 items counts as a full page of 10: 10 items enables load more, 7
                    // items marks the end.
                    if (beens.size() > 9) {
                        fragHomeBinding.recyclerViewHome.setLoadingMoreEnabled(true);
                    } else {
                        fragHomeBinding.recyclerViewHome.noMoreLoading();
                    }
                } else {
                    fragHomeBinding.recyclerViewHome.setLoadingMoreEnabled(false);
                }
            } else {
                // Later pages are appended with updateDatas instead of replacing the data.
                mAdapter.updateDatas(beens);
                fragHomeBinding.recyclerViewHome.refreshComplete();
                if (beens != null) {
                    if (beens.size() > 9) {
                        fragHomeBinding.recyclerViewHome.stopLoadMore();
                    } else {
                        fragHomeBinding.recyclerViewHome.noMoreLoading();
                    }
                }
            }
        }
    }

    @Override
    public void getUserVo(UserVoHome voHome) {

        // The mall URL is stored here and read back by the icon grid's mall branch.
        UserPref.setShopingMall(voHome.getShopMallUrl());
        if (voHome.getOpenScreenPicUrl() == null) {
            UserPref.setSpreadUrl("");
        } else {
            String spreadUrl = voHome.getOpenScreenPicUrl();
            // A literal "null" string is ignored and leaves the stored value unchanged; only a
            // real null clears it to "".
            if (spreadUrl != null && !"null".equals(spreadUrl)) {
                UserPref.setSpreadUrl(voHome.getOpenScreenPicUrl());
            }
        }

        UserPref.setBusinessId(voHome.getBusinessId());
        UserPref.setBusinessAbbreviation(voHome.getNickName());


        //登录加载弹窗
        if (voHome.getFirstLoginFlag() == 0) { //1不是首次登陆，0是首次登录
            if (voHome.getHomePagePopupPicUrl() != null) {
                dialogFirst(voHome);
            }
        }
    }

    @Override
    public void resultT(BannerBeans bannerBean) {
        // Only a result of 1 updates the grid and banner; any other result leaves the previous
        // header content.
        if (1 == bannerBean.getResult()) {
            beanUp = bannerBean.getAdvertList().getListIcon();
            bannerAdapter1 = new BannerAdapter1(getActivity(), beanUp);
            gv_one.setAdapter(bannerAdapter1);
            list = new ArrayList<>();
            bean = bannerBean.getAdvertList().getListBanner();

            // Picture URLs are added in the same order as bean, which keeps banner positions
            // aligned with click targets.
            for (int i = 0; i < bannerBean.getAdvertList().getListBanner().size(); i++) {
                list.add(bannerBean.getAdvertList().getListBanner().get(i).getPicurl());
            }
            initBanner();
            //界面点击监听事件
            bannerAdapter1.setOnRecycleItemClickListener(new BannerAdapter1.OnRecycleItemClickListener() {
                @Override
                public String toString() {
                    return super.toString();
                }

                @Override
                public void onRecycleItemClick(String about, String url) {

                    // Logged for every icon tap before routing on the about text.
                    StatService.onEvent(getActivity(), "HomePage_Poem_Click", "首页四个图标点击", 1);
                    if (about != null && !about.equals("")) {
                        // Routing is by substring of about: the mall label opens the stored mall
                        // URL if it is non-blank, the novice label opens the task guide, and any
                        // other text opens url in the link screen.
                        if (about.contains("线上商城")) {
                            //统计点击线上商城
                            StatService.onEvent(getActivity(), "Shop_Click", "线上商城", 1);
                            String shopingMall = UserPref.getShopingMall();
                            if (!TextUtils.isEmpty(shopingMall.trim())) {
                                Intent intent = new Intent(getActivity(), Ac_Mall.class);
                                intent.putExtra("index", "mall");
                                intent.putExtra("url", shopingMall);
                                startActivity(intent);
                                // Called only when the mall screen actually opens; a blank mall
                                // URL skips it.
                                pAdaverise.addUser();
                            } else {
                                T.showShort(getActivity(), "敬请期待");
                            }
                        } else if (about.contains("新手攻略")) {
                            startActivity(new Intent(getActivity(), Ac_TiroTask.class));
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            intent.setClass(getActivity(), Ac_second_link.class);
                            startActivity(intent);

                        }
                    } else {
                        T.showLong(getActivity(), "即将上线，敬请期待");

                    }
                }
            });

        }


    }


    /**
     * 字符串截取城市区县
     */
    public static String
    getLocation(String city, String district) {
        // Both arguments must be non-empty, since substring(length - 1) on an empty string throws
        // StringIndexOutOfBoundsException. Example "杭州市", "西湖区" returns "杭州 西湖区"; the district is
        // kept as is.
        String substringcity = city.substring(city.length() - 1);
        String substringdistrict = district.substring(district.length() - 1);
        String mcity = "";
        String mdistrict = "";
        if (substringcity.equals("市")) {
            mcity = city.substring(0, city.length() - 1);
        } else {
            mcity = city;
        }

        mdistrict = district;
        return mcity + " " + mdistrict;
    }


    @Override
    public void certificationInfo(CertificationVm vm) {

    }

    public void showPoint(int point) {
        // Null checks cover calls that arrive before the view is inflated; a point value of 1
        // picks the dotted icon and any other value picks the plain one.
        if(fragHomeBinding!=null && fragHomeBinding.message!=null){
            if (point == 1) {
                fragHomeBinding.message.setImageResource(R.mipmap.message_o_icon2);
            } else {
                fragHomeBinding.message.setImageResource(R.mipmap.message_o_icon);
            }
        }

    }

    /***
     * 首次打开app请求接口时弹出
     */
    private void dialogFirst(UserVoHome mVoHome) {
        // The dialog cannot be cancelled by back or outside taps, so the close icon is the only
        // way to dismiss it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_shouci,
                null);
        dialog = new Dialog(getActivity(), R.style.senddialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        LinearLayout view_rz = (LinearLayout) view.findViewById(R.id.view_rz);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close123);
        ImageView iv_image = (ImageView) view.findViewById(R.id.iv_image);

        Glide.with(this).load(mVoHome.getHomePagePopupPicUrl()).into(iv_image);

        // A null link becomes "" so the contains checks below cannot throw.
        final String sourceStr = mVoHome.getHomePagePopupPicLinkUrl() == null ? "" : mVoHome.getHomePagePopupPicLinkUrl();

        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only plain http links are opened here. Links containing "jaldelor" are handled by
                // view_rz.
                if (!sourceStr.contains("jaldelor") && sourceStr.contains("http")) {

                    Intent intent = new Intent();
                    intent.putExtra("url", sourceStr);
                    intent.setClass(getActivity(), Ac_second_link.class);
                    startActivity(intent);
                }
            }
        });
        view_rz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //牛牛标记链接返回
                if (sourceStr.contains("jaldelor://CertificationToBusiness")) {
                    //商家认证页面
                    startActivity(new Intent(getActivity(), Ac_BusinessCertification.class));

                } else if (sourceStr.contains("jaldelor://MineInfo")) {
                    //个人资料页面
                    startActivity(new Intent(getActivity(), Ac_my_info.class));
                } else if (sourceStr.contains("jaldelor://PayCoins")) {
                    //个人认证广告充值美豆
                    startActivity(new Intent(getActivity(), Ac_AdvertisingCoins.class));
                } else {
                    // Reuses the image's listener instead of repeating its http check.
                    iv_image.performClick();
                }

            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                T.backgroundAlpha(getActivity(), 1f);
            }
        });

        dialog.show();
        // backgroundAlpha gets 0.3f after showing, and the close button passes 1f back.
        T.backgroundAlpha(getActivity(), 0.3f);
    }

    /**
     * Receiver for the "tequan" action; init replaces it and onDestroy unregisters it.
     */
    private newsCycleReceiver newsCycleReceiver;

    @Override
    public void getNewsContent(List<NewListBean> beens, String advertPackageSum) {
        List<NewListBean> datas = beens;

        // New ticker data is set first, then initData restarts scrolling after a one-second delay.
        adapter.setDatas(datas);
        initData();

        // The header headline shows the total sent with this reply, inserted as is between the
        // fixed texts.
        tv_advertPackageSum.setText("牛牛福袋累计发放奖金：" + advertPackageSum + "元");


    }


    public class newsCycleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the "tequan" action refetches the ticker, whose reply lands in
            // getNewsContent.
            pAdaverise.newsCycleList();
        }
    }

    protected void initPopupWindow(int resId,AdveriseBean bean) {
        // 获取popupWindow视图容器
        final View popupWindowView = getActivity().getLayoutInflater().inflate(resId, null);
        // Works as a toggle: a showing popup is dismissed and dropped, and only a later call
        // builds a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            // 创建一个PopupWindow
            // 参数1:contentView 指定PopupWindow的内容
            // 参数2:width 指定PopupWindow的width
            // 参数3:height 指定PopupWindow的height
            if (Frag_person.Location.BOTTOM.ordinal() == from) {
                // BOTTOM gives a full-width sheet; any other from value gives a full-height side
                // panel.
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            } else {
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            }

            //设置popupWindow的动画效果
            if (Frag_person.Location.BOTTOM.ordinal() == from) {
                // 动画效果，淡入淡出
                popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            }
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0x50000000);
            popupWindow.setBackgroundDrawable(dw);
            //显示PopupWindow

            if (Frag_person.Location.LEFT.ordinal() == from) {
                // A freshly inflated layout is passed only to satisfy showAtLocation's view
                // argument; the popup is placed by gravity and offsets, 500 px down for the side
                // cases.
                popupWindow.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.LEFT, 0, 500);
            } else if (Frag_person.Location.RIGHT.ordinal() == from) {
                popupWindow.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.RIGHT, 0, 500);
            } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
                popupWindow.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_business_homepage, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            // Runs on every dismissal, whichever button caused it.
            popupWindow.setOnDismissListener(new popupDismissListener());

            // 为PopupWindow的内容视图设置触摸监听
            popupWindowView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves touches to the popup's child views.
                    return false;
                }
            });

            LinearLayout ll_pengyouquan1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_pengyouquan1);
            LinearLayout ll_weixin1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_weixin1);
            LinearLayout ll_qqzone1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qqzone1);
            LinearLayout ll_qq1 = (LinearLayout) popupWindowView.findViewById(R.id.ll_qq1);
            ImageView iv_close1 = (ImageView) popupWindowView.findViewById(R.id.iv_close1);
            //分享的标题
            final String title = bean.getNickName()+":"+bean.getAbout();
            //分享的链接
            final String url = UrlConstants.urlShare + "/static/new4.0/home/home.html?businessId="+ UserPref.getUserId()+"&advertId="+bean.getAdvertId()+"&userId="+bean.getUserId()+"&type=wifi&isApp=0&isShare=yes";

            //朋友圈
            ll_pengyouquan1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 取消显示的popupWindow
                    popupWindow.dismiss();
                    // Each button passes the same title, text and link, and a different last
                    // number from 1 to 4.
                    Share.sharepyq1(getActivity(), bean.getAvatar(), title ,"全民营销时代，你的广告你做主。即刻下载领取更多红包", url, listener,1);
                }
            });

            //微信
            ll_weixin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Share.sharepyq1(getActivity(), bean.getAvatar(), title ,"全民营销时代，你的广告你做主。即刻下载领取更多红包", url, listener,2);

                }
            });

            //QQ空间
            ll_qqzone1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Share.sharepyq1(getActivity(), bean.getAvatar(), title ,"全民营销时代，你的广告你做主。即刻下载领取更多红包", url, listener,3);
                }
            });

            //QQ
            ll_qq1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Share.sharepyq1(getActivity(), bean.getAvatar(), title ,"全民营销时代，你的广告你做主。即刻下载领取更多红包", url, listener,4);
                }
            });

            iv_close1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // 取消显示的popupWindow
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * One listener serves every share target; replies update bean11, so they depend on the item
     * stored when the popup was opened.
     */
    private UMShareListener listener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A favorite reply only shows a message; it does not raise the share count or request
            // an award.
            if ("WEIXIN_FAVORITE".equals(share_media.name())) {
                T.showShort(getActivity(), "收藏成功");
            } else {
                // The count goes up by one locally, for example 4 becomes 5, before the list is
                // refreshed and the award request is sent.
                int sharedSize = bean11.getSharedSize();
                shareAllSize = ++sharedSize;
                //友盟统计分享成功
                MobclickAgent.onEvent(getActivity(), "HomeAdvert_Share_Success");

                T.showShort(getActivity(), "分享成功");
                bean11.setSharedSize(shareAllSize);
                mAdapter.notifyDataSetChanged();
                // The award reply goes to pAdaverise1's resultO, which shows the amount and the
                // frame animation.
                pAdaverise1.shareAward(String.valueOf(bean11.getAdvertId()));
            }
        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }
        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }


    };


    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Passes 1f back to backgroundAlpha whenever the popup closes.
            T.backgroundAlpha(getActivity(), 1f);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The ticker stops while the fragment is stopped and restarts in onStart.
        limitScroll.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        limitScroll.startScroll();
    }

    /**
     * Waits one second on a background thread and then restarts the ticker from that thread.
     */
    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                limitScroll.startScroll();
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        getActivity().unregisterReceiver(newsCycleReceiver);
    }

    /**
     * True when no collection request is pending; the collect tap sets it false and the
     * ICollection reply sets it true again.
     */
    private boolean isClickCollection = true;
    /**
     * Builds the like, collection and follow presenters; each reply callback edits bean11 and
     * refreshes the adapter.
     */
    public void add3_5Function(){

        pCircle = new PCowCircle(getActivity(), new VTenInferface<List<CircleListVm>, BaseBean, UserSPs, GetCouponBean, RelayLuckyBagVoBean, UserSPs, BaseBean, QueryUserInfoBean, UnReadMessage, GuanzhuBean>() {
            @Override
            public void resultA(List<CircleListVm> circleListVms) {
            }
            @Override
            public void resultB(BaseBean baseBean) {
                // On success the like state flips and the count moves by one, for example liked
                // with 12 becomes unliked with 11; on failure the same count is written back.
                int likeNum = bean11.getPraisedSize();
                if (baseBean.getResult() == 1) {
                    if (bean11.getIsPraiseByLoginUser() == 1) {
                        bean11.setIsPraiseByLoginUser(0);
                        likeNum -= 1;
                    } else {
                        bean11.setIsPraiseByLoginUser(1);
                        likeNum += 1;
                    }
                }
                bean11.setPraisedSize(likeNum);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void resultC(UserSPs o) {
            }

            @Override
            public void resultD(GetCouponBean beenT) {
            }

            @Override
            public void resultE(RelayLuckyBagVoBean beenT) {
            }

            @Override
            public void resultF(UserSPs userSPs) {
            }

            @Override
            public void resultG(BaseBean baseBean) {
            }

            @Override
            public void resultH(QueryUserInfoBean queryUserInfoBean) {
            }

            @Override
            public void resultI(UnReadMessage unReadMessage) {
            }

            @Override
            public void resultJ(GuanzhuBean baseBean) {
            }

        });
        pCollection = new PCollection(getActivity(), new ICollection() {
            @Override
            public void collection(int state) {
                isClickCollection = true;
                // A state of -1 changes nothing; 0 means the item is now collected and adds one,
                // any other state removes one, for example 3 becomes 4 or 2.
                if (state != -1) {
                    int collectNum = bean11.getAllCollectionCount();
                    if (state == 0) {
                        bean11.setIsCollectByLoginUser(1);
                        collectNum += 1;
                    } else {
                        bean11.setIsCollectByLoginUser(0);
                        collectNum -= 1;
                    }
                    bean11.setAllCollectionCount(collectNum);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        puserHistory = new PuserHistory(getActivity(), new VTInterface<BusHistoryListBeans, GuanzhuBean>() {
            @Override
            public void resultT(BusHistoryListBeans bean) {

                // Follow state 0 clears the fan flag and any other value sets it.
                if (bean.getUserVo().getFollowState() == 0) {
                    bean11.setIsFansByLoginUser(0);
                } else {
                    bean11.setIsFansByLoginUser(1);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void resultO(GuanzhuBean o) {
                // Only a result of 1 updates the flag, 0 clearing and any other state setting it;
                // other results show the returned error message.
                if (o.getResult() == 1) {
                    if (o.getState() == 0) {
                        bean11.setIsFansByLoginUser(0);
                    } else {
                        bean11.setIsFansByLoginUser(1);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(getActivity(), o.getErrorMsg());
                }
            }

        });

    }
    /**
     * Sixteen frames at 93 ms make a 1488 ms loop, so the looping animation runs about twice
     * before the 3000 ms message stops it and hides both views.
     */
    private void showFrameAnimation(){
        fragHomeBinding.bg.setVisibility(View.VISIBLE);

        //创建AnimationDrawable对象
        AnimationDrawable animationList=new AnimationDrawable();

        animationList.addFrame(getDraw(R.mipmap.gif1), 93);
        animationList.addFrame(getDraw(R.mipmap.gif2), 93);
        animationList.addFrame(getDraw(R.mipmap.gif3), 93);
        animationList.addFrame(getDraw(R.mipmap.gif4), 93);
        animationList.addFrame(getDraw(R.mipmap.gif5), 93);
        animationList.addFrame(getDraw(R.mipmap.gif6), 93);
        animationList.addFrame(getDraw(R.mipmap.gif7), 93);
        animationList.addFrame(getDraw(R.mipmap.gif8), 93);
        animationList.addFrame(getDraw(R.mipmap.gif9), 93);
        animationList.addFrame(getDraw(R.mipmap.gif10),93);
        animationList.addFrame(getDraw(R.mipmap.gif11), 93);
        animationList.addFrame(getDraw(R.mipmap.gif12), 93);
        animationList.addFrame(getDraw(R.mipmap.gif13), 93);
        animationList.addFrame(getDraw(R.mipmap.gif14), 93);
        animationList.addFrame(getDraw(R.mipmap.gif15), 93);
        animationList.addFrame(getDraw(R.mipmap.gif16), 93);
                animationList.setOneShot(false);   //设置循环得true,不循环false
                //给imageView设置图片
        fragHomeBinding.imgGif.setImageDrawable(animationList);
        fragHomeBinding.relChai.setVisibility(View.VISIBLE);

               animationList.start(); //开始使用帧动画
              // dispatchMessage is overridden, so the one delayed empty message runs the stop and
              // hide steps on this Handler's looper.
              new Handler(){//3秒动画结束
                  @Override
                  public void dispatchMessage(Message msg) {
                      super.dispatchMessage(msg);
                      animationList.stop();
                      fragHomeBinding.bg.setVisibility(View.GONE);
                      fragHomeBinding.relChai.setVisibility(View.INVISIBLE);
                  }

              }.sendEmptyMessageDelayed(1,3000);
    }


    private Drawable getDraw(int r){
        // Loads a drawable through the fragment's resources; the call needs an attached fragment.
        return getResources().getDrawable(r);
    }
}
