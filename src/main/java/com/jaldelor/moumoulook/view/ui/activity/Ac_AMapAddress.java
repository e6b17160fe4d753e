/*
 * Lets the user pick a nearby place on an AMap map and hands it back to the calling screen as an
 * activity result. When the map turns on my-location it calls activate, which starts a
 * high-accuracy location client. The first successful fix centres the camera, starts a reverse
 * geocode and runs a POI search within 1000 m in the located city, then stops the client. A user
 * drag, tracked through the move flag from onTouch, makes onCameraChangeFinish search around the
 * new centre, and the keyboard search key runs a keyword search with no area limit. Each
 * successful POI result replaces the adapter's list, and tapping an item returns its province,
 * city, district, snippet and coordinates.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.AMapAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The map pulls location through LocationSource, reports gestures and camera moves through the two
 * AMap listeners, and the location client and POI searches report back through the other two
 * interfaces.
 */
public class Ac_AMapAddress extends AppCompatActivity implements LocationSource, AMap
        .OnCameraChangeListener, AMap.OnMapTouchListener, AMapLocationListener, PoiSearch.OnPoiSearchListener {
    MapView mapView;
    AMap aMap;
    /**
     * Screen coordinates of the last touch down and up; onTouch compares them to decide whether
     * the finger dragged the map.
     */
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    /**
     * Set by onTouch during a drag, and read and reset by onCameraChangeFinish, so camera moves
     * made in code by moveCamera start no new search.
     */
    private boolean move;
    private Context mContext;
    ImageView img_comeback;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * Set in activate and cleared in deactivate; onLocationChanged ignores fixes while it is null.
     */
    LocationSource.OnLocationChangedListener mListener;
    List<PoiItem> listPoiItem;
    RecyclerView xrl_address_details;
    AMapAdapter aMapAdapter;
    /**
     * Page index given to every query; it is set to 0 and never changed, so only the first page of
     * at most 30 items is requested.
     */
    int countpage;
    EditText tv_search;
    LinearLayout ll_back;
    AMapLocation mAmapLocation;
    /**
     * Region for the drag and back-to-location searches; it stays null until the first successful
     * fix.
     */
    String city;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_address);
        mContext = this;
        countpage = 0;
        mapView = (MapView) findViewById(R.id.map);
        img_comeback = (ImageView) findViewById(R.id.img_comeback);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        xrl_address_details = (RecyclerView) findViewById(R.id.xrl_address_details);
        tv_search = (EditText) findViewById(R.id.tv_search);
        // MapView needs its host's lifecycle forwarded, starting here and carried on in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setLocationSource(this);// 设置定位监听
        // Turning my-location on after the source is set is what makes the map call activate on
        // this activity.
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only a non-zero result code is logged; the returned address itself is not used
                // anywhere.
                if (i != 0) {
                    Log.e("sdasdasd", "暂无数据");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        img_comeback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home point is null until the first successful fix, so before then the button
                // does nothing.
                if (mLocalLatLonPoint != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocalLatLonPoint.getLatitude(),
                            mLocalLatLonPoint.getLongitude()), 14));
                    // Reverse geocode within 100 m of the point, with the point given in AMap
                    // coordinates.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(mLocalLatLonPoint, 100, "AMAP");
                    mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
                    // mAmapLocation is always set when mLocalLatLonPoint is non-null, because both
                    // are filled by the same successful fix.
                    city = mAmapLocation.getCity();
                    doSearchQuery(city, "", mLocalLatLonPoint);
                }
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initListView();
    }

    /**
     * 地址列表处理
     */
    public void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrl_address_details.setLayoutManager(linearLayoutManager);

        listPoiItem = new ArrayList<PoiItem>();

        aMapAdapter = new AMapAdapter(mContext, listPoiItem);
        xrl_address_details.setAdapter(aMapAdapter);
        aMapAdapter.setOnItemClickListener(new AMapAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int postion, String provinceName, String cityName,
                                            String adName, String snippet, double longitude,
                                            double latitude) {
                Intent intent = new Intent();
                intent.putExtra("p", provinceName);
                intent.putExtra("c", cityName);
                intent.putExtra("a", adName);
                intent.putExtra("snippet", snippet);
                intent.putExtra("lon", longitude);
                intent.putExtra("lat", latitude);
                // The caller reads the keys p, c, a, snippet, lon and lat.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tv_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置键盘回车键 ：搜索
        tv_search.setInputType(InputType.TYPE_CLASS_TEXT); //设置键盘文本类型
        tv_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Searches on IME_ACTION_SEARCH or on a key event carrying Enter, then hides the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The trimmed text is searched even when it is empty.
                    String mPoiText = tv_search.getText().toString().trim();
                    // The region is the fixed nationwide string rather than the located city, and
                    // no bound is set. The point only decides whether the search runs, so nothing
                    // happens before the first fix.
                    SearchQuery("全国", mPoiText, mLocalLatLonPoint);
                    hideInput(Ac_AMapAddress.this, textView);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EditTextUtils.fixFocusedViewLeak(getApplication());
        if (mlocationClient != null) {
            // After the first fix destroyLocation has already nulled this field, so this only runs
            // if the activity closes before a fix arrives.
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch clears all markers and overlays from the map.
                aMap.clear();
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                move = true;
                break;
            case MotionEvent.ACTION_UP:
                upX = x;
                upY = y;
                // Only movement up or to the left by more than 20 px counts here; for example,
                // downY 500 and upY 470 give 30, which sets move. Any ACTION_MOVE event also sets
                // it.
                if ((downX - upX) > 20f || (downY - upY) > 20f) {
                    move = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The client is built and started only when none exists; a repeat call while a client is alive
     * just replaces the listener.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        destroyLocation();
    }

    private void destroyLocation() {
        // The field is copied and nulled first, so a later activate builds a fresh client. The old
        // client is then stopped and destroyed on a background thread.
        final AMapLocationClient client = mlocationClient;
        mlocationClient = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("main", "Ac_address destroyLocation..");
                if (client != null) {
                    client.stopLocation();
                    client.onDestroy();
                }
            }
        }).start();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    private double mLatitude;
    private double mLongitude;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only camera changes that follow a user drag search again, in the last located city and
        // around the new centre.
        if (move) {
            mLatitude = cameraPosition.target.latitude;
            mLongitude = cameraPosition.target.longitude;
            latLonPoint = new LatLonPoint(mLatitude, mLongitude);
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "AMAP");
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
            doSearchQuery(city, "", latLonPoint);
            // Reset so the next programmatic camera move, such as the one in onPoiSearched, does
            // not search again.
            move = false;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are dropped after deactivate; the null check on aMapLocation is repeated on the
        // next line.
        if (mListener != null && aMapLocation != null) {
            mAmapLocation = aMapLocation;
            // An error code of 0 means a good fix; any other code shows a toast asking the user to
            // allow location permission.
            if (mAmapLocation != null && mAmapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(mAmapLocation);
                // The home point is kept from the first good fix only; the return button and
                // keyword search rely on it.
                if (mLocalLatLonPoint == null) {
                    mLocalLatLonPoint = new LatLonPoint(mAmapLocation.getLatitude(),
                            mAmapLocation.getLongitude());
                }
                latLonPoint = new LatLonPoint(mAmapLocation.getLatitude(), mAmapLocation.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude
                        (), latLonPoint.getLongitude()), 14));
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "AMAP");
                mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
                city = mAmapLocation.getCity();
                doSearchQuery(city, "", latLonPoint);
                // Location is one-shot: the client is torn down after the first good fix, so later
                // movement of the device is not tracked.
                destroyLocation();
            } else {
                T.showLong(mContext, "定位失败,请您打开允许此应用定位权限");
            }
        }
    }

    private GeocodeSearch mGeocodeSearch;
    private LatLonPoint latLonPoint;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private LatLonPoint mLocalLatLonPoint;

    //关键字查询
    protected void doSearchQuery(String city, String typestr, LatLonPoint latLonPoint) {
        String type = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
        query = new PoiSearch.Query(typestr, type, city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(countpage);// 设置查第一页
        if (latLonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(Ac_AMapAddress.this);
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000, true));// 设置搜索区域为以lp点为圆心，其周围1000米范围
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 关键字查询，不限定搜索范围
     */
    protected void SearchQuery(String city, String typestr, LatLonPoint latLonPoint) {
        String type = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
        query = new PoiSearch.Query(typestr, type, city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(countpage);// 设置查第一页
        if (latLonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(Ac_AMapAddress.this);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        Log.e("rCode==", i + "");
        if (i == 0) {
            listPoiItem = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
            if (listPoiItem != null && listPoiItem.size() > 0) {
                latLonPoint = listPoiItem.get(0).getLatLonPoint();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude
                        (), latLonPoint.getLongitude()), 14));
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, "AMAP");
                mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);

                aMapAdapter.setPoiItemList(listPoiItem);
            } else {
                T.showLong(mContext, "暂未搜索到可用数据");
            }

        }
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {

    }

    /**
     * 隐藏键盘
     */
    public void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
