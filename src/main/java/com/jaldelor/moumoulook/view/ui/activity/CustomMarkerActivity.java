/*
 * Shows nearby shops as avatar markers on an AMap map and opens a shop or user page when one is
 * picked. A location fix centres the camera. Each settled camera move that counts as a pan, and
 * each press of the refresh or my-location button, asks PCustomMarker for shops around a point.
 * resultT then replaces every shop marker: an avatar is downloaded per shop, and mHandler adds the
 * marker on its own thread once the icon view is ready. Tapping a marker fills a detail panel;
 * tapping the panel asks for that user's info, and resultO starts the matching page. The refresh
 * icon spins from each request until a result or a location error arrives.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.baidu.mobstat.StatService;
import com.lzy.okgo.OkGo;
import com.jaldelor.atuonavisdk.location.LocationUtils;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityCustommarkerBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.MapMarkerInfo;
import com.jaldelor.moumoulook.model.vo.MapShopBean;
import com.jaldelor.moumoulook.model.vo.MarkerInfo;
import com.jaldelor.moumoulook.model.vo.MarkerView;
import com.jaldelor.moumoulook.model.vo.QueryUserInfo;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PCustomMarker;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.widget.XCRoundImageView;
import com.jaldelor.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CustomMarkerActivity extends Ac_base implements AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener,
        View.OnClickListener, AMap.InfoWindowAdapter, AMap.OnMapClickListener, AMap.OnCameraChangeListener, VTInterface<MapShopBean, QueryUserInfo> {
    private TitleBean bean = new TitleBean(this);
    private MapView mapView;
    private AMap aMap;
    private Button markerButton;
    /**
     * Binding for activity_custommarker; the title bean is attached to it in onCreate.
     */
    ActivityCustommarkerBinding marketDataBinding;
    ArrayList<MarkerInfo> infos = new ArrayList<>();
    /**
     * Marker placed at the screen centre once the map loads, with z-index 100 so it draws above
     * shop markers at 90.
     */
    Marker screenMarker = null;
    private ImageView fresh_mg;
    /**
     * Maps each shop's userId to the view that will be rendered into its marker icon. It is
     * cleared on every refresh, which lets late avatar callbacks detect that their view is stale.
     */
    HashMap<String, MarkerView> hashMapPosition_icon = new HashMap<>();
    /**
     * Shop markers currently on the map. RecycleList frees their bitmaps and removes them before
     * the next batch is added.
     */
    private ArrayList<Marker> markerArrayList = new ArrayList<>();

    /**
     * Last camera position reported by onCameraChangeFinish; it stays null until the first move
     * settles.
     */
    CameraPosition cameraPosition;
    private static final String TAGID = "tagId";
    /**
     * Created during construction on the main thread, so every message is handled there. This is
     * why avatar callbacks post here instead of adding markers directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MarkerView mView;
            MarkerOptions mo;
            Marker mMarker;
            switch (msg.what) {
                case SETTINGMARKER:
                    // The shop id travels in the message bundle, because the marker options and
                    // the rendered view can only be found through hashMapPosition_icon.
                    String shopId = msg.getData().getString(TAGID);
                    mView = hashMapPosition_icon.get(shopId);
                    if (mView != null) {
                        mo = mView.getMarkerOption();
                        // Renders the view, which now holds the avatar or the default icon, into a
                        // bitmap. If rendering yields no descriptor, no marker is added for this
                        // shop.
                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(mView.getView());
                        if (descriptor != null) {
                            mo.icon(descriptor);
                            mMarker = aMap.addMarker(mo);
                            // 90 keeps shop markers below screenMarker, which uses 100.
                            mMarker.setZIndex(90);
                            markerArrayList.add(mMarker);
                        }
                    }
                    break;
                case STARTROTATE:

                    // Any open detail panel is hidden when a new request starts, because its shop
                    // may not be in the coming result.
                    detail_relativeLayout.setVisibility(View.GONE);
                    startRotate(fresh_mg);
                    break;
                case STOPROTATE:
                    stopRotate(fresh_mg);
                    break;
            }
        }
    };
    /**
     * Presenter that loads shops and user info; it answers through resultT and resultO.
     */
    PCustomMarker pCustomMarker;
    /**
     * Message codes for mHandler: add a shop marker, start the refresh spinner, or stop it.
     */
    private static final int SETTINGMARKER = 1;
    private static final int STARTROTATE = 2;
    private static final int STOPROTATE = 3;
    private static final int CLICKLOCATIONREQUST = 4;

    private TextView mark_shop;
    private TextView mark_position;
    private RelativeLayout detail_relativeLayout;
    //定位曲线
    private Circle mCircle;
    //定位错误
    private TextView mLocationErrText;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Colours given as argb; the first value is alpha out of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    //定位后地图的缩放级别
    private static int ZOOM = 17;

    public static final String LOCATION_MARKER_FLAG = "mylocation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates and sets the layout, so findViewById in init works after this
        // line.
        marketDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_custommarker);
        bean.setTitle("附近");
        marketDataBinding.setTitleBean(bean);
        pCustomMarker = new PCustomMarker(this);
        /******MapView********/
        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive each lifecycle call; the overrides below forward onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        infos.clear();
        init();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Wires the views, starts the spinner, and requests a location before the map exists. The
     * location callback uses aMap, which is assigned a few lines later in this same call.
     */
    private void init() {
        detail_relativeLayout = (RelativeLayout) findViewById(R.id.detail_relativeLayout);
        detail_relativeLayout.setOnClickListener(this);
        detail_relativeLayout.setVisibility(View.GONE);
        mark_shop = (TextView) findViewById(R.id.mark_shop);
        mark_position = (TextView) findViewById(R.id.mark_position);
        markerButton = (Button) findViewById(R.id.marker_button);
        markerButton.setOnClickListener(this);
        ImageView myLocation = (ImageView) findViewById(R.id.start_myLocation);
        myLocation.setOnClickListener(this);
        fresh_mg = (ImageView) findViewById(R.id.start_fresh_mg);
        fresh_mg.setOnClickListener(this);
        // Spinner starts at once, because the first location fix will lead to a shop request.
        mHandler.sendEmptyMessage(STARTROTATE);
        startLocation();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /***
     * 点击旋转图标，触发的动画
     *
     * @param imageView
     */
    public void startRotate(ImageView imageView) {
        Log.d("lxs", "startRotate");
        // The rotation comes from the myrotate resource; the linear interpolator keeps its speed
        // constant while it spins.
        Animation operatingAnim = AnimationUtils.loadAnimation(CustomMarkerActivity.this, R.anim.myrotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            imageView.startAnimation(operatingAnim);
        }
    }


    /***
     * 点击停止，触发的动画
     * 存在此的三种情况：
     * 1、接收到数据
     * 2、移动地图后，停止
     * 3、点击刷新图标，停止
     *
     * @param imageView
     */
    public void stopRotate(ImageView imageView) {
        Log.d("lxs", "stopRotate");
        // Clearing the animation leaves the icon at its resting angle.
        imageView.clearAnimation();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // 绑定 Marker 拖拽事件
        aMap.setOnMarkerDragListener(this);

        aMap.setOnMapLoadedListener(this);
        // 绑定 Marker 点击事件
        aMap.setOnMarkerClickListener(this);
        // 绑定 InfoWindow 点击事件
        aMap.setOnInfoWindowClickListener(this);
        // 绑定 InfoWindow 适配器
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });
    }

    /**
     * Converts the camera target to a screen point and places the marker there by pixels. The
     * anchor of 0.5, 0.5 centres its icon on that point.
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).zIndex(100)
                .icon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.custom_location, null))));
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        Log.d("lxs", "addMarkerInScreenCenter: " + latLng);

        startJumpAnimation();
    }

    /**
     * 开始移动动画
     */

    public void startJumpAnimation() {

        if (screenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            // The offset is worked in screen space and converted back to a LatLng, so the jump
            // height stays a fixed on-screen distance at any zoom. For example, 125dp at density
            // 2.0 moves the point up 250 pixels.
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点

            com.amap.api.maps.model.animation.Animation animation = new TranslateAnimation(target);
            // The animation fraction is 0 at input 0 and reaches 0.5 at input 0.5 along a
            // quadratic curve. By input 1 it has fallen back to 0 along a square-root curve, so
            // the marker rises about halfway to the target and lands where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();

        } else {

            Log.e("ama", "screenMarker is null");

        }

    }

    /**
     * Rounds to the nearest pixel: 125dp at density 1.5 gives 187.5 + 0.5 = 188.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Location restarts only if a fix was still pending when the activity paused.
        if (locationPaused) {
            locationPaused = false;
            startLocation();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Records whether a fix was pending before destroyLocation stops it, so onResume can
        // resume the search.
        locationPaused = locating;
        destroyLocation();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        destroyLocation();
    }

    /**
     * LocationUtils teardown runs on a new background thread, so this returns before the client is
     * actually stopped.
     */
    private void destroyLocation() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("main", "destroyLocation..");
                LocationUtils.destoryLocation();
            }
        }).start();
    }


    /**
     * Frees the first icon bitmap of each marker, then removes the marker from the map and empties
     * the list. onMarkerClick can add a marker that is already listed, so the isRecycled check
     * skips a bitmap that was freed earlier in the loop.
     */
    private void RecycleList(ArrayList<Marker> markers) {
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                Bitmap markerBitMap = markers.get(i).getIcons().get(0).getBitmap();
                if (markerBitMap != null && !markerBitMap.isRecycled()) {
                    markerBitMap.recycle();
                }
                markers.get(i).remove();
            }
            markers.clear();
        }
    }

    private void addMarkersToMap(String jsonInfo) {
        // The JSON array is parsed into MapMarkerInfo objects. Old views and markers are dropped
        // before the new ones are built, so a refresh fully replaces the previous set.
        ArrayList<MapMarkerInfo> markerInfos = new ArrayList<>(JSONArray.parseArray(jsonInfo, MapMarkerInfo.class));
        hashMapPosition_icon.clear();
        RecycleList(markerArrayList);
        for (MapMarkerInfo info : markerInfos) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(info.getBusinessLatitude(), info.getBusinessLongitude()));
            // Stores the whole record as JSON in the title, so onMarkerClick can rebuild the shop
            // from the marker alone.
            markerOption.title(JSON.toJSON(info).toString());
            markerOption.draggable(false);
            View icons = getLayoutInflater().inflate(R.layout.custom_info_icons, null);
            XCRoundImageView position_icon = (XCRoundImageView) icons.findViewById(R.id.position_icon);
            ImageView position_icon_bg = (ImageView) icons.findViewById(R.id.position_icon_bg);
            final MarkerView mView = new MarkerView();
            mView.setImageView(position_icon);
            mView.setImageViewBg(position_icon_bg);
            mView.setView(icons);
            mView.setMarkerOption(markerOption);
            // userId is both the map key and the download tag. Two records with the same userId
            // leave only the later view in the map, and the earlier download is then dropped by
            // the identity check in its callback.
            final String tagId = info.getUserId();
            hashMapPosition_icon.put(tagId, mView);
            // 有头像地址时先下载头像，否则用默认图标
            String url = info.getAvatar();
            if (StringUtils.isNotBlank(url)) {
                OkGo.get(url).tag(tagId)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap, Call call, Response response) {
                                // Reads the id back from the request tag set on the download.
                                String tagId = response.request().tag().toString();
                                MarkerView mkView = hashMapPosition_icon.get(tagId);
                                // If a refresh cleared the map before the avatar arrived, no view
                                // or a newer view is found and the stale download is dropped.
                                if (mkView != null && mkView == mView) {
                                    mkView.getImageView().setImageBitmap(bitmap);
                                    Bundle mBundle = new Bundle();
                                    Message msg = new Message();
                                    msg.what = SETTINGMARKER;
                                    mBundle.putString(TAGID, tagId);
                                    msg.setData(mBundle);
                                    mHandler.sendMessage(msg);
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // The same staleness check as in onSuccess: the default icon is
                                // used only if this view is still the current one for the id.
                                if (hashMapPosition_icon.get(tagId) == mView) {
                                    mView.getImageView().setImageResource(R.mipmap.icon);
                                    Bundle mBundle = new Bundle();
                                    Message msg = new Message();
                                    msg.what = SETTINGMARKER;
                                    mBundle.putString(TAGID, tagId);
                                    msg.setData(mBundle);
                                    mHandler.sendMessage(msg);
                                }
                            }
                        });

            } else {
                // With no avatar URL, the default icon is set and the marker is queued at once.
                hashMapPosition_icon.get(tagId).getImageView().setImageResource(R.mipmap.icon);
                Bundle mBundle = new Bundle();
                Message msg = new Message();
                msg.what = SETTINGMARKER;
                mBundle.putString(TAGID, tagId);
                msg.setData(mBundle);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.d("lxs", "onMarkerClick: " + marker);
        StatService.onEvent(this, "Map_The_Businessman_Click", "地图商家点击量", 1);
        if (marker != null) {
            MapMarkerInfo clickInfo = JSON.parseObject(marker.getTitle(), MapMarkerInfo.class);
            // The centre marker has no title, so clicks on it, and on any marker whose title lacks
            // a userId, change nothing.
            if (null != clickInfo && !StringUtils.isBlank(clickInfo.getUserId())) {
                // Kept so a tap on the detail panel knows which user to request.
                mClickMarkerInfo = clickInfo;
                MarkerView mMarkerView = hashMapPosition_icon.get(clickInfo.getUserId());
                View view = getLayoutInflater().inflate(R.layout.custom_info_icons, null);
                XCRoundImageView position_icon = (XCRoundImageView) view.findViewById(R.id.position_icon);
                ImageView position_icon_bg = (ImageView) view.findViewById(R.id.position_icon_bg);
                position_icon_bg.setImageResource(R.drawable.merchant_portrait_j);
                // Reuses the drawable already loaded for this shop, so the highlighted icon shows
                // the same avatar without downloading it again.
                position_icon.setImageDrawable(mMarkerView.getImageView().getDrawable());
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
                growInto(marker);
                // Adding the marker here means the next refresh recycles the highlighted icon's
                // bitmap as well.
                markerArrayList.add(marker);
                mark_shop.setText(clickInfo.getBusinessFullName());
                mark_position.setText(clickInfo.getBusinessAddress());
                detail_relativeLayout.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    /**
     * Marker grow-in effect
     *
     * @param marker
     */
    private void growInto(final Marker marker) {
        marker.setVisible(false);
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Bitmap bitMap = marker.getIcons().get(0).getBitmap();
        final int width = bitMap.getWidth();
        final int height = bitMap.getHeight();
        final long duration = 250;
        final Interpolator interpolator = new AccelerateInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                // Past 250 ms, x exceeds 1 and so does x²; clamping keeps the last size equal to
                // the original.
                if (t > 1f) {
                    t = 1f;
                }
                int scaleWidth = (int) (width * t);
                int scaleHeight = (int) (height * t);
                // Early frames can round to 0 pixels, and createScaledBitmap rejects a width or
                // height of 0, so these frames are skipped.
                if (scaleWidth > 0 && scaleHeight > 0) {
                    boolean bitMapIsRecled = bitMap.isRecycled();
                    Log.d("lxs", "---" + bitMapIsRecled);
                    // If a refresh has recycled the source bitmap, the animation ends here without
                    // scheduling another frame.
                    if (bitMapIsRecled) {
                        return;
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(Bitmap
                            .createScaledBitmap(bitMap, scaleWidth, scaleHeight,
                                    true)));
                    marker.setVisible(true);
                    if (lastMarkerBitMap != null && !lastMarkerBitMap.isRecycled()) {
                        lastMarkerBitMap.recycle();
                    }
                    ArrayList<BitmapDescriptor> list = marker.getIcons();
                    if (list != null && list.size() > 0) {
                        lastMarkerBitMap = marker.getIcons().get(0).getBitmap();
                    }
                }

                // Another frame is scheduled while the growth is unfinished; otherwise the
                // full-size original is put back.
                if (t < 1.0 && count < 10) {
                    handler.postDelayed(this, 16);

                } else {
                    if (lastMarkerBitMap != null && !lastMarkerBitMap.isRecycled()) {
                        lastMarkerBitMap.recycle();
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitMap));
                    marker.setVisible(true);
                }
            }
        });
    }

    /**
     * Scaled bitmap currently shown by growInto. The next frame or the final step recycles it.
     */
    Bitmap lastMarkerBitMap = null;

    /**
     * 监听marker所在的infowindow点击事件
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.d("lxs", "onInfoWindowClick...");
    }

    /**
     * 对marker拖动相应事件
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        String curDes = marker.getTitle() + "拖动时当前位置:(lat,lng)\n("
                + marker.getPosition().latitude + ","
                + marker.getPosition().longitude + ")";
        Log.d("lxs", "onMarkerDrag: " + curDes);
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.d("lxs", marker.getTitle() + "停止拖动");
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.d("lxs", marker.getTitle() + "开始拖动");
    }

    /**
     * 监听amap地图加载成功事件回调
     */
    @Override
    public void onMapLoaded() {
        Log.d("lxs", "onMapLoaded...");
    }

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    @Override
    public View getInfoContents(Marker marker) {
        Log.d("lxs", "getInfoContents...");
        // Only called when getInfoWindow returns null, which it always does here.
        return getLayoutInflater().inflate(R.layout.custom_info_contents, null);
    }

    /**
     * 监听自定义infowindow窗口的infowindow事件回调
     */
    @Override
    public View getInfoWindow(Marker marker) {
        Log.d("lxs", "getInfoWindow...");
        return null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_relativeLayout: {
                // 这里触发跳转
                detail_relativeLayout.setEnabled(false);
                detail_relativeLayout.setClickable(false);
                pCustomMarker.requestMapShopInfo(mClickMarkerInfo.getUserId());

            }
            break;
            case R.id.marker_button:
                if (null != aMap) {
                    List<Marker> markers = aMap.getMapScreenMarkers();
                    if (null != markers && markers.size() != 0) {
                        String tile = "屏幕内有：";
                        for (Marker marker : markers) {
                            tile += " " + marker.getTitle();
                        }
                    }
                }
                break;
            case R.id.start_fresh_mg: {
                // 刷新图标的点击事件
                mHandler.sendEmptyMessage(STARTROTATE);
                // Reloads around the last settled camera target, which onCameraChangeFinish
                // records, or the current one if none has settled yet.
                CameraPosition position = cameraPosition != null ? cameraPosition : aMap.getCameraPosition();
                pCustomMarker.requestMapShop(position.target.longitude, position.target.latitude);

            }

            break;
            case R.id.start_myLocation:
                // 我的位置的点击事件
                Log.d("lxs", "startMyLocation");
                // Marks the coming camera move as caused by the button. The location callback then
                // makes the shop request itself, and onCameraChangeFinish skips its own.
                isClickLocation = true;
                mHandler.sendEmptyMessage(STARTROTATE);
                startLocation();
                break;

        }
    }

    /**
     * Starts a location request through LocationUtils. On success it centres the camera at zoom 17
     * and may request shops, then tears the client down. On failure it stops the spinner and shows
     * a permission hint.
     */
    private void startLocation() {
        locating = true;
        LocationUtils.initLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    Log.d("main", "aMapLocation.getErrorCode().." + aMapLocation.getErrorCode());
//                  如果定位成功，地图的中心为定位的位置
                    if (aMapLocation.getErrorCode() == 0) {

                        Log.d("lxs", aMapLocation.getLatitude() + "----" + aMapLocation.getLongitude());
                        // 1.0 is a marker value. onCameraChangeFinish treats a list that starts
                        // with it as a pan, so the move below leads to a shop request unless the
                        // button asked for one directly.
                        oldLatLngList.add(1.0);
                        LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        addMarkerLng(location);

                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM));

                        if (isClickLocation) {
                            Log.d("lxs", "isClickLocation----" + isClickLocation);
                            mHandler.sendEmptyMessage(STARTROTATE);
                            pCustomMarker.requestMapShop(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                        }
                        // locating is cleared before teardown, so a later onPause will not restart
                        // location on resume.
                        locating = false;
                        destroyLocation();
                    } else {
                        mHandler.sendEmptyMessage(STOPROTATE);
                        String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                        Toast.makeText(CustomMarkerActivity.this, "定位失败,请您打开允许此应用定位权限", Toast.LENGTH_LONG).show();
                        Log.e("AmapErr", errText);
                    }
                }
            }
        });
    }


    View locationView;

    /**
     * Inflates the location layout into an icon, centres it on its anchor, and sets the position
     * to latlng.
     */
    private void addMarkerLng(LatLng latlng) {
        locationView = getLayoutInflater().inflate(R.layout.custom_location, null);
        BitmapDescriptor des = BitmapDescriptorFactory.fromView(locationView);

        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        //设置Marker气泡窗口的锚点。默认锚点为(0.5,1)，即气泡图片的底部中间。
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
    }

    /**
     * The only count in this code; growInto checks count < 10 before scheduling another frame.
     */
    private int count = 1;

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d("lxs", "onMapClick");
    }

    /**
     * Values collected by onCameraChange during a move, plus the 1.0 marker value added after a
     * location fix.
     */
    ArrayList<Double> oldLatLngList = new ArrayList<>();
    double oldLocation;
    double newLocation;
    /**
     * Set by the my-location button; cleared by onCameraChangeFinish after a pan and by resultT.
     */
    boolean isClickLocation = false;
    boolean locating = false;
    boolean locationPaused = false;

    /**
     * Reduces a position to one number, so two camera targets can be compared as equal or not. For
     * example, latitude 30.6 and longitude 102 give 6 × 10 = 60.
     */
    private double contrastPosition(Double latitude, Double longitude) {
        return (latitude / 5.1) * (longitude / 10.2);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Records the target on each change during a gesture; onCameraChangeFinish reads this list
        // and clears it.
        oldLatLngList.add(contrastPosition(cameraPosition.target.latitude, cameraPosition.target.longitude));
    }

    /**
     * 点击我的位置，isClickLocation为true，点击刷新按钮，直接请求数据
     * 1、当移动为1的时候，可能是定位
     * 2、当移动不为1时候，可能是手动移动地图
     * <p>
     * 是否是放大或者缩小地图的手势
     *
     * @param cameraPosition
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        if (oldLatLngList.size() > 0) {
            if (oldLatLngList.get(0) == 1.0) {
                oldLocation = oldLatLngList.get(0);
            } else if (oldLatLngList.size() > 1) {
                oldLocation = oldLatLngList.get(oldLatLngList.size() - 2);
            } else if (oldLatLngList.size() == 1) {
                oldLocation = oldLatLngList.get(oldLatLngList.size() - 1);
            }
        }
        newLocation = contrastPosition(cameraPosition.target.latitude, cameraPosition.target.longitude);
        oldLatLngList.clear();
        // Exact double equality: the product must match to the last bit.
        if (oldLocation == newLocation) {
            Log.d("lxs", "finish: 该行为缩放");
        } else {
            Log.d("lxs", "finish: 该行为移动地图行为" + "   " + "是否手动点击我的位置：" + isClickLocation);
            if (!isClickLocation) {
                Log.d("lxs", "finish: 开始请求数据..." + isClickLocation);
                mHandler.sendEmptyMessage(STARTROTATE);
                pCustomMarker.requestMapShop(cameraPosition.target.longitude, cameraPosition.target.latitude);
            }
            isClickLocation = false;
        }
    }

    @Override
    public void resultT(MapShopBean mapShopBean) {
        // Clearing the flag here covers results from refresh or my-location, whatever
        // onCameraChangeFinish saw.
        isClickLocation = false;
        mHandler.sendEmptyMessage(STOPROTATE);
        // Only a result of 1 replaces the markers; any other value keeps the current set and just
        // stops the spinner.
        if (mapShopBean.getResult() == 1) {
            String vos = mapShopBean.getAuthenticationVos();
            addMarkersToMap(vos);
            Log.d("lxs", "vos: " + vos);
        }
    }

    MapMarkerInfo mClickMarkerInfo;

    /**
     * Copies the user fields into an intent. Identity 1 opens the user page with userOrbusiness 0,
     * identity 2 opens it with 1, and identity 3 opens the business homepage. The panel is
     * re-enabled after the start.
     */
    @Override
    public void resultO(QueryUserInfo queryUserInfo) {
        Intent intent1 = new Intent();
        intent1.putExtra("userId", String.valueOf(queryUserInfo.getUserId()));
        intent1.putExtra("nickName", queryUserInfo.getNickName());
        intent1.putExtra("sex", queryUserInfo.getSex());
        intent1.putExtra("avatar", queryUserInfo.getAvatar());
        intent1.putExtra("shareAwardState", queryUserInfo.getShareAwardState());
        intent1.putExtra("province", queryUserInfo.getProvince());
        intent1.putExtra("city", queryUserInfo.getCity());
        intent1.putExtra("area", queryUserInfo.getArea());
        intent1.putExtra("address", queryUserInfo.getAddress());
        intent1.putExtra("balance", queryUserInfo.getBalance());
        intent1.putExtra("advertId", String.valueOf(queryUserInfo.getAdvertId()));
        intent1.putExtra("drawState", queryUserInfo.getReceiveState());
        intent1.putExtra("level", queryUserInfo.getLevel());
        intent1.putExtra("businessTel", queryUserInfo.getPhone());
        int identityType = queryUserInfo.getUserIdentity();
        Log.d("lxs", "identityType: " + identityType);
        if (identityType == 1) {
            intent1.putExtra("userOrbusiness", 0);
            intent1.setClass(this, Ac_User_Page.class);

        } else if (identityType == 2) {
            intent1.putExtra("userOrbusiness", 1);
            intent1.setClass(this, Ac_User_Page.class);

        } else if (identityType == 3) {
            intent1.setClass(this, Ac_business_homepage.class);

        }
        startActivity(intent1);
        // Re-enables the panel that onClick disabled when the request was sent.
        detail_relativeLayout.setEnabled(true);
        detail_relativeLayout.setClickable(true);
    }
}
