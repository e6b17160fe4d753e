/*
 * Binds one screen's layout: it finds the views once and exposes them as public fields, and it
 * keeps an ad text box and a remaining-character counter in step with one String variable. Setters
 * and observable-field callbacks record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes the text. Instances come from the
 * static inflate or bind factories, which end in the constructor, and the constructor calls
 * invalidateAll so the first binding pass writes both texts.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

public class ActivityPublishAdNoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves no include tags.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views that carry no binding
     * expression; slots 0 to 2 are missing because those views are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final TextView classifyName;
    public final LinearLayout couponArea;
    public final TextView couponTitle;
    public final ImageView couponType;
    public final LinearLayout coupongoods;
    public final MoEditText etAd;
    public final TextView expressFirst;
    public final ImageView iconFirstShow;
    public final LinearLayout llBack;
    public final RelativeLayout llClassify;
    public final LinearLayout llNext;
    public final LinearLayout moneyDiscount;
    /**
     * Bits: 0x1 bean changed, 0x2 titleBean changed, 0x4 content set, 0x8 full invalidation. The
     * constructor's -1 sets every bit until invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags;
    private String mContent;
    private final LinearLayout rootView;
    public final TextView preferentialPriceFirst;
    public final TextView realPriceFirst;
    public final RelativeLayout rlCoupon;
    public final RelativeLayout rlGoodsList;
    public final TextView salesFirst;
    public final TextView shiwu;
    public final LinearLayout shopAddFirstShow;
    public final RecyclerView talkPhoto;
    public final TextView titleFirstShow;
    public final TextView tvAdClassify;
    public final TextView tvChooseCoupon;
    public final TextView tvChooseGoods;
    public final TextView tvLeft;
    public final TextView tvLeft1;
    public final TextView tvLeft2;
    public final TextView tvResidueAd;
    public final TextView tvRight;
    public final TextView tvTitle;
    public final TextView valid;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_classify, 5);
        sViewsWithIds.put(R.id.tv_ad_classify, 6);
        sViewsWithIds.put(R.id.classifyName, 7);
        sViewsWithIds.put(R.id.talk_photo, 8);
        sViewsWithIds.put(R.id.coupongoods, 9);
        sViewsWithIds.put(R.id.rl_goodsList, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_choose_goods, 12);
        sViewsWithIds.put(R.id.shop_add_firstShow, 13);
        sViewsWithIds.put(R.id.icon_firstShow, 14);
        sViewsWithIds.put(R.id.title_firstShow, 15);
        sViewsWithIds.put(R.id.realPrice_first, 16);
        sViewsWithIds.put(R.id.preferentialPrice_first, 17);
        sViewsWithIds.put(R.id.sales_first, 18);
        sViewsWithIds.put(R.id.express_first, 19);
        sViewsWithIds.put(R.id.rl_coupon, 20);
        sViewsWithIds.put(R.id.tv_left1, 21);
        sViewsWithIds.put(R.id.tv_choose_coupon, 22);
        sViewsWithIds.put(R.id.couponArea, 23);
        sViewsWithIds.put(R.id.shiwu, 24);
        sViewsWithIds.put(R.id.money_discount, 25);
        sViewsWithIds.put(R.id.tv_left2, 26);
        sViewsWithIds.put(R.id.tv_right, 27);
        sViewsWithIds.put(R.id.couponTitle, 28);
        sViewsWithIds.put(R.id.valid, 29);
        sViewsWithIds.put(R.id.couponType, 30);
        sViewsWithIds.put(R.id.ll_next, 31);
        sViewsWithIds.put(R.id.btn_next, 32);
    }

    public ActivityPublishAdNoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // 33 slots cover indices 0 to 32; every cast below relies on the view type at that slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[32];
        this.classifyName = (TextView) bindings[7];
        this.couponArea = (LinearLayout) bindings[23];
        this.couponTitle = (TextView) bindings[28];
        this.couponType = (ImageView) bindings[30];
        this.coupongoods = (LinearLayout) bindings[9];
        this.etAd = (MoEditText) bindings[1];
        // etAd has a binding expression, so it is located by its tag in slot 1; the tag is cleared
        // once the view is captured, and the same applies to the root and tvResidueAd.
        this.etAd.setTag(null);
        this.expressFirst = (TextView) bindings[19];
        this.iconFirstShow = (ImageView) bindings[14];
        this.llBack = (LinearLayout) bindings[3];
        this.llClassify = (RelativeLayout) bindings[5];
        this.llNext = (LinearLayout) bindings[31];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.moneyDiscount = (LinearLayout) bindings[25];
        this.preferentialPriceFirst = (TextView) bindings[17];
        this.realPriceFirst = (TextView) bindings[16];
        this.rlCoupon = (RelativeLayout) bindings[20];
        this.rlGoodsList = (RelativeLayout) bindings[10];
        this.salesFirst = (TextView) bindings[18];
        this.shiwu = (TextView) bindings[24];
        this.shopAddFirstShow = (LinearLayout) bindings[13];
        this.talkPhoto = (RecyclerView) bindings[8];
        this.titleFirstShow = (TextView) bindings[15];
        this.tvAdClassify = (TextView) bindings[6];
        this.tvChooseCoupon = (TextView) bindings[22];
        this.tvChooseGoods = (TextView) bindings[12];
        this.tvLeft = (TextView) bindings[11];
        this.tvLeft1 = (TextView) bindings[21];
        this.tvLeft2 = (TextView) bindings[26];
        this.tvResidueAd = (TextView) bindings[2];
        this.tvResidueAd.setTag(null);
        this.tvRight = (TextView) bindings[27];
        this.tvTitle = (TextView) bindings[4];
        this.valid = (TextView) bindings[29];
        // Stores this binding on the root view so later lookups through DataBindingUtil can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough because executeBindings tests 0xc,
                // which includes it.
                mDirtyFlags = 0x8L;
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
     * Returns false only for ids other than bean, titleBean and content, letting the caller tell
     * that the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean :
            case BR.titleBean :
                break;
            case BR.content :
                setContent((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(CouponListVm Bean) {
    }

    public CouponListVm getBean() {
        return null;
    }

    public void setTitleBean(TitleBean TitleBean) {
    }

    public TitleBean getTitleBean() {
        return null;
    }

    /**
     * The field is stored before the dirty bit is set, so the rebind pass reads the new value; the
     * views themselves are updated later in executeBindings, not here.
     */
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // BR.content must match the id handled in setVariable.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public String getContent() {
        return mContent;
    }

    /**
     * localFieldId is the observable slot index (0 bean, 1 titleBean); returning true tells the
     * base class a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((CouponListVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole object, marks bit 0x1; any other property id returns
     * false and triggers nothing.
     */
    private boolean onChangeBean(CouponListVm Bean, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as onChangeBean, but it marks bit 0x2.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // that survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String contentJavaLangObjectNullInteger140StringValueOfContent = null;
        int contentLength = 0;

        // Runs when content was set (0x4) or everything was invalidated (0x8). Example: content
        // "hello" gives length 5 and the counter "135"; null gives length 0 and "140"; a
        // 150-character text gives "-10".
        if ((dirtyFlags & 0xcL) != 0) {
                if (content != null) {
                    contentLength = content.length();
                }
                // characters left of the 140 allowed
                contentJavaLangObjectNullInteger140StringValueOfContent = String.valueOf(140 - contentLength);
        }
        // Both views are written under the same condition, so a change to bean or titleBean alone
        // (0x1 or 0x2) leaves the texts untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.etAd, content);
                TextViewBindingAdapter.setText(this.tvResidueAd, contentJavaLangObjectNullInteger140StringValueOfContent);
        }
    }

    /**
     * Uses the default binding component; the overloads below differ only in which component and
     * parent they pass.
     */
    public static ActivityPublishAdNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout parameters; attachToRoot decides whether the inflated view is
     * added to it.
     */
    public static ActivityPublishAdNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPublishAdNoBinding)DataBindingUtil.<ActivityPublishAdNoBinding>inflate(inflater, R.layout.activity_publish_ad_no, root, attachToRoot, bindingComponent);
    }
    public static ActivityPublishAdNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishAdNoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_publish_ad_no, null, false), bindingComponent);
    }
    public static ActivityPublishAdNoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishAdNoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies this exact layout; any other view, or one with no tag, is
        // rejected with an exception rather than cast into the wrong field layout.
        if (!"layout/activity_publish_ad_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishAdNoBinding(bindingComponent, view);
    }
}
