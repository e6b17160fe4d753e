/*
 * Collects a user's personal real-name certification and submits it. Text-field watchers copy
 * input into a PersonalCertificationVm. Address picks return through request 1001, and image picks
 * go through Ac_ui_grid and are compressed and uploaded by PFileUpload with result type 4 (ID
 * photo) or 5 (licence). uploadSuccess writes the returned URLs into the same view model. On
 * start, initData asks PBusinessCer for saved info, and resultB then replaces the view model and
 * can lock the image pickers. The upload receiver registered in initData is released in onDestroy.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcPersonalCertificationBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PBusinessCer;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.PersonalCertificationVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人认证信息
 */
public class Ac_PersonalCertification extends Ac_base implements VTHInterface<Integer, ImageBean, PersonalCertificationVm>, UpdateInterface {


    /**
     * The layout reads its state from this binding, so the result handlers call setBusinessInfo or
     * setSsfurl again after changing the view model.
     */
    private ActivityAcPersonalCertificationBinding businessBinding;
    private PBusinessCer pcertification;
    /**
     * resultB replaces this whole instance with the server's copy, so values typed before the load
     * answer arrives stay in the discarded object.
     */
    private PersonalCertificationVm personalCertificationVm;
    private FrameLayout add_yingyezhizhao;
    private final int REQUESTED_CODE = 3;
    private final int REQUESTED_SHENFENZHENG_CODE = 4;
    private final int REQUESTED_YINGYEZHIZHAO_CODE = 5;
    private ImageView yingyezhizhao;

