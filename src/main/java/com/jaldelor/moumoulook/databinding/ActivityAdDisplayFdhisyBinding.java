/*
 * Binds the inflated ad display layout to two model objects, a RedRainBean and a ChaiBean, and
 * turns their values into text, images and visibility on its views. Each setter stores its bean,
 * raises that bean's dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later copies and clears the bits under the same lock and recomputes only the
 * views fed by a dirty bean. The bind path checks the root tag and ends in the constructor, which
 * maps views by index and marks everything dirty so the first pass fills every bound view.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityAdDisplayFdhisyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 8 to 19 are located by id only, and
     * none of them is touched in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_display, 8);
        sViewsWithIds.put(R.id.f_videoView, 9);
        sViewsWithIds.put(R.id.f_img_isplaying, 10);
        sViewsWithIds.put(R.id.iv_chai, 11);
        sViewsWithIds.put(R.id.ll_up, 12);
        sViewsWithIds.put(R.id.ll_back, 13);
        sViewsWithIds.put(R.id.ll_wenzi, 14);
        sViewsWithIds.put(R.id.ll_down, 15);
        sViewsWithIds.put(R.id.ll_comment, 16);
        sViewsWithIds.put(R.id.ll_collection, 17);
        sViewsWithIds.put(R.id.iv_collection, 18);
        sViewsWithIds.put(R.id.ll_chat, 19);
    }
    // views
    public final com.bigkoo.convenientbanner.ConvenientBanner cbDisplay;
    public final android.widget.ImageView fImgIsplaying;
    public final com.jaldelor.moumoulook.view.widget.FullScreenVideoView fVideoView;
    public final android.widget.LinearLayout ivChai;
    public final android.widget.ImageView ivCollection;
    public final android.widget.ImageView ivGoodsDetail;
    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llCenter;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llCollection;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llDown;
    public final android.widget.LinearLayout llLocation;
    public final android.widget.RelativeLayout llUp;
    public final android.widget.LinearLayout llWenzi;
    public final android.widget.TextView tvContent;
    // variables
    private com.jaldelor.moumoulook.model.vo.RedRainBean mBean1;
    private com.jaldelor.moumoulook.model.vo.ChaiBean mBean2;
    // values
    private final android.widget.LinearLayout mRootLayout;
    /**
     * mboundView1 shows bean2's formatted award amount and mboundView2 shows bean1's nickname.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public ActivityAdDisplayFdhisyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed up means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Walks the view tree once to fill a 20-slot array with the root at index 0; each cast
        // below must match the layout's view type or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cbDisplay = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[8];
        this.fImgIsplaying = (android.widget.ImageView) bindings[10];
        this.fVideoView = (com.jaldelor.moumoulook.view.widget.FullScreenVideoView) bindings[9];
        this.ivChai = (android.widget.LinearLayout) bindings[11];
        this.ivCollection = (android.widget.ImageView) bindings[18];
        this.ivGoodsDetail = (android.widget.ImageView) bindings[5];
        // Clears the binding marker that was used to locate this view, so the tag is free for
        // other code.
        this.ivGoodsDetail.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[3];
        this.ivLogo.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[13];
        this.llCenter = (android.widget.LinearLayout) bindings[4];
        this.llCenter.setTag(null);
        this.llChat = (android.widget.LinearLayout) bindings[19];
        this.llCollection = (android.widget.LinearLayout) bindings[17];
        this.llComment = (android.widget.LinearLayout) bindings[16];
        this.llDown = (android.widget.LinearLayout) bindings[15];
        this.llLocation = (android.widget.LinearLayout) bindings[7];
        this.llLocation.setTag(null);
        this.llUp = (android.widget.RelativeLayout) bindings[12];
        this.llWenzi = (android.widget.LinearLayout) bindings[14];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even before
        // any bean is set, using null-bean defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because both masks in executeBindings (0x5 and 0x6)
                // include it, so the views of both beans are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than bean2 and bean1 returns false with no change. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.bean2 == variableId) {
            setBean2((com.jaldelor.moumoulook.model.vo.ChaiBean) variable);
        }
        else if (BR.bean1 == variableId) {
            setBean1((com.jaldelor.moumoulook.model.vo.RedRainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean2(com.jaldelor.moumoulook.model.vo.ChaiBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            // Raising the bit under the lock pairs with executeBindings, which copies and clears
            // the flags under the same lock, so a set that races a rebind raises a bit the running
            // pass does not clear.
            mDirtyFlags |= 0x1L;
        }
        // Views change only when executeBindings runs later, not during this call.
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.ChaiBean getBean2() {
        return mBean2;
    }
    public void setBean1(com.jaldelor.moumoulook.model.vo.RedRainBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            // Bit 0x2 selects the six bean1-fed views in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.RedRainBean getBean1() {
        return mBean1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock means a setter called while this pass runs leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBusinessAddress = null;
        java.lang.String beanNickName = null;
        com.jaldelor.moumoulook.model.vo.ChaiBean bean2 = mBean2;
        int bean2AwardAmount = 0;
        java.lang.String mBean2AwardAmountBean1 = null;
        boolean beanAdvertTypeInt2 = false;
        java.lang.String beanPreferredPic = null;
        boolean beanPreferredPicNull = false;
        int beanPreferredPicVisibility = 0;
        java.lang.String beanAdvertContent = null;
        boolean marketDaohang = false;
        int beanBusinessAddressVisibility = 0;
        java.lang.String beanAvatar = null;
        com.jaldelor.moumoulook.model.vo.RedRainBean bean1 = mBean1;
        int beanAdvertType = 0;

        // 0x5 is bean2 changed (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With no bean2 the amount stays 0 and Market.money2 is still called with 0, so
                // mboundView1 gets whatever money2 returns for 0.
                if (bean2 != null) {
                    // read bean2.awardAmount
                    bean2AwardAmount = bean2.getAwardAmount();
                }

                    mBean2AwardAmountBean1 = com.jaldelor.moumoulook.core.Market.money2(bean2AwardAmount);
        }
        // 0x6 is bean1 changed (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean1 every string stays null and advertType stays 0. The nickname
                // and avatar then get null, llCenter stays VISIBLE because 0 is not 2, and
                // ivGoodsDetail turns INVISIBLE because preferredPic is null.
                if (bean1 != null) {
                    // read bean1.businessAddress
                    beanBusinessAddress = bean1.getBusinessAddress();
                    // read bean1.nickName
                    beanNickName = bean1.getNickName();
                    // read bean1.advertType
                    beanAdvertType = bean1.getAdvertType();
                    // read bean1.preferredPic
                    beanPreferredPic = bean1.getPreferredPic();
                    // read bean1.advertContent
                    beanAdvertContent = bean1.getAdvertContent();
                    // read bean1.avatar
                    beanAvatar = bean1.getAvatar();
                }


                    // read bean1.advertType == 2
                    beanAdvertTypeInt2 = (beanAdvertType) == (2);
                    // read bean1.preferredPic == null
                    beanPreferredPicNull = (beanPreferredPic) == (null);
                    // read Market.content(bean1.advertContent)
                    beanAdvertContent = com.jaldelor.moumoulook.core.Market.content(beanAdvertContent);
                    // read Market.daohang(bean1.businessAddress)
                    marketDaohang = com.jaldelor.moumoulook.core.Market.daohang(beanBusinessAddress);


                // These bits record which side of each condition holds, per the flag mapping; they
                // are set only on the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanAdvertTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanPreferredPicNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // After these checks beanAdvertType is reused to hold llCenter's visibility. Type
                // 2 makes it INVISIBLE, which keeps its space, and any other type makes it
                // VISIBLE. The location row gets GONE when Market.daohang returns false, so it
                // takes no space.
                if((dirtyFlags & 0x6L) != 0) {
                    if(marketDaohang) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read bean1.advertType == 2 ? View.INVISIBLE : View.VISIBLE
                beanAdvertType = ((beanAdvertTypeInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read bean1.preferredPic == null ? View.INVISIBLE : View.VISIBLE
                beanPreferredPicVisibility = ((beanPreferredPicNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Market.daohang(bean1.businessAddress) ? View.VISIBLE : View.GONE
                beanBusinessAddressVisibility = ((marketDaohang) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes wait until all reads are done and are gated by the same masks. For example, a
        // setBean2 call alone (0x1) updates only mboundView1 and skips the six bean1 views.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBean2AwardAmountBean1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // An ad with no preferred picture hides the goods-detail image but keeps its space.
            this.ivGoodsDetail.setVisibility(beanPreferredPicVisibility);
            // The avatar URL and the fixed argument 3 go to the app's
            // ImgBindingAdapter.loadCircleImg unchanged.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivLogo, beanAvatar, 3);
            // Receives the visibility value held in beanAdvertType, not the raw ad type.
            this.llCenter.setVisibility(beanAdvertType);
            this.llLocation.setVisibility(beanBusinessAddressVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickName);
            // Shows the ad content after Market.content has processed it, not the raw bean field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanAdvertContent);
        }
    }

    public static ActivityAdDisplayFdhisyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayFdhisyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAdDisplayFdhisyBinding>inflate(inflater, R.layout.activity_ad_display_fdhisy, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdDisplayFdhisyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayFdhisyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_ad_display_fdhisy, null, false), bindingComponent);
    }
    public static ActivityAdDisplayFdhisyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayFdhisyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here instead of hitting wrong casts in the
        // constructor.
        if (!"layout/activity_ad_display_fdhisy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdDisplayFdhisyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean2
        flag 1 (0x2L): bean1
        flag 2 (0x4L): null
        flag 3 (0x8L): bean1.preferredPic == null is false
        flag 4 (0x10L): bean1.preferredPic == null is true
        flag 5 (0x20L): bean1.advertType == 2 is false
        flag 6 (0x40L): bean1.advertType == 2 is true
        flag 7 (0x80L): Market.daohang(bean1.businessAddress) is false
        flag 8 (0x100L): Market.daohang(bean1.businessAddress) is true
    flag mapping end*/
}
