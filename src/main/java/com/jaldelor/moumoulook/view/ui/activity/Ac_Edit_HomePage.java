/*
 * Lets a merchant edit a shop homepage made of a shop-sign image, six slot images (each with
 * optional bound goods or an outside link), a video given either as a local file or as an MP4
 * link, coupons and promotions. Each picker is launched with startActivityForResult, and
 * onActivityResult stores the local path in editHomeVM and turns on the matching binding flag. It
 * then sets the shared index field and asks PHomePage to compress the image; compressEnd uploads
 * the result, and resultO swaps the uploaded URL into the slot. toSubmit validates the form and,
 * when a local video exists, uploads it first under result type 1000122 so that resultO calls
 * submitInfo. submitInfo flattens all state into params and submits, and resultT opens the
 * confirmation screen on result 1. The binding's visibility flags double as the "slot has an
 * image" state that validation reads.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hj.compress.CompressReciver;
import com.hj.compress.Compressor;
import com.lzy.okgo.OkGo;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.listener.FileUpLoad;
import com.jaldelor.moumoulook.databinding.ActivityEditHomepageBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.CouponHomePageBean;
import com.jaldelor.moumoulook.model.vo.CouponListBean;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PHomePage;
import com.jaldelor.moumoulook.utils.SharedPrefsUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.MyCouponsAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.MyPromotionAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页编辑
 */

public class Ac_Edit_HomePage extends Ac_base implements VTInterface<HomePageBean, ImageBean>, CompressReciver.CompressCallBack, View.OnClickListener {

