/*
 * Binds the ad-display layout to two variables. A RedRainBean (bean1) supplies avatar, nickname,
 * content text, business address, preferred picture and ad type; a ChaiBean (bean2) supplies an
 * award amount. Each setter ORs its own dirty bit and requests a rebind. Neither bean is
 * registered as observable, so a change made inside a bean only reaches the views after its setter
 * or invalidateAll runs again. executeBindings snapshots and clears the flags, derives strings and
 * visibilities through Market helpers and null checks, then writes only to views whose input bits
 * are set. Seven views receive bound values; the other fields are exposed for the activity to
 * drive.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;

public class ActivityAdDisplayBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 8 through 26. Slots 0 through 7 hold the root and the views with bound
     * expressions; mapBindings locates those by their layout tags, so they are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_display, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.img_isplaying, 10);
        sViewsWithIds.put(R.id.iv_chai, 11);
        sViewsWithIds.put(R.id.iv_gif, 12);
        sViewsWithIds.put(R.id.display_text1, 13);
        sViewsWithIds.put(R.id.display_text2, 14);
        sViewsWithIds.put(R.id.display_wanshan_zhuye, 15);
        sViewsWithIds.put(R.id.display_back, 16);
        sViewsWithIds.put(R.id.ll_up, 17);
        sViewsWithIds.put(R.id.ll_back, 18);
        sViewsWithIds.put(R.id.ll_wenzi, 19);
        sViewsWithIds.put(R.id.ll_down, 20);
        sViewsWithIds.put(R.id.ll_chat, 21);
        sViewsWithIds.put(R.id.ll_comment, 22);
        sViewsWithIds.put(R.id.ll_collection, 23);
        sViewsWithIds.put(R.id.iv_collection, 24);
        sViewsWithIds.put(R.id.ll_get, 25);
        sViewsWithIds.put(R.id.tv_text, 26);
    }
    // views
    public final com.bigkoo.convenientbanner.ConvenientBanner cbDisplay;
    public final android.widget.Button displayBack;
    public final android.widget.TextView displayText1;
    public final android.widget.TextView displayText2;
    public final android.widget.Button displayWanshanZhuye;
    public final android.widget.ImageView imgIsplaying;
    public final android.widget.RelativeLayout ivChai;
    public final android.widget.ImageView ivCollection;
    public final android.widget.ImageView ivGif;
    public final android.widget.ImageView ivGoodsDetail;
    public final android.widget.ImageView ivLogo;
    public final android.widget.LinearLayout llBack;
    public final android.widget.LinearLayout llCenter;
    public final android.widget.LinearLayout llChat;
    public final android.widget.LinearLayout llCollection;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llDown;
    public final android.widget.LinearLayout llGet;
    public final android.widget.LinearLayout llLocation;
    public final android.widget.RelativeLayout llUp;
    public final android.widget.LinearLayout llWenzi;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvText;
    public final com.jaldelor.moumoulook.view.widget.FullScreenVideoView videoView;
    // variables
    private RedRainBean mBean1;
    private ChaiBean mBean2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdDisplayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: the beans are stored but never registered, so onFieldChange has
        // no cases.
        super(bindingComponent, root, 0);
        // 27 slots cover indexes 0 through 26: the root, seven bound views and nineteen id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.cbDisplay = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[8];
        this.displayBack = (android.widget.Button) bindings[16];
        this.displayText1 = (android.widget.TextView) bindings[13];
        this.displayText2 = (android.widget.TextView) bindings[14];
        this.displayWanshanZhuye = (android.widget.Button) bindings[15];
        this.imgIsplaying = (android.widget.ImageView) bindings[10];
        this.ivChai = (android.widget.RelativeLayout) bindings[11];
        this.ivCollection = (android.widget.ImageView) bindings[24];
        this.ivGif = (android.widget.ImageView) bindings[12];
        this.ivGoodsDetail = (android.widget.ImageView) bindings[5];
        // Each view that receives a bound value has its layout marker tag cleared once it has been
        // located; id-only views keep their tags.
        this.ivGoodsDetail.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[3];
        this.ivLogo.setTag(null);
        this.llBack = (android.widget.LinearLayout) bindings[18];
        this.llCenter = (android.widget.LinearLayout) bindings[4];
        this.llCenter.setTag(null);
        this.llChat = (android.widget.LinearLayout) bindings[21];
        this.llCollection = (android.widget.LinearLayout) bindings[23];
        this.llComment = (android.widget.LinearLayout) bindings[22];
        this.llDown = (android.widget.LinearLayout) bindings[20];
        this.llGet = (android.widget.LinearLayout) bindings[25];
        this.llLocation = (android.widget.LinearLayout) bindings[7];
        this.llLocation.setTag(null);
        this.llUp = (android.widget.RelativeLayout) bindings[17];
        this.llWenzi = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvText = (android.widget.TextView) bindings[26];
        this.videoView = (com.jaldelor.moumoulook.view.widget.FullScreenVideoView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks used in executeBindings, 0x5 and 0x6,
                // include it, so invalidateAll recomputes the bean1 and bean2 outputs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any other variable id, so the caller can tell that the id is not declared
     * in this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // A value of the wrong type fails on the cast.
            case BR.bean2 :
                setBean2((ChaiBean) variable);
                return true;
            case BR.bean1 :
                setBean1((RedRainBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Unlike an observed variable, the bean is only stored and marked dirty with 0x1; no listener
     * is attached to it.
     */
    public void setBean2(ChaiBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    public ChaiBean getBean2() {
        return mBean2;
    }
    /**
     * Marks bit 0x2, which drives the avatar, nickname, content, visibility and location outputs.
     */
    public void setBean1(RedRainBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    public RedRainBean getBean1() {
        return mBean1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanPreferredPicVisibility = 0;
        int beanAdvertTypeVisibility = 0;
        java.lang.String beanAvatar = null;
        int beanAdvertType = 0;
        java.lang.String beanPreferredPic = null;
        java.lang.String beanAdvertContent = null;
        int marketDaohangVisibility = 0;
        java.lang.String money2BeanAwardAmount = null;
        java.lang.String beanBusinessAddress = null;
        java.lang.String beanNickName = null;
        com.jaldelor.moumoulook.model.vo.ChaiBean bean2 = mBean2;
        java.lang.String marketContentBeanAdvertContent = null;
        int bean2AwardAmount = 0;
        com.jaldelor.moumoulook.model.vo.RedRainBean bean1 = mBean1;

        // 0x5 means bean2 was set (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean2 the amount stays 0, and Market.money2(0) is still called, so
                // mboundView1 shows money2's text for zero, not an empty string.
                if (bean2 != null) {
                    // read bean2.awardAmount
                    bean2AwardAmount = bean2.getAwardAmount();
                }
                // read Market.money2(bean2.awardAmount)
                money2BeanAwardAmount = Market.money2(bean2AwardAmount);
        }
        // 0x6 means bean1 was set (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean1 leaves every string null and the ad type 0. In that case llCenter
                // is visible (0 is not 2), ivGoodsDetail is invisible (picture null), and
                // Market.content(null) and Market.daohang(null) decide the content text and
                // llLocation.
                if (bean1 != null) {
                    beanAvatar = bean1.getAvatar();
                    beanAdvertType = bean1.getAdvertType();
                    beanPreferredPic = bean1.getPreferredPic();
                    beanAdvertContent = bean1.getAdvertContent();
                    beanBusinessAddress = bean1.getBusinessAddress();
                    beanNickName = bean1.getNickName();
                }
                // read bean1.advertType == 2
                boolean beanAdvertTypeInt2 = (beanAdvertType) == (2);
                // read bean1.preferredPic == null
                boolean beanPreferredPicNull = beanPreferredPic == null;
                // read Market.content(bean1.advertContent)
                marketContentBeanAdvertContent = Market.content(beanAdvertContent);
                // read Market.daohang(bean1.businessAddress)
                boolean marketDaohangBeanBusinessAddress = Market.daohang(beanBusinessAddress);

                if (beanAdvertTypeInt2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (beanPreferredPicNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (marketDaohangBeanBusinessAddress) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

                // Ad type 2 hides llCenter with INVISIBLE, which keeps its layout space; any other
                // type, for example 1, shows it.
                beanAdvertTypeVisibility = ((beanAdvertTypeInt2)?(android.view.View.INVISIBLE):(android.view.View.VISIBLE));
                // A null preferred picture hides ivGoodsDetail with INVISIBLE, so the space it
                // takes in the layout stays reserved.
                beanPreferredPicVisibility = ((beanPreferredPicNull)?(android.view.View.INVISIBLE):(android.view.View.VISIBLE));
                // Unlike the two above, a false result from Market.daohang uses GONE, so
                // llLocation also gives up its layout space.
                marketDaohangVisibility = ((marketDaohangBeanBusinessAddress)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // Same 0x6 condition as above, so the views are written only in a pass that also
        // recomputed their bean1 values.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivGoodsDetail.setVisibility(beanPreferredPicVisibility);
            // Avatar loading into ivLogo goes through the app's ImgBindingAdapter; a null avatar
            // is passed through unchanged.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.ivLogo, beanAvatar, 2);
            this.llCenter.setVisibility(beanAdvertTypeVisibility);
            this.llLocation.setVisibility(marketDaohangVisibility);
            // TextViewBindingAdapter.setText only replaces the text when it differs from what the
            // view already shows, which avoids redundant text updates.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, marketContentBeanAdvertContent);
        }
        // Written after the bean1 views but independent of them; the 0x5 mask means a bean1-only
        // change leaves mboundView1 untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, money2BeanAwardAmount);
        }
    }

    public static ActivityAdDisplayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAdDisplayBinding)android.databinding.DataBindingUtil.<ActivityAdDisplayBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_ad_display, root, attachToRoot, bindingComponent);
    }
    public static ActivityAdDisplayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_ad_display, null, false), bindingComponent);
    }
    public static ActivityAdDisplayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdDisplayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws before any binding is built on the view.
        if (!"layout/activity_ad_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdDisplayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean2
        flag 1 (0x2L): bean1
        flag 2 (0x4L): null
    flag mapping end*/
}
