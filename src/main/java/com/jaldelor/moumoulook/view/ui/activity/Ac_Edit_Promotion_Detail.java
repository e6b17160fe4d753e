/*
 * Lets the user edit a promotion's image, title and description, then returns the edited promotion
 * to the calling screen. initData binds the layout, registers this activity with the PPromotion
 * presenter and, when a "position" of 0 or more is passed, prefills the fields from the serialized
 * "promotionBean" extra. A picked image goes through a fixed chain: onActivityResult sends the
 * first item to the presenter for compression, compressEnd hands the compressed (or original) path
 * to the presenter for upload, and resultO stores the first returned URL in imageInfo and shows
 * it. onClick checks that an image URL and a title exist before sending the result back, and
 * onDestroy unregisters what initData registered.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hj.compress.CompressReciver;
import com.hj.compress.Compressor;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityEditPromotionDetailBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.HomePageBean;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageInfo;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PromotionBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PPromotion;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 编辑活动详情
 */
public class Ac_Edit_Promotion_Detail extends Ac_base implements VTInterface<HomePageBean, ImageBean>,
        CompressReciver.CompressCallBack, View.OnClickListener {
    public static final int EDITPROMOTIONREQUESTCODE = 256;
    /**
     * Static flag shared by every instance: set true once a picked image goes to compression, and
     * set false again in initData, resultO and onDestroy.
     */
    protected static boolean isPromotionFile = false;
    private ActivityEditPromotionDetailBinding detailBinding;
    private TitleBean bean = new TitleBean(this);
    private EditText promotion_title;
    private EditText promotion_introduction;
    private ImageView imageViewPromotion;
    private LinearLayout addImage;
    private Button promotion_ok;
    private int postion;
    private TextView shengyu;
    ArrayList<ImageItem> imageList;
    PromotionBean promotionBean;
    PPromotion pPromotion;
    /**
     * Limit on description length, used both by the length filter and by the remaining-characters
     * counter.
     */
    int allowCount = 140;

    @Override
    public void initData() {
        detailBinding = DataBindingUtil.setContentView(Ac_Edit_Promotion_Detail.this, R.layout.activity_edit_promotion_detail);
        isPromotionFile = false;
        bean.setTitle("活动编辑");
        detailBinding.setTitleBean(bean);
        pPromotion = new PPromotion(this);
        pPromotion.registerReceiver(this, this);
        // Defaults to -1 when no position is passed, which skips the prefill below and marks the
        // promotion as new.
        postion = getIntent().getIntExtra("position", -1);
        addImage = (LinearLayout) findViewById(R.id.addImage);
        promotion_title = (EditText) findViewById(R.id.promotion_title);
        promotion_introduction = (EditText) findViewById(R.id.promotion_introduction);
        shengyu = (TextView) findViewById(R.id.shengyu);
        // The filter stops input at 140 characters, so the counter below never drops below zero.
        promotion_introduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(allowCount)});
        promotion_introduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: a 30-character description gives 140 - 30 = 110, shown as
                // "还能输入110个字".
                int ms = allowCount - s.length();
                shengyu.setText("还能输入" + ms + "个字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imageViewPromotion = (ImageView) findViewById(R.id.imageViewPromotion);
        promotion_ok = (Button) findViewById(R.id.promotion_ok);
        promotion_ok.setOnClickListener(this);

        if (postion >= 0) {
            promotionBean = (PromotionBean) getIntent().getSerializableExtra("promotionBean");
            if (promotionBean != null) {
                // imageInfo is a field initializer, so it already exists here. Copying the stored
                // URL lets OK succeed without choosing a new image.
                imageInfo.setUrl(promotionBean.getActionImageUrl());
                promotion_title.setText(promotionBean.getActionTitle());
                shengyu.setText("还能输入" + (allowCount - promotion_title.getText().toString().length()) + "个字");
                promotion_introduction.setText(promotionBean.getActionDesc());
                Glide.with(Ac_Edit_Promotion_Detail.this).load(promotionBean.getActionImageUrl()).fitCenter().into(imageViewPromotion);
            }
        }
    }

    public void toSelectPic(View view) {
        Intent intent = new Intent(Ac_Edit_Promotion_Detail.this, Ac_ui_grid.class);
        // Request code 10008 is the value onActivityResult matches to recognise the picker's
        // reply.
        startActivityForResult(intent, 10008);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10008) {
            if (data != null) {
                // Only the first picked item is used, even if the picker returns several.
                imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                isPromotionFile = true;
                pPromotion.compressSigle(this, imageList.get(0));
            }
        }
    }

    private ImageInfo imageInfo = new ImageInfo();

    /**
     * Opens the file at the given path and decodes it, closing the stream in finally. It returns
     * null when the file is missing, reading fails, or BitmapFactory cannot decode the data.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                bitmap = BitmapFactory.decodeStream(fis);  // 把流转化为Bitmap图片
            } finally {
                fis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void resultT(HomePageBean infos) {

    }

    @Override
    public void compressStart(long originalSize) {
    }

    @Override
    public void compressEnd(ArrayList<Compressor.CompressResult> compressedFilePaths) {

        // Uses the compressor's output path when it has one and falls back to the source path when
        // it is blank, so the upload always gets a file.
        String picPath = compressedFilePaths.get(0).getOutPath();
        if (StringUtils.isBlank(picPath)) {
            picPath = compressedFilePaths.get(0).getSrcPath();
        }
        // After this upload, resultO is the method that takes the first photo URL from an
        // ImageBean and displays it.
        pPromotion.uploadSigleFile(8, "https://upload.service.example/common/resource/uploadPictures", picPath, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.promotion_ok:
                // Checks run in order: an image URL is required first, then a non-empty trimmed
                // title. The description may be empty.
                if (StringUtils.isNotBlank(imageInfo.getUrl())) {
                    if (TextUtils.isEmpty(promotion_title.getText().toString().trim())) {
                        T.showShort(Ac_Edit_Promotion_Detail.this, "请输入活动标题");
                    } else {
                        PromotionBean promotionBean = new PromotionBean();
                        promotionBean.setActionImageUrl(imageInfo.getUrl());
                        promotionBean.setActionTitle(promotion_title.getText().toString().trim());
                        promotionBean.setActionDesc(promotion_introduction.getText().toString().trim());
                        Intent mIntent = new Intent();
                        // Sends back the position this screen received, or -1 when none was
                        // passed, together with the new bean under "bean".
                        mIntent.putExtra("position", postion);
                        mIntent.putExtra("bean", promotionBean);
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }
                } else {
                    T.showShort(Ac_Edit_Promotion_Detail.this, "请添加活动图片");
                }
                break;
        }
    }

    @Override
    public void resultO(ImageBean imageBean) {

        // Only the first URL in the ImageBean's photos is kept. Storing it in imageInfo is what
        // later lets the OK check pass.
        String iamgeUrl = imageBean.getPhotos().get(0);
        imageInfo.setUrl(iamgeUrl);
        Log.d("lxs", "iamgeUrl: " + iamgeUrl);
        Glide.with(Ac_Edit_Promotion_Detail.this).load(iamgeUrl).fitCenter().into(imageViewPromotion);
        isPromotionFile = false;
    }

    @Override
    protected void onDestroy() {
        isPromotionFile = false;
        // Paired with the registerReceiver call in initData.
        pPromotion.unregisterReceiver(this);
        super.onDestroy();
    }
}
