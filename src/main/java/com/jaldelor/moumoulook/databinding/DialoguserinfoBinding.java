/*
 * Exposes the dialoguserinfo layout as typed fields: a nickname EditText, a hint TextView, and two
 * LinearLayout rows (man and women), each with an ImageView and a TextView, plus a save button. A
 * view is reached through the inflate overloads or bind. bind accepts only a root tagged with this
 * layout's marker and then runs the constructor, which has mapBindings fill ten slots from
 * sViewsWithIds. No expressions or variables exist. The only state is the dirty flag, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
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
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

public class DialoguserinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its array slot; the constructor's casts must agree with these numbers or
     * a ClassCastException follows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_nickName, 1);
        sViewsWithIds.put(R.id.tv_tishi, 2);
        sViewsWithIds.put(R.id.ll_man, 3);
        sViewsWithIds.put(R.id.ch_man, 4);
        sViewsWithIds.put(R.id.ch_man_text, 5);
        sViewsWithIds.put(R.id.ll_women, 6);
        sViewsWithIds.put(R.id.ch_women, 7);
        sViewsWithIds.put(R.id.ch_women_text, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }

    private long mDirtyFlags = -1L;
    public final Button btnSave;
    public final ImageView chMan;
    public final TextView chManText;
    public final ImageView chWomen;
    public final TextView chWomenText;
    public final EditText etNickName;
    public final LinearLayout llMan;
    public final LinearLayout llWomen;
    private final LinearLayout mboundView0;
    public final TextView tvTishi;

    public DialoguserinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[9];
        this.chMan = (ImageView) bindings[4];
        this.chManText = (TextView) bindings[5];
        this.chWomen = (ImageView) bindings[7];
        this.chWomenText = (TextView) bindings[8];
        this.etNickName = (EditText) bindings[1];
        this.llMan = (LinearLayout) bindings[3];
        this.llWomen = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.tvTishi = (TextView) bindings[2];
        setRootTag(root);
        // Starts dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    public static DialoguserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialoguserinfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialoguserinfo, root, attachToRoot, bindingComponent);
    }

    public static DialoguserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialoguserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialoguserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind verifies the resulting root's tag.
        return bind(inflater.inflate(R.layout.dialoguserinfo, null, false), bindingComponent);
    }

    public static DialoguserinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialoguserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from another layout falls through to the RuntimeException.
        if ("layout/dialoguserinfo_0".equals(view.getTag())) {
            return new DialoguserinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is all this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        {
            // No variable ids belong to this layout, so the call always reports false.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock ends the pending state; the layout has no expressions to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
