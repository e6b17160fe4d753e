/*
 * Binds the frag_ad_benefit layout and mirrors one String variable, content, into two views. The
 * edit text shows the string, and a counter TextView shows how many of 140 characters remain.
 * setContent stores the string and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings recompute both texts. The remaining views (a RecyclerView, two time TextViews
 * and a button) are only exposed as fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class FragAdBenefitBinding extends ViewDataBinding {
    public final Button btnRelay;
    public final MoEditText etBenefit;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 3 to 6; slots 1 and 2 are the views carrying expressions, which mapBindings
     * locates by their own tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.talk_photo, 3);
        sViewsWithIds.put(R.id.tv_starttime, 4);
        sViewsWithIds.put(R.id.tv_endtime, 5);
        sViewsWithIds.put(R.id.btn_relay, 6);
    }

    private final ScrollView mboundView0;
    public final RecyclerView talkPhoto;
    private String mContent;
    private long mDirtyFlags = -1L;

    public final TextView tvEndtime;

    public final TextView tvResidueTalk;

    public final TextView tvStarttime;

    public FragAdBenefitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, the two expression views 1 and 2, and the four ids at 3 to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRelay = (Button) bindings[6];
        this.etBenefit = (MoEditText) bindings[1];
        // The tag that let mapBindings find this view is cleared once it is captured; the same
        // happens to tvResidueTalk below.
        this.etBenefit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.talkPhoto = (RecyclerView) bindings[3];
        this.tvEndtime = (TextView) bindings[5];
        this.tvResidueTalk = (TextView) bindings[2];
        this.tvResidueTalk.setTag(null);
        this.tvStarttime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static FragAdBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragAdBenefitBinding) DataBindingUtil.inflate(inflater, R.layout.frag_ad_benefit, root, attachToRoot, bindingComponent);
    }

    public static FragAdBenefitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragAdBenefitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragAdBenefitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_ad_benefit, null, false), bindingComponent);
    }

    public static FragAdBenefitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragAdBenefitBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/frag_ad_benefit_0".equals(view.getTag())) {
            return new FragAdBenefitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; setContent uses 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.content matches the id that setContent passes to notifyPropertyChanged. A value
            // that is not a String under BR.content fails the cast.
            case BR.content :
                setContent((String) variable);
                break;

            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setContent(String content) {
        // A String is not observable, so no registration is made; changes arrive only through this
        // setter.
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners, then schedules the pass that writes the new text.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public String getContent() {
        return mContent;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textLen = null;
        String androidTextString = null;
        String content = mContent;
        int javaLangStringTextLength = 0;
        // Both bits share this mask, so a full invalidation and a new content value do the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null content leaves the length at 0, so the counter reads 140.
            if (content != null) {
                javaLangStringTextLength = content.length();
            }
            // characters left of the 140 allowed
            textLen = String.valueOf((140 - javaLangStringTextLength));

            // For example, "hello" gives textLen "135"; a 150-character string gives "-10", since
            // nothing caps the length.
            androidTextString = content;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together from the values just computed; with neither bit set
            // they keep their current text.
            TextViewBindingAdapter.setText(this.etBenefit, androidTextString);
            TextViewBindingAdapter.setText(this.tvResidueTalk, textLen);
        }
    }
}
