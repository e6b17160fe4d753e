/*
 * Binds a screen holding a search field, a tab strip and a pager to a plain String content and an
 * observable TitleBean. It writes the bean's title and the back area's visibility straight into
 * this layout's own views. setContent, setTitleBean and property notices from the bean routed
 * through onFieldChange each set separate bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits and touches only the views whose bits are set.
 * The static inflate and bind methods create instances after checking the root tag.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityFdhisyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here. The ids below fill slots 4 to 7, while slots 0 to 3
        // are views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.iv_seach, 5);
        sViewsWithIds.put(R.id.tl_tab, 6);
        sViewsWithIds.put(R.id.vp_list, 7);
    }

    public final MoEditText etSearch;
    public final ImageView ivSeach;
    public final LinearLayout llBack;
    public final LinearLayout llSearch;

    private final LinearLayout rootLayout;

    public final TabLayout tlTab;
    private final TextView titleText;

    @Nullable
    private TitleBean mTitleBean;

    public final ViewPager vpList;

    @Nullable
    private String mContent;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10, the
     * full-refresh bit that every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityFdhisyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 llBack, 2 titleText and 3 etSearch. Only these four have their
        // tags cleared below; the id-mapped views are left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (MoEditText) bindings[3];
        this.etSearch.setTag(null);
        this.ivSeach = (ImageView) bindings[5];
        this.llBack = (LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llSearch = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.tlTab = (TabLayout) bindings[6];
        this.vpList = (ViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than content and titleBean, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.content :
                setContent((String) variable);
                break;
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContent(@Nullable String content) {
        // content is not observed, so a new string reaches etSearch only through this setter,
        // which sets bit 0x2.
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
    }
    public void setTitleBean(@Nullable TitleBean titleBean) {
        // Re-registers listener slot 0 on the new bean, or drops it when the bean is null.
        updateRegistration(0, titleBean);

        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change id and marks the bean itself dirty, which
            // refreshes both the title and llBack. Any id other than these three returns false and
            // causes no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // title sets the title bit 0x8, so a title change refreshes only titleText.
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // showBack sets its bit 0x4, so it refreshes only llBack's visibility.
            case BR.showBack: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int llBackAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String titleBeanTitle = null;
        java.lang.String content = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        // Snapshotting and clearing under the lock means a change made while bindings run sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        content = mContent;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;

        // 0x1d is the union of the bits the two bean-derived values depend on: 0x1 bean, 0x4
        // showBack, 0x8 title and 0x10 full refresh. A content-only change (0x2) skips this whole
        // block.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means bean, title or full refresh. With a null bean, titleBeanTitle stays null
            // and titleText is then cleared.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (titleBean != null) {
                        titleBeanTitle = titleBean.getTitle();
                    }
            }
            // 0x15 means bean, showBack or full refresh; a null bean leaves the flag at its false
            // default.
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (titleBean != null) {
                        androidxDatabindingViewDataBindingSafeUnboxBoolean = titleBean.isShowBack();
                    }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // A true isShowBack() yields GONE and a false one yields VISIBLE. For example,
                // after setTitleBean(null), llBack becomes VISIBLE.
                llBackAndroidViewViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // 0x12 means content or full refresh. For example, setContent("abc") sets only 0x2, so
        // only etSearch is written and the title and llBack are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, content);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.llBack.setVisibility(llBackAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleBeanTitle);
        }
    }
    @NonNull
    public static ActivityFdhisyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFdhisyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFdhisyBinding)DataBindingUtil.<ActivityFdhisyBinding>inflate(inflater, R.layout.activity_fdhisy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFdhisyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFdhisyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so nothing is attached to a
        // container.
        return bind(inflater.inflate(R.layout.activity_fdhisy, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFdhisyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFdhisyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view a second time
        // throws here.
        if (!"layout/activity_fdhisy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFdhisyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): content
        flag 2 (0x4L): titleBean.showBack
        flag 3 (0x8L): titleBean.title
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.VISIBLE
        flag 6 (0x40L): android.view.View.GONE
    flag mapping end*/
}
