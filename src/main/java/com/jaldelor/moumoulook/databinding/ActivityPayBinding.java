/*
 * Ties the activity_pay layout to a TitleBean, which it forwards to an included title layout, and
 * exposes the payment views as public fields. setTitleBean registers the bean as observed field 0,
 * stores it, sets bit 0x1 and requests a rebind. A field-0 change notification from the bean sets
 * the same bit through onFieldChange. executeBindings clears the flags under the lock and hands
 * the bean to the nested LayoutTitleBinding when bit 0x1 or 0x2 is set; it then always lets that
 * nested binding run its own pending work. invalidateAll and hasPendingBindings also reach into
 * the nested binding, so the two behave as one unit.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityPayBinding extends ViewDataBinding {
    /**
     * Declares one include, layout_title, placed inside root slot 0 whose binding lands in slot 1;
     * the static block sets it up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitleBean mTitleBean;
    /**
     * Bit 0x1 means titleBean was replaced or changed, and bit 0x2 asks for a full rebind. The
     * value is -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final EditText etPayCount;
    public final ImageView ivSelectWechat;
    public final ImageView ivSelectZfb;
    public final ImageView ivWechat;
    public final ImageView ivZfb;
    public final RelativeLayout rlWeChat;
    public final RelativeLayout rlZfb;
    public final Button sure;

    public ActivityPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setTitleBean uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Ten slots: slot 0 is the root, slot 1 is the included title binding, and slots 2 to 9
        // are the views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPayCount = (EditText) bindings[2];
        this.ivSelectWechat = (ImageView) bindings[5];
        this.ivSelectZfb = (ImageView) bindings[8];
        this.ivWechat = (ImageView) bindings[4];
        this.ivZfb = (ImageView) bindings[7];
        // Slot 1 holds a binding object rather than a view, because sIncludes marks it as an
        // include.
        this.mboundView0 = (LayoutTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.rlWeChat = (RelativeLayout) bindings[3];
        this.rlZfb = (RelativeLayout) bindings[6];
        this.sure = (Button) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, so a full rebind also redraws the title.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true for pending work in the title binding even when this binding's own flags
        // are clear.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Moves the listener from the previous bean to the new one, so later change notifications
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty; every other id returns false and changes
            // nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        // Mask 3 covers both bits. Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so
        // the bean, even if null, is passed on.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Sits outside the mask so that the title binding's own dirty state is flushed in the same
        // pass.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }

    public static ActivityPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_pay is accepted; any other tag, or none, throws.
        if ("layout/activity_pay_0".equals(view.getTag())) {
            return new ActivityPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The size of 10 matches the bindings array that the constructor requests.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_payCount, 2);
        sViewsWithIds.put(R.id.rl_weChat, 3);
        sViewsWithIds.put(R.id.iv_wechat, 4);
        sViewsWithIds.put(R.id.iv_selectWechat, 5);
        sViewsWithIds.put(R.id.rl_zfb, 6);
        sViewsWithIds.put(R.id.iv_zfb, 7);
        sViewsWithIds.put(R.id.iv_selectZfb, 8);
        sViewsWithIds.put(R.id.sure, 9);
    }
}
