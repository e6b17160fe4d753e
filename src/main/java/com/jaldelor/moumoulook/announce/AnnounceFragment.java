/*
 * Shows the advert feed. It has a rotating banner of two local images, three network-wide totals,
 * a paged advert list with pull-to-refresh and push-to-load-more, and a province/city/district
 * label from a one-shot AMap location fix. onViewCreated wires all of this and starts xUtils
 * requests for merchant info, the totals and the first advert page. It also requests user info
 * when MainActivity holds no PersonInfo. Each response writes shared state (state, businessId,
 * cashBalance1, and the list behind the Ad_ad adapter), and the send-advert click reads that state
 * to choose its action. Paging moves the begin field in steps of 10, and the advert response reads
 * it to decide which refresh indicator to stop.
 */
package com.jaldelor.moumoulook.announce;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.account.Ac_ChongTi;
import com.jaldelor.moumoulook.entity.BeanAd;
import com.jaldelor.moumoulook.entity.BeanArea;
import com.jaldelor.moumoulook.entity.BusinessInfo;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.interfaces.ICallable;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.DiaLogUtils;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.utils.UtilsHttpXutils;
import com.jaldelor.moumoulook.view.LocalImageHolderView;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_announce)
public class AnnounceFragment extends BaseFragment implements Ad_ad.Callback {
    @ViewInject(R.id.listview_Ad)
    ListView listview_Ad;
    @ViewInject(R.id.tv_dingwei)                                  //定位城市
    TextView tv_dingwei;
    @ViewInject(R.id.tv_popularity)                               //广告人气量
    TextView tv_popularity;
    @ViewInject(R.id.refresh_Ad)
    SuperSwipeRefreshLayout refresh_Ad;

    @ViewInject(R.id.tv_send_out)
    TextView tv_send_out;                                   //发出广告金额
    @ViewInject(R.id.tv_yiqiang)
    TextView tv_yiqiang;                                    //已抢
    @ViewInject(R.id.ll_Banner)
    RelativeLayout ll_Banner;
    /**
     * Must exist before any advert response is handled, because onSuccess in getAllAdverts calls
     * setList1 on it.
     */
    Ad_ad ad_ad;
    /**
     * One instance for the fragment's life: the location listener overwrites its three names on
     * each success and hands this same object to MainActivity.
     */
    BeanArea area;
    /**
     * Replaced by a new BeanAd for every array element in getAllAdverts, so afterwards it only
     * refers to the last one parsed.
     */
    BeanAd beanAd;
    /**
     * Each init method assigns a fresh HashMap before filling it, so a key such as begin from an
     * advert request never carries into another request.
     */
    HashMap<String, String> map;

    /**
     * Set only by the businessinfo response and 0 until it arrives; setOnEvent does nothing for 0,
     * so a tap before the response is silently ignored.
     */
    private int state;      //商户状态（0、未提，1、审核中，2、通过，3、审核失败，4、失效）
    @ViewInject(R.id.convenientBanner)
    ConvenientBanner convenientBanner;//顶部广告栏控件

    ImageView image_big;           //放大的图片

    /**
     * Drawable resource ids; they must be added before init() so setPages receives both pages.
     */
    private ArrayList<Integer> localImages = new ArrayList<Integer>();

    public AnnounceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        area = new BeanArea();
        // Sends nothing when MainActivity has no uid, leaving businessId and state untouched.
        initbusinessinfo();                                 //获取商家信息
        localImages.add(R.mipmap.bnaner2);
        localImages.add(R.mipmap.bnaner1);
        init();
        // Pages turn automatically every 5000 ms.
        convenientBanner.startTurning(5000);

        //获取钱包余额
        PersonInfo personInfo = MainActivity.mainActivity.getPersonInfo();
        // The cached balance is stored in hundredths, e.g. 1234 becomes 12.34 here; without a
        // cache, userinfo fetches it and also caches the PersonInfo for later views.
        if (personInfo != null) {
            cashBalance1 = (double) personInfo.getCashBalance() / 100;
        } else {
            map = new HashMap<>();
            map.put("loginKey", MainActivity.mainActivity.getUidData());//客户端主键
            userinfo(map);
        }

