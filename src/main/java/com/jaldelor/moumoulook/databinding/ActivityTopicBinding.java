/*
 * Gives typed access to the views of the activity_topic layout: a back row, a title text, fifteen
 * topic rows and one more text view. The layout declares no variables or observables. The
 * constructor resolves all 19 slots into the public fields. invalidateAll then sets flag 0x1 and
 * schedules a rebind, and executeBindings only clears that flag because there are no expressions
 * to evaluate.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

public class ActivityTopicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order: back 1, title 2, topic rows 1 to 5 at 3 to 7, textView4 at 8,
        // then topic rows 6 to 15 at 9 to 18. The unnamed root is slot 0.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 1);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_title, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic1, 3);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic2, 4);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic3, 5);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic4, 6);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic5, 7);
        // textView4 sits between the fifth and sixth topic rows, which pushes every later row up
        // by one slot.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.textView4, 8);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic6, 9);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic7, 10);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic8, 11);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic9, 12);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic10, 13);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic11, 14);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic12, 15);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic13, 16);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic14, 17);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_topic15, 18);
    }
    // views
    public final android.widget.LinearLayout llBack;
    /**
     * Fields are ordered by name, not by slot. Only the constructor assignments show which slot
     * each one reads.
     */
    public final android.widget.LinearLayout llTopic1;
    public final android.widget.LinearLayout llTopic10;
    public final android.widget.LinearLayout llTopic11;
    public final android.widget.LinearLayout llTopic12;
    public final android.widget.LinearLayout llTopic13;
    public final android.widget.LinearLayout llTopic14;
    public final android.widget.LinearLayout llTopic15;
    public final android.widget.LinearLayout llTopic2;
    public final android.widget.LinearLayout llTopic3;
    public final android.widget.LinearLayout llTopic4;
    public final android.widget.LinearLayout llTopic5;
    public final android.widget.LinearLayout llTopic6;
    public final android.widget.LinearLayout llTopic7;
    public final android.widget.LinearLayout llTopic8;
    public final android.widget.LinearLayout llTopic9;
    /**
     * Root LinearLayout at slot 0; it has no id of its own, so it stays private.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView textView4;
    public final android.widget.TextView tvTitle;

    public ActivityTopicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, because nothing in the layout is bound to data.
        super(bindingComponent, root, 0);
        // 19 is the highest slot, 18, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llTopic1 = (android.widget.LinearLayout) bindings[3];
        this.llTopic10 = (android.widget.LinearLayout) bindings[13];
        this.llTopic11 = (android.widget.LinearLayout) bindings[14];
        this.llTopic12 = (android.widget.LinearLayout) bindings[15];
        this.llTopic13 = (android.widget.LinearLayout) bindings[16];
        this.llTopic14 = (android.widget.LinearLayout) bindings[17];
        this.llTopic15 = (android.widget.LinearLayout) bindings[18];
        this.llTopic2 = (android.widget.LinearLayout) bindings[4];
        this.llTopic3 = (android.widget.LinearLayout) bindings[5];
        this.llTopic4 = (android.widget.LinearLayout) bindings[6];
        this.llTopic5 = (android.widget.LinearLayout) bindings[7];
        // llTopic6 reads slot 9, not 8, because slot 8 holds textView4; the shift carries on so
        // that llTopic15 ends at 18.
        this.llTopic6 = (android.widget.LinearLayout) bindings[9];
        this.llTopic7 = (android.widget.LinearLayout) bindings[10];
        this.llTopic8 = (android.widget.LinearLayout) bindings[11];
        this.llTopic9 = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag there is nothing to keep, so the value is assigned rather
                // than OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers. It is nonzero from construction
            // or invalidateAll until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable, so every id gets false and the passed value is dropped.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers were registered, so no local field id can match, and changes never mark the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flag ends the pending state without touching any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    public static ActivityTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_topic under the given parent and returns its binding,
        // cast to this type.
        return (ActivityTopicBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_topic, root, attachToRoot, bindingComponent);
    }
    public static ActivityTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then lets bind validate the tag.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_topic, null, false), bindingComponent);
    }
    public static ActivityTopicBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the activity_topic marker, including an untagged one,
        // with a RuntimeException showing the actual tag.
        if (!"layout/activity_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