    private RelativeLayout relativeLayoutNiuNiuPic;
    private ArrayList<ImageItem> images;
    /**
     * Local path of the ID photo shown while its upload is in flight. uploadSuccess and
     * uploadError reset it, and uploadError uses it to decide whether to roll the preview back.
     */
    private String mPendingIdPhotoPath;
    private PFileUpload mFileUpload;
    private LinearLayout ll_zhuyingyewu;
    /**
     * Stays -2 until resultB copies the server's state; a value of 1 makes resultB lock the image
     * pickers.
     */
    private int state = -2;

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

    }

    @Override
    public void initData() {
        // Must run before initView, which writes the title into businessBinding.
        businessBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__personal_certification);
        initView();
        relativeLayoutNiuNiuPic = (RelativeLayout) findViewById(R.id.relativeLayoutNiuNiuPic);
        add_yingyezhizhao = (FrameLayout) findViewById(R.id.add_yingyezhizhao);
        yingyezhizhao = (ImageView) findViewById(R.id.yingyezhizhao);
        ll_zhuyingyewu = (LinearLayout) findViewById(R.id.ll_zhuyingyewu);
        images = new ArrayList<>();

        mFileUpload = new PFileUpload(this, this);
        // Paired with unregisterReceiver in onDestroy; upload callbacks arrive through this
        // registration.
        mFileUpload.registerReceiver(this);
        pcertification = new PBusinessCer(this, this);

        personalCertificationVm = new PersonalCertificationVm();

        // Asynchronous; the answer comes back in resultB.
        pcertification.getPersonalCertificationInfo();
    }

    private void initView() {
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("实名认证");
        businessBinding.setTitleBean(titleBean);
    }


    @Override
    public void initListener() {
        //提交
        businessBinding.tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatService.onEvent(Ac_PersonalCertification.this, "Submit_Merchants_Certification",
                        "确认提交实名认证", 1);
                toSubmit();
            }
        });
        // Each watcher reads the personalCertificationVm field when the text changes, so it writes
        // into whichever instance resultB last installed.
        businessBinding.simpleName.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence text) {
                personalCertificationVm.setBusinessAbbreviation(String.valueOf(text));
            }
        });
        businessBinding.shenfenzhenghao.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence text) {
                personalCertificationVm.setIdentityCard(String.valueOf(text));
            }
        });
        businessBinding.kefudianhua.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence text) {
                personalCertificationVm.setBusinessTel(String.valueOf(text));
            }
        });


        businessBinding.llAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选址
                Intent intent = new Intent(Ac_PersonalCertification.this, Ac_AMapAddress.class);
                // The picked address comes back in the RESULT_OK branch of onActivityResult under
                // case 1001.
                startActivityForResult(intent, 1001);
            }
        });

        businessBinding.addressDetail.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence text) {
                personalCertificationVm.setDetailAddress(String.valueOf(text));
            }
        });

        //上传身份证
        businessBinding.erShenfenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_PersonalCertification.this, Ac_ui_grid.class);
                // The picker answers with RESULT_CODE_ITEMS, not RESULT_OK, so this request is
                // handled in the second block of onActivityResult.
                startActivityForResult(intent, 1005);
            }
        });
        //上传营业执照
        add_yingyezhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_PersonalCertification.this, Ac_ui_grid.class);
                // Handled in the picker-result block of onActivityResult, which uploads with
                // result type 5.
                startActivityForResult(intent, REQUESTED_YINGYEZHIZHAO_CODE);
            }
        });
    }

    private void toSubmit() {

        // Province, city and area are turned into strings by appending "", so a null value is sent
        // as the text "null". The ID photo field holds the server URL only after uploadSuccess has
        // run; before that it holds the local path.
        pcertification.certificationPersonal(
                personalCertificationVm.getBusinessAbbreviation(),
                personalCertificationVm.getIdentityCard(),
                personalCertificationVm.getBusinessTel(),
                personalCertificationVm.getBusinessAddress(),
                personalCertificationVm.getProvince() + "",
                personalCertificationVm.getCity() + "",
                personalCertificationVm.getArea() + "",
                personalCertificationVm.getDetailAddress(),
                personalCertificationVm.getBusinessLongitude(),
                personalCertificationVm.getBusinessLatitude(),
                personalCertificationVm.getBusinessCredentialsUp(),
                personalCertificationVm.getBussinessLicencePhoto()
        );

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //个人提示的电话

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTED_CODE:
                    String phone = data.getStringExtra("phone");
                    personalCertificationVm.setBusinessTel(phone);
                    businessBinding.setBusinessInfo(personalCertificationVm);
                    break;
                case 1001:
                    String p = data.getStringExtra("p");
                    String c = data.getStringExtra("c");
                    String a = data.getStringExtra("a");
                    // If the address screen omits the coordinates, both default to 0.
                    double lon = data.getDoubleExtra("lon", 0);
                    double lat = data.getDoubleExtra("lat", 0);
                    personalCertificationVm.setProvince(p);
                    personalCertificationVm.setCity(c);
                    personalCertificationVm.setArea(a);
                    personalCertificationVm.setBusinessLongitude(lon);
                    personalCertificationVm.setBusinessLatitude(lat);
                    String snippet = data.getStringExtra("snippet");
                    personalCertificationVm.setBusinessAddress(snippet);
                    businessBinding.setBusinessInfo(personalCertificationVm);
                    break;
            }
        }
        // RESULT_CODE_ITEMS is the picker's own result code, checked apart from RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1005) {
                // The picker returns a list. Only its first item is previewed and stored, but the
                // whole list is passed to compress.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                businessBinding.setSsfurl(images.get(0).path);
                // Shows the local file at once. uploadSuccess later replaces this path with the
                // uploaded URL, and uploadError clears it.
                personalCertificationVm.setBusinessCredentialsUp(images.get(0).path);
                mPendingIdPhotoPath = images.get(0).path;
                businessBinding.setSsfurl(images.get(0).path);
                businessBinding.setBusinessInfo(personalCertificationVm);
                UserPref.setPicType("2");
                // 4 matches the result type that uploadSuccess treats as the ID photo.
                mFileUpload.compress(this, images, 4);
            } else if (data != null && requestCode == REQUESTED_YINGYEZHIZHAO_CODE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                UserPref.setPicType("2");
                // No preview is set here; the licence image appears only once uploadSuccess
                // receives result type 5.
                mFileUpload.compress(this, images, 5);
            }
        }
    }

    @Override
    public void resultO(int type, ImageBean o) {

    }

    /**
     * Called after a successful submission: marks the model as state 1, refreshes the layout and
     * closes the screen.
     */
    @Override
    public void resultT(int type, Integer integer) {
        //业务处理
        personalCertificationVm.setState(1);
        businessBinding.setBusinessInfo(personalCertificationVm);
        finish();
    }

    @Override
    public void resultB(int type, PersonalCertificationVm personalCertificationVm) {
        // From here on the watchers and upload callbacks work on the server's object.
        this.personalCertificationVm = personalCertificationVm;
        this.state = personalCertificationVm.getState();
        this.personalCertificationVm.setResult(1);
        businessBinding.setBusinessInfo(personalCertificationVm);
        // Certification type 1 also restores the saved ID preview and licence image. The licence
        // container is shown only when the photo URL is non-blank, although Glide is asked to load
        // it either way.
        if (personalCertificationVm.getCertificationType() == 1) {
            businessBinding.setSsfurl(personalCertificationVm.getBusinessCredentialsUp());
            int state = personalCertificationVm.getState();
            if (StringUtils.isNotBlank(personalCertificationVm.getBussinessLicencePhoto())) {
                relativeLayoutNiuNiuPic.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(personalCertificationVm.getBussinessLicencePhoto()).asBitmap().into(yingyezhizhao);
            // Uses the local state, which equals this.state here. This branch only turns off
            // clickability, while the else branch also disables both views.
            if (1 == state) {
                businessBinding.erShenfenzheng.setClickable(false);
                add_yingyezhizhao.setClickable(false);
                // Both branches store result 3 in UserPref whenever the loaded state is 1.
                UserPref.setResult(3);
            }

        } else {
            if (this.state == 1) {
                businessBinding.erShenfenzheng.setClickable(false);
                businessBinding.erShenfenzheng.setEnabled(false);
                add_yingyezhizhao.setClickable(false);
                add_yingyezhizhao.setEnabled(false);
                this.personalCertificationVm.setResult(1);
                UserPref.setResult(3);
            }

        }
    }

    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause to be called as a pair.
        MobclickAgent.onResume(this);
    }


    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void uploadSuccess(ImageBean imageBean) {
        List<String> images = imageBean.getPhotos();
        // Only the first returned URL is used; the result type decides which field it fills.
        String imgUrl = images.get(0);
        if (imageBean.getResultType() == 4) {
            personalCertificationVm.setBusinessCredentialsUp(imgUrl);
            // Cleared so that a later uploadError cannot roll back an ID photo that has already
            // uploaded.
            mPendingIdPhotoPath = null;
        } else if (imageBean.getResultType() == 5) {
            personalCertificationVm.setBussinessLicencePhoto(imgUrl);
            relativeLayoutNiuNiuPic.setVisibility(View.VISIBLE);
            Glide.with(this).load(imgUrl).into(yingyezhizhao);
        }
    }

    @Override
    public void uploadError(String error) {
        showToastShort("图片上传失败");
        // Rolls back only if the model still holds the pending local path. For example, if resultB
        // installed a fresh model in the meantime, its ID URL is left alone.
        if (mPendingIdPhotoPath != null && mPendingIdPhotoPath.equals(personalCertificationVm.getBusinessCredentialsUp())) {
            personalCertificationVm.setBusinessCredentialsUp(null);
            businessBinding.setSsfurl(null);
            businessBinding.setBusinessInfo(personalCertificationVm);
        }
        mPendingIdPhotoPath = null;
    }

    protected void onDestroy() {
        super.onDestroy();
        EditTextUtils.fixFocusedViewLeak(getApplication());
        // Matches the registerReceiver call in initData.
        mFileUpload.unregisterReceiver(this);
    }
}
