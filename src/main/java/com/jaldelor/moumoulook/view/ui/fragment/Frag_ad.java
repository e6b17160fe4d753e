/*
 * Builds an ad post on one screen: the user picks a category, writes text, attaches up to nine
 * pictures or a single video, and can add a product and a coupon. Pictures are compressed and
 * uploaded through PFileUpload, whose uploadSuccess callback builds the JSON content. A video has
 * its cover image uploaded first through PHomePage, with the URL stored by resultO. The next
 * button then uploads the video, and resultO builds the JSON. Both paths put the same parameter
 * map together and open Ac_PutAdNew. Shared fields such as content, labelType, isVideo, next,
 * imageUrl, info, couponListVm and preferredPic carry state between the click handlers and the
 * upload callbacks.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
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
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.dialog.AdClassifyDialog;
import com.jaldelor.moumoulook.core.listener.FileUpLoad;
import com.jaldelor.moumoulook.core.listener.OnClassifyClickListener;
import com.jaldelor.moumoulook.databinding.FragAdBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.model.vo.SellerBean;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.presenter.PHomePage;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.videos.RecordVideo;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Coupon_List;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PromotionGoods;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PutAdNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_grid;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_preview_del;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePickerAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives adapter clicks on the add tile, on previews and on delete badges, as well as the
 * category dialog choice. UpdateInterface gives it the picture-upload results (uploadSuccess and
 * uploadError), and VTInterface gives it the single-file and video upload results through resultO.
 */
