/*
 * Keeps the title bar in step with a TitleBean. The back area's visibility follows showBack, the
 * two texts follow title and title_right, and a click on the back area calls goback on the current
 * bean. setTitleBean and the property callbacks mark bits in mDirtyFlags under the object's lock,
 * and executeBindings takes and clears them, updating only the views those bits cover. The click
 * listener is attached only on a full rebind and looks up the bean at click time, so replacing the
 * bean needs no new listener.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

/**
 * Binds the title bar layout to a TitleBean. Dirty bits: 0x1 is the bean, 0x2/0x4/0x8 are its
 * fields showBack/title/title_right, and 0x10 is a full rebind.
 */
public class LayoutTitleBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_goto is found by resource id at index 4 and, unlike the other views, keeps its tag.
        sViewsWithIds.put(R.id.ll_goto, 4);
    }
    // views
    public final LinearLayout llBack;
    public final LinearLayout llGoto;
    private final RelativeLayout rootLayout;
    public final TextView tvRight;
    public final TextView tvTitle;
    // variables
    private TitleBean mTitleBean;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10. After construction it is
     * accessed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener callback1;

    public LayoutTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which setTitleBean registers the bean on.
        super(bindingComponent, root, 1);
        // Five views, indices 0 to 4, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBack = (LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llGoto = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRight = (TextView) bindings[3];
        this.tvRight.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new OnClickListener(this, 1);
        // The click callback is created before this call, because the full rebind queued here
        // attaches it to llBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, and it is the only bit that
                // attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than BR.titleBean return false.
            if (BR.titleBean == variableId) {
                setTitleBean((TitleBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the slot-0 listener from the old bean to this one. Null is allowed: it leaves both
        // texts null and the back area VISIBLE.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // 0x1 is in every mask, so a new bean refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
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
    /**
     * Ids other than 0, showBack, title and title_right return false and schedule nothing.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-object change and is handled like a new bean.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.showBack: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.title_right: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleBeanShowBackViewGONEViewVISIBLE = 0;
        String titleTitle = null;
        String titleTitleRight = null;
        boolean titleBeanShowBack = false;
        TitleBean titleBean = mTitleBean;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is title (0x4), bean (0x1) and full rebind (0x10). Each view's mask follows
            // this shape.
            if ((dirtyFlags & 0x15L) != 0 && titleBean != null) {
                // read titleBean.title
                titleTitle = titleBean.getTitle();
            }
            if ((dirtyFlags & 0x19L) != 0 && titleBean != null) {
                // read titleBean.title_right
                titleTitleRight = titleBean.getTitle_right();
            }
            // Example: showBack true gives GONE, while false or a null bean gives VISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {

                if (titleBean != null) {
                    // read titleBean.showBack
                    titleBeanShowBack = titleBean.isShowBack();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(titleBeanShowBack) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read titleBean.showBack ? View.GONE : View.VISIBLE
                titleBeanShowBackViewGONEViewVISIBLE = ((titleBeanShowBack) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once per full rebind. goback is resolved on the bean current at click time,
            // so a later setTitleBean needs no new listener.
            this.llBack.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.llBack.setVisibility(titleBeanShowBackViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, titleTitleRight);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean titleBeanJavaLangObjectNull = false;
        TitleBean titleBean = mTitleBean;

        // With no bean set the click does nothing. sourceId is not checked, since callback1 with
        // id 1 is the only callback.
        titleBeanJavaLangObjectNull = (titleBean) != (null);
        if (titleBeanJavaLangObjectNull) {
            titleBean.goback();
        }
    }

    public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component.
        return (LayoutTitleBinding)DataBindingUtil.<LayoutTitleBinding>inflate(inflater, R.layout.layout_title, root, attachToRoot, bindingComponent);
    }
    public static LayoutTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.layout_title, null, false), bindingComponent);
    }
    public static LayoutTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/layout_title_0. Any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/layout_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBinding(bindingComponent, view);
    }
}