        // Shows the last stored location text straight away, before the new fix below arrives and
        // replaces it.
        if (MainActivity.mainActivity.getDingwei() != null) {
            tv_dingwei.setText(MainActivity.mainActivity.getDingwei());
        }
        initGetAllSumInfo();
        initGetAllAdverts(0);
        // The adapter gets the same list object that the advert response appends to and that
        // refresh clears.
        ad_ad = new Ad_ad(getActivity(), list, this);
        listview_Ad.setAdapter(ad_ad);
        listview_Ad.setSelection(130);
        listview_Ad.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The banner is hidden on the first touch drag and shown again only by
                // pull-to-refresh.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        ll_Banner.setVisibility(View.GONE);
                        break;

                }
                listview_Ad.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                });
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Registers refresh and load-more handlers that drive begin and initGetAllAdverts.
        setListener();
        // High-accuracy, once-only location; the listener also stops the client after the first
        // successful fix.
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        //给定位客户端对象设置定位参数
        mLocationOption.setOnceLocation(true);
        // Options must be applied before startLocation, otherwise the defaults (repeated locating)
        // would be used.
        mLocationClient.setLocationOption(mLocationOption);
//启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onDestroyView() {
        // Releases the location client with the view; nulling it means a later onDestroyView finds
        // nothing to release.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * 初始化Banner
     */
    private void init() {
        // The creator makes one LocalImageHolderView per page for the ids in localImages; the two
        // indicator icons are the unselected and selected dots.
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, localImages)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的ViewPager,不需要使用默认的indicator
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    /**
     * Balance in whole units (raw value / 100). It defaults to 0.0, so until a balance is known an
     * approved merchant (state 2) gets the top-up prompt instead of Ac_RedType.
     */
    double cashBalance1;

    /**
     * xUtils binds this method as the click handler for rr_send_redpacket only.
     */
    @Event(value = {R.id.rr_send_redpacket})         //界面点击事件
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.rr_send_redpacket:             //发广告
                // Without a businessId, getDialog builds and shows the merchant dialog, which is
                // then passed to DiaLogUtils.alphaMethodHome.
                if (MainActivity.mainActivity.getbusinessId() == null) {
                    getDialog();
                    DiaLogUtils.alphaMethodHome(dialog, getActivity());
                    break;
                }
                // Example: with state 2 and cashBalance1 0.0, payDialog1 opens; with state 2 and
                // 5.0, Ac_RedType opens; states 1, 3 and 4 only show a toast.
                if (MainActivity.mainActivity.getbusinessId() != null) {
                    switch (state) {
                        case 0:
                            break;
                        case 1:
                            MainActivity.mainActivity.showToastShort("您的商户信息正在审核中");
                            break;
                        case 2:
                            if (cashBalance1 <= 0) {         //小于0
                                payDialog1();
                                break;
                            }
                            gotoFragmentActivity(Ac_RedType.class);
                            break;
                        case 3:
                            MainActivity.mainActivity.showToastShort("审核失败,请确认您的商户信息是否正确");
                            break;
                        case 4:
                            MainActivity.mainActivity.showToastShort("您的商户信息已失效");
                            break;
                    }
                    break;
                }
                MainActivity.mainActivity.showToastShort("您还不是商户,请完善商户信息");
                break;
        }
    }

    /**
     * 查询用户信息及账户余额
     *
     * @param map map
     */

    public void userinfo(HashMap<String, String> map) {
        // MainActivity.getparams builds the request from the map and UrlCentre.userinfo.
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userinfo);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("userinfo账户", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // getString turns a numeric result into its text as well, so both 1 and "1"
                    // reach case "1"; any other value is ignored.
                    switch (object.getString("result")) {
                        case "0":
                            break;
                        case "1":
                            // Every get* call throws JSONException on a missing or mistyped key,
                            // which skips the rest of the case. Fields such as birthday, phone,
                            // inventNo and userId are read but not stored, yet they must still be
                            // present or cashBalance1 and the cached PersonInfo stay unchanged.
                            JSONObject objectInfo = object.getJSONObject("info");
                            String nickName = objectInfo.getString("nickName");
                            String avatar = objectInfo.getString("avatar");
                            String work = objectInfo.getString("work");
                            int sex = objectInfo.getInt("sex");
                            int age1 = objectInfo.getInt("ageGroup");
                            int salary = objectInfo.getInt("salary");
                            String birthday = objectInfo.getString("birthday");
                            String hobby = objectInfo.getString("hobby");
                            String shortDesc = objectInfo.getString("shortDesc");
                            int married = objectInfo.getInt("married");
                            String phone = objectInfo.getString("phone");
                            String inventNo = objectInfo.getString("inventNo");
                            int userId = objectInfo.getInt("userId");
                            JSONObject objectAssets = object.getJSONObject("assets");
                            int cashBalance = objectAssets.getInt("cashBalance");
                            int redEnvelopeBalance = objectAssets.getInt("redEnvelopeBalance");
                            // Example: a cashBalance of 2500 gives cashBalance1 = 25.0.
                            cashBalance1 = (double) cashBalance / 100;
                            personInfo = new PersonInfo();
                            personInfo.setNickName(nickName);
                            personInfo.setWork(work);
                            personInfo.setAge1(age1);
                            personInfo.setSalary1(salary);
                            personInfo.setSex1(sex);
                            personInfo.setHobby(hobby);
                            personInfo.setShortDesc(shortDesc);
                            personInfo.setMarried(married);
                            personInfo.setAvatar(avatar);
                            personInfo.setCashBalance(cashBalance);
                            personInfo.setRedEnvelopeBalance(redEnvelopeBalance);
                            // Caching it in MainActivity makes the next onViewCreated take the
                            // cached-balance branch instead of requesting again.
                            MainActivity.mainActivity.setPersonInfo(personInfo);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void click(View v) {

    }

    Dialog dialog;

    private void getDialog() {
        // The layout supplies the two buttons wired below; the dialog is rebuilt on every tap
        // rather than reused.
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.shanghurenzheng, null);
        dialog = new Dialog(getActivity(), R.style.senddialog);
        dialog.setContentView(view1);
        // Outside touches don't close it, so only the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        Button btn_renzheng = (Button) view1.findViewById(R.id.btn_renzheng);
        Button btn_norenzheng = (Button) view1.findViewById(R.id.btn_norenzheng);

        btn_renzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ac_Agreement, then closes the dialog.
                gotoFragmentActivity(Ac_Agreement.class);
                dialog.dismiss();
            }
        });
        btn_norenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Offset of the last requested advert page: 0 at first, +10 per load-more, reset to 0 by
     * refresh.
     */
    int begin = 0;                         //记录初始

    /**
     * 获取主界面摘要信息
     */

    private void getAllSumInfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.getAllSumInfo);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("获取全网摘要信息", result);
                try {
                    JSONObject object = new JSONObject(result);
                    switch (object.getString("result")) {
                        case "0":               //参数错误
                            break;
                        case "1":               //请求成功
                            // Each setText runs in order, so a missing key later in advertSumMap
                            // leaves the earlier labels already updated.
                            JSONObject object1 = object.getJSONObject("advertSumMap");
                            // The totals are ints; prefixing "" turns each into its decimal text.
                            tv_send_out.setText("" + object1.getInt("publishAdvertMoney"));
                            tv_popularity.setText("" + object1.getInt("advertScanCount"));
                            tv_yiqiang.setText("" + object1.getInt("redEnvelopePersons"));
                            break;
                        case "2":               //应用错误
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initGetAllSumInfo() {
        map = new HashMap<>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());//客户端主键
        getAllSumInfo(map);
    }

    //广告列表
    List<BeanAd> list = new ArrayList<>();

    /**
     * 查询全部广告
     *
     * @param begin 从第几条数据开始查询 (0是首次查询，下次查询时begin=begin+10)
     */
    private void initGetAllAdverts(int begin) {
        map = new HashMap<>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());//客户端主键
        // Sent as text; the server is asked for entries starting at this offset.
        map.put("begin", String.valueOf(begin));                    //查询分页条件，从第几条数据开始查询，
        getAllAdverts(map);
    }

    private void getAllAdverts(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.getAllAdverts);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("广告总计", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only 1 is handled; for -3, -4, -9 or any other value the list and both
                    // refresh indicators are left as they are.
                    switch (object.getInt("result")) {
                        case -3:        //参数错误
                            break;
                        case -4:        //登录状态失效
                            break;
                        case -9:        //应用错误
                            break;
                        case 1:        //请求成功
                            JSONArray objectList = object.getJSONArray("advertList");
                            Log.e("总共个数", "" + objectList.length());
                            // Each element becomes a new BeanAd appended to list; earlier pages
                            // stay in the list until a refresh clears it.
                            for (int i = 0; i < objectList.length(); i++) {
                                beanAd = new BeanAd();
                                JSONObject object1 = objectList.getJSONObject(i);
                                int advertId = object1.getInt("advertId");
                                beanAd.setAdId(advertId);
                                String businessLogo = object1.getString("businessLogo");
                                beanAd.setIv_ad_icon(businessLogo);
                                String startTime = object1.getString("startTime");
                                beanAd.setTv_ad_time(startTime);
                                String businessName = object1.getString("businessName");
                                beanAd.setTv_Ad_title(businessName);
                                String businessId = object1.getString("businessId");
                                beanAd.setBusinessId(businessId);
                                beanAd.setTv_ad_popularity("" + object1.getInt("viewTimes"));
                                // Integer division drops the remainder, e.g. 1250 becomes 12.
                                beanAd.setTv_ad_money(object1.getInt("redEnvelopeAmount") / 100);
                                String contentAd = object1.getString("advertContent");
                                // advertContent is itself JSON text holding photo and content.
                                JSONObject object2 = new JSONObject(contentAd);
                                // getString returns a nested array's JSON text too, so photo
                                // parses whether it is an array or a string holding one.
                                JSONArray objectArray = new JSONArray(object2.getString("photo"));
                                List<String> listAd = new ArrayList<>();
                                for (int m = 0; m < objectArray.length(); m++) {
                                    // Each photo entry must be a JSON string for this cast.
                                    String objectpic = (String) objectArray.get(m);
                                    listAd.add(objectpic);
                                }
                                beanAd.setListAd(listAd);
                                String contentAd1 = object2.getString("content");
                                beanAd.setTv_ad_content(contentAd1);
                                // If parsing fails midway, the ads added before the failure stay
                                // in list, but setList1 and the indicator reset below are skipped.
                                list.add(beanAd);
                            }
                            // Passes the same list object, after every element has been appended.
                            ad_ad.setList1(list);
                            // Reads the begin field at response time, not the request's offset: 0
                            // stops the pull-refresh spinner, anything else stops load-more.
                            if (AnnounceFragment.this.begin == 0) {
                                refresh_Ad.setRefreshing(false);
                            } else {
                                refresh_Ad.setLoadMore(false);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed load-more, begin is rolled back so the next push asks for the same
                // offset again. Example: a request at 20 fails, begin becomes 10, and the next
                // push requests 20 again.
                if (AnnounceFragment.this.begin == 0) {
                    refresh_Ad.setRefreshing(false);
                } else {
                    refresh_Ad.setLoadMore(false);
                    AnnounceFragment.this.begin = AnnounceFragment.this.begin - 10;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
            @Override
            public void onFinished() {

            }
        });
    }

    BusinessInfo businessInfo;
    /**
     * 查询商家认证信息
     */
    private void businessinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.businessinfo);
        // UtilsHttpXutils.getHttp delivers the response to exce as a JSONObject.
        UtilsHttpXutils.getHttp(params, new ICallable.ICallableI<JSONObject>() {
            @Override
            public void exce(JSONObject input) {
                Log.e("businessinfo", input.toString());
                try {
                    // Only result "1" is used; other results leave businessId, state and
                    // businessInfo unchanged.
                    if ("1".equals(input.getString("result"))) {
                        JSONObject objectbusiness = input.getJSONObject("business");
                        String businessId = objectbusiness.getString("businessId");
                        // businessId is stored before the remaining keys are read, so a
                        // JSONException further down still leaves it set while state keeps its old
                        // value.
                        MainActivity.mainActivity.setbusinessId(businessId);
                        String businessName = objectbusiness.getString("businessName");
                        String businessTel = objectbusiness.getString("businessTel");
                        String businessAddress = objectbusiness.getString("businessAddress");
                        String detailAddress = objectbusiness.getString("detailAddress");
                        String businessSite = objectbusiness.getString("businessSite");

                        // Feeds the state switch in setOnEvent.
                        state = objectbusiness.getInt("state");

                        String businessIndustry = objectbusiness.getString("businessIndustry");
                        String businssCredentialsUp = objectbusiness.getString("businssCredentialsUp");
                        String businessCredentialsDown = objectbusiness.getString("businessCredentialsDown");
                        String businessCredentialsFace = objectbusiness.getString("businessCredentialsFace");

                        businessInfo = new BusinessInfo();
                        businessInfo.setBusinessName(businessName);
                        businessInfo.setBusinessIndustry(businessIndustry);
                        businessInfo.setBusinessTel(businessTel);
                        businessInfo.setBusinessAddress(businessAddress);
                        businessInfo.setDetailAddress(detailAddress);
                        businessInfo.setBusinessSite(businessSite);
                        businessInfo.setBusinssCredentialsUp(businssCredentialsUp);
                        businessInfo.setBusinssCredentialsDown(businessCredentialsDown);
                        businessInfo.setBusinessCredentialsFace(businessCredentialsFace);
                        MainActivity.mainActivity.setBusinessInfo(businessInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商家信息
     */

    private void initbusinessinfo() {
        // Without a uid, no merchant request is made.
        if (MainActivity.mainActivity.getUidData() != null) {
            map = new HashMap<>();
            map.put("loginKey", MainActivity.mainActivity.getUidData());//客户端主键
            businessinfo(map);
        }
    }

    PersonInfo personInfo;

    /**
     * 广告下拉刷新上拉加载
     */
    private void setListener() {
        refresh_Ad.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is the only place the banner is shown again after the first drag hid it.
                ll_Banner.setVisibility(View.VISIBLE);
                // Clearing the shared list and notifying empties the visible list before page 0 is
                // requested again.
                list.clear();
                ad_ad.notifyDataSetChanged();
                initGetAllAdverts(0);
                // The request already took 0 as its argument; begin matters for the response
                // handler's choice of indicator and for the next load-more.
                begin = 0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        refresh_Ad.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: successive pushes request offsets 10, 20, 30 until a refresh resets
                // begin.
                begin = begin + 10;
                initGetAllAdverts(begin);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    /**
     * 提示充值
     */
    private void payDialog1() {
        // "否" only closes the dialog; "是" opens Ac_ChongTi.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage("您的余额不足,是否充值?")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gotoFragmentActivity(Ac_ChongTi.class);
                    }
                })
                .create();
        dialog.show();
    }

     //######################################################以下为定位
    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored; error code 0 marks success, and only then is any state
            // changed.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAddress();//获取地址信息
                    // Fills the shared area, then hands the same object to MainActivity.
                    area.setProvinceName(amapLocation.getProvince());
                    area.setCityName(amapLocation.getCity());
                    area.setCountyName(amapLocation.getDistrict());
                    MainActivity.mainActivity.setArea(area);
                    // Province, city and district are joined with no separator; e.g. "A", "B" and
                    // "C" give "ABC". The same text is stored and shown.
                    MainActivity.mainActivity.setDingwei(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    tv_dingwei.setText(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    // Stops the client after the first successful fix.
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };



}
