/*
 * Builds a post from a classification, a text, and either up to nine images or one video; sellers
 * whose approve type is 2 can also attach a coupon or a promoted goods item. For images, the Next
 * button hands the selection to mFileUpload for compression, and uploadSuccess turns the returned
 * photo URLs into a parameter map that is passed to Ac_PutAdNew. For a video, the cover is
 * uploaded first through pHomePage with result type 9, and resultO stores it in imageUrl. A later
 * tap on Next then uploads the video file with result type 1000122, and resultO builds the same
 * map with the video and cover URLs. The click handler, onActivityResult and the upload callbacks
 * all read and set the shared flags isVideo, next and isUpLoadFileVideo. These flags decide which
 * path runs and stop a second submission from starting while one is in progress.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.dialog.AdClassifyDialog;
import com.jaldelor.moumoulook.core.listener.FileUpLoad;
import com.jaldelor.moumoulook.core.listener.OnClassifyClickListener;
import com.jaldelor.moumoulook.databinding.ActivityPublishAdNoBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.presenter.PHomePage;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.videos.RecordVideo;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePickerAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布福袋
 * 选择经营者类型，若为供应链则可以选择优惠券，或者促销商品
 */
public class Ac_publishAdNo extends Ac_base implements ImagePickerAdapter.OnRecyclerViewItemClickListener,
        OnClassifyClickListener, UpdateInterface, ImagePickerAdapter.OnRecyclerViewItemClickListener1, VTInterface<Object, ImageBean> {
    /**
     * Request code for RecordVideo; its RESULT_OK reply carries "type" 1 for a photo or 2 for a
     * video.
     */
    private static final int TAKECAMERA = 1029;
    /**
     * Request code for the promoted goods picker; its reply is read after the result-code switch,
     * whatever result code came back.
     */
    private static final int REQUEST_GOODS = 101;

    /**
     * Cap on the selection, passed to the adapter and used to size the picker limit: with 4 items
     * already chosen, the picker allows 5 more.
     */
    private int maxImgCount = 9;
    private ActivityPublishAdNoBinding binding;
    private ArrayList<ImageItem> selImageList;           //当前选择的所有图片
    private ImagePickerAdapter adapter;
    private AdClassifyDialog.AdDialog dialog;
    private AdClassifyDialog classifyDialog;
    private PHomePage pHomePage;
    private String content;
    /**
     * Holds a Frag_person.Location ordinal that decides the popup size, position and animation;
     * onItemClick sets it to BOTTOM before each popup.
     */
    private int from = 0;
    private PopupWindow popupWindowPayment;
    private PFileUpload mFileUpload;
    //福袋的类型
    private int labelType = -1000;
    private TitleBean bean;
    TextView pop_progress;
    SeekBar pop_seekbar;
    Button btn_call;
    PopupWindow popupWindow;
    /**
     * Cover URL returned by the result type 9 upload; it is set to null whenever a new video is
     * chosen, so Next refuses to upload the video until the cover reply arrives.
     */
    String imageUrl;
    /**
     * In image mode this is true while compression is running, so repeated taps don't start it
     * again; uploadSuccess, uploadError and any change to the selection set it back to false.
     * Video selection sets it to true.
     */
    private boolean next = false;
    /**
     * Chooses the video branch over the image branch in Next, and makes uploadSuccess ignore photo
     * replies while a video is selected.
     */
    private boolean isVideo=false;
    /**
     * Video metadata from the picker or camera reply; it supplies the size checked against 20 MB
     * and the cover path that gets uploaded.
     */
    private VideoInfo info;
    /**
     * Time of the last tap that passed validation; Next ignores taps that come within 2000 ms of
     * it.
     */
    private long time;
    /**
     * Either empty or "skuId;sellerId;businessId" from the goods picker; when it is not empty,
     * both publish paths add the preferredPic and businessId params.
     */
    private String preferredPic = "";
    //优惠券的数据
    private CouponListVm couponListVm;
    /**
     * True while a video upload is reported as running, and Next is blocked meanwhile; the cancel
     * button, uploadError and onPause set it back to false.
     */
    private boolean isUpLoadFileVideo = false;
    /**
     * Copies every edit into content and the binding, so validation and both publish paths read
     * the latest text.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence charSequence) {
            content = String.valueOf(charSequence);
            binding.setContent(content);
        }
    };

    /**
     * Inflates the layout and takes the starting labelType from the SellerBean extra, so the
     * classification check can pass without opening the dialog. It also wires the picker grid, the
     * upload presenters and the Next button's validation and upload flow.
     */
    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_ad_no);
        binding.tvTitle.setText("发布福袋");
        // The launching intent must carry a SellerBean under "classifyName"; the next line
        // dereferences it directly.
        SellerBean sellerBean = (SellerBean) getIntent().getSerializableExtra("classifyName");
        binding.classifyName.setText(sellerBean.getName());
        labelType = sellerBean.getClassfy();
        //福袋的分类  已带过来
        isShowCouponGoods();
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener1(this);
        mFileUpload = new PFileUpload(this,this);
        // Registration here is paired with unregisterReceiver in onDestroy.
        mFileUpload.registerReceiver(this);
        pHomePage = new PHomePage(this);
        binding.setContent(content);
        classifyDialog = AdClassifyDialog.init(this);
        classifyDialog.setOnClassifyClickListener(this);
        // The selection is shown four items per row.
        binding.talkPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.talkPhoto.setHasFixedSize(true);
        binding.talkPhoto.setAdapter(adapter);
        binding.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassifyDialog();
            }
        });
        binding.etAd.addMoTextWatcher(textWatcher);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long t = System.currentTimeMillis();
                // Example: after an accepted tap at 3500 ms, a tap at 5000 ms is ignored because
                // 1500 < 2000. Any tap is also ignored while a video upload is running.
                if ((t - time) < 2000 || isUpLoadFileVideo) {
                    return;
                } else {
                    // Checks run in order: classification set, text not empty, text not only
                    // whitespace, then at least one selected item; only the first failing check is
                    // reported.
                    if (labelType == -1000) {
                        T.showShort(Ac_publishAdNo.this, "请选择福袋分类！");
                    } else if (StringUtils.isBlank(content)) {
                        T.showShort(Ac_publishAdNo.this, "说说您的感想么");
                    } else if (StringUtils.isBlank(content.trim())) {
                        T.showShort(Ac_publishAdNo.this, "说说您的感想么");
                    } else if (adapter.getImages().size() < 1) {
                        T.showShort(Ac_publishAdNo.this, "请选择图片或视频！");
                    } else {
                        if (!isVideo) {
                            //判断是否下一步
                            if (!next) {
                                // 获取已选的图片进行压缩
                                next = true;
                                isVideo = false;
                                // Once compression has started, next stays true, so further taps
                                // do nothing until uploadSuccess or uploadError clears it.
                                mFileUpload.compress(Ac_publishAdNo.this,adapter.getImages());
                            }
                        } else {
                            //上传视频
                            if (StringUtils.isBlank(imageUrl)) {
                                T.showShort(Ac_publishAdNo.this, "视频封面上传中，请稍候");
                            } else if (info != null) {
                                isVideo = true;
                                Log.e("getSize==", info.getSize() + "");
                                if (info.getSize() <= 20 * 1024 * 1024) {
                                    // 判断是否超过20M （20M==20*1024*1024 （单位字节））
                                    View contentView = LayoutInflater.from(Ac_publishAdNo.this).inflate(R.layout.pop_upload, null);
                                    // A new progress popup is built only when none is showing, so
                                    // a second tap doesn't stack popups.
                                    if (popupWindow == null || !popupWindow.isShowing()) {
                                        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        //设置进出动画
                                        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
                                        //产生背景变暗效果
                                        setBackgroundAlpha(0.6f);
                                        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                                        pop_progress = (TextView) contentView.findViewById(R.id.pop_progress);
                                        pop_seekbar = (SeekBar) contentView.findViewById(R.id.pop_seekbar);
                                        pop_seekbar.setMax(100);
                                        btn_call = (Button) contentView.findViewById(R.id.btn_call);
                                        btn_call.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Cancels OkGo requests tagged "upLoadVideo", clears
                                                // the busy flag so Next works again, and removes the
                                                // dimming.
                                                OkGo.getInstance().cancelTag("upLoadVideo");
                                                isUpLoadFileVideo = false;
                                                popupWindow.dismiss();
                                                setBackgroundAlpha(1.0f);
                                            }
                                        });
                                    }
                                    // 1000122 is the result type that resultO matches to publish
                                    // the video once the server returns its URL.
                                    pHomePage.uploadVideoFile(1000122, "https://gw.example/common/resource/uploadVideos", info, new FileUpLoad() {
                                        @Override
                                        public void startUpLoad() {
                                            isUpLoadFileVideo = true;
                                        }

                                        // Keeps the busy flag set on every progress report and
                                        // mirrors the progress into the popup's label and seek
                                        // bar.
                                        @Override
                                        public void upProress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                            Log.e("dwz", "upProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
                                            isUpLoadFileVideo = true;
                                            // progress is a fraction: 0.12345 × 10000 rounds to
                                            // 1235, and 1235 / 100 is shown as 12.35%.
                                            pop_progress.setText(Math.round(progress * 10000) * 1f / 100 + "%");
                                            // The seek bar truncates: 0.12345 becomes 12.
                                            int pro = (int) (progress * 100f);
                                            pop_seekbar.setProgress(pro);
                                        }
                                    });
                                } else {
                                    Toast.makeText(Ac_publishAdNo.this, "亲~ 允许您上传的视频最大不超过20M", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        // Runs after every tap that passes validation, even when nothing new was
                        // started; it also clears Ac_PutAdNew's static mapSelected before the next
                        // publish round.
                        time = t;
                        Ac_PutAdNew.mapSelected.clear();
                    }
                }
            }
        });
    }

    /**
     * 判断是什么用户
     * approveType=2  供应链   或显示优惠券、商品推广，及条形码
     */
    private void isShowCouponGoods() {
        //经营者类型（1普通商家2供应链商家）
        if (UserPref.getUser().getApproveType() != 2) {
            binding.coupongoods.setVisibility(View.GONE);
        } else {
            binding.coupongoods.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back hides the keyboard and finishes. The coupon row opens the coupon list with request 17,
     * whose reply is read only with RESULT_OK. The goods row opens the promotion list with index
     * "1".
     */
    @Override
    public void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                T.hideInputSoftKeyboard(Ac_publishAdNo.this, v);
                finish();
            }
        });
        binding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到优惠券列表
                Intent i = new Intent(Ac_publishAdNo.this, Ac_Coupon_List.class);
                startActivityForResult(i, 17);
            }
        });
        binding.rlGoodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(Ac_publishAdNo.this, Ac_PromotionGoods.class);
                mIntent.putExtra("index", "1");
                startActivityForResult(mIntent, REQUEST_GOODS);
            }
        });


    }


    /**
     * Position -1 opens the photo/video source popup unless it is already showing, 1220 is
     * ignored, and any other position opens the preview at that index.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case 1220:
                break;

            case -1:
                //打开选择,本次允许选择的数量
                if (popupWindowPayment != null && popupWindowPayment.isShowing()) {
                    return;
                }
                // Setting from to BOTTOM makes initPopupWindowPayment build a full-width sheet
                // anchored to the bottom.
                from = Frag_person.Location.BOTTOM.ordinal();
                initPopupWindowPayment(R.layout.camera_pop);
                T.hideInputSoftKeyboard(this, view);
                break;

            default:
                //打开预览
                Intent intentPreview = new Intent(this, Ac_ui_preview_del.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                // The preview replies with RESULT_CODE_BACK, and that reply replaces the whole
                // selection.
                startActivityForResult(intentPreview, 1002);
                break;
        }
    }

    /**
     * The dialog is built once and reused; setCancelable(false) stops back and outside taps from
     * dismissing it.
     */
    private void showClassifyDialog() {
        if (dialog == null) {
            dialog = classifyDialog.get().setData();
            dialog.setCancelable(false);
            dialog.show();
        }
        dialog.show();
        T.backgroundAlpha(this, 0.3f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFileUpload.unregisterReceiver(this);
    }

    /**
     * The chosen Classfy value replaces the labelType that came from the intent's SellerBean, and
     * the label text changes to match.
     */
    @Override
    public void onClassifyClick(String first, Classfy classfy) {
        binding.tvAdClassify.setText(first);
        labelType = classfy.getValue();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. Custom result codes such as RESULT_CODE_ITEMS,
        // RESULT_CODE_BACK, 16, 32 and PUBLISH_OK share this switch with RESULT_OK.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // TAKECAMERA replies: type 1 appends one photo and leaves video mode. Type 2
                // switches to video mode, sets the adapter item and starts the cover upload with
                // result type 9.
                if (data != null && requestCode == TAKECAMERA) {
                    /*传type 1为图片   2为视频*/
                    int type = data.getIntExtra("type", 0);
                    if (type == 1) {
                        String path = data.getStringExtra("path");
                        ImageItem item = new ImageItem();
                        // In this class setImg is false for photo items and true for video items.
                        item.setImg(false);
                        item.setPath(path);
                        ArrayList<ImageItem> images = new ArrayList<>();
                        images.add(item);
                        isVideo = false;
                        next = false;
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                        // Once exactly nine items are selected, the adapter gets setOpen(-1), the
                        // same call made when a video is chosen.
                        if (selImageList.size() == 9) {
                            adapter.setOpen(-1);
                        }

                    } else if (type == 2) {
                        String path = data.getStringExtra("path");
                        ImageItem item = new ImageItem();
                        item.setImg(true);
                        item.setPath(path);
                        //获取图片和视频的信息，上传视频用到
                        info = (VideoInfo) data.getSerializableExtra("videoItem");
                        isVideo = true;
                        next = true;
                        adapter.setOpen(-1);
                        adapter.setImage(item);
                        // Clearing imageUrl makes Next wait for this new cover's URL instead of
                        // reusing an older one.
                        imageUrl = null;
                        pHomePage.uploadSigleFile(9, "https://gw.example/common/resource/uploadPictures", info.getImagePath(), false);
                    }

                }
                //拍摄的视频
                if (data != null && requestCode == 1005) {
                    // A video recorded from the grid picker arrives with RESULT_OK under request
                    // 1005, with its path in "filePath" rather than "path".
                    String path = data.getStringExtra("filePath");
                    ImageItem item = new ImageItem();
                    item.setImg(true);
                    item.setPath(path);
                    isVideo = true;
                    next = true;
                    //获取图片和视频的信息，上传视频用到
                    info = (VideoInfo) data.getSerializableExtra("videoItem");
                    adapter.setOpen(-1);
                    adapter.setImage(item);
                    imageUrl = null;
                    pHomePage.uploadSigleFile(9, "https://gw.example/common/resource/uploadPictures", info.getImagePath(), false);
                }
                break;
            // 16 and 32 are the request codes used when starting Ac_PutAdNew from the image and
            // video paths; when they come back as result codes, only the add-slot state is
            // refreshed.
            case 16:
            case 32:
                //发布成功
                if (selImageList.size() == 9) {
                    adapter.setOpen(-1);
                }
                break;
            case ImagePicker.RESULT_CODE_ITEMS://选择的相机内图片
                // Images chosen in the grid picker are appended to the selection, and video mode
                // is switched off so Next uses compression.
                if (data != null && requestCode == 1005) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    selImageList.addAll(images);
                    isVideo = false;
                    next = false;
                    adapter.setImages(selImageList);
                    if (selImageList.size() == 9) {
                        adapter.setOpen(-1);
                    }
                }
                break;
            case ImagePicker.RESULT_CODE_BACK://预览后返回的图片
                if (data != null && requestCode == 1002) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
                break;
            // Passes PUBLISH_OK on to the caller and closes this screen as well.
            case Ac_publish_ad.PUBLISH_OK:
                setResult(Ac_publish_ad.PUBLISH_OK);
                finish();
                break;
            default:
                break;

        }

        // This check sits outside the switch, so it runs for any result code. Example: skuId 12,
        // sellerId 7 and business id "b" give preferredPic "12;7;b".
        if (requestCode == REQUEST_GOODS && data != null) {
            if (data.getIntExtra("type", 0) == 1) {
                GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("GOODSSINGLEDATE");
                preferredPic = goodsBean.getSkuId() + ";" + goodsBean.getSellerId() + ";" + UserPref.getBusinessId();
                binding.tvChooseGoods.setVisibility(View.GONE);
                binding.shopAddFirstShow.setVisibility(View.VISIBLE);
                binding.titleFirstShow.setText(goodsBean.getItemTitle());
                binding.realPriceFirst.setText("￥" + goodsBean.getMarketPrice());
                binding.preferentialPriceFirst.setText("￥" + goodsBean.getPrice());
                binding.salesFirst.setText("月销量：" + goodsBean.getSales());
                Glide.with(this).load(goodsBean.getDefaultPicUrl()).asBitmap().into(binding.iconFirstShow);
            }
        }
        // couponType 3 shows getPhysicalVolume on green; 1 shows "￥" and the money on yellow; 2
        // shows the discount and "折" on blue. Any other type leaves the amount views as they were,
        // but still fills in the title and validity.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            couponListVm = (CouponListVm) data.getSerializableExtra("bean");
            binding.couponArea.setVisibility(View.VISIBLE);
            int couponType = couponListVm.getCouponType();
            if (couponType == 3) {
                binding.shiwu.setVisibility(View.VISIBLE);
                binding.moneyDiscount.setVisibility(View.GONE);
                binding.shiwu.setText(couponListVm.getPhysicalVolume());
                binding.couponType.setBackgroundResource(R.mipmap.green);
            }
            if (couponType == 1) {
                binding.shiwu.setVisibility(View.GONE);
                binding.moneyDiscount.setVisibility(View.VISIBLE);
                binding.tvLeft2.setText("￥");
                binding.tvLeft2.setTextColor(Color.parseColor("#ffc11b"));
                binding.tvRight.setText(String.valueOf(couponListVm.getMoney()));
                binding.tvRight.setTextColor(Color.parseColor("#ffc11b"));
                binding.couponType.setBackgroundResource(R.mipmap.yellow);
            }
            if (couponType == 2) {
                binding.shiwu.setVisibility(View.GONE);
                binding.moneyDiscount.setVisibility(View.VISIBLE);
                binding.tvLeft2.setText("" + couponListVm.getDiscount());
                binding.tvLeft2.setTextColor(Color.parseColor("#00a3cf"));
                binding.tvRight.setText("折");
                binding.tvRight.setTextColor(Color.parseColor("#00a3cf"));
                binding.couponType.setBackgroundResource(R.mipmap.blue1);
            }
            binding.couponTitle.setText(couponListVm.getCouponTitle());
            binding.valid.setText(couponListVm.getValid());
        }
    }

    /**
     * Runs only when the bean has photos and the screen is in image mode. It copies the photo list
     * into an array and has fastjson serialize it with the text as advertContent. It adds a coupon
     * relationId and the goods params when present, then starts Ac_PutAdNew with request 16.
     */
    @Override
    public void uploadSuccess(ImageBean bean) {
        Log.e("dwz",bean.toString()+"----bean");
        if (bean.getPhotos() != null&&!isVideo) {
            // Clearing next lets a later tap compress and upload again.
            next=false;
            isVideo=false;
            String[] imgs = new String[bean.getPhotos().size()];
            for (int i = 0; i < bean.getPhotos().size(); i++) {
                imgs[i] = bean.getPhotos().get(i);
            }
            PicJson picJson = new PicJson();
            picJson.setContent(content);
            picJson.setPhoto(imgs);
            String advertContent = JSON.toJSONString(picJson);
            HashMap<String, String> params = new HashMap<>();
            params.put("loginKey", UserPref.getLoginKey());
            params.put("labelType", String.valueOf(labelType));
            params.put("advertType", String.valueOf(0));
            params.put("advertContent", advertContent);
            if (couponListVm!=null){
                params.put("relationId",String.valueOf(couponListVm.getId()));
            }
            if (!preferredPic.isEmpty()) {//表示选择了促销商品
                params.put("preferredPic", preferredPic);
                params.put("businessId", UserPref.getBusinessId());
            }
            Intent intent = new Intent(this, Ac_PutAdNew.class);
            intent.putExtra("params", params);
            startActivityForResult(intent, 16);
        }
    }

    /**
     * In image mode this clears next so Next can retry compression; in video mode isVideo and next
     * stay as they were. In both modes the busy flag is cleared.
     */
    @Override
    public void uploadError(String error) {
        if (isVideo){
            isVideo=true;
        }else {
            isVideo=false;
            next=false;
        }
        if (next){
            next=true;
        }else {
            next=false;
        }
        isUpLoadFileVideo=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
    }

    /**
     * Clearing the busy flag when the screen is left means Next is not blocked on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        isUpLoadFileVideo=false;
        MobclickAgent.onPause(this);
    }

    //底部popwindow
    protected void initPopupWindowPayment(int resource) {
        // The popup is focusable. BOTTOM makes it full width with wrapped height; the other
        // locations make it wrapped width with full height.
        View popupWindowView = getLayoutInflater().inflate(resource, null);
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        //设置进出动画
        if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
        }

        //设置背景   响应点击事件
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindowPayment.setBackgroundDrawable(dw);
        if (Frag_person.Location.LEFT.ordinal() == from) {
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.LEFT, 0, 500);
        } else if (Frag_person.Location.RIGHT.ordinal() == from) {
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.RIGHT, 0, 500);
        } else if (Frag_person.Location.BOTTOM.ordinal() == from) {
            popupWindowPayment.showAtLocation(getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        // The window stays dimmed to 0.6 until popupDismissListener restores full opacity.
        backgroundAlpha(0.6f);

        popupWindowPayment.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        LinearLayout ll_take_camera = (LinearLayout) popupWindowView.findViewById(R.id.ll_take_camera);
        LinearLayout ll_native_img = (LinearLayout) popupWindowView.findViewById(R.id.ll_native_img);
        LinearLayout ll_camera_cancel = (LinearLayout) popupWindowView.findViewById(R.id.ll_camera_cancel);

        ll_take_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPayment.dismiss();

                Intent intent = new Intent(Ac_publishAdNo.this, RecordVideo.class);
                // The recording screen replies under TAKECAMERA with either a photo or a video.
                startActivityForResult(intent, TAKECAMERA);

            }
        });
        ll_native_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPayment.dismiss();
                // The picker limit is the room left: 9 minus the items already selected.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                ImagePicker.getInstance().setMultiMode(true);
                Intent intent = new Intent(Ac_publishAdNo.this, Ac_ui_grid.class);
                intent.putExtra("Camera", true);//是否显示拍照
                intent.putExtra("video", true);//是否显示拍摄视频
                // Replies come back as RESULT_CODE_ITEMS for images or RESULT_OK for a recorded
                // video.
                startActivityForResult(intent, 1005);
            }
        });
        ll_camera_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPayment.dismiss();
            }
        });
    }

    /**
     * Sets the whole activity window's alpha; the item popup, the dismiss listener and resultO use
     * this to dim and restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Same window alpha change, used by the video upload popup and its cancel button.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }



    /**
     * Restores full window opacity whenever the source popup closes, however it was closed.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }

    }

    /**
     * The item is removed from the adapter first; selImageList loses the same position only if it
     * still has items.
     */
    @Override
    public void onImgCloseClick(View view, int position) {
        adapter.removeItem(position);
        if (selImageList.size() == 0) {
            return;
        } else {
            selImageList.remove(position);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Only ImageBean replies are acted on, so this callback does nothing.
     */
    @Override
    public void resultT(Object object) {}

    /**
     * Type 9 stores the first non-blank cover URL, which lets Next upload the video. Type 1000122
     * closes the progress popup, restores opacity and, once the reply carries video URLs,
     * publishes with the first video URL.
     */
    @Override
    public void resultO(ImageBean bean) {
        if (bean != null) {
            if (bean.getResultType() == 9) {
                isVideo = true;
                if (bean.getPhotos() != null && bean.getPhotos().size() > 0 && StringUtils.isNotBlank(bean.getPhotos().get(0))) {
                    imageUrl = bean.getPhotos().get(0);
                }
            } else if (bean.getResultType() == 1000122) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1.0f);
                if (bean.getVideos() != null && bean.getVideos().size() > 0) {
                    //这个if是上传本地视频和链接的判断，当视频上传到服务器完成后才回调，否则不回调
                    isVideo = true;
                    List<String> videos = bean.getVideos();
                    String videoUrl = videos.get(0);
                    PicJson picJson = new PicJson();
                    // The video post's advertContent carries the cover, the text and the video
                    // URL. Apart from that, the params match the image path, and Ac_PutAdNew
                    // starts with request 32.
                    picJson.setImgUrl(imageUrl);
                    picJson.setContent(content);
                    picJson.setVideoUrl(videoUrl);
                    String advertContent = JSON.toJSONString(picJson);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("loginKey", UserPref.getLoginKey());
                    params.put("labelType", String.valueOf(labelType));
                    params.put("advertType", String.valueOf(0));
                    params.put("advertContent", advertContent);
                    if (couponListVm!=null){
                        params.put("relationId",String.valueOf(couponListVm.getId()));
                    }
                    if (!preferredPic.isEmpty()) {//表示选择了促销商品
                        params.put("preferredPic", preferredPic);
                        params.put("businessId", UserPref.getBusinessId());
                    }
                    Intent intent = new Intent(Ac_publishAdNo.this, Ac_PutAdNew.class);
                    intent.putExtra("params", params);
                    startActivityForResult(intent, 32);
                }
            }

        }
    }
}
