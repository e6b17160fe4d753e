/*
 * Binds one item_fd_manger row by finding its views once and then copying fields of an
 * AdManagerBean into a picture and four text views. A caller gets an instance from inflate or
 * bind, then hands over the item through setBean or setVariable. Each of those sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, and writes the views only when the bean bit or the invalidate-all bit was set.
 * Views that have ids but no bound data are public fields, for the caller to wire up directly.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.AdManagerBean;
import com.jaldelor.moumoulook.model.vo.PicJson;

public class ItemFdMangerBinding extends ViewDataBinding {
    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the bindings array; slots 6 to 19 come from here,
     * while slots 0 to 5 are the root and the views with bound expressions, which mapBindings
     * finds by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_coupon, 6);
        sViewsWithIds.put(R.id.tv_coupon, 7);
        sViewsWithIds.put(R.id.iv_shanchu, 8);
        sViewsWithIds.put(R.id.fabujine, 9);
        sViewsWithIds.put(R.id.fabushuliang, 10);
        sViewsWithIds.put(R.id.fabushijian, 11);
        sViewsWithIds.put(R.id.ll_chongxintoufang, 12);
        sViewsWithIds.put(R.id.tv_countDown, 13);
        sViewsWithIds.put(R.id.btn_publish, 14);
        sViewsWithIds.put(R.id.rl_zhuangtai, 15);
        sViewsWithIds.put(R.id.tv_zhuangtai, 16);
        sViewsWithIds.put(R.id.iv_showBtn, 17);
        sViewsWithIds.put(R.id.image_jiantou, 18);
        sViewsWithIds.put(R.id.ll_commentsad, 19);
    }
    // views
    public final android.widget.Button btnPublish;
    public final android.widget.LinearLayout fabujine;
    public final android.widget.LinearLayout fabushijian;
    public final android.widget.LinearLayout fabushuliang;
    public final android.widget.ImageView imageJiantou;
    public final android.widget.ImageView ivPic;
    public final android.widget.ImageView ivShanchu;
    public final android.widget.RelativeLayout ivShowBtn;
    public final android.widget.LinearLayout llChongxintoufang;
    public final android.widget.LinearLayout llCommentsad;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView countText;
    private final android.widget.TextView timeText;
    public final android.widget.RelativeLayout rlCoupon;
    public final android.widget.RelativeLayout rlZhuangtai;
    public final android.widget.TextView tvContent;
    public final cn.iwgang.countdownview.CountdownView tvCountDown;
    public final android.widget.TextView tvCoupon;
    public final android.widget.TextView tvZhuangtai;
    // variables
    private AdManagerBean mBean;
    /**
     * Bit 0x2 means the bean changed and bit 0x4 means everything must be rebound. The field
     * starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x4;
     * any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1;

    public ItemFdMangerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 20 is the total slot count, one for each mapped view at indices 0 to 19; each cast below
        // relies on its slot holding the view type the layout declares at that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnPublish = (android.widget.Button) bindings[14];
        this.fabujine = (android.widget.LinearLayout) bindings[9];
        this.fabushijian = (android.widget.LinearLayout) bindings[11];
        this.fabushuliang = (android.widget.LinearLayout) bindings[10];
        this.imageJiantou = (android.widget.ImageView) bindings[18];
        this.ivPic = (android.widget.ImageView) bindings[2];
        // The bound views carried a tag only so mapBindings could locate them; clearing it once
        // they are found leaves each view's tag free for other use.
        this.ivPic.setTag(null);
        this.ivShanchu = (android.widget.ImageView) bindings[8];
        this.ivShowBtn = (android.widget.RelativeLayout) bindings[17];
        this.llChongxintoufang = (android.widget.LinearLayout) bindings[12];
        this.llCommentsad = (android.widget.LinearLayout) bindings[19];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.rlCoupon = (android.widget.RelativeLayout) bindings[6];
        this.rlZhuangtai = (android.widget.RelativeLayout) bindings[15];
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvCountDown = (cn.iwgang.countdownview.CountdownView) bindings[13];
        this.tvCoupon = (android.widget.TextView) bindings[7];
        this.tvZhuangtai = (android.widget.TextView) bindings[16];
        // Ties this binding to the root view; the invalidateAll that follows schedules the first
        // full pass, so the views get default values even if setBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 already forces every bound value to be recomputed;
        // the lock keeps this write from interleaving with executeBindings reading and clearing
        // the flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setBean
            // until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.bean is the id that setBean notifies. Any id not listed returns false, so the
        // caller can tell the variable was not taken.
        if (BR.bean == variableId) {
            setBean((AdManagerBean) variable);
        }
        else if (BR.picJson == variableId) {
            // accepted without effect
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicJson(PicJson picJson) {
        // not used, ignore
    }
    public PicJson getPicJson() {
        return null;
    }
    /**
     * Stores the bean before setting bit 0x2, so the pass that requestRebind triggers reads the
     * new value; a null bean is accepted and produces the defaults listed in executeBindings.
     */
    public void setBean(AdManagerBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under BR.bean; the views themselves are updated by the rebind
        // requested next, not by this call.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public AdManagerBean getBean() {
        return mBean;
    }

    /**
     * The constructor passes 0 observable fields to super, so there is never a registered field
     * whose change needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when bean is null: amount and count both become "0", and the
        // picture URL, time and content stay null.
        int beanRedEnvelopeAmountInt0 = 0;
        int beanRedEnvelopeCountInt2 = 0;
        java.lang.String StringString255TimeText3 = null;
        // The amount is divided by 100 with integer division before conversion, so 1234 shows as
        // "12" and 99 shows as "0".
        java.lang.String StringValueOfBeanRedEnvelopeAmount1 = null;
        java.lang.String[] beanPhotos = null;
        java.lang.String ImgBindingAdapterBeanPhotos1 = null;
        com.jaldelor.moumoulook.model.vo.AdManagerBean bean = mBean;
        java.lang.String beanContent = null;
        java.lang.String StringValueOfBeanRedEnvelopeCount2 = null;

        // Mask 0x6 is the bean bit plus the invalidate-all bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x6L) != 0) {
                // The getters run only on a non-null bean, while the String.valueOf conversions
                // below run in either case, on the defaults if needed.
                if (bean != null) {
                    // read bean.redEnvelopeAmount
                    beanRedEnvelopeAmountInt0 = bean.getRedEnvelopeAmount();
                    // read bean.photos
                    beanPhotos = bean.getPhotos();
                    // read bean.redEnvelopeCount
                    beanRedEnvelopeCountInt2 = bean.getRedEnvelopeCount();
                    // read bean.createTime
                    StringString255TimeText3 = bean.getCreateTime();
                    // read bean.content
                    beanContent = bean.getContent();
                }
                // read String.valueOf(bean.redEnvelopeAmount / 100)
                StringValueOfBeanRedEnvelopeAmount1 = java.lang.String.valueOf(beanRedEnvelopeAmountInt0 / 100);
                // read String.valueOf(bean.redEnvelopeCount)
                StringValueOfBeanRedEnvelopeCount2 = java.lang.String.valueOf(beanRedEnvelopeCountInt2);
        // Only the first photo is shown; a null photos array leaves the URL null, and that null is
        // still passed to loadSquareImg.
        if(beanPhotos != null) {
            // read bean.photos[0]
            ImgBindingAdapterBeanPhotos1 = getFromArray(beanPhotos, 0);
        }

        }
        // Uses the same mask as above, so the views are written only in a pass where the values
        // were just recomputed; with neither bit set they keep their current content.
        if ((dirtyFlags & 0x6L) != 0) {

            ImgBindingAdapter.loadSquareImg(this.ivPic, ImgBindingAdapterBeanPhotos1, 7);
            // TextViewBindingAdapter.setText leaves a view alone when the new text equals what it
            // already shows, so binding the same bean again does not reset these views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, StringValueOfBeanRedEnvelopeAmount1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, StringValueOfBeanRedEnvelopeCount2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, StringString255TimeText3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
    }
    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil; the four-argument
     * overload lets a caller supply its own.
     */
    public static ItemFdMangerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdMangerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which builds layout params
        // against root and attaches the row only when attachToRoot is true.
        return (ItemFdMangerBinding)DataBindingUtil.<ItemFdMangerBinding>inflate(inflater, R.layout.item_fd_manger, root, attachToRoot, bindingComponent);
    }
    public static ItemFdMangerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdMangerBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params;
        // bind then checks the view and wraps it.
        return bind(inflater.inflate(R.layout.item_fd_manger, null, false), bindingComponent);
    }
    public static ItemFdMangerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdMangerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/item_fd_manger_0; any other view,
        // including one with a null tag, fails here with a RuntimeException rather than hitting
        // bad casts in the constructor.
        if (!"layout/item_fd_manger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFdMangerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
