/*
 * Keeps the personal certification layout in step with three inputs: a PersonalCertificationVm, an
 * image url string and a TitleBean, which is handed on to the included title layout. Setters and
 * the observable callbacks from the view model and title bean only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and rewrites only the view groups whose
 * mask they hit. Bits 0x1, 0x2 and 0x4 stand for businessInfo, titleBean and ssfurl, 0x10 for the
 * view model's result field and 0x20 for invalidate-all. Bits 0x40 to 0x200 record which side of a
 * visibility test was taken. The included title binding is invalidated, checked and executed along
 * with this one.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jaldelor.moumoulook.viewmodel.PersonalCertificationVm;

public class ActivityAcPersonalCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in all. The root, at index 0, includes layout_title, whose binding is
        // placed in slot 14, so mapBindings hands back a LayoutTitleBinding there rather than a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {14},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // er_shenfenzheng has an id but no binding expression, so it gets an explicit slot, 15.
        // Slots 1 to 13 are reached through their layout tags, which the constructor clears after
        // casting.
        sViewsWithIds.put(R.id.er_shenfenzheng, 15);
    }
    // views
    @NonNull
    public final MoEditText addressDetail;
    @NonNull
    public final TextView edtDetailsAddress;
    @NonNull
    public final FrameLayout erShenfenzheng;
    @NonNull
    public final MoEditText kefudianhua;
    @NonNull
    public final LinearLayout llAddress1;
    // variables
    private PersonalCertificationVm mBusinessInfo;
    private String mSsfurl;
    private TitleBean mTitleBean;
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final MoEditText shenfenzhenghao;
    @NonNull
    public final MoEditText simpleName;
    @NonNull
    public final Button tijiao;
    /**
     * Binding of the included title layout. Its pending work is chained from invalidateAll,
     * hasPendingBindings and executeBindings here.
     */
    private final LayoutTitleBinding mboundView0;
    @Nullable
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView11;
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * With -1 every bit is set, so the first pass rewrites every group.
     */
    private long mDirtyFlags = -1;
    public ActivityAcPersonalCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed local fields, matching indexes 0 and 1 given to
        // updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addressDetail = (MoEditText) bindings[10];
        this.addressDetail.setTag(null);
        this.edtDetailsAddress = (TextView) bindings[9];
        this.edtDetailsAddress.setTag(null);
        this.erShenfenzheng = (FrameLayout) bindings[15];
        this.kefudianhua = (MoEditText) bindings[7];
        this.kefudianhua.setTag(null);
        this.llAddress1 = (LinearLayout) bindings[8];
        this.llAddress1.setTag(null);
        // The included binding is cast from its slot and keeps no tag to clear.
        this.mboundView0 = (LayoutTitleBinding) bindings[14];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.parent = (LinearLayout) bindings[0];
        this.parent.setTag(null);
        this.shenfenzhenghao = (MoEditText) bindings[6];
        this.shenfenzhenghao.setTag(null);
        this.simpleName = (MoEditText) bindings[5];
        this.simpleName.setTag(null);
        this.tijiao = (Button) bindings[13];
        this.tijiao.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every group mask used in executeBindings (0x21, 0x22, 0x24, 0x31),
            // so this one bit forces all view writes.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the include as well makes its title rebind on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not matched below leaves variableSet false, telling the caller this layout lacks
        // that variable.
        switch (variableId) {
            case BR.userPref :
                // userPref is accepted but not bound
                break;
            case BR.businessInfo :
                setBusinessInfo((PersonalCertificationVm) variable);
                break;
            case BR.ssfurl :
                setSsfurl((String) variable);
                break;
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calls are ignored and the getter always returns null, matching the no-op case in
     * setVariable.
     */
    public void setUserPref(@Nullable UserPref userPref) {
    }
    @Nullable
    public UserPref getUserPref() {
        return null;
    }
    public void setSsfurl(@Nullable String ssfurl) {
        this.mSsfurl = ssfurl;
        synchronized(this) {
            // Only bit 0x4 is set, so just the image, its container's visibility and the include's
            // final executePendingBindings call are touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ssfurl);
        super.requestRebind();
    }
    @Nullable
    public String getSsfurl() {
        return mSsfurl;
    }
    public void setBusinessInfo(@Nullable PersonalCertificationVm businessInfo) {
        // Re-registering slot 0 moves the change listener from the previous view model to the new
        // one (or none for null), so notifications from a replaced model stop reaching this
        // binding.
        updateRegistration(0, businessInfo);
        this.mBusinessInfo = businessInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.businessInfo);
        super.requestRebind();
    }
    @Nullable
    public PersonalCertificationVm getBusinessInfo() {
        return mBusinessInfo;
    }
    public void setTitleBean(@Nullable TitleBean titleBean) {
        // Same re-registration for slot 1, which holds the title bean.
        updateRegistration(1, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, so 0 is always the view model
        // and 1 the title bean.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessInfo((PersonalCertificationVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessInfo(PersonalCertificationVm businessInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object, so it sets the same bit as
            // setBusinessInfo and reruns both the 0x21 and 0x31 groups.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.result: {
                synchronized(this) {
                        // Field result sets only 0x10, which feeds the 0x31 group alone. Editability
                        // and the button background are redone, but texts and mboundView2's
                        // visibility are left as they are.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Notifications for any other field return false, so nothing is marked dirty and no rebind
        // is asked for.
        return false;
    }
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the title dirty; a notification for any single
            // field returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int businessInfoState = 0;
        String businessInfoIdentityCard = null;
        String businessInfoBusinessAbbreviation = null;
        int businessInfoResult = 0;
        int businessInfoCertificationType = 0;
        String businessInfoBusinessTel = null;
        int businessInfoStateInt1 = 0;
        String businessInfoDetailAddress = null;
        boolean businessInfoStateInt1Boolean = false;
        String businessInfoBusinessAddress = null;
        int ssfurlVisibility = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter called while this pass runs
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        final String ssfurl = mSsfurl;
        // Each variable is read once so every write in this pass uses the same values.
        final PersonalCertificationVm businessInfo = mBusinessInfo;
        final TitleBean titleBean = mTitleBean;
        boolean ssfurlTextUtilsIsEmpty = false;
        // Example: after setSsfurl("") the 0x4 bit is set, isEmpty is true, 0x80 is recorded and
        // the image box becomes GONE. A non-empty url records 0x40 and gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            ssfurlTextUtilsIsEmpty = TextUtils.isEmpty(ssfurl);
            if ((dirtyFlags & 0x24L) != 0) {
                if (ssfurlTextUtilsIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the image box is hidden while there is no image url
            ssfurlVisibility = ((ssfurlTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Getters run for a whole-object change, a result change or an invalidate.
        if ((dirtyFlags & 0x31L) != 0) {
            // The five text getters run only when the view model itself changed or all was
            // invalidated, not on a result-only change. With a null view model all five stay null.
            if ((dirtyFlags & 0x21L) != 0 && businessInfo != null) {
                businessInfoDetailAddress = businessInfo.getDetailAddress();
                businessInfoBusinessAddress = businessInfo.getBusinessAddress();
                businessInfoIdentityCard = businessInfo.getIdentityCard();
                businessInfoBusinessTel = businessInfo.getBusinessTel();
                businessInfoBusinessAbbreviation = businessInfo.getBusinessAbbreviation();
            }
            // state, result and certificationType are read for both groups, since the 0x21 group
            // needs state and the 0x31 group needs all three. A null view model leaves all three
            // at 0.
            if (businessInfo != null) {
                businessInfoCertificationType = businessInfo.getCertificationType();
                businessInfoState = businessInfo.getState();
                businessInfoResult = businessInfo.getResult();
            }
            // Example: state 1 records 0x200 and gives VISIBLE. state 0, which includes the null
            // view model case, records 0x100 and gives GONE.
            if ((dirtyFlags & 0x21L) != 0) {
                businessInfoStateInt1Boolean = businessInfoState == 1;
                if ((dirtyFlags & 0x21L) != 0) {
                    if(businessInfoStateInt1Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // businessInfo.state == 1 ? View.VISIBLE : View.GONE
                businessInfoStateInt1 = ((businessInfoStateInt1Boolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            {
                // The null strings from a missing view model are passed through as they are.
                TextViewBindingAdapter.setText(this.addressDetail, businessInfoDetailAddress);
                TextViewBindingAdapter.setText(this.edtDetailsAddress, businessInfoBusinessAddress);
                TextViewBindingAdapter.setText(this.kefudianhua, businessInfoBusinessTel);
                this.mboundView2.setVisibility(businessInfoStateInt1);
                PersonCertificationTransr.setVisible(this.mboundView3, businessInfoState);
                // mboundView4's text is worked out from both state and certificationType, so it is
                // redone only with the 0x21 group.
                PersonCertificationTransr.setText(this.mboundView4, businessInfoState, businessInfoCertificationType);
                TextViewBindingAdapter.setText(this.shenfenzhenghao, businessInfoIdentityCard);
                TextViewBindingAdapter.setText(this.simpleName, businessInfoBusinessAbbreviation);
            }
        }
        // Reached on a result-only change (0x10) as well. The five input views and the submit
        // button are updated from state, result, certificationType and the constant 2 each time.
        if ((dirtyFlags & 0x31L) != 0) {
            {
                PersonCertificationTransr.setFocus(this.addressDetail, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
                PersonCertificationTransr.setFocus(this.kefudianhua, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
                PersonCertificationTransr.setFocus(this.llAddress1, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
                PersonCertificationTransr.setFocus(this.shenfenzhenghao, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
                PersonCertificationTransr.setFocus(this.simpleName, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
                PersonCertificationTransr.setBg(this.tijiao, businessInfoState, businessInfoResult, businessInfoCertificationType, 2);
            }
        }
        // Only a new title bean or an invalidate hands the bean to the include, which applies it
        // when its own bindings run below.
        if ((dirtyFlags & 0x22L) != 0) {
            {
                this.mboundView0.setTitleBean(titleBean);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            {
                // The url is passed to the loader even when empty; in that case the box holding
                // the image is hidden by the next line.
                ImgBindingAdapter.loadSquareImg(this.mboundView11, ssfurl, 1);
                this.mboundView12.setVisibility(ssfurlVisibility);
            }
        }
        // Running the include's pending bindings last means a title set above is applied in this
        // same pass.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAcPersonalCertificationBinding)DataBindingUtil.<ActivityAcPersonalCertificationBinding>inflate(inflater, R.layout.activity_ac__personal_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.activity_ac__personal_certification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAcPersonalCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted. Any other tag, including null,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_ac__personal_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcPersonalCertificationBinding(bindingComponent, view);
    }
}
