/*
 * Binds one live-stream list row to a LiveBean: setBean or setVariable stores the bean, marks bit
 * 0x1 dirty and requests a rebind. executeBindings then loads the cover and avatar images through
 * ImgBindingAdapter and fills the name, nickname and audience texts. It also sets one image's
 * visibility from Live.lock applied to the password. The audience text comes from Live.number
 * applied to getAudiences(). mDirtyFlags, accessed under synchronized(this), is the only state
 * shared between the setters, invalidateAll and the binding pass. The static factories check the
 * root tag before constructing.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jaldelor.moumoulook.BR;

public class ItemLiveListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView imageLive;

    /**
     * The private slots are 1 the avatar, 2 the name, 3 the view whose visibility follows the lock
     * value, and 4 the nickname. Slot 0 is the root.
     */
    private final android.widget.LinearLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.ImageView mboundView3;

    private final android.widget.TextView mboundView4;

    public final android.widget.TextView textView12;

    // variables

    private long mDirtyFlags = -1L;

    private com.jaldelor.moumoulook.model.vo.LiveBean mBean;

    /**
     * mapBindings yields 7 slots: the cover imageLive is at index 6 and the audience text
     * textView12 at 5. The final invalidateAll makes the first pass fill every view even with no
     * bean.
     */
    public ItemLiveListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageLive = (android.widget.ImageView) bindings[6];
        this.imageLive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[5];
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards earlier bits. Since both bits fall in the 0x3 mask, any
                // pending change refreshes all six bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.bean is also used by ItemIncomdetailBinding with a different bean type. Passing the
            // wrong bean under BR.bean here throws ClassCastException.
            case BR.bean :
                setBean((com.jaldelor.moumoulook.model.vo.LiveBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.jaldelor.moumoulook.model.vo.LiveBean Bean) {
        // Only the flag update is locked. notifyPropertyChanged announces BR.bean, and
        // requestRebind schedules executeBindings.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.jaldelor.moumoulook.model.vo.LiveBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setBean during this pass
        // raises a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String liveNumber = null;
        int beanLockViewGONEViewVISIBLE = 0;
        // mBean is read once into a local, so every view in this pass comes from the same bean.
        com.jaldelor.moumoulook.model.vo.LiveBean bean = mBean;
        boolean beanLockEqual1 = false;
        java.lang.String beanPassword = null;
        java.lang.String beanGetUserNickName = null;
        java.lang.String beanGetUserAvatar = null;
        java.lang.String beanGetImgUrl = null;
        int beanGetAudiences = 0;
        int beanLock = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, password stays null and audiences stays 0. Live.lock(null) and
                // Live.number(0) are still called, and their results are displayed.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.password
                    beanPassword = bean.getPassword();
                    // read bean.getUserNickName()
                    beanGetUserNickName = bean.getUserNickName();
                    // read bean.getUserAvatar()
                    beanGetUserAvatar = bean.getUserAvatar();
                    // read bean.getImgUrl()
                    beanGetImgUrl = bean.getImgUrl();
                    // read bean.getAudiences()
                    beanGetAudiences = bean.getAudiences();
                }
            // read Live.lock(bean.password)
            beanLock = com.jaldelor.moumoulook.core.Live.lock(beanPassword);

            // read Live.number(bean.getAudiences())
            liveNumber = com.jaldelor.moumoulook.core.Live.number(beanGetAudiences);

            // read Live.lock(bean.password) == 1
            beanLockEqual1 = (beanLock) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanLockEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }


        // Example: Live.lock returning 1 gives GONE for mboundView3; 0 or any other value gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            if(beanLockEqual1) {
                    beanLockViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                    beanLockViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover is loaded with loadCornerImg using the constants 2 and 0, and the avatar
            // with loadCircleImg using 2. URLs are passed through even when null.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCornerImg(this.imageLive, beanGetImgUrl, 2, 0);
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView1, beanGetUserAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            this.mboundView3.setVisibility(beanLockViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, liveNumber);
        }
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLiveListBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.item_live_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind for the
        // tag check.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.item_live_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLiveListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, throws instead of being mapped into this
        // layout's seven slots.
        if (!"layout/item_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveListBinding(bindingComponent, view);
    }
}