public class Frag_ad extends Frag_Lazy implements
        ImagePickerAdapter.OnRecyclerViewItemClickListener,
        OnClassifyClickListener,
        UpdateInterface, VTInterface<Object, ImageBean>,
        ImagePickerAdapter.OnRecyclerViewItemClickListener1 {


    /**
     * Request code for the product chooser. Its result is checked after the resultCode switch, so
     * it is handled whatever resultCode comes back.
     */
    private static final int REQUEST_GOODS = 101;
    private static final int REQUEST_PREMISSION = 102;
    /**
     * Request code for RecordVideo, which returns RESULT_OK with an int "type" extra: 1 for a
     * photo and 2 for a video.
     */
    private static final int TAKECAMERA = 1029;
    private boolean isGetPermission;
    /**
     * Passed to the adapter as its capacity and used to work out how many more items the album
     * picker may return. When the list reaches this size, adapter.setOpen(-1) is called.
     */
    private int maxImgCount = 9;
    /**
     * Backing list for the adapter. Each add, replace and delete is applied here and then pushed
     * back with setImages or notifyDataSetChanged.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    private FragAdBinding fragAdBinding;
    /**
     * Read unconditionally in onCreateView, so the fragment must be created with a SellerBean
     * under "classifyName".
     */
    SellerBean classifyName;
    private PHomePage pHomePage;
    private AdClassifyDialog classifyDialog;
    private AdClassifyDialog.AdDialog dialog;
    private String content;
    private CouponListVm couponListVm;
    private PFileUpload mFileUpload;
    /**
     * -1000 is the "no category" value that the next button rejects. onCreateView overwrites it
     * from the argument, and onClassifyClick overwrites it from the dialog.
     */
    private int labelType = -1000;
    private boolean next = false;
    /**
     * Stays empty until a product is chosen; after that it holds "skuId;sellerId;businessId". It
     * is added to the parameters only when non-empty.
     */
    private String preferredPic = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragAdBinding = DataBindingUtil.inflate(inflater, R.layout.frag_ad, container, false);
        // getArguments() must not be null and must carry this key, otherwise the next line fails.
        classifyName = (SellerBean) getArguments().getSerializable("classifyName");
        labelType = classifyName.getClassfy();
        return fragAdBinding.getRoot();
    }

    @Override
    protected void onInvisible() {
    }

    /**
     * Wires the adapter, uploaders, dialog and click handlers. The adapter and its listeners are
     * created before the RecyclerView receives it.
     */
    @Override
    public void init() {
        fragAdBinding.classifyName.setText(classifyName.getName());
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(getActivity(), selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener1(this);
        mFileUpload = new PFileUpload(getActivity(), this);
        // Registers the receiver that onDestroyView unregisters.
        mFileUpload.registerReceiver(getActivity());


        pHomePage = new PHomePage(getActivity(),this);

        fragAdBinding.setContent(content);

        classifyDialog = AdClassifyDialog.init(getActivity());
        classifyDialog.setOnClassifyClickListener(this);
        // Four-column grid of picked media.
        fragAdBinding.talkPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        fragAdBinding.talkPhoto.setHasFixedSize(true);
        fragAdBinding.talkPhoto.setAdapter(adapter);
        fragAdBinding.llClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassifyDialog();
            }
        });

        // Keeps content in step with every edit; the next button and both JSON builders read it.
        fragAdBinding.etAd.addMoTextWatcher(textWatcher);
        fragAdBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a press is accepted only if at least 2000 ms have passed since the
                // last press that passed validation and no video upload is running. Example: time
                // is 10000; a press at 11500 gives 1500, which is ignored, while 12000 gives 2000,
                // which is accepted.
                long oldTime = System.currentTimeMillis();
                if (oldTime - time >= 2000 && !isUpLoadFileVideo) {
                    // Checks run in this order: category chosen, text non-blank (also after trim),
                    // then at least one picture or video.
                    if (labelType == -1000) {
                        T.showShort(getActivity(), "请选择福袋分类！");
                    } else if (StringUtils.isBlank(content)) {
                        T.showShort(getActivity(), "说说您的感想么");
                    } else if (StringUtils.isBlank(content.trim())) {
                        T.showShort(getActivity(), "说说您的感想么");
                    } else if (adapter.getImages().size() < 1) {
                        T.showShort(getActivity(), "请选择图片或视频！");
                    } else {
                        if (!isVideo){
                            // next blocks a second compress while one is pending. uploadSuccess
                            // and uploadError clear it, and so does adding a camera photo.
                            if (!next) {
                                next = true;
                                isVideo = false;
                                UserPref.setPicType("8");
                                mFileUpload.compress(getActivity(), adapter.getImages());
                            }
                        }else {
                            // imageUrl is null until resultO stores the uploaded cover URL, so the
                            // video cannot be sent before its cover.
                            if (StringUtils.isBlank(imageUrl)) {
                                T.showShort(getActivity(), "视频封面上传中，请稍候");
                            } else if (info != null){
                                Log.e("getSize==","" + info.getSize());
                                // 20971520 bytes is 20 × 1024 × 1024; larger videos only get a
                                // toast. A null info does nothing.
                                if (info.getSize()<= 20971520) {
                                    // Full-screen pop-up showing progress and a cancel button,
                                    // with the window dimmed to 0.6 until it closes.
                                    View popView = LayoutInflater.from(getActivity())
                                            .inflate(R.layout.pop_upload, null);
                                    popupWindow = new PopupWindow(popView,
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
                                    setBackgroundAlpha(0.6f);
                                    popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);

                                    pop_progress = (TextView) popView.findViewById(R.id.pop_progress);
                                    pop_seekbar = (SeekBar) popView.findViewById(R.id.pop_seekbar);
                                    pop_seekbar.setMax(100);
                                    btn_call = (Button) popView.findViewById(R.id.btn_call);
                                    btn_call.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Cancels OkGo requests tagged "upLoadVideo" and
                                            // clears the running flag, so the next button accepts
                                            // presses again.
                                            OkGo.getInstance().cancelTag("upLoadVideo");
                                            isUpLoadFileVideo = false;
                                            popupWindow.dismiss();
                                            setBackgroundAlpha(1.0f);
                                        }
                                    });
                                    //上传视频
                                    pHomePage.uploadVideoFile(1000122,
                                            "https://api.example/common/resource/uploadVideos",
                                            info, new FileUpLoad() {
                                                @Override
                                                public void startUpLoad() {
                                                    isUpLoadFileVideo = true;
                                                }

                                                @Override
                                                public void upProress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                                    // Keeps the next button locked while progress keeps
                                                    // arriving.
                                                    isUpLoadFileVideo = true;//true是视频片段上传中

                                                    Log.e("dwz","upProgress -- " + totalSize
                                                            + "  " + currentSize + "  " + progress + "  " +networkSpeed);
                                                    // progress is a fraction from 0 to 1, shown with two
                                                    // decimals: 0.12345 → round(1234.5)=1235 → 12.35%,
                                                    // while the seek bar receives int 12.
                                                    pop_progress.setText((Math.round(progress*10000)*1.0f/100f) + "%");
                                                    int percent = (int)(progress*100);
                                                    pop_seekbar.setProgress(percent);
                                                }
                                            });
                                }else {
                                    Toast.makeText(getActivity(),
                                            "亲~ 允许您上传的视频最大不超过20M",
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        // time is updated only for presses that passed validation, so rejected
                        // presses do not restart the 2000 ms window.
                        time = oldTime;
                        // Clears the static map shared with Ac_PutAdNew on every accepted press.
                        Ac_PutAdNew.mapSelected.clear();
                    }
                }
            }
        });

        // Opens the product chooser with index "1". The chosen product comes back under
        // REQUEST_GOODS with type 1.
        fragAdBinding.rlGoodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), Ac_PromotionGoods.class);
                mIntent.putExtra("index", "1");
                startActivityForResult(mIntent, REQUEST_GOODS);
            }
        });

        // The coupon list result comes back under request code 17 with RESULT_OK and a "bean"
        // extra.
        fragAdBinding.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Ac_Coupon_List.class);
                startActivityForResult(i, 17);
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Builds the category dialog on first use; the dialog cannot be cancelled by back or outside
     * touch. Later calls reuse it. The window is dimmed to 0.3 while it shows.
     */
    private void showClassifyDialog() {
        if (dialog == null) {
            dialog = classifyDialog.get().setData();
            dialog.setCancelable(false);
            dialog.show();
        }
        dialog.show();
        T.backgroundAlpha(getActivity(), 0.3f);
    }

    /**
     * Position -1 is the add tile, ImagePickerAdapter.VIDOE is ignored, and any other position
     * opens the preview at that index. The preview returns RESULT_CODE_BACK for 1002.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case -1:
                // The permission request is not awaited; the picker pop-up opens straight after it
                // whatever the answer.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PREMISSION);
                // Prevents a second picker pop-up from stacking on an open one.
                if (popupWindowPayment != null && popupWindowPayment.isShowing()) {
                    return;
                }
                // Selects the bottom layout in initPopupWindowPayment: full width, wrapped height
                // and bottom-centre gravity.
                from=Frag_person.Location.BOTTOM.ordinal();
                initPopupWindowPayment(R.layout.camera_pop);
                T.hideInputSoftKeyboard(getActivity(), view);
                break;
            case ImagePickerAdapter.VIDOE:
                break;
            default: //打开预览
                Intent intentPreview = new Intent(getActivity(), Ac_ui_preview_del.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                startActivityForResult(intentPreview, 1002);
                break;
        }

    }

    /**
     * A granted storage permission is only logged; nothing else depends on it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PREMISSION){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               Log.e("zmf",grantResults[0]+"===");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode and then checks requestCode inside, because several screens
        // return the same codes. RESULT_CODE_ITEMS is expected only from the grid picker (1005),
        // RESULT_CODE_BACK only from the preview (1002), and RESULT_OK from the camera (TAKECAMERA)
        // or from the grid picker returning a video (1005).
        switch (resultCode) {
            // Result PUBLISH_OK is passed up to the host activity, which then finishes.
            case Ac_publish_ad.PUBLISH_OK:
                getActivity().setResult(Ac_publish_ad.PUBLISH_OK);
                getActivity().finish();
                break;
            case ImagePicker.RESULT_CODE_ITEMS://返回图片
                // Picked images are appended, not replaced. Example: with 5 selected the picker
                // limit is 4, and 4 returned gives 9, which closes the add tile.
                if (data != null && requestCode == 1005) {
                    isVideo = false;
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    if (selImageList.size() == maxImgCount) {
                        adapter.setOpen(-1);
                    }
                }
                break;
            case ImagePicker.RESULT_CODE_BACK://预览时经过删除后 返回图片路径
                // The preview returns the whole list after deletions, so the list is cleared and
                // refilled.
                if (data != null && requestCode == 1002) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
                break;
            case Activity.RESULT_OK:
                if (data != null && requestCode == TAKECAMERA) {
                    int type = data.getIntExtra("type", 0);
                    switch (type) {
                        case 1:  //  图片
                            String path = data.getStringExtra("path");
                            ImageItem imageItem = new ImageItem();
                            imageItem.setImg(false);
                            imageItem.setPath(path);
                            ArrayList<ImageItem> imagess = new ArrayList<>();
                            imagess.add(imageItem);
                            isVideo = false;
                            // Clearing next lets a new compress run after a camera photo is added.
                            next = false;
                            selImageList.addAll(imagess);
                            adapter.setImages(selImageList);
                            if (selImageList.size() == maxImgCount) {
                                adapter.setOpen(-1);
                            }
                            break;
                        case 2: //视频
                            String paths = data.getStringExtra("path");
                            ImageItem imageItems = new ImageItem();
                            imageItems.setImg(true);
                            imageItems.setPath(paths);
                            // The video replaces the grid content as a single item and locks the
                            // add tile. imageUrl is reset so the next button waits for this
                            // video's cover.
                            info = (VideoInfo) data.getSerializableExtra("videoItem");
                            isVideo = true;
                            adapter.setOpen(-1);
                            //首先上传第一阵图片
                            adapter.setImage(imageItems);
                            imageUrl = null;
                            // Result type 9 routes the cover URL into resultO.
                            pHomePage.uploadSigleFile(9, "https://api.example/common/resource/uploadPictures", info.getImagePath(),false);
                            break;
                    }
                }
                //返回视频
                if (data != null && requestCode == 1005) {
                    String path = data.getStringExtra("filePath");
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImg(true);
                    imageItem.setPath(path);
                    isVideo = true;
                    info = (VideoInfo) data.getSerializableExtra("videoItem");
                    adapter.setOpen(-1);
                    adapter.setImage(imageItem);

                    //首先上传第一阵图片
                    imageUrl = null;
                    pHomePage.uploadSigleFile(9,
                            "https://api.example/common/resource/uploadPictures", info.getImagePath(), false);

                }
                break;
        }
        if (requestCode == REQUEST_GOODS) {
            // A type extra of 1 means a product was chosen; any other value leaves the product
            // area unchanged.
            if (data != null && data.getIntExtra("type", 0) == 1) {//返回商品
                GoodsBean mdata = (GoodsBean) data.getSerializableExtra("GOODSSINGLEDATE");
                Log.e("preferredPic==",""+mdata.getItemId());
                // Example: skuId 12, sellerId 34 and businessId "5" give "12;34;5".
                preferredPic = mdata.getSkuId() + ";" + mdata.getSellerId()
                        + ";" + UserPref.getBusinessId();
                fragAdBinding.tvChooseGoods.setVisibility(View.GONE);
                fragAdBinding.shopAddFirstShow.setVisibility(View.VISIBLE);
                fragAdBinding.titleFirstShow.setText(mdata.getItemTitle());
                fragAdBinding.realPriceFirst.setText("￥" + mdata.getMarketPrice());
                fragAdBinding.preferentialPriceFirst.setText("￥" + mdata.getPrice());
                fragAdBinding.salesFirst.setText("月销量：" + mdata.getSales());
                Glide.with(this).load(mdata.getDefaultPicUrl()).asBitmap().
                        into(fragAdBinding.iconFirstShow);
            }
        }
        // couponListVm is kept for relationId. Types 3, 1 and 2 each choose a layout and badge;
        // any other type only fills in the title and validity.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            couponListVm = (CouponListVm) data.getSerializableExtra("bean");
            fragAdBinding.couponArea.setVisibility(View.VISIBLE);
            int couponType = couponListVm.getCouponType();
            // Type 3 shows the getPhysicalVolume text instead of an amount.
            if (couponType == 3) {
                fragAdBinding.shiwu.setVisibility(View.VISIBLE);
                fragAdBinding.moneyDiscount.setVisibility(View.GONE);
                fragAdBinding.shiwu.setText(couponListVm.getPhysicalVolume());
                fragAdBinding.couponType.setBackgroundResource(R.mipmap.green);
            }
            // Type 1 shows a money amount prefixed with the currency sign, in yellow.
            if (couponType == 1) {
                fragAdBinding.shiwu.setVisibility(View.GONE);
                fragAdBinding.moneyDiscount.setVisibility(View.VISIBLE);
                fragAdBinding.tvLeft2.setText("￥");
                fragAdBinding.tvLeft2.setTextColor(Color.parseColor("#ffc11b"));
                fragAdBinding.tvRight.setText(String.valueOf(couponListVm.getMoney()));
                fragAdBinding.tvRight.setTextColor(Color.parseColor("#ffc11b"));
                fragAdBinding.couponType.setBackgroundResource(R.mipmap.yellow);
            }
            // Type 2 shows the discount number followed by a suffix character, in blue.
            if (couponType == 2) {
                fragAdBinding.shiwu.setVisibility(View.GONE);
                fragAdBinding.moneyDiscount.setVisibility(View.VISIBLE);
                fragAdBinding.tvLeft2.setText(couponListVm.getDiscount() + "");
                fragAdBinding.tvLeft2.setTextColor(Color.parseColor("#00a3cf"));
                fragAdBinding.tvRight.setText("折");
                fragAdBinding.tvRight.setTextColor(Color.parseColor("#00a3cf"));
                fragAdBinding.couponType.setBackgroundResource(R.mipmap.blue1);
            }
            fragAdBinding.couponTitle.setText(couponListVm.getCouponTitle());
            fragAdBinding.valid.setText(couponListVm.getValid());
        }
    }

    /**
     * A classfy value other than -1000 lets the next button pass its first check.
     */
    @Override
    public void onClassifyClick(String content, Classfy classfy) {
        fragAdBinding.tvAdClassify.setText(content);
        labelType = classfy.getValue();
    }

    @Override
    public void uploadSuccess(ImageBean bean) {
        if (UserPref.getPicType().equals("8")
                && bean.getPhotos()!=null
                && !isVideo) {
            next = false;
            isVideo = false;
            List<String> images = bean.getPhotos();
            // PicJson takes an array, so the returned URL list is copied into one in the same
            // order.
            String[] imgs = new String[images.size()];
            for (int i = 0; i < imgs.length; i++) {
                imgs[i]=images.get(i);
            }
            PicJson picJson = new PicJson();
            picJson.setContent(content);
            picJson.setPhoto(imgs);
            String advertContent = JSON.toJSONString(picJson);
            HashMap<String, String> params = new HashMap<>();
            params.put("loginKey", UserPref.getLoginKey());
            // advertType is always "0". relationId is added only when a coupon was chosen, and
            // preferredPic with businessId only when a product was chosen.
            params.put("labelType", String.valueOf(labelType));
            params.put("advertType", String.valueOf(0));
            params.put("advertContent", advertContent);
            if (couponListVm != null) {
                params.put("relationId", String.valueOf(couponListVm.getId()));
            }

            if (!preferredPic.isEmpty()) {
                params.put("preferredPic", preferredPic);
                params.put("businessId", UserPref.getBusinessId());
            }
            Intent  intent = new Intent(getActivity(), Ac_PutAdNew.class);
            intent.putExtra("params", params);
            startActivityForResult(intent,16);
        }
    }

    @Override
    public void uploadError(String msg) {
        // Clears next so that pressing the next button runs the compress again.
        next = false;
        T.showShort(getActivity(), "图片上传失败，请重试");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in init.
        mFileUpload.unregisterReceiver(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page start here and page end in onPause keep the page timing paired.
        MobclickAgent.onPageStart("Frag_ad");
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the upload-in-progress flag that the next button checks.
        isUpLoadFileVideo = false;
        MobclickAgent.onPageEnd("Frag_ad");
        StatService.onPause(this);
    }

    //判断优惠券和商品列表的权限
    private void isShowCouponGoods() {
        if (UserPref.getUser().getApproveType() != 2) {
            fragAdBinding.rlCoupon.setVisibility(View.GONE);
            fragAdBinding.rlGoodsList.setVisibility(View.GONE);
        } else {
            fragAdBinding.rlCoupon.setVisibility(View.VISIBLE);
            fragAdBinding.rlGoodsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the camera/album/cancel pop-up. Its size, animation and gravity come from comparing
     * from with Frag_person.Location ordinals. The window is dimmed to 0.6, and
     * popupDismissListener restores it when the pop-up closes.
     */
    protected void initPopupWindowPayment(int id) {
        View popupWindowView = getActivity().getLayoutInflater().inflate(id, null);
        if(Frag_person.Location.BOTTOM.ordinal()==from){
            // The last argument makes the pop-up focusable. The bottom layout spans the width;
            // left and right layouts span the height.
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        }else{
            popupWindowPayment = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        }
        if(Frag_person.Location.BOTTOM.ordinal()==from){
            popupWindowPayment.setAnimationStyle(R.style.AnimationBottomFade);
        }
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindowPayment.setBackgroundDrawable(dw);

        if(Frag_person.Location.LEFT.ordinal()==from){
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.LEFT, 0, 500);
        }else if(Frag_person.Location.RIGHT.ordinal()==from){
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.RIGHT, 0, 500);
        }else if(Frag_person.Location.BOTTOM.ordinal()==from){
            popupWindowPayment.showAtLocation(getActivity().getLayoutInflater().inflate(R.layout.activity_publish_ad_no, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //设置背景半透明
        backgroundAlpha(0.6f);
        popupWindowPayment.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the child rows.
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
                Intent intent = new Intent(getActivity(), RecordVideo.class);
                // RecordVideo answers with RESULT_OK and a type of 1 or 2.
                startActivityForResult(intent, TAKECAMERA);
            }
        });
        ll_native_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPayment.dismiss();
                // The picker may return only the remaining slots: with 3 selected the limit is 6.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent3 = new Intent(getActivity(), Ac_ui_grid.class);
                intent3.putExtra("Camera", true);
                intent3.putExtra("video", true);
                startActivityForResult(intent3, 1005);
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
     * Defaults to 0 and is set to the BOTTOM ordinal before each pop-up is built.
     */
    private int from = 0;
    private PopupWindow popupWindowPayment;

    /**
     * Field initializer, so the watcher exists before init registers it.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence text) {
            content = String.valueOf(text);
            fragAdBinding.setContent(content);
        }
    };



    /**
     * Video upload progress pop-up, created anew on each accepted video press.
     */
    PopupWindow popupWindow;

    Button btn_call;

    TextView pop_progress;
    SeekBar pop_seekbar;

    /**
     * Timestamp of the last accepted next press. It starts at 0, so the first press always passes
     * the 2000 ms check.
     */
    private long time;
    private ImageItem videoItem;

    @Override
    public void resultT(Object data) {

    }

    /**
     * Set by both video results. Its size gates the upload and it is the file sent.
     */
    private VideoInfo info;
    /**
     * Chooses the picture or video branch of the next button. uploadSuccess ignores results while
     * it is true.
     */
    private boolean isVideo = false;

    /**
     * Set while video progress arrives. It is cleared by cancel and onPause, and the next button
     * refuses presses while it is true.
     */
    private boolean isUpLoadFileVideo = false;

    /**
     * A null bean is ignored. Type 9 stores the first non-blank photo URL as the cover. Type
     * 1000122 closes the progress pop-up and, if a video URL came back, builds JSON with the
     * cover, text and video URL, then opens Ac_PutAdNew with request 32.
     */
    @Override
    public void resultO(ImageBean bean) {
        if (bean != null) {
            if (bean.getResultType() == 9){//上传单图片
                isVideo = true;
                if (bean.getPhotos() != null && bean.getPhotos().size() > 0){
                    if (StringUtils.isNotBlank(bean.getPhotos().get(0))){
                        imageUrl = bean.getPhotos().get(0);
                    }
                }
            } else  if (bean.getResultType() == 1000122){//上传视频
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // The window alpha is restored even when no video URL came back.
                backgroundAlpha(1.0f);
                if (bean.getVideos() != null && bean.getVideos().size() > 0){
                    isVideo = true;
                    List<String> videos = bean.getVideos();
                    String s = videos.get(0);
                    //这里是Json数据处理
                    PicJson picJson = new PicJson();
                    picJson.setImgUrl(imageUrl);
                    picJson.setContent(content);
                    picJson.setVideoUrl(s);
                    String advertContent = JSON.toJSONString(picJson);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("loginKey", UserPref.getLoginKey());
                    params.put("labelType", String.valueOf(labelType));
                    params.put("advertType", String.valueOf(0));
                    params.put("advertContent", advertContent);
                    if (couponListVm != null){
                        params.put("relationId", String.valueOf(couponListVm.getId()));
                    }
                    if (!preferredPic.isEmpty()) {
                        params.put("preferredPic", preferredPic);
                        params.put("businessId", UserPref.getBusinessId());
                    }
                    Intent  intent = new Intent(getActivity(), Ac_PutAdNew.class);
                    intent.putExtra("params", params);
                    startActivityForResult(intent,32);
                }
            }
        }
    }
    /**
     * Null until the cover upload succeeds, and reset for each newly selected video.
     */
    String imageUrl;

    /**
     * 设置页面的透明度
     * @param bgAlpha 1表示不透明 0表示透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // This sets the alpha of the whole activity window, so each dimming call needs a matching
        // call back to 1.0f, as the cancel button, resultO and the dismiss listener make.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Same body as setBackgroundAlpha; the pop-up and upload-result paths call this one.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFileUpload.unregisterReceiver(getActivity());
    }


    /**
     * 选择照片时触发删除图片
     */
    @Override
    public void onImgCloseClick(View v, int position) {
        // The removal goes to the adapter and, when the list is non-empty, to selImageList at the
        // same position before the refresh.
        adapter.removeItem(position);
            if (selImageList.size() != 0) {
                selImageList.remove(position);
                adapter.notifyDataSetChanged();
            }
    }


    /**
     * Restores full window alpha whenever the picker pop-up closes, whether by a row click or an
     * outside touch.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
