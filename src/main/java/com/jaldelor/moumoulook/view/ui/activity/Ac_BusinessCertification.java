/*
 * Runs a merchant certification form built on a data-bound layout, with a CertificationVm as the
 * single model that gets submitted. Text watchers and the results from the phone-binding,
 * map-address and image-picker screens keep that model in step with the form, and toSubmit sends
 * its fields to PBusinessCer. Picked images are compressed and uploaded through PFileUpload;
 * uploadSuccess swaps local paths for uploaded URLs, and uploadError rolls back a pending identity
 * photo. resultB applies loaded certification data and, when its state is 1, disables the
 * zhuyingyewu and image pickers. The listeners in initListener dereference businessBinding,
 * add_yingyezhizhao and certificationVm, so they rely on initData having assigned them first.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.adorkable.iosdialog.ActionSheetDialog;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.SellerCode;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityAcBusinessCertificationBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PBusinessCer;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.utils.EditTextUtils;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.RedPicker;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * resultO, resultT and resultB take the ImageBean, Integer and CertificationVm types given to
 * VTHInterface, while uploadSuccess and uploadError receive the outcome of the compress calls made
 * in onActivityResult.
 */
public class Ac_BusinessCertification extends Ac_base implements VTHInterface<Integer,ImageBean,CertificationVm> ,UpdateInterface{

    private FrameLayout add_yingyezhizhao;
    private LinearLayout ll_zhuyingyewu;
    private RelativeLayout relativeLayoutNiuNiuPic;
    /**
     * Numeric label for the main business, 0 until a sheet item or ZhuYingYeWuGetLabel sets it.
     * The sheet items, in display order, give 1 through 7, then 9, then 10, and the last item
     * gives 8, so the number is not the item's position.
     */
    private int zhuyinghangye;

    /**
     * 3 tags the phone-binding screen. 4 and 5 are passed to compress and compared with
     * getResultType in uploadSuccess to tell the two uploads apart; 5 is also the literal request
     * code for the licence image pick.
     */
    private final int REQUESTED_CODE       = 3;
    private final int REQUESTED_SHENFENZHENG_CODE       = 4;
    private final int REQUESTED_YINGYEZHIZHAO_CODE = 5;
    private ImageView yingyezhizhao;

