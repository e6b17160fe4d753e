/*
 * Binds the business-certification screen to a CertificationVm, a title bean, an image URL string
 * and the result stored in UserPref. The setters and the observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, calls only
 * the getters whose bits are set, and then updates just the views those bits cover. The title bar
 * is an included layout whose own binding is invalidated, checked for pending work and flushed
 * together with this one. Bit 1 is business info, 2 the title, 4 the image URL, 16 to 256 single
 * business properties and 512 a full refresh.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.PersonCertificationTransr;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CertificationVm;

public class ActivityAcBusinessCertificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 22 view slots in all; the root at slot 0 includes layout_title, whose binding lands in
        // slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{17}, new int[]{R.layout.layout_title});
        // Ids for views with no binding expression, placed at slots 18 to 21 after the tagged
        // views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hangye, 18);
        sViewsWithIds.put(R.id.ll_zhuyingyewu, 19);
        sViewsWithIds.put(R.id.zhuyingyewu, 20);
        sViewsWithIds.put(R.id.er_shenfenzheng, 21);
    }

    public final MoEditText addressDetail;
    public final Button bangding;
    private CertificationVm mBusinessInfo;
    /**
     * Each single-property bit is always tested together with bits 1 and 512, so a whole-object
     * change or a full refresh covers every property.
     */
    private long mDirtyFlags;
    /**
     * A plain string with no observable registration; only setSsfurl marks it for refresh.
     */
    private String mSsfurl;
    private TitleBean mTitleBean;
    /**
     * Binding of the included title bar; this binding invalidates it, checks it for pending work
     * and executes it, so the two refresh together.
     */
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView14;
    private final RelativeLayout mboundView15;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    public final TextView edtDetailsAddress;
    public final FrameLayout erShenfenzheng;
    public final MoEditText hangye;
    public final MoEditText kefudianhua;
    public final LinearLayout llAddress1;
    public final LinearLayout llHangye;
    public final LinearLayout llZhuyingyewu;
    public final MoEditText name;
    public final LinearLayout parent;
    public final MoEditText simpleName;
    public final Button tijiao;
    public final TextView tvPhone1;
    public final MoEditText zhuyingyewu;

    public ActivityAcBusinessCertificationBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the business info and 1 for the title bean; the user pref
        // takes none.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Tagged views (slots 1 to 16) have their binding tags cleared after lookup; the id-only
        // views at slots 18 to 21 are not touched.
        this.addressDetail = (MoEditText) bindings[11];
        this.addressDetail.setTag(null);
        this.bangding = (Button) bindings[13];
        this.bangding.setTag(null);
        this.edtDetailsAddress = (TextView) bindings[10];
        this.edtDetailsAddress.setTag(null);
        this.erShenfenzheng = (FrameLayout) bindings[21];
        this.hangye = (MoEditText) bindings[7];
        this.hangye.setTag(null);
        this.kefudianhua = (MoEditText) bindings[8];
        this.kefudianhua.setTag(null);
        this.llAddress1 = (LinearLayout) bindings[9];
        this.llAddress1.setTag(null);
        this.llHangye = (LinearLayout) bindings[18];
        this.llZhuyingyewu = (LinearLayout) bindings[19];
        this.mboundView0 = (LayoutTitleBinding) bindings[17];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (MoEditText) bindings[5];
        this.name.setTag(null);
        this.parent = (LinearLayout) bindings[0];
        this.parent.setTag(null);
        this.simpleName = (MoEditText) bindings[6];
        this.simpleName.setTag(null);
        this.tijiao = (Button) bindings[16];
        this.tijiao.setTag(null);
        this.tvPhone1 = (TextView) bindings[12];
        this.tvPhone1.setTag(null);
        this.zhuyingyewu = (MoEditText) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough because every mask in executeBindings contains 512; the included
            // title binding is invalidated too, so the whole screen redraws.
            this.mDirtyFlags = 512;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this one.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.ssfurl:
                setSsfurl((String) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            case BR.businessInfo:
                setBusinessInfo((CertificationVm) variable);
                return true;
            case BR.userPref:
                // userPref is accepted but not stored
                return true;
            default:
                return false;
        }
    }

    public void setUserPref(UserPref userPref) {
    }

    public UserPref getUserPref() {
        return null;
    }

    public void setSsfurl(String Ssfurl) {
        this.mSsfurl = Ssfurl;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.ssfurl);
        super.requestRebind();
    }

    public String getSsfurl() {
        return this.mSsfurl;
    }

    public void setBusinessInfo(CertificationVm businessInfo) {
        // Moves observable slot 0 to the new object, so its property notifications arrive in
        // onChangeBusinessInfo and the old object's stop triggering rebinds.
        updateRegistration(0, businessInfo);
        this.mBusinessInfo = businessInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.businessInfo);
        super.requestRebind();
    }

    public CertificationVm getBusinessInfo() {
        return this.mBusinessInfo;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Moves observable slot 1 to the new title bean; its whole-object change sets bit 2, which
        // the mask 514 turns into a title update.
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBusinessInfo((CertificationVm) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change sets bit 1, which every view-model mask includes. A single-property
     * change sets only its own bit: a businessTel change gives 128, and 128 & 641 is nonzero while
     * 128 & 513 is 0, so only kefudianhua is refreshed.
     */
    private boolean onChangeBusinessInfo(CertificationVm BusinessInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field ids map to bits: businessIndustry to 64, businessAddress to 256, businessName to
            // 16, businessTel to 128 and result to 32 (state, result, type).
            case BR.businessIndustry:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.businessAddress:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case BR.businessName:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.businessTel:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.result:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear share one lock, so a change that arrives during the pass
            // sets its bit again and schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CertificationVm businessInfo = this.mBusinessInfo;
        int state = 0;
        int resultPanelVisibility = 0;
        String ssfurl = this.mSsfurl;
        int imagePanelVisibility = 0;
        int result = 0;
        String businessAddress = null;
        int phoneVisibility = 0;
        String phone = null;
        String businessSimpleName = null;
        String businessIndustry = null;
        int certificationType = 0;
        String businessTel = null;
        String detailAddress = null;
        String businessName = null;
        TitleBean titleBean = this.mTitleBean;
        boolean ssfurlEmpty = false;
        // The UserPref result is read only on a full refresh. 3 shows mboundView2 (VISIBLE, 0) and
        // any other value hides it (GONE, 8), so a later change to the stored result shows only
        // after the next invalidateAll.
        if ((512 & dirtyFlags) != 0) {
            if (3 == UserPref.getResult()) {
                dirtyFlags |= 2048;
            } else {
                dirtyFlags |= 1024;
            }
            resultPanelVisibility = 3 == UserPref.getResult() ? 0 : 8;
        }
        // Mask 516 means a full refresh or a new URL; a null or empty URL hides mboundView15
        // (GONE, 8), and otherwise it stays at 0 (VISIBLE).
        if ((516 & dirtyFlags) != 0) {
            ssfurlEmpty = TextUtils.isEmpty(ssfurl);
            if (ssfurlEmpty) {
                dirtyFlags |= 8192;
            } else {
                dirtyFlags |= 4096;
            }
            if (ssfurlEmpty) {
                imagePanelVisibility = 8;
            }
        }
        // 1009 is the union of bits 1, 16, 32, 64, 128, 256 and 512, so this block runs for any
        // business-info change. Each getter inside runs only when its own mask matches, and every
        // value stays null or 0 when businessInfo is null.
        if ((1009 & dirtyFlags) != 0) {
            if ((513 & dirtyFlags) != 0) {
                // Phone, detail address and simple name have no property bit of their own, so they
                // refresh only on a whole-object change or a full refresh (mask 513).
                if (businessInfo != null) {
                    phone = businessInfo.getPhone();
                    detailAddress = businessInfo.getDetailAddress();
                    businessSimpleName = businessInfo.getBusinessSimpleName();
                }
                boolean phoneEmpty = TextUtils.isEmpty(phone);
                if ((513 & dirtyFlags) != 0) {
                    if (phoneEmpty) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // A null or empty phone, including the case of no view model, hides tvPhone1
                // (GONE, 8).
                if (phoneEmpty) {
                    phoneVisibility = 8;
                }
            }
            if ((577 & dirtyFlags) != 0 && businessInfo != null) {
                businessIndustry = businessInfo.getBusinessIndustry();
            }
            if ((769 & dirtyFlags) != 0 && businessInfo != null) {
                businessAddress = businessInfo.getBusinessAddress();
            }
            // State, result and type are read together under 545 (bits 1, 32 and 512). Because 545
            // holds every bit of 513, the 513 block below always sees the current state and type.
            if ((545 & dirtyFlags) != 0 && businessInfo != null) {
                certificationType = businessInfo.getCertificationType();
                state = businessInfo.getState();
                result = businessInfo.getResult();
            }
            if ((641 & dirtyFlags) != 0) {
                if (businessInfo != null) {
                    businessTel = businessInfo.getBusinessTel();
                }
            }
            if ((529 & dirtyFlags) != 0 && businessInfo != null) {
                businessName = businessInfo.getBusinessName();
            }
        }
        if ((513 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.addressDetail, detailAddress);
            // The bind button's text and the status icon and label come from
            // PersonCertificationTransr, which takes the phone, the state and the type as read
            // above.
            PersonCertificationTransr.setBindText(this.bangding, phone);
            PersonCertificationTransr.setVisible(this.mboundView3, state);
            PersonCertificationTransr.setText(this.mboundView4, state, certificationType);
            TextViewBindingAdapter.setText(this.simpleName, businessSimpleName);
            TextViewBindingAdapter.setText(this.tvPhone1, phone);
            this.tvPhone1.setVisibility(phoneVisibility);
        }
        if ((545 & dirtyFlags) != 0) {
            // The editable fields, the address row and the submit button's background all depend
            // on state, result and type. A result-only change (bit 32) therefore updates them
            // without touching any text.
            PersonCertificationTransr.setFocus(this.addressDetail, state, result, certificationType, 2);
            PersonCertificationTransr.setFocus(this.hangye, state, result, certificationType, 2);
            PersonCertificationTransr.setFocus(this.kefudianhua, state, result, certificationType, 2);
            PersonCertificationTransr.setFocus(this.llAddress1, state, result, certificationType, 2);
            PersonCertificationTransr.setFocus(this.name, state, result, certificationType, 2);
            PersonCertificationTransr.setFocus(this.simpleName, state, result, certificationType, 2);
            PersonCertificationTransr.setBg(this.tijiao, state, result, certificationType, 2);
        }
        if ((769 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtDetailsAddress, businessAddress);
        }
        if ((577 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hangye, businessIndustry);
        }
        if ((641 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.kefudianhua, businessTel);
        }
        if ((514 & dirtyFlags) != 0) {
            // Hands the title bean to the included binding, which renders it in the
            // executePendingBindings call at the end of this pass.
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((516 & dirtyFlags) != 0) {
            // The image is loaded whenever the URL or a full refresh is pending, even when the URL
            // is empty and its panel is being hidden.
            ImgBindingAdapter.loadSquareImg(this.mboundView14, ssfurl, 1);
            this.mboundView15.setVisibility(imagePanelVisibility);
        }
        if ((512 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(resultPanelVisibility);
        }
        if ((529 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.name, businessName);
        }
        // Runs on every pass, even when none of this binding's bits were set, so the title bar's
        // own pending changes are applied in the same pass.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityAcBusinessCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBusinessCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcBusinessCertificationBinding) DataBindingUtil.inflate(inflater,  R.layout.activity_ac__business_certification, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcBusinessCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBusinessCertificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root, so the returned view isn't attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_ac__business_certification, null, false), bindingComponent);
    }

    public static ActivityAcBusinessCertificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcBusinessCertificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with no tag, throws with the tag in the message.
        if ("layout/activity_ac__business_certification_0".equals(view.getTag())) {
            return new ActivityAcBusinessCertificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