    /**
     * Besides rendering, this binding's flags (getVisible, getThirdVisible, getFourVisible) are
     * read back by toSubmit and toPreview as the record of which images have been chosen.
     */
    private ActivityEditHomepageBinding editHomepageBinding;
    /**
     * Last ImageItem picked for each slot; zeroItem is the shop sign (request 10000) and firstItem
     * to sixItem are slots 1 to 6 (requests 10001 to 10006).
     */
    private ImageItem zeroItem, firstItem, secondItem, thirdItem;
    private ImageItem fourItem, fiveItem, sixItem;
    /**
     * Holds all editable homepage content. initData may replace it with the serialized "homepage"
     * extra, and the text watcher and every later method read the field at call time, so they
     * follow the replacement.
     */
    private EditHomeVM editHomeVM = new EditHomeVM();
    /**
     * Filled in place by submitInfo and not cleared between calls, so a key written by an earlier
     * call stays in the map until it is overwritten.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * compressEnd stores the compressed (or source) path for slot index 0 to 7 here; index 7 is
     * the video thumbnail.
     */
    private String[] paths = new String[9];
    private boolean flag;
    private List<ImageItem> selImageList;
    public static final int PUBLISHSUCCESS = 0x65;
    private FrameLayout toSelectPromotion;//添加活动
    /**
     * "2" means an existing homepage is being edited and its state arrives through intent extras;
     * any other value, including this default, starts from an empty form.
     */
    private String type = "1";
    private TitleBean bean;
    private ScrollView edit_first;
    private View edit_second;
    private RadioButton btn_first;
    private RadioButton btn_second;
    private RadioGroup radioGroup;
    /**
     * Handed by reference to MyCouponsAdapter in initData, so items added in onActivityResult show
     * up after notifyDataSetChanged.
     */
    private ArrayList<CouponListBean> couponListBeenArrayList = new ArrayList<>();
    /**
     * Handed by reference to MyPromotionAdapter; onActivityResult adds or replaces entries and
     * then notifies the adapter.
     */
    private ArrayList<PromotionBean> promotionBeanArrayList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerView promotionRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mLayoutManager1;
    private MyCouponsAdapter mAdapter;
    private CouponListBean CouponListBean;
    private  MyPromotionAdapter promotionAdapter;
    private PromotionBean promotionBean;
    /**
     * Static handle to the live instance; onDestroy clears it only while it still points at this
     * instance, so a newer instance's handle is left alone.
     */
    public static Ac_Edit_HomePage ac_edit_homePage;
    private PHomePage pHomePage;
    /**
     * Routes edits from the three MoEditText fields into editHomeVM by view id; initListener
     * registers it, and ids not listed here are ignored.
     */
    private MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            switch (view.getId()) {
                case R.id.et_jianjie:
                    editHomeVM.setAbout(String.valueOf(text));
                    break;
                case R.id.title_video:
                    editHomeVM.setVideoTitle(String.valueOf(text));
                    break;
                case R.id.mt_video:
                    editHomeVM.setVideoLink(String.valueOf(text));
                    break;
            }
        }
    };


    /**
     * The order here matters: the binding is created first because every later step uses it,
     * extras are read before the adapters are built so that the adapters receive the restored
     * lists, and initVisible runs last because it reads the final editHomeVM and goodsBindBean.
     */
    @Override
    public void initData() {

        editHomepageBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_homepage);
        ac_edit_homePage=this;
        promotionBeanArrayList.clear();
        // Single-selection mode makes each picker return one item, which is why onActivityResult
        // only reads get(0) from the result list.
        ImagePicker.getInstance().setMultiMode(false);
        couponListBeenArrayList.clear();
        bean=new TitleBean(this);
        bean.setTitle("编辑主页");
        editHomepageBinding.setTitleBean(bean);
        editHomepageBinding.shopDetail.requestFocus();

        pHomePage = new PHomePage(this);
        // Registers this activity for compression callbacks (compressStart/compressEnd); onDestroy
        // unregisters it.
        pHomePage.registerReceiver(this, this);
        selImageList = new ArrayList<>();
        Intent i = getIntent();
        // Without a "type" extra the field keeps "1" and the form starts empty.
        if (i.hasExtra("type")) {
            type = i.getStringExtra("type");
            if ("2".equals(type)) {
                if (i.hasExtra("homepage")) {
                    // Replaces the blank model with the serialized one, and the binding is pointed
                    // at the new instance so its fields show the saved values.
                    editHomeVM = (EditHomeVM) i.getSerializableExtra("homepage");
                    editHomepageBinding.setItem(editHomeVM);
                }
                if (i.hasExtra("goodsBean")) {
                    // Without this extra, goodsBindBean stays the empty instance created at its
                    // declaration, and initVisible then hides all six goods panels.
                    goodsBindBean = (GoodsBindBean) i.getSerializableExtra("goodsBean");
                    editHomepageBinding.setGoodsBindBean(goodsBindBean);
                }
                if (i.hasExtra("couponListBeenArrayList")) {
                    // These reassignments must happen before the adapters below are constructed,
                    // because each adapter keeps whichever list instance the field holds at that
                    // moment.
                    couponListBeenArrayList = (ArrayList<CouponListBean>) i.getSerializableExtra("couponListBeenArrayList");
                }
                if (i.hasExtra("promotionBeanArrayList")) {
                    promotionBeanArrayList = (ArrayList<PromotionBean>) i.getSerializableExtra("promotionBeanArrayList");
                }

            }
        }

        Log.d("main", "nikeName: " + editHomeVM.getNickName());
        // An empty nickname falls back to the "simpleName" value saved in the "simpleName"
        // preferences file, with "" when nothing is stored.
        if (!TextUtils.isEmpty(editHomeVM.getNickName())) {
            editHomepageBinding.dianpujianjie.setText(editHomeVM.getNickName());
        } else {
            editHomepageBinding.dianpujianjie.setText(new SharedPrefsUtils(this, "simpleName").getPrefString("simpleName", ""));
        }

        editHomepageBinding.shopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 startActivity(new Intent(Ac_Edit_HomePage.this,Ac_BusinessCertification.class));
            }
        });

        // All six "add goods" buttons share onClick, which maps each id to a request code 20001 to
        // 20006.
        editHomepageBinding.shopAddFirstShow.setOnClickListener(this);
        editHomepageBinding.shopAddSecondShow.setOnClickListener(this);
        editHomepageBinding.shopAddThridShow.setOnClickListener(this);
        editHomepageBinding.shopAddFourthShow.setOnClickListener(this);
        editHomepageBinding.shopAddFifthShow.setOnClickListener(this);
        editHomepageBinding.shopAddSixthShow.setOnClickListener(this);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        btn_first = (RadioButton) findViewById(R.id.btn_first);
        btn_second = (RadioButton) findViewById(R.id.btn_second);
        edit_first = (ScrollView) findViewById(R.id.edit_first);
        edit_second = findViewById(R.id.edit_second);
        // The two radio buttons act as tabs: each shows one edit panel and hides the other.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == btn_first.getId()) {
                    edit_first.setVisibility(View.VISIBLE);
                    edit_second.setVisibility(View.GONE);
                } else if (i == btn_second.getId()) {
                    edit_first.setVisibility(View.GONE);
                    edit_second.setVisibility(View.VISIBLE);
                }
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MyCouponsAdapter(couponListBeenArrayList);
        mRecyclerView.setAdapter(mAdapter);
        // Coupon rows have no click action.
        mAdapter.setOnItemClickListener(new MyCouponsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        promotionRecyclerView = (RecyclerView) findViewById(R.id.promotion_recycler_view);
        toSelectPromotion= (FrameLayout) findViewById(R.id.toSelectPromotion);
        mLayoutManager1 = new LinearLayoutManager(this);
        promotionRecyclerView.setLayoutManager(mLayoutManager1);
        promotionRecyclerView.setHasFixedSize(true);
        promotionAdapter = new MyPromotionAdapter(this,promotionBeanArrayList);
        promotionRecyclerView.setAdapter(promotionAdapter);
        // Opens the promotion editor with the row's position, and onActivityResult uses that same
        // position to replace the entry in place.
        promotionAdapter.setOnItemClickListener(new MyPromotionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Ac_Edit_HomePage.this, Ac_Edit_Promotion_Detail.class);
                intent.putExtra("position",position);
                intent.putExtra("promotionBean",(Serializable) promotionBeanArrayList.get(position));
                startActivityForResult(intent,Ac_Edit_Promotion_Detail.EDITPROMOTIONREQUESTCODE);

            }
        });

        initVisible(type);
    }


    /**
     * For type "2" each flag follows whether the matching saved value is non-empty; for any other
     * type every flag is off and the binding is given the current model and goods bean. Later
     * validation relies on these flags, so an existing homepage with six saved pictures passes the
     * "three images" check without new picks.
     */
    private void initVisible(String type) {
        if ("2".equals(type)) {
            if (TextUtils.isEmpty(editHomeVM.getShopSign())) {
                editHomepageBinding.setVisible(false);
            } else {
                editHomepageBinding.setVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getVideoPic())) {
                editHomepageBinding.setVideoVisible(false);
            } else {
                editHomepageBinding.setVideoVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getFirstPic())) {
                editHomepageBinding.setFirstVisible(false);
            } else {
                editHomepageBinding.setFirstVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getSecondPic())) {
                editHomepageBinding.setSecondVisible(false);
            } else {
                editHomepageBinding.setSecondVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getThirdPic())) {
                editHomepageBinding.setThirdVisible(false);
            } else {
                editHomepageBinding.setThirdVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getFourPic())) {
                editHomepageBinding.setFourVisible(false);
            } else {
                editHomepageBinding.setFourVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getFivePic())) {
                editHomepageBinding.setFiveVisible(false);
            } else {
                editHomepageBinding.setFiveVisible(true);
            }
            if (TextUtils.isEmpty(editHomeVM.getSixPic())) {
                editHomepageBinding.setSixVisible(false);
            } else {
                editHomepageBinding.setSixVisible(true);
            }
            // This reads goodsBindBean, so in the type "2" path it relies on the goodsBean extra
            // or on the default empty instance.
            if (TextUtils.isEmpty(goodsBindBean.getFirstGoodsTitle())) {
                editHomepageBinding.setFirstGoodsVisible(false);
            } else {
                editHomepageBinding.setFirstGoodsVisible(true);
            }
            if (TextUtils.isEmpty(goodsBindBean.getSecondGoodsTitle())) {
                editHomepageBinding.setSecondGoodsVisible(false);
            } else {
                editHomepageBinding.setSecondGoodsVisible(true);
            }
            if (TextUtils.isEmpty(goodsBindBean.getThirdGoodsTitle())) {
                editHomepageBinding.setThirdGoodsVisible(false);
            } else {
                editHomepageBinding.setThirdGoodsVisible(true);
            }
            if (TextUtils.isEmpty(goodsBindBean.getFourthGoodsTitle())) {
                editHomepageBinding.setFourGoodsVisible(false);
            } else {
                editHomepageBinding.setFourGoodsVisible(true);
            }
            if (TextUtils.isEmpty(goodsBindBean.getFifthGoodsTitle())) {
                editHomepageBinding.setFiveGoodsVisible(false);
            } else {
                editHomepageBinding.setFiveGoodsVisible(true);
            }
            if (TextUtils.isEmpty(goodsBindBean.getSixthGoodsTitle())) {
                editHomepageBinding.setSixGoodsVisible(false);
            } else {
                editHomepageBinding.setSixGoodsVisible(true);
            }

        } else {
            editHomepageBinding.setVisible(false);
            editHomepageBinding.setVideoVisible(false);
            editHomepageBinding.setFirstVisible(false);
            editHomepageBinding.setSecondVisible(false);
            editHomepageBinding.setThirdVisible(false);
            editHomepageBinding.setFourVisible(false);
            editHomepageBinding.setFiveVisible(false);
            editHomepageBinding.setSixVisible(false);
            editHomepageBinding.setItem(editHomeVM);
            editHomepageBinding.setFirstGoodsVisible(false);
            editHomepageBinding.setSecondGoodsVisible(false);
            editHomepageBinding.setThirdGoodsVisible(false);
            editHomepageBinding.setFourGoodsVisible(false);
            editHomepageBinding.setFiveGoodsVisible(false);
            editHomepageBinding.setSixGoodsVisible(false);
            editHomepageBinding.setGoodsBindBean(goodsBindBean);
        }
        //划线
        editHomepageBinding.preferentialPriceFirst.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Paint.setFlags replaces the whole flag set of each price label's paint with only the
        // strike-through flag, drawing the six original prices struck out.
        editHomepageBinding.preferentialPriceSecond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editHomepageBinding.preferentialPriceThrid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editHomepageBinding.preferentialPriceFourth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editHomepageBinding.preferentialPriceFifth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        editHomepageBinding.preferentialPriceSixth.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * Only the introduction, video title and video link fields are watched; their values reach
     * editHomeVM only through textWatcher.
     */
    @Override
    public void initListener() {
        editHomepageBinding.etJianjie.addMoTextWatcher(textWatcher);
        editHomepageBinding.mtVideo.addMoTextWatcher(textWatcher);
        editHomepageBinding.titleVideo.addMoTextWatcher(textWatcher);

    }


    /**
     * Checks run in this order: the introduction, then the shop sign, then either the video rules
     * (title, three images, and the MP4 check for links) or the plain three-image rule. When a
     * local video exists and is at most 20 MiB, the video is uploaded first and resultO calls
     * submitInfo once it finishes; otherwise submitInfo runs directly.
     */
    public void toSubmit(View view) {
        if (TextUtils.isEmpty(editHomeVM.getAbout())) {
            T.showShort(this, "请您填写商铺简介");
        } else if (!editHomepageBinding.getVisible()) {
            T.showShort(this, "请上传店铺照片图片");
        } else if ((info != null && info.getSize() > 0) || (!TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) || (!TextUtils.isEmpty(editHomeVM.getVideoLink()))) {
            Log.d("main", "videoTitle :" + editHomeVM.getVideoTitle());
            if (TextUtils.isEmpty(editHomeVM.getVideoTitle())) {
                T.showShort(this, "请输入视频标题");
            } else if (!editHomepageBinding.getThirdVisible()) {
                T.showShort(this, "请至少选择3张图片");
            } else if (!TextUtils.isEmpty(editHomeVM.getVideoLink())) {

                Log.d("main", "getVideoLink :" + editHomeVM.getVideoLink());
                // Only the text after the last dot is checked: a link ending "a.mp4" gives "MP4"
                // and passes, but "a.mp4?x=1" gives "MP4?X=1" and is rejected.
                if (isVideoFileMP4(editHomeVM.getVideoLink())) {
                    // The cover is cleared because a linked video has no local thumbnail; when a
                    // local file was also picked, the compression at index 7 below refills it with
                    // an uploaded URL.
                    editHomeVM.setVideoPic("");
                    if (info != null) {
                        Log.e("getSize==", "" + info.getSize());
                        // The limit is 1024 * 1024 * 20 = 20,971,520 bytes, compared with the
                        // MediaStore SIZE value stored in info.
                        if (info.getSize() <= 1024 * 1024 * 20) {
                            View popView = LayoutInflater.from(this).inflate(R.layout.pop_upload, null);
                            // A full-screen progress popup, with the window dimmed to 0.6 alpha,
                            // stays up until resultO receives the video result or the user
                            // cancels.
                            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
                            setBackgroundAlpha(0.6f);
                            popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
                            pop_progress = (TextView) popView.findViewById(R.id.pop_progress);
                            pop_seekbar = (SeekBar) popView.findViewById(R.id.pop_seekbar);
                            pop_seekbar.setMax(100);
                            btn_call = (Button) popView.findViewById(R.id.btn_call);
                            // Cancel aborts OkGo requests tagged "upLoadVideo", closes the popup
                            // and restores full window alpha; submitInfo is then not reached
                            // through resultO.
                            btn_call.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    OkGo.getInstance().cancelTag("upLoadVideo");
                                    popupWindow.dismiss();
                                    setBackgroundAlpha(1.0f);
                                }
                            });
                            // index must be 7 before compressSigle so that compressEnd uploads the
                            // thumbnail under code 7 without a dialog and resultO stores the
                            // returned URL as the video cover.
                            index = 7;
                            videoItem = new ImageItem();
                            videoItem.path = info.getImagePath();
                            pHomePage.compressSigle(Ac_Edit_HomePage.this, videoItem);
                            //上传有进度
                            pHomePage.uploadVideoFile(1000122, "https://gw3.shop.example/common/resource/uploadVideos", info, new FileUpLoad() {
                                @Override
                                public void startUpLoad() {

                                }

                                @Override
                                public void upProress(long progress1, long totalSize, float progress2, long networkSpeed) {
                                    Log.d("main", "upProgress -- " + totalSize + "  " + progress1 + "  " + progress2 + "  " + networkSpeed);
                                    // progress2 is a fraction; for 0.12345, Math.round(1234.5)
                                    // gives 1235, 1235 / 100 shows "12.35%", and the seek bar gets
                                    // (int) 12.345 = 12.
                                    pop_progress.setText(Math.round(progress2 * 10000) * 1.0f / 100 + "%");
                                    pop_seekbar.setProgress((int) (progress2 * 100));

                                }
                            });
                        } else {
                            Toast.makeText(Ac_Edit_HomePage.this, "视频最大不超过20M", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        submitInfo();
                    }

                } else {
                    T.showShort(this, "请您输入MP4格式的视频链接");
                }
            } else {
                // Local-file path with no link typed; it follows the same size check, popup and
                // upload sequence as the link branch above.
                if (info != null) {
                    Log.e("getSize==", "" + info.getSize());
                    if (info.getSize() <= 1024 * 1024 * 20) {

                        View popView = LayoutInflater.from(this).inflate(R.layout.pop_upload, null);
                        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
                        setBackgroundAlpha(0.6f);
                        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
                        pop_progress = (TextView) popView.findViewById(R.id.pop_progress);
                        pop_seekbar = (SeekBar) popView.findViewById(R.id.pop_seekbar);
                        pop_seekbar.setMax(100);
                        btn_call = (Button) popView.findViewById(R.id.btn_call);
                        btn_call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OkGo.getInstance().cancelTag("upLoadVideo");
                                popupWindow.dismiss();
                                setBackgroundAlpha(1.0f);
                            }
                        });
                        index = 7;
                        videoItem = new ImageItem();
                        videoItem.path = info.getImagePath();
                        pHomePage.compressSigle(Ac_Edit_HomePage.this, videoItem);
                        //上传有进度
                        pHomePage.uploadVideoFile(1000122, "https://gw3.shop.example/common/resource/uploadVideos", info, new FileUpLoad() {
                            @Override
                            public void startUpLoad() {

                            }

                            @Override
                            public void upProress(long progress1, long totalSize, float progress2, long networkSpeed) {
                                Log.d("main", "upProgress -- " + totalSize + "  " + progress1 + "  " + progress2 + "  " + networkSpeed);
                                pop_progress.setText(Math.round(progress2 * 10000) * 1.0f / 100 + "%");
                                pop_seekbar.setProgress((int) (progress2 * 100));

                            }
                        });
                    } else {
                        Toast.makeText(Ac_Edit_HomePage.this, "视频最大不超过20M", Toast.LENGTH_LONG).show();
                    }
                } else {
                    submitInfo();
                }
            }

        } else if (!editHomepageBinding.getThirdVisible()) {
            T.showShort(this, "请至少选择3张图片");
        } else {
            if (!TextUtils.isEmpty(editHomeVM.getVideoLink())) {
                Log.d("main", "getVideoLink :" + editHomeVM.getVideoLink());
                if (isVideoFileMP4(editHomeVM.getVideoLink())) {
                    editHomeVM.setVideoPic("");
                } else {
                    T.showShort(this, "请您输入MP4格式的视频链接");
                    return;
                }
            }
            // Any positive-size local video was already handled by the video branch above, so here
            // info is either null or reports a size of zero or less.
            if (info != null) {
                Log.e("getSize==", "" + info.getSize());
                if (info.getSize() <= 1024 * 1024 * 20) {


                    View popView = LayoutInflater.from(this).inflate(R.layout.pop_upload, null);
                    popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
                    setBackgroundAlpha(0.6f);
                    popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
                    pop_progress = (TextView) popView.findViewById(R.id.pop_progress);
                    pop_seekbar = (SeekBar) popView.findViewById(R.id.pop_seekbar);
                    pop_seekbar.setMax(100);
                    btn_call = (Button) popView.findViewById(R.id.btn_call);
                    btn_call.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OkGo.getInstance().cancelTag("upLoadVideo");
                            popupWindow.dismiss();
                            setBackgroundAlpha(1.0f);
                        }
                    });
                    index = 7;
                    videoItem = new ImageItem();
                    videoItem.path = info.getImagePath();
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, videoItem);
                    //上传有进度
                    pHomePage.uploadVideoFile(1000122, "https://gw3.shop.example/common/resource/uploadVideos", info, new FileUpLoad() {
                        @Override
                        public void startUpLoad() {

                        }

                        @Override
                        public void upProress(long progress1, long totalSize, float progress2, long networkSpeed) {
                            Log.d("main", "upProgress -- " + totalSize + "  " + progress1 + "  " + progress2 + "  " + networkSpeed);
                            pop_progress.setText(Math.round(progress2 * 10000) * 1.0f / 100 + "%");
                            pop_seekbar.setProgress((int) (progress2 * 100));

                        }
                    });
                } else {
                    Toast.makeText(Ac_Edit_HomePage.this, "视频最大不超过20M", Toast.LENGTH_LONG).show();
                }
            } else {
                submitInfo();
            }
        }
    }


    /**
     * Dims or restores the whole activity window behind the upload popup by changing the window's
     * alpha attribute: 0.6 while uploading, 1.0 afterwards.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    /**
     * Local video picked in onActivityResult, null until then; toSubmit uses it for the size check
     * and upload, and it is also passed to the preview and confirmation screens.
     */
    VideoInfo info;

    /**
     * Each slot value is "pic;link;width;height", plus ";" and the bound goods as JSON when a
     * goods title is set. For example, pic "p", link "L" and size 640x480 become "p;L;640;480".
     * Slots 1 to 3 are always written, while slots 4 to 6 are written only when that slot has a
     * picture.
     */
    void submitInfo() {


        params.put("shopSign", editHomeVM.getShopSign());
        if (!TextUtils.isEmpty(editHomeVM.getVideoLink())) {
            // A typed link takes priority: the uploaded play URL is blanked so that only the link
            // is sent in firstVideo.
            editHomeVM.setVideoPlayUrl("");
        }
        // firstVideo is "playUrl;title;link;pic", with the parts concatenated in that order.
        params.put("firstVideo", editHomeVM.getVideoPlayUrl() + ";" + editHomeVM.getVideoTitle() + ";" + editHomeVM.getVideoLink() + ";" + editHomeVM.getVideoPic());
        if (!TextUtils.isEmpty(goodsBindBean.getFirstGoodsTitle())) {

            GoodsBean goodsBeanFirst = new GoodsBean();
            goodsBeanFirst.setItemTitle(goodsBindBean.getFirstGoodsTitle());
            goodsBeanFirst.setDefaultPicUrl(goodsBindBean.getFirstGoodsPicUrl());
            goodsBeanFirst.setPrice(goodsBindBean.getFirstOfficialPrice());
            goodsBeanFirst.setMarketPrice(goodsBindBean.getFirstSalePrice());
            goodsBeanFirst.setSales(goodsBindBean.getFirstMonthlySales());

            // The width and height come from the picked ImageItem (set in onActivityResult) or
            // from the model restored in initData.
            params.put("firstPic", editHomeVM.getFirstPic() + ";" + goodsBindBean.getFirstLinkUrl() + ";" + editHomeVM.getFirstWH()[0] + ";" + editHomeVM.getFirstWH()[1] + ";" + JSON.toJSONString(goodsBeanFirst));
        } else {
            params.put("firstPic", editHomeVM.getFirstPic() + ";" + goodsBindBean.getFirstLinkUrl() + ";" + editHomeVM.getFirstWH()[0] + ";" + editHomeVM.getFirstWH()[1]);
        }

        if (!TextUtils.isEmpty(goodsBindBean.getSecondGoodsTitle())) {

            GoodsBean goodsBeanSecond = new GoodsBean();
            goodsBeanSecond.setItemTitle(goodsBindBean.getSecondGoodsTitle());
            goodsBeanSecond.setDefaultPicUrl(goodsBindBean.getSecondGoodsPicUrl());
            goodsBeanSecond.setPrice(goodsBindBean.getSecondOfficialPrice());
            goodsBeanSecond.setMarketPrice(goodsBindBean.getSecondSalePrice());
            goodsBeanSecond.setSales(goodsBindBean.getSecondMonthlySales());

            params.put("secondPic", editHomeVM.getSecondPic() + ";" + goodsBindBean.getSecondLinkUrl() + ";" + editHomeVM.getSecondWH()[0] + ";" + editHomeVM.getSecondWH()[1] + ";" + JSON.toJSONString(goodsBeanSecond));
        } else {
            params.put("secondPic", editHomeVM.getSecondPic() + ";" + goodsBindBean.getSecondLinkUrl() + ";" + editHomeVM.getSecondWH()[0] + ";" + editHomeVM.getSecondWH()[1]);
        }

        if (!TextUtils.isEmpty(goodsBindBean.getThirdGoodsTitle())) {

            GoodsBean goodsBeanThird = new GoodsBean();
            goodsBeanThird.setItemTitle(goodsBindBean.getThirdGoodsTitle());
            goodsBeanThird.setDefaultPicUrl(goodsBindBean.getThirdGoodsPicUrl());
            goodsBeanThird.setPrice(goodsBindBean.getThirdOfficialPrice());
            goodsBeanThird.setMarketPrice(goodsBindBean.getThirdSalePrice());
            goodsBeanThird.setSales(goodsBindBean.getThirdMonthlySales());

            params.put("thirdPic", editHomeVM.getThirdPic() + ";" + goodsBindBean.getThirdLinkUrl() + ";" + editHomeVM.getThirdWH()[0] + ";" + editHomeVM.getThirdWH()[1] + ";" + JSON.toJSONString(goodsBeanThird));
        } else {
            params.put("thirdPic", editHomeVM.getThirdPic() + ";" + goodsBindBean.getThirdLinkUrl() + ";" + editHomeVM.getThirdWH()[0] + ";" + editHomeVM.getThirdWH()[1]);

        }

        if (!TextUtils.isEmpty(editHomeVM.getFourPic())) {


            // For slots 4 to 6 the GoodsBean is always built, but it is serialized only when that
            // slot's goods title is non-empty.
            GoodsBean goodsBeanFourth = new GoodsBean();
            goodsBeanFourth.setItemTitle(goodsBindBean.getFourthGoodsTitle());
            goodsBeanFourth.setDefaultPicUrl(goodsBindBean.getFourthGoodsPicUrl());
            goodsBeanFourth.setPrice(goodsBindBean.getFourthOfficialPrice());
            goodsBeanFourth.setMarketPrice(goodsBindBean.getFourthSalePrice());
            goodsBeanFourth.setSales(goodsBindBean.getFourthMonthlySales());

            if (!TextUtils.isEmpty(goodsBindBean.getFourthGoodsTitle())) {
                params.put("fourPic", editHomeVM.getFourPic() + ";" + goodsBindBean.getFourthLinkUrl() + ";" + editHomeVM.getFourWH()[0] + ";" + editHomeVM.getFourWH()[1] + ";" + JSON.toJSONString(goodsBeanFourth));
            } else {
                params.put("fourPic", editHomeVM.getFourPic() + ";" + goodsBindBean.getFourthLinkUrl() + ";" + editHomeVM.getFourWH()[0] + ";" + editHomeVM.getFourWH()[1]);
            }
        }

        if (!TextUtils.isEmpty(editHomeVM.getFivePic())) {

            GoodsBean goodsBeanFifth = new GoodsBean();
            goodsBeanFifth.setItemTitle(goodsBindBean.getFifthGoodsTitle());
            goodsBeanFifth.setDefaultPicUrl(goodsBindBean.getFifthGoodsPicUrl());
            goodsBeanFifth.setPrice(goodsBindBean.getFifthOfficialPrice());
            goodsBeanFifth.setMarketPrice(goodsBindBean.getFifthSalePrice());
            goodsBeanFifth.setSales(goodsBindBean.getFifthMonthlySales());

            if (!TextUtils.isEmpty(goodsBindBean.getFifthGoodsTitle())) {
                params.put("fivePic", editHomeVM.getFivePic() + ";" + goodsBindBean.getFifthLinkUrl() + ";" + editHomeVM.getFiveWH()[0] + ";" + editHomeVM.getFiveWH()[1] + ";" + JSON.toJSONString(goodsBeanFifth));

            } else {
                params.put("fivePic", editHomeVM.getFivePic() + ";" + goodsBindBean.getFifthLinkUrl() + ";" + editHomeVM.getFiveWH()[0] + ";" + editHomeVM.getFiveWH()[1]);
            }
        }

        if (!TextUtils.isEmpty(editHomeVM.getSixPic())) {


            GoodsBean goodsBeanSixth = new GoodsBean();
            goodsBeanSixth.setItemTitle(goodsBindBean.getSixthGoodsTitle());
            goodsBeanSixth.setDefaultPicUrl(goodsBindBean.getSixthGoodsPicUrl());
            goodsBeanSixth.setPrice(goodsBindBean.getSixthOfficialPrice());
            goodsBeanSixth.setMarketPrice(goodsBindBean.getSixthSalePrice());
            goodsBeanSixth.setSales(goodsBindBean.getSixthMonthlySales());

            if (!TextUtils.isEmpty(goodsBindBean.getSixthGoodsTitle())) {
                params.put("sixPic", editHomeVM.getSixPic() + ";" + goodsBindBean.getSixthLinkUrl() + ";" + editHomeVM.getSixWH()[0] + ";" + editHomeVM.getSixWH()[1] + ";" + JSON.toJSONString(goodsBeanSixth));

            } else {
                params.put("sixPic", editHomeVM.getSixPic() + ";" + goodsBindBean.getSixthLinkUrl() + ";" + editHomeVM.getSixWH()[0] + ";" + editHomeVM.getSixWH()[1]);
            }

        }

        // Promotions are sent as one fastjson array string, or as "" when the list is empty.
        String promotion="";
        if (promotionBeanArrayList.size()>0){
            JSONArray jsonArray = new JSONArray();
            jsonArray.addAll(promotionBeanArrayList);
            promotion = jsonArray.toJSONString();
        }

        String coupons="";
        // Only count and id of each coupon are sent, copied into CouponHomePageBean objects.
        ArrayList<CouponHomePageBean> couponHomePageBeenList=new ArrayList<>();
        couponHomePageBeenList.clear();
        if (couponListBeenArrayList.size()>0){
            for (CouponListBean vm : couponListBeenArrayList) {
                CouponHomePageBean couponHomePageBean = new CouponHomePageBean();
                couponHomePageBean.setCount(vm.getCount());
                couponHomePageBean.setId(vm.getId());
                couponHomePageBeenList.add(couponHomePageBean);
            }
            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.addAll(couponHomePageBeenList);

           coupons = jsonArray1.toJSONString();

        }

        Log.d("devlog", "coupons: "+coupons);

        // Session and shop identity come from UserPref, and all remaining fields are added just
        // before the submit call.
        params.put("loginKey", UserPref.getLoginKey());
        params.put("about", editHomeVM.getAbout());
        params.put("businessId", UserPref.getBusinessId());
        params.put("activity",promotion);
        params.put("coupons",coupons);

        // The server's answer comes back through resultT.
        pHomePage.submitHomePage(params);

    }

    /**
     * Preview needs the shop sign and the fourth slot's flag (four images), and it passes the
     * model and the local video info without uploading anything.
     */
    public void toPreview(View view) {
        if (!editHomepageBinding.getVisible()) {
            T.showShort(this, "请选择门头照片！");
        } else if (!editHomepageBinding.getFourVisible()) { //至少4张照片进行预览
            T.showShort(this, "至少选择4张照片！");
        } else {
            Intent intent = new Intent(this, Ac_PreviewHomePage.class);
            intent.putExtra("editHomeVM", editHomeVM);
            intent.putExtra("videoinfo", info);
            startActivity(intent);
        }
    }

    /**
     * The "提交成功" (submitted successfully) toast is shown for any response; only result 1 opens the
     * confirmation screen with the full edit state (model, goods, video, coupons, promotions) and
     * closes this one.
     */
    @Override
    public void resultT(HomePageBean beens) {
        T.showShort(this, "提交成功");
        if (beens.getResult() == 1) {
            Intent intent1 = new Intent();
            intent1.putExtra("userId",UserPref.getUserId());
            intent1.putExtra("nickName",editHomeVM.getNickName());
            intent1.putExtra("isApp",1);
            intent1.putExtra("editShop",1);
            intent1.putExtra("homepage", editHomeVM);
            intent1.putExtra("goodsBean", goodsBindBean);
            intent1.putExtra("videoinfo", info);
            intent1.putExtra("couponListBeenArrayList", couponListBeenArrayList);
            intent1.putExtra("promotionBeanArrayList", promotionBeanArrayList);
            intent1.setClass(Ac_Edit_HomePage.this, Ac_SureSbumit.class);
            startActivity(intent1);
            finish();
        }
    }

    /**
     * Only shows a toast and never blocks the upload: a non-empty link such as "abc" that lacks
     * "http" is flagged, and so is one containing the literal text "http(s)".
     */
    private void judgeLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            if (!link.contains("http")) {
                T.showShort(this, "请输入http或https");
            } else if (link.contains("http(s)")) {
                T.showShort(this, "请输入http或https");
            }
        }
    }

    /**
     * Result type 1000122 marks the video upload; every other type is an image upload whose code
     * is the slot number 0 to 7 set in compressEnd, and the first returned URL then replaces the
     * local path stored for that slot.
     */
    @Override
    public void resultO(ImageBean bean) {
        int rsCode = bean.getResultType();
        if (rsCode == 1000122) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                setBackgroundAlpha(1.0f);
            }
            if (bean.getResult() == 1) {
                // The first returned video URL becomes the play URL, and submitInfo then finishes
                // the submission that toSubmit began.
                editHomeVM.setVideoPlayUrl(bean.getVideos().get(0));
                submitInfo();
            } else {
                Toast.makeText(this, "视频上传失败" + bean.getErrorCode(), Toast.LENGTH_LONG).show();
            }
        } else {
            // When no photo URL comes back, the slot keeps its local path.
            if (bean.getPhotos().size() > 0) {
                String imageUrl = bean.getPhotos().get(0);

                Log.d("main", "ac_edit_homepage result0 .." + (rsCode) + " imageUrl : " + imageUrl);
                switch (rsCode) {
                    case 0:
                        editHomeVM.setShopSign(imageUrl);
                        break;
                    case 1:
                        // trim() needs the slot's shop link to be non-null in editHomeVM.
                        String link1 = editHomeVM.getFirstShopLink().trim();
                        judgeLink(link1);
                        editHomeVM.setFirstPic(imageUrl);
                        break;
                    case 2:
                        String link2 = editHomeVM.getSecondShopLink().trim();
                        judgeLink(link2);
                        editHomeVM.setSecondPic(imageUrl);
                        break;
                    case 3:
                        String link3 = editHomeVM.getThirdShopLink().trim();
                        judgeLink(link3);
                        editHomeVM.setThirdPic(imageUrl);
                        break;
                    case 4:
                        String link4 = editHomeVM.getFourShopLink().trim();
                        judgeLink(link4);
                        editHomeVM.setFourPic(imageUrl);
                        break;
                    case 5:
                        String link5 = editHomeVM.getFiveShopLink().trim();
                        judgeLink(link5);
                        editHomeVM.setFivePic(imageUrl);
                        break;
                    case 6:
                        String link6 = editHomeVM.getSixShopLink().trim();
                        judgeLink(link6);
                        editHomeVM.setSixPic(imageUrl);
                        break;
                    // Code 7 is the video thumbnail uploaded during toSubmit's video flow.
                    case 7:
                        editHomeVM.setVideoPic(imageUrl);
                        Log.d("main", "uploadImage7: " + editHomeVM.getVideoPic());
                        break;
                }

            }
        }
    }

    /**
     * Writes the bitmap as PNG into a "shopmedia" folder under the public Pictures directory,
     * creating the folder first. A file with the same name is overwritten, and the quality value
     * 90 is ignored for the lossless PNG format.
     */
    public String saveBitmap(Bitmap bm, String picName) {


        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shopmedia");
        if (!f.exists()) {
            f.mkdirs();
        }

        File file = new File(f + File.separator + picName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The path is returned only when the thumbnail was written; on failure the result is null.
        return file.getPath().toString();

    }

    /**
     * Thumbnail of the local video, compressed and uploaded under index 7 during toSubmit.
     */
    private ImageItem videoItem;
    /**
     * Popup widgets are re-created on each upload attempt and read by the progress callback and
     * the cancel handler.
     */
    Button btn_call;
    TextView pop_progress;
    SeekBar pop_seekbar;
    PopupWindow popupWindow;
    private static final int REQUEST_VIDEO_CODE = 10000;
    /**
     * Result list from the shop-sign picker; only its first item is used.
     */
    private ArrayList<ImageItem> firstImages;//首页
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("devlog", "onActivityResult: requestCode: " + requestCode + "  resultCode: " + resultCode);

        // Request code 10000 is used both by the shop-sign picker and by the system video picker.
        // The result code tells them apart: the RESULT_OK path here reads a MediaStore video, and
        // the RESULT_CODE_ITEMS path below treats it as the shop-sign image.
        if (requestCode == REQUEST_VIDEO_CODE) {
            if(resultCode == RESULT_OK){
                // Only the first row of the MediaStore query is read; its DATA column gives the
                // file path used for the MP4 check and the thumbnail.
                Uri uri = data.getData();
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if( cursor.moveToFirst()){
                        int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        if (!isVideoFileMP4(videoPath)) {
                            Toast.makeText(this, "亲~请您选择mp4格式的视频!", Toast.LENGTH_LONG).show();
                        } else {

                            // DURATION and SIZE come straight from MediaStore; SIZE in bytes is
                            // what toSubmit compares with the 20 MiB limit.
                            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            String imagePath = cursor.getString(cursor
                                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            int imageId = cursor.getInt(cursor
                                    .getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                            Log.d("devlog", "videoPath: " + imagePath);
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            try {
                                // getFrameAtTime() with no argument lets the platform pick a
                                // representative frame; the retriever is released in finally even
                                // when setDataSource throws.
                                media.setDataSource(imagePath);
                                bitmap = media.getFrameAtTime();
                            } finally {
                                try {
                                    media.release();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // For a path ending "/clip.mp4" this gives "clip" and the name
                            // "clip.png". Having passed the MP4 check guarantees a dot after the
                            // last slash, so the substring bounds are valid.
                            int first = imagePath.lastIndexOf("/") + 1;
                            int last = imagePath.lastIndexOf(".");


                            String name = imagePath.substring(first, last) + ".png";
                            String newPicPath = saveBitmap(bitmap, name);
                            // If the cover cannot be saved, the cursor is closed here because this
                            // return skips the close at the end of the block.
                            if (newPicPath == null) {
                                Toast.makeText(this, "视频封面保存失败", Toast.LENGTH_LONG).show();
                                cursor.close();
                                return;
                            }
                            // A local video replaces any typed link, and the link field is
                            // disabled, so a link and a local file are not both set through the
                            // UI.
                            editHomepageBinding.setVideoVisible(true);
                            editHomeVM.setVideoPic(newPicPath);
                            editHomeVM.setVideoLink("");
                            editHomepageBinding.mtVideo.setEnabled(false);


                            // This object is what toSubmit later uses for the size check,
                            // thumbnail compression and upload.
                            info = new VideoInfo();
                            info.setTitle(title);
                            info.setTitle(title);
                            info.setVideoPath(videoPath);
                            info.setDuration(duration);
                            info.setSize(size);
                            info.setImagePath(newPicPath);
                            info.setImageId(imageId);
                            File mFile = new File(imagePath);
                            Log.d("main", "onActivityResult: " + videoId + " title: " + title + " videoPath: " + videoPath + " size: " + size + " mFile " + mFile.length()+" imagePath: "+newPicPath + " vp: "+name );
                        }

                    }
                    // Closed after reading on every path that does not return early.
                    cursor.close();
                }
             }
        }


        // RESULT_CODE_ITEMS is the picker result for the slot images. Each branch records a local path and
        // size, marks the slot visible, and then compresses the image for upload.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null) {

                Ac_Edit_Promotion_Detail.isPromotionFile=false;
                // Request codes 10000 to 10006 map to slots 0 to 6. index is set before
                // compressSigle so that compressEnd knows which slot the compressed file belongs
                // to; the shop sign stores no width or height.
                if (requestCode == 10000) {
                    firstImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    zeroItem = firstImages.get(0);
                    editHomeVM.setShopSign(zeroItem.path);
                    Log.d("main", "shopSign == " + zeroItem.path);
                    editHomepageBinding.setVisible(true);
                    index = 0;
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, zeroItem);
                } else if (requestCode == 10001) {
                    firstItem = ((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items")).get(0);
                    index = 1;
                    // Width and height are stored as strings and later joined into the slot value
                    // by submitInfo.
                    String firstWH[] = new String[2];
                    firstWH[0] = String.valueOf(firstItem.width);
                    firstWH[1] = String.valueOf(firstItem.height);
                    editHomeVM.setFirstWH(firstWH);
                    editHomeVM.setFirstPic(firstItem.path);
                    editHomepageBinding.setFirstVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, firstItem);

                } else if (requestCode == 10002) {
                    ArrayList<ImageItem> secondImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    secondItem = secondImages.get(0);
                    index = 2;
                    String secondWH[] = new String[2];
                    secondWH[0] = String.valueOf(secondItem.width);
                    secondWH[1] = String.valueOf(secondItem.height);
                    editHomeVM.setSecondWH(secondWH);
                    editHomeVM.setSecondPic(secondItem.path);
                    editHomepageBinding.setSecondVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, secondItem);
                } else if (requestCode == 10003) {
                    ArrayList<ImageItem> threeImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    thirdItem = threeImages.get(0);
                    index = 3;
                    String thirdWH[] = new String[2];
                    thirdWH[0] = String.valueOf(thirdItem.width);
                    thirdWH[1] = String.valueOf(thirdItem.height);
                    editHomeVM.setThirdWH(thirdWH);
                    editHomeVM.setThirdPic(thirdItem.path);
                    editHomepageBinding.setThirdVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, thirdItem);
                } else if (requestCode == 10004) {
                    ArrayList<ImageItem> fourImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    fourItem = fourImages.get(0);
                    index = 4;
                    String fourWH[] = new String[2];
                    fourWH[0] = String.valueOf(fourItem.width);
                    fourWH[1] = String.valueOf(fourItem.height);
                    editHomeVM.setFourWH(fourWH);
                    editHomeVM.setFourPic(fourItem.path);
                    editHomepageBinding.setFourVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, fourItem);
                } else if (requestCode == 10005) {
                    fiveItem = ((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items")).get(0);
                    index = 5;
                    String fiveWH[] = new String[2];
                    fiveWH[0] = String.valueOf(fiveItem.width);
                    fiveWH[1] = String.valueOf(fiveItem.height);
                    editHomeVM.setFiveWH(fiveWH);
                    editHomeVM.setFivePic(fiveItem.path);
                    editHomepageBinding.setFiveVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, fiveItem);
                } else if (requestCode == 10006) {
                    ArrayList<ImageItem> sixImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    sixItem = sixImages.get(0);
                    index = 6;
                    String sixWH[] = new String[2];
                    sixWH[0] = String.valueOf(sixItem.width);
                    sixWH[1] = String.valueOf(sixItem.height);
                    editHomeVM.setSixWH(sixWH);
                    editHomeVM.setSixPic(sixItem.path);
                    editHomepageBinding.setSixVisible(true);
                    pHomePage.compressSigle(Ac_Edit_HomePage.this, sixItem);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                // Only request 1002 is handled here; the returned list replaces the contents of
                // selImageList.
                if (requestCode == 1002) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    selImageList.clear();
                    selImageList.addAll(images);

                }
            }
        }


        // Catches goods-binding results by excluding promotion, coupon (101) and video (10000)
        // request codes. type 1 carries a GoodsBean and type 2 an outside URL under the same
        // "GOODSSINGLEDATE" key. The local type shadows the field of the same name.
        if (requestCode != Ac_Edit_Promotion_Detail.EDITPROMOTIONREQUESTCODE && requestCode != 101  && requestCode != 10000 && resultCode == RESULT_OK && data != null) {//内购 跟外购
            int type = data.getIntExtra("type", 0);
            // good stays null unless type is 1, and the switch below reads it only in type 1
            // branches.
            GoodsBean good = null;
            String outGoodsUrl = "";
            if (type == 1) {
                good = (GoodsBean) data.getSerializableExtra("GOODSSINGLEDATE");
                Log.d("main", "requestCode :" + requestCode + "googTitle: " + good.getItemTitle() + " price: " + good.getPrice());

            } else if (type == 2) {
                outGoodsUrl = data.getStringExtra("GOODSSINGLEDATE");
            }


            // Request codes 20001 to 20006 come from onClick; any other code that passes the
            // filter matches no case and changes nothing.
            switch (requestCode) {

                case 20001://第一个商品

                    // In-app goods fill the slot's goods fields and clear its link. An outside
                    // link clears the title instead, which both initVisible and submitInfo read as
                    // "no bound goods".
                    if (type == 1) {
                        editHomepageBinding.setFirstGoodsVisible(true);
                        goodsBindBean.setFirstGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setFirstGoodsTitle(good.getItemTitle());
                        goodsBindBean.setFirstOfficialPrice(good.getPrice());
                        goodsBindBean.setFirstSalePrice(good.getMarketPrice());
                        goodsBindBean.setFirstMonthlySales(good.getSales());

                        goodsBindBean.setFirstLinkUrl("");
                    } else {
                        editHomepageBinding.setFirstGoodsVisible(false);
                        goodsBindBean.setFirstLinkUrl(outGoodsUrl);
                        goodsBindBean.setFirstGoodsTitle("");
                    }

                    break;
                case 20002:

                    if (type == 1) {
                        editHomepageBinding.setSecondGoodsVisible(true);

                        goodsBindBean.setSecondGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setSecondGoodsTitle(good.getItemTitle());
                        goodsBindBean.setSecondOfficialPrice(good.getPrice());
                        goodsBindBean.setSecondSalePrice(good.getMarketPrice());
                        goodsBindBean.setSecondMonthlySales(good.getSales());

                        goodsBindBean.setSecondLinkUrl("");
                    } else {
                        editHomepageBinding.setSecondGoodsVisible(false);
                        goodsBindBean.setSecondLinkUrl(outGoodsUrl);
                        goodsBindBean.setSecondGoodsTitle("");
                    }

                    break;

                case 20003:

                    if (type == 1) {
                        editHomepageBinding.setThirdGoodsVisible(true);

                        goodsBindBean.setThirdGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setThirdGoodsTitle(good.getItemTitle());
                        goodsBindBean.setThirdOfficialPrice(good.getPrice());
                        goodsBindBean.setThirdSalePrice(good.getMarketPrice());
                        goodsBindBean.setThirdMonthlySales(good.getSales());

                        goodsBindBean.setThirdLinkUrl("");
                    } else {
                        editHomepageBinding.setThirdGoodsVisible(false);
                        goodsBindBean.setThirdLinkUrl(outGoodsUrl);
                        goodsBindBean.setThirdGoodsTitle("");
                    }

                    break;
                case 20004:

                    if (type == 1) {
                        editHomepageBinding.setFourGoodsVisible(true);

                        goodsBindBean.setFourthGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setFourthGoodsTitle(good.getItemTitle());
                        goodsBindBean.setFourthOfficialPrice(good.getPrice());
                        goodsBindBean.setFourthSalePrice(good.getMarketPrice());
                        goodsBindBean.setFourthMonthlySales(good.getSales());

                        goodsBindBean.setFourthLinkUrl("");

                    } else {
                        editHomepageBinding.setFourGoodsVisible(false);
                        goodsBindBean.setFourthLinkUrl(outGoodsUrl);
                        goodsBindBean.setFourthGoodsTitle("");
                    }
                    break;
                case 20005:

                    if (type == 1) {
                        editHomepageBinding.setFiveGoodsVisible(true);

                        goodsBindBean.setFifthGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setFifthGoodsTitle(good.getItemTitle());
                        goodsBindBean.setFifthOfficialPrice(good.getPrice());
                        goodsBindBean.setFifthSalePrice(good.getMarketPrice());
                        goodsBindBean.setFifthMonthlySales(good.getSales());

                        goodsBindBean.setFifthLinkUrl("");
                    } else {
                        editHomepageBinding.setFiveGoodsVisible(false);

                        goodsBindBean.setFifthLinkUrl(outGoodsUrl);
                        goodsBindBean.setFifthGoodsTitle("");
                    }

                    break;

                case 20006:

                    if (type == 1) {
                        editHomepageBinding.setSixGoodsVisible(true);

                        goodsBindBean.setSixthGoodsPicUrl(good.getDefaultPicUrl());
                        goodsBindBean.setSixthGoodsTitle(good.getItemTitle());
                        goodsBindBean.setSixthOfficialPrice(good.getPrice());
                        goodsBindBean.setSixthSalePrice(good.getMarketPrice());
                        goodsBindBean.setSixthMonthlySales(good.getSales());

                        goodsBindBean.setSixthLinkUrl("");
                    } else {
                        editHomepageBinding.setSixGoodsVisible(false);

                        goodsBindBean.setSixthLinkUrl(outGoodsUrl);
                        goodsBindBean.setSixthGoodsTitle("");
                    }

                    break;
            }


        }

        if (requestCode == 101) { //优惠券
            if (resultCode == RESULT_OK && data != null) {

                // The coupon screen returns one coupon per call, which is appended to the list
                // shared with the adapter.
                CouponListBean = (com.jaldelor.moumoulook.model.vo.CouponListBean) data.getSerializableExtra("bean");

                Log.d("devlog", "" + CouponListBean.toString());
                couponListBeenArrayList.add(CouponListBean);
                mAdapter.notifyDataSetChanged();
            }
        }else if (requestCode==Ac_Edit_Promotion_Detail.EDITPROMOTIONREQUESTCODE){ //活动


            if (resultCode == RESULT_OK && data != null) {
                promotionBean = (PromotionBean) data.getSerializableExtra("bean");


                // -1 (sent by toSelectPromotion) means a new promotion; any other value is the row
                // index sent by the item click.
                int position = data.getIntExtra("position", -1);

                if (position>-1){
                    // Collections.replaceAll swaps every element that equals the one at position
                    // for the edited bean, keeping the list size unchanged.
                    Collections.replaceAll(promotionBeanArrayList,promotionBeanArrayList.get(position),promotionBean);
                }else{
                    promotionBeanArrayList.add(promotionBean);
                }


                promotionAdapter.notifyDataSetChanged();
                // Once the list holds five or more promotions, the add button is hidden.
                if (promotionBeanArrayList.size()>4){
                    toSelectPromotion.setVisibility(View.GONE);
                }
                Log.d("devlog", "promotionBean: "+promotionBeanArrayList.size() +"----"+promotionBean.getActionTitle());
            }
        }
    }


    //选择门头装照
    public void toSelectTop(View view) {
        // The "top" extra marks this as the shop-sign pick; its request code 10000 is the same one
        // used for the video picker.
        Intent intent = new Intent(this, Ac_ui_grid.class);
        intent.putExtra("top", 0);
        startActivityForResult(intent, 10000);

    }

    //选择视频
    public void toSelectVideo(View view) {
        try {

            // Asks the system for a video from external storage; any exception while launching
            // shows a "no video on your phone" toast instead.
            Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_VIDEO_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"您手机里没视频内容",Toast.LENGTH_LONG).show();
        }
    }


    public void toSelectFirst(View view) {
        // Request codes 10001 to 10006 from these six launchers pick the matching slot branch in
        // onActivityResult.
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10001);

    }

    public void toSelectTwo(View view) {
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10002);

    }

    public void toSelectThree(View view) {
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10003);

    }

    public void toSelectFour(View view) {
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10004);

    }

    public void toSelectFive(View view) {
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10005);

    }

    public void toSelectSix(View view) {
        Intent intent = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent, 10006);

    }


    // 新建优惠券
    public void toSelectFound(View view) {

        Intent intent = new Intent(this, Ac_LssueCoupons.class);
        // Sends the current coupons to the coupon screen, which returns a single new coupon under
        // request 101.
        intent.putExtra("couponList", couponListBeenArrayList);
        startActivityForResult(intent, 101);

    }

    // 选择活动
    public void toSelectPromotion(View view) {

        Intent intent = new Intent(this, Ac_Edit_Promotion_Detail.class);
        // Position -1 tells onActivityResult to append the returned promotion rather than replace
        // one.
        intent.putExtra("position",-1);
        startActivityForResult(intent, Ac_Edit_Promotion_Detail.EDITPROMOTIONREQUESTCODE);

    }


    @Override
    protected void onDestroy() {
        // The receiver registered in initData is unregistered, and an open upload popup is
        // dismissed so it does not outlive the window.
        pHomePage.unregisterReceiver(this);
        if (popupWindow != null)
            popupWindow.dismiss();
        if (ac_edit_homePage == this)
            ac_edit_homePage = null;
        super.onDestroy();
    }

    /**
     * Slot of the most recent compressSigle call, -1 before any. Only one value is kept, so
     * compressEnd applies whichever slot was set last.
     */
    private int index = -1;

    @Override
    public void compressStart(long l) {

    }

    /**
     * Upload code carried from compressEnd's switch to uploadSigleFile; an index outside 0 to 7
     * leaves the previous value, which starts at 0.
     */
    int requestCode;

    /**
     * Only the first compression result is used, and its output path falls back to the source path
     * when missing. The shop sign and slot images upload with a dialog, while the video thumbnail
     * (index 7) uploads without one so it does not cover the progress popup.
     */
    @Override
    public void compressEnd(ArrayList<Compressor.CompressResult> arrayList) {

        // While the promotion screen's flag is true, compression results are ignored here. The
        // RESULT_CODE_ITEMS branch clears it before starting a slot compression.
        if (!Ac_Edit_Promotion_Detail.isPromotionFile) {

            boolean showDialog = true;
            switch (index) {
                case 0:
                    String path0 = arrayList.get(0).getOutPath();
                    if (path0 == null) {
                        path0 = arrayList.get(0).getSrcPath();
                    }
                    paths[0] = path0;


                    requestCode = 0;

                    break;
                case 1:
                    String path1 = arrayList.get(0).getOutPath();
                    if (path1 == null) {
                        path1 = arrayList.get(0).getSrcPath();
                    }
                    paths[1] = path1;


                    requestCode = 1;
                    break;
                case 2:
                    String path2 = arrayList.get(0).getOutPath();
                    if (path2 == null) {
                        path2 = arrayList.get(0).getSrcPath();
                    }
                    paths[2] = path2;
                    requestCode = 2;
                    break;
                case 3:
                    String path3 = arrayList.get(0).getOutPath();
                    if (path3 == null) {
                        path3 = arrayList.get(0).getSrcPath();
                    }
                    paths[3] = path3;


                    requestCode = 3;
                    break;
                case 4:
                    String path4 = arrayList.get(0).getOutPath();
                    if (path4 == null) {
                        path4 = arrayList.get(0).getSrcPath();
                    }
                    paths[4] = path4;


                    requestCode = 4;
                    break;
                case 5:
                    String path5 = arrayList.get(0).getOutPath();
                    if (path5 == null) {
                        path5 = arrayList.get(0).getSrcPath();
                    }
                    paths[5] = path5;

                    requestCode = 5;
                    break;
                case 6:
                    String path6 = arrayList.get(0).getOutPath();
                    if (path6 == null) {
                        path6 = arrayList.get(0).getSrcPath();
                    }
                    paths[6] = path6;


                    requestCode = 6;
                    break;
                case 7:
                    showDialog = false;
                    String path7 = arrayList.get(0).getOutPath();
                    if (path7 == null) {
                        path7 = arrayList.get(0).getSrcPath();
                    }
                    paths[7] = path7;


                    requestCode = 7;
                    break;

            }

            // The same out-path-or-source fallback is repeated here, independent of the switch, so
            // an unmatched index still uploads a file.
            String upPath = arrayList.get(0).getOutPath();
            if (upPath == null) {
                upPath = arrayList.get(0).getSrcPath();
            }

            // resultO switches on the same numbers 0 to 7 as result types to decide which slot
            // receives the returned URL.
            pHomePage.uploadSigleFile(requestCode, "https://gw3.shop.example/common/resource/uploadPictures", upPath, showDialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page resume and pause to the MobclickAgent analytics agent.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Request code chosen by onClick from the tapped goods button; it keeps its previous value
     * (initially 0) if the id matches none of the six.
     */
    int requst_code;
    /**
     * Goods bound to the six slots, read by initVisible and submitInfo and passed to the
     * confirmation screen; initData may replace it from the "goodsBean" extra.
     */
    GoodsBindBean goodsBindBean = new GoodsBindBean();

    /**
     * Each "add goods" button opens the goods chooser with a request code 20001 to 20006, and the
     * chosen goods or link comes back through the goods-binding section of onActivityResult.
     */
    @Override
    public void onClick(View v) {
        Log.d("main", "id== " + v.getId());
        switch (v.getId()) {

            case R.id.shop_add_firstShow:

               requst_code = 20001;

                break;
            case R.id.shop_add_secondShow:

                requst_code = 20002;

                break;
            case R.id.shop_add_thridShow:

                requst_code = 20003;

                break;
            case R.id.shop_add_fourthShow:

                requst_code = 20004;

                break;
            case R.id.shop_add_fifthShow:

                requst_code = 20005;

                break;
            case R.id.shop_add_sixthShow:
              requst_code = 20006;

                break;
        }


        Intent mIntent = new Intent();
        mIntent.setClass(Ac_Edit_HomePage.this,Ac_PromotionGoods.class);
        mIntent.putExtra("index","0");
        startActivityForResult(mIntent, requst_code);
    }


    /**
     * Compared with the upper-cased extension, so "mp4", "Mp4" and "MP4" are all accepted.
     */
    public static final String MP4 = "MP4";

    public boolean isVideoFileMP4(String videoFile) {
        Log.d("main", "videoFile: " + videoFile);
        return MP4.equals(getFileType(videoFile));
    }

    /**
     * Returns the upper-cased text after the last dot: "clip.Mp4" gives "MP4", "clip." gives ""
     * and a name with no dot gives null, which never equals MP4.
     */
    public String getFileType(String fileName) {
        int lastDot = fileName.lastIndexOf(".");
        if (lastDot < 0)
            return null;
        return fileName.substring(lastDot + 1).toUpperCase();
    }


    private HashMap<Integer, GoodsBindBean> goodHashMap = new HashMap<>();


}
