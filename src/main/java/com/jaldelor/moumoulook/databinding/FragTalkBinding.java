/*
 * Binds the frag_talk layout to one string, content. etTalk shows the content and tvResidueTalk
 * shows 140 minus its length. setContent sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under a lock and, if either is set, recomputes the
 * count and sets both texts. talkPhoto and btnPublish are exposed as fields only, and no
 * expression touches them.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragTalkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are reached by id. Slots 0 to 2 are the root layout, etTalk and
        // tvResidueTalk, which the constructor reads by position.
        sViewsWithIds.put(R.id.talk_photo, 3);
        sViewsWithIds.put(R.id.btn_publish, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnPublish;
    @NonNull
    public final com.jaldelor.moumoulook.view.widget.MoEditText etTalk;
    @NonNull
    public final android.support.v7.widget.RecyclerView talkPhoto;
    @NonNull
    public final TextView tvResidueTalk;
    // variables
    private java.lang.String mContent;
    // bound views without an id
    @NonNull
    private final RelativeLayout rootLayout;

    // fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragTalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragTalkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observable slots are reserved, so onFieldChange always returns false and only
        // setContent or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
        );
        this.btnPublish = (android.widget.Button) bindings[4];
        this.etTalk = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[1];
        // Slots 0 to 2 have their tag cleared once read. Views reached by id keep theirs.
        this.etTalk.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.talkPhoto = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvResidueTalk = (TextView) bindings[2];
        this.tvResidueTalk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in mask 0x3 in executeBindings, so a full pass refreshes both text
                // views even while content is still null.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.content is accepted. Any other id returns false.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so every content change re-renders both etTalk and
            // the count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps a setContent call made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ContentLength = 0;
        java.lang.String Content = mContent;
        java.lang.String StringValueOfResidue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null content counts as length 0 and shows "140". Example: 100 characters show
                // "40", and 150 show "-10", since the value is not clamped.
                if (Content != null) {
                    // read content.length()
                    ContentLength = Content.length();
                }

                // read String.valueOf((140) - (content.length()))
                StringValueOfResidue = String.valueOf((140) - (ContentLength));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTalk, Content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidueTalk, StringValueOfResidue);
        }
    }
    @NonNull
    public static FragTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FragTalkBinding)DataBindingUtil.<FragTalkBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_talk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTalkBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_talk, null, false), bindingComponent);
    }
    @NonNull
    public static FragTalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragTalkBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Any other tag, or none, throws
        // RuntimeException with the tag found in its message.
        if (!"layout/frag_talk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragTalkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
