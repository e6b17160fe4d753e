/*
 * Gives typed access to the views of the activity_update_hobby layout: a back row, a title,
 * sixteen hobby cells each made of a RelativeLayout and an ImageView, and a confirm button.
 * Nothing in the layout is bound to data. After the constructor maps the 36 slots, the only state
 * is one dirty flag that invalidateAll sets and executeBindings clears. Callers work with the
 * public view fields directly. The parentless inflate and both bind overloads pass through the
 * same tag check.
 */
package com.jaldelor.moumoulook.databinding;

import android.view.View;

public class ActivityUpdateHobbyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the back row and title. Each hobby N then takes a pair, cell at 2N+1
        // and image at 2N+2, so hobby 1 uses 3 and 4 and hobby 16 uses 33 and 34.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 1);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_title, 2);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby1, 3);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby1, 4);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby2, 5);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby2, 6);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby3, 7);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby3, 8);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby4, 9);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby4, 10);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby5, 11);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby5, 12);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby6, 13);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby6, 14);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby7, 15);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby7, 16);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby8, 17);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby8, 18);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby9, 19);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby9, 20);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby10, 21);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby10, 22);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby11, 23);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby11, 24);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby12, 25);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby12, 26);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby13, 27);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby13, 28);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby14, 29);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby14, 30);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby15, 31);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby15, 32);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby16, 33);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.iv_hobby16, 34);
        // The button follows the last pair at 35, giving 36 slots in all with the root at 0.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_sure_hobby, 35);
    }
    // views
    public final android.widget.Button btnSureHobby;
    /**
     * Image inside hobby cell N, at slot 2N+2; ivHobby1 reads slot 4.
     */
    public final android.widget.ImageView ivHobby1;
    /**
     * Names sort as text, so ivHobby10 to ivHobby16 come before ivHobby2, but each slot still
     * follows the number: ivHobby10 is at 22.
     */
    public final android.widget.ImageView ivHobby10;
    public final android.widget.ImageView ivHobby11;
    public final android.widget.ImageView ivHobby12;
    public final android.widget.ImageView ivHobby13;
    public final android.widget.ImageView ivHobby14;
    public final android.widget.ImageView ivHobby15;
    public final android.widget.ImageView ivHobby16;
    public final android.widget.ImageView ivHobby2;
    public final android.widget.ImageView ivHobby3;
    public final android.widget.ImageView ivHobby4;
    public final android.widget.ImageView ivHobby5;
    public final android.widget.ImageView ivHobby6;
    public final android.widget.ImageView ivHobby7;
    public final android.widget.ImageView ivHobby8;
    public final android.widget.ImageView ivHobby9;
    public final android.widget.LinearLayout llBack;
    /**
     * Despite the ll prefix, every hobby cell is a RelativeLayout; only llBack is a LinearLayout.
     */
    public final android.widget.RelativeLayout llHobby1;
    /**
     * llHobby10 reads slot 2 × 10 + 1 = 21.
     */
    public final android.widget.RelativeLayout llHobby10;
    public final android.widget.RelativeLayout llHobby11;
    public final android.widget.RelativeLayout llHobby12;
    public final android.widget.RelativeLayout llHobby13;
    public final android.widget.RelativeLayout llHobby14;
    public final android.widget.RelativeLayout llHobby15;
    public final android.widget.RelativeLayout llHobby16;
    public final android.widget.RelativeLayout llHobby2;
    public final android.widget.RelativeLayout llHobby3;
    public final android.widget.RelativeLayout llHobby4;
    public final android.widget.RelativeLayout llHobby5;
    public final android.widget.RelativeLayout llHobby6;
    public final android.widget.RelativeLayout llHobby7;
    public final android.widget.RelativeLayout llHobby8;
    public final android.widget.RelativeLayout llHobby9;
    /**
     * Root LinearLayout at slot 0, kept private since it carries no id.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;

    public ActivityUpdateHobbyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, as no view has a data expression.
        super(bindingComponent, root, 0);
        // 36 covers slots 0 through 35, the button being the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btnSureHobby = (android.widget.Button) bindings[35];
        // Each image reads the slot right after its cell: ivHobby1 at 4 follows llHobby1 at 3.
        this.ivHobby1 = (android.widget.ImageView) bindings[4];
        this.ivHobby10 = (android.widget.ImageView) bindings[22];
        this.ivHobby11 = (android.widget.ImageView) bindings[24];
        this.ivHobby12 = (android.widget.ImageView) bindings[26];
        this.ivHobby13 = (android.widget.ImageView) bindings[28];
        this.ivHobby14 = (android.widget.ImageView) bindings[30];
        this.ivHobby15 = (android.widget.ImageView) bindings[32];
        // ivHobby16 at slot 34 is the last image, one below the button.
        this.ivHobby16 = (android.widget.ImageView) bindings[34];
        this.ivHobby2 = (android.widget.ImageView) bindings[6];
        this.ivHobby3 = (android.widget.ImageView) bindings[8];
        this.ivHobby4 = (android.widget.ImageView) bindings[10];
        this.ivHobby5 = (android.widget.ImageView) bindings[12];
        this.ivHobby6 = (android.widget.ImageView) bindings[14];
        this.ivHobby7 = (android.widget.ImageView) bindings[16];
        this.ivHobby8 = (android.widget.ImageView) bindings[18];
        this.ivHobby9 = (android.widget.ImageView) bindings[20];
        this.llBack = (android.widget.LinearLayout) bindings[1];
        // Cell slots are the odd numbers from 3 to 33.
        this.llHobby1 = (android.widget.RelativeLayout) bindings[3];
        this.llHobby10 = (android.widget.RelativeLayout) bindings[21];
        this.llHobby11 = (android.widget.RelativeLayout) bindings[23];
        this.llHobby12 = (android.widget.RelativeLayout) bindings[25];
        this.llHobby13 = (android.widget.RelativeLayout) bindings[27];
        this.llHobby14 = (android.widget.RelativeLayout) bindings[29];
        this.llHobby15 = (android.widget.RelativeLayout) bindings[31];
        this.llHobby16 = (android.widget.RelativeLayout) bindings[33];
        this.llHobby2 = (android.widget.RelativeLayout) bindings[5];
        this.llHobby3 = (android.widget.RelativeLayout) bindings[7];
        this.llHobby4 = (android.widget.RelativeLayout) bindings[9];
        this.llHobby5 = (android.widget.RelativeLayout) bindings[11];
        this.llHobby6 = (android.widget.RelativeLayout) bindings[13];
        this.llHobby7 = (android.widget.RelativeLayout) bindings[15];
        this.llHobby8 = (android.widget.RelativeLayout) bindings[17];
        this.llHobby9 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the single flag dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 is enough because no other bit is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused; the value passed in is ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is answered with false and nothing is
        // rebound.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flag is the whole binding pass; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Fills in the default binding component, then defers to the overload below.
     */
    public static ActivityUpdateHobbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHobbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation under a parent for activity_update_hobby; the result
        // is cast to this binding type.
        return (ActivityUpdateHobbyBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_update_hobby, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateHobbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHobbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation, with no parent and no attach, followed by the tag-checked bind.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_update_hobby, null, false), bindingComponent);
    }
    public static ActivityUpdateHobbyBinding bind(View view) {
        // Supplies the default component for the checked overload below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateHobbyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_update_hobby marker tag. Otherwise a RuntimeException
        // reports the tag that was found, printed as null when absent.
        if (!"layout/activity_update_hobby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateHobbyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