    @Override
    public void initData() {
        // setContentView must come first, because initView writes to businessBinding and the
        // findViewById calls below only find views once the layout is set.
        businessBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__business_certification);
        initView();
        add_yingyezhizhao = (FrameLayout)findViewById(R.id.add_yingyezhizhao);
        yingyezhizhao = (ImageView)findViewById(R.id.yingyezhizhao);
        ll_zhuyingyewu = (LinearLayout)findViewById(R.id.ll_zhuyingyewu);
        relativeLayoutNiuNiuPic = (RelativeLayout)findViewById(R.id.relativeLayoutNiuNiuPic);
        // The model is created empty here so the text watchers have a target before any loaded
        // data replaces it in resultB.
        images = new ArrayList<>();
        mFileUpload = new PFileUpload(this,this);
        // This registration is paired with unregisterReceiver in onDestroy.
        mFileUpload.registerReceiver(this);
        pcertification = new PBusinessCer(this,this);
        certificationVm = new CertificationVm();
        pcertification.getCertificationInfo();
    }

    /**
     * 0-2 evaluates to -2, which matches neither check on state in resultB; resultB overwrites it
     * from the loaded model's getState.
     */
    private  int           state             = 0-2;
    private ActivityAcBusinessCertificationBinding businessBinding;
    private void initView() {
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("商户认证");
        businessBinding.setTitleBean(titleBean);
    }

    @Override
    public void initListener() {
        // Sends the currently shown phone number to Ac_BindPhone. The new number comes back as the
        // "phone" extra under REQUESTED_CODE in onActivityResult.
        businessBinding.bangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("phone",businessBinding.tvPhone1.getText().toString());
                i.setClass(Ac_BusinessCertification.this,Ac_BindPhone.class);
                startActivityForResult(i,REQUESTED_CODE);
            }
        });
        businessBinding.tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a statistics event with a count of 1 on each tap, before the form is
                // sent.
                StatService.onEvent(Ac_BusinessCertification.this, "Submit_Merchants_Certification", "确认提交商户认证", 1);
                toSubmit();
            }
        });

        businessBinding.hangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Hides the keyboard so it does not sit over the popup, then dims with 0.3f. The
                // popup's dismiss listener later makes the matching call with 1f.
                hideInput(Ac_BusinessCertification.this, v);
                T.backgroundAlpha(Ac_BusinessCertification.this,0.3f);
                showIndustyTypePOP(R.layout.dialog_industy,businessBinding.hangye,businessBinding.llHangye);
            }
        });
        businessBinding.zhuyingyewu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                hideInput(Ac_BusinessCertification.this, v);
                // Each sheet item sets both zhuyinghangye and the shown text itself, and the which
                // index is ignored. For example, the eighth item, 数码, gives 9, not 8.
                new ActionSheetDialog(Ac_BusinessCertification.this)
                        .builder()
                        .setTitle("请选择主营业务")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)

                        .addSheetItem("美食", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 1;
                                businessBinding.zhuyingyewu.setText("美食");
                            }
                        })
                        .addSheetItem("美容", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 2;
                                businessBinding.zhuyingyewu.setText("美容");
                            }
                        })
                        .addSheetItem("休闲食品", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 3;
                                businessBinding.zhuyingyewu.setText("休闲食品");
                            }
                        })
                        .addSheetItem("生鲜水果", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 4;
                                businessBinding.zhuyingyewu.setText("生鲜水果");
                            }
                        })
                        .addSheetItem("特产", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 5;
                                businessBinding.zhuyingyewu.setText("特产");
                            }
                        })
                        .addSheetItem("装修家政", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 6;
                                businessBinding.zhuyingyewu.setText("装修家政");
                            }
                        })
                        .addSheetItem("房产交易", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 7;
                                businessBinding.zhuyingyewu.setText("房产交易");
                            }
                        })
                        .addSheetItem("数码", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 9;
                                businessBinding.zhuyingyewu.setText("数码");
                            }
                        })
                        .addSheetItem("网咖", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 10;
                                businessBinding.zhuyingyewu.setText("网咖");
                            }
                        })
                        .addSheetItem("其他", ActionSheetDialog
                                .SheetItemColor.Blue, new ActionSheetDialog
                                .OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                zhuyinghangye = 8;
                                businessBinding.zhuyingyewu.setText("其他");
                            }
                        })
                        .setCanceledOnTouchOutside(true).show();
            }
        });
        // The picked image returns with ImagePicker.RESULT_CODE_ITEMS, not RESULT_OK, and is
        // handled by the 1005 branch of onActivityResult.
        businessBinding.erShenfenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_BusinessCertification.this, Ac_ui_grid.class);
                startActivityForResult(intent, 1005);
            }
        });
        // Uses 5 as the request code, the same value as REQUESTED_YINGYEZHIZHAO_CODE, so this pick
        // is handled by the requestCode == 5 branch.
        add_yingyezhizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ac_BusinessCertification.this, Ac_ui_grid.class);
                startActivityForResult(intent,5);
            }
        });

        // The watchers copy each field into certificationVm as it changes, so toSubmit reads these
        // values from the model rather than from the views.
        businessBinding.name.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                certificationVm.setBusinessName(String.valueOf(s));
            }
        });

        businessBinding.simpleName.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                certificationVm.setBusinessSimpleName(String.valueOf(s));
            }
        });

        // Pressing sure in the industry popup also sets this text, so this watcher stores the same
        // industry string a second time.
        businessBinding.hangye.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                certificationVm.setBusinessIndustry(String.valueOf(s));
            }
        });

        businessBinding.kefudianhua.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                certificationVm.setBusinessTel(String.valueOf(s));
            }
        });

        businessBinding.llAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result returns under 1001 and fills province, city, area, coordinates and
                // the business address.
                Intent intent = new Intent(Ac_BusinessCertification.this,Ac_AMapAddress.class);
                startActivityForResult(intent,1001);
            }
        });

        // The model keeps this value, but toSubmit sends the trimmed view text directly as its
        // last argument.
        businessBinding.addressDetail.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View v, CharSequence s) {
                certificationVm.setDetailAddress(String.valueOf(s));
            }
        });
    }

    /**
     * First re-derives the label from the shown zhuyingyewu text, because resultB can set that
     * text through SellerCode without any sheet click. The label is sent as a string; for example,
     * 9 becomes "9".
     */
    private void toSubmit() {

        //提交表单
        ZhuYingYeWuGetLabel();
        certificationVm.setLabel(zhuyinghangye);
        pcertification.certificationBusiness(certificationVm.getBusinessName(),
                certificationVm.getBusinessSimpleName(),
                certificationVm.getBusinessTel(),
                certificationVm.getBusinessAddress(),
                certificationVm.getBusinessCredentialsUp(),
                certificationVm.getProvince(),
                certificationVm.getCity(),
                certificationVm.getArea(),
                certificationVm.getBusinessIndustry(),
                certificationVm.getPhone(),
                certificationVm.getLon(),
                certificationVm.getLat(),
                ""+certificationVm.getLabel(),
                certificationVm.getBussinessLicencePhoto(),
                businessBinding.addressDetail.getText().toString().trim());
    }



    /**
     * Maps the shown text to the same numbers the action sheet uses. Text that matches no case,
     * such as an empty field, leaves zhuyinghangye as it was, which is 0 if nothing ever set it.
     */
    private void ZhuYingYeWuGetLabel(){
        String getsetcerviplabel=businessBinding.zhuyingyewu.getText().toString().trim();
        switch (getsetcerviplabel) {
            case "美食":
                zhuyinghangye = 1;
                break;
            case "美容":
                zhuyinghangye = 2;
                break;
            case "休闲食品":
                zhuyinghangye = 3;
                break;
            case "生鲜水果":
                zhuyinghangye = 4;
                break;
            case "特产":
                zhuyinghangye = 5;
                break;
            case "装修家政":
                zhuyinghangye = 6;
                break;
            case "房产交易":
                zhuyinghangye = 7;
                break;
            case "其他":
                zhuyinghangye = 8;
                break;
            case "数码":
                zhuyinghangye = 9;
                break;
            case "网咖":
                zhuyinghangye = 10;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The phone and address results arrive with RESULT_OK. After each one the model is rebound
        // so the layout shows the new values.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case REQUESTED_CODE:
                    String phone = data.getStringExtra("phone");
                    certificationVm.setPhone(phone);
                    businessBinding.setBusinessInfo(certificationVm);
                    break;
                case 1001:
                    String p =  data.getStringExtra("p");
                    String c =  data.getStringExtra("c");
                    String a =  data.getStringExtra("a");
                    // The coordinates fall back to 0 when the picker omits these extras.
                    double lon = data.getDoubleExtra("lon",0);
                    double lat = data.getDoubleExtra("lat",0);
                    certificationVm.setProvince(p);
                    certificationVm.setCity(c);
                    certificationVm.setArea(a);
                    certificationVm.setLon(lon);
                    certificationVm.setLat(lat);
                    String snippet = data.getStringExtra("snippet");
                    certificationVm.setBusinessAddress(snippet);
                    businessBinding.setBusinessInfo(certificationVm);
                    break;
            }
        }
        // RESULT_CODE_ITEMS is the result code returned by Ac_ui_grid, not RESULT_OK, so image picks are
        // handled outside the switch above. The picked list is read at index 0, so it is expected
        // to hold at least one item.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The local path goes into the model and mPendingIdPhotoPath at once, so the image
            // shows before the upload finishes. uploadSuccess replaces it with the uploaded URL,
            // and uploadError clears it only while the model still holds this same path.
            if (data != null && requestCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                businessBinding.setSsfurl(images.get(0).path);
                certificationVm.setBusinessCredentialsUp(images.get(0).path);
                mPendingIdPhotoPath = images.get(0).path;
                businessBinding.setSsfurl(images.get(0).path);
                businessBinding.setBusinessInfo(certificationVm);
                UserPref.setPicType("2");
                // The upload is tagged with 4, so uploadSuccess stores the URL as the business
                // credentials.
                mFileUpload.compress(this,images,REQUESTED_SHENFENZHENG_CODE);
            }else if(data != null && requestCode == 5){
                // The licence pick leaves the model unchanged here. Its image appears and its URL
                // is stored only in uploadSuccess, under tag 5.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                UserPref.setPicType("2");
                mFileUpload.compress(this,images,REQUESTED_YINGYEZHIZHAO_CODE);
            }
        }
    }

    /**
     * Built lazily on the first industry tap and reused afterwards.
     */
    private PopupWindow mRedPop;
    /**
     * 显示行业
     */
    private void showIndustyTypePOP(int id, final EditText editText,LinearLayout pop) {
        // Only the first call builds the popup, so the editText its sure listener writes to comes
        // from that first call. Later calls only show it again if it is hidden, so a tap while it
        // is open does nothing.
        if (null == mRedPop) {

            View redPopView = this.getLayoutInflater().inflate(id, null);
            mRedPop = new PopupWindow(redPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRedPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.fullscreen_share_bg));
            mRedPop.setOutsideTouchable(true);
            mRedPop.setAnimationStyle(R.style.mypopwindow_anim_style);

            final RedPicker redPicker = (RedPicker) redPopView.findViewById(R.id.redTypepicker);
            RelativeLayout sure = (RelativeLayout) redPopView.findViewById(R.id.sure);
            RelativeLayout cancle = (RelativeLayout) redPopView.findViewById(R.id.cancle);

            sure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Copies the picker's string into the field and the model, rebinds, then
                    // dismisses, which runs the dismiss listener.
                    editText.setText(redPicker.getCity_string());
                    certificationVm.setBusinessIndustry(redPicker.getCity_string());
                    businessBinding.setBusinessInfo(certificationVm);
                    mRedPop.dismiss();
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mRedPop.dismiss();
                }
            });

            // Sure, cancel and an outside touch all end in dismissal, so this one listener undoes
            // the dimming from the hangye click by passing 1f.
            mRedPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    T.backgroundAlpha(Ac_BusinessCertification.this, 1f);
                }
            });
            mRedPop.update();
            mRedPop.setTouchable(true);
            mRedPop.setFocusable(true);
            mRedPop.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
        } else {
            if (!mRedPop.isShowing()) {
                mRedPop.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Does no work for this type/ImageBean result.
     */
    @Override
    public void resultO(int type, ImageBean imageBean) {

    }

    /**
     * Ignores both arguments: it marks the model as state 1, rebinds it and closes the screen.
     */
    @Override
    public void resultT(int type, Integer aaa) {
        certificationVm.setState(1);
        businessBinding.setBusinessInfo(certificationVm);
        finish();
    }

    /**
     * A result of 1 adopts the loaded model, shows its images when the certification type is 2,
     * and locks the pickers when the state is 1. A result of 2 adopts the model without locking
     * anything. Any other result keeps the current model. In every case the last line reads the
     * label from this parameter, which shadows the field, even when the model was not adopted.
     */
    @Override
    public void resultB(int type, CertificationVm certificationVm) {

        if(1 == certificationVm.getResult()){
            this.certificationVm = certificationVm;
            state = this.certificationVm.getState();
            businessBinding.setBusinessInfo(certificationVm);
            if(certificationVm.getCertificationType() == 2){
                businessBinding.setSsfurl(certificationVm.getBusinessCredentialsUp());
                // The licence preview container is made visible only for a non-blank URL, but the
                // Glide load below runs either way.
                if(StringUtils.isNotBlank(certificationVm.getBussinessLicencePhoto())){
                    relativeLayoutNiuNiuPic.setVisibility(View.VISIBLE);
                }
                Glide.with(this)
                        .load(certificationVm.getBussinessLicencePhoto())
                        .asBitmap()
                        .into(yingyezhizhao);

                // A state of 1 disables the zhuyingyewu, identity-photo and licence pickers, so
                // certified data cannot be changed. It also sets result 1 on the model and stores
                // 3 through UserPref.setResult; the else branch repeats this for other
                // certification types.
                if(1 == state){
                    businessBinding.zhuyingyewu.setClickable(false);
                    businessBinding.zhuyingyewu.setEnabled(false);
                    businessBinding.erShenfenzheng.setClickable(false);
                    businessBinding.erShenfenzheng.setEnabled(false);
                    add_yingyezhizhao.setClickable(false);
                    add_yingyezhizhao.setEnabled(false);
                    this.certificationVm.setResult(1);
                    UserPref.setResult(3);
                }
            }else{
                if(state == 1){
                    businessBinding.zhuyingyewu.setClickable(false);
                    businessBinding.zhuyingyewu.setEnabled(false);
                    businessBinding.erShenfenzheng.setClickable(false);
                    businessBinding.erShenfenzheng.setEnabled(false);
                    add_yingyezhizhao.setClickable(false);
                    add_yingyezhizhao.setEnabled(false);
                    this.certificationVm.setResult(1);
                    UserPref.setResult(3);
                }
            }
        }else if(2 == certificationVm.getResult()){
            this.certificationVm = certificationVm;
            state = this.certificationVm.getState();
            businessBinding.setBusinessInfo(certificationVm);
        }
        businessBinding.zhuyingyewu.setText(SellerCode.geSellerMsg(certificationVm.getLabel()));
    }

    /**
     * The Umeng statistics calls are paired: onResume here and onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        T.hideInputSoftKeyboard(this,businessBinding.name);
    }


    /**
     * Uses the given view's window token, so that view must be attached to a window; 0 passes no
     * extra hide flags.
     */
    public void hideInput(Context context, View view){
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    private PFileUpload mFileUpload;
    private PBusinessCer pcertification;
    /**
     * Replaced as a whole by each pick result, so it holds only the latest picked list.
     */
    private ArrayList<ImageItem> images;
    private CertificationVm certificationVm;
    /**
     * The local path of an identity photo whose upload has not finished yet; it is null when no
     * such upload is pending.
     */
    private String mPendingIdPhotoPath;

    /**
     * Uses only the first returned URL. Tag 4 stores it as the business credentials and clears the
     * pending path; the ssfurl binding keeps showing the local image. Tag 5 stores it as the
     * licence photo, reveals the preview container and loads the URL into it. Any other tag
     * changes nothing.
     */
    @Override
    public void uploadSuccess(ImageBean mImageBean) {
        List<String> mImages = mImageBean.getPhotos();
        final String imgUrl =  mImages.get(0);
        if (mImageBean.getResultType() == REQUESTED_SHENFENZHENG_CODE) {
            certificationVm.setBusinessCredentialsUp(imgUrl);
            mPendingIdPhotoPath = null;
        } else if (mImageBean.getResultType() ==REQUESTED_YINGYEZHIZHAO_CODE ) {
            certificationVm.setBussinessLicencePhoto(imgUrl);
            relativeLayoutNiuNiuPic.setVisibility(View.VISIBLE);
            Glide.with(Ac_BusinessCertification.this).load(imgUrl).into(yingyezhizhao);
        }
    }

    @Override
    public void uploadError(String msg) {
        T.showShort(this, "图片上传失败");
        // Rolls back only if the model still holds the pending local path. For example, if resultB
        // replaced the credentials after the pick, they are left alone. A failed licence upload
        // has nothing to roll back, because that path was never stored in the model.
        if (mPendingIdPhotoPath != null && mPendingIdPhotoPath.equals(certificationVm.getBusinessCredentialsUp())) {
            certificationVm.setBusinessCredentialsUp(null);
            businessBinding.setSsfurl(null);
            businessBinding.setBusinessInfo(certificationVm);
        }
        mPendingIdPhotoPath = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EditTextUtils.fixFocusedViewLeak(getApplication());
        // Pairs with the registerReceiver call in initData.
        mFileUpload.unregisterReceiver(this);
    }


}
