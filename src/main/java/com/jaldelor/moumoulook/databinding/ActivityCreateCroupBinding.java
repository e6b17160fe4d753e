/*
 * Binds the group-creation screen's views to typed fields and keeps an input field and a counter
 * label in step with one String content variable. setContent stores the string, sets dirty bit 2
 * under the lock and schedules a pass, while invalidateAll sets bit 4. executeBindings takes and
 * clears the bits. When either bit is set, it writes the string into etGroup and writes a label
 * built from the string's length by Home_Data_treating.textLength into tvTextNum. This layout has
 * no includes, and instances come from the static inflate and bind factories.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class ActivityCreateCroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private String mContent;
    /**
     * Bit 2 marks a content change and bit 4 comes from invalidateAll; executeBindings tests both
     * with the mask 6.
     */
    private long mDirtyFlags;
    public final ToggleButton TooBtnOpen;
    public final Button btnCreateGroup;
    public final MoEditText etGroup;
    public final ImageView ivAddImg;
    public final ImageView ivBackground;
    public final LinearLayout llBack;
    public final LinearLayout llBackground;
    public final LinearLayout llGroupName;
    public final LinearLayout llTopic;
    private final LinearLayout mboundView0;
    public final TextView tvGroupName;
    public final TextView tvTextNum;
    public final TextView tvTitle;
    public final TextView tvTopic;

    static {
        // With no included layouts, mapBindings receives null for the include table.
        sIncludes = null;
        // Only views with ids are listed; etGroup at slot 1 and tvTextNum at slot 2 are found
        // through their binding tags, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.ll_background, 6);
        sViewsWithIds.put(R.id.iv_add_img, 7);
        sViewsWithIds.put(R.id.ll_topic, 8);
        sViewsWithIds.put(R.id.tv_topic, 9);
        sViewsWithIds.put(R.id.ll_group_name, 10);
        sViewsWithIds.put(R.id.tv_group_name, 11);
        sViewsWithIds.put(R.id.TooBtn_open, 12);
        sViewsWithIds.put(R.id.btn_create_group, 13);
    }

    public ActivityCreateCroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // There are 14 slots: the root at 0, the two bound views at 1 and 2, and the eleven views
        // with ids at 3 through 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.TooBtnOpen = (ToggleButton) bindings[12];
        this.btnCreateGroup = (Button) bindings[13];
        this.etGroup = (MoEditText) bindings[1];
        this.etGroup.setTag(null);
        this.ivAddImg = (ImageView) bindings[7];
        this.ivBackground = (ImageView) bindings[5];
        this.llBack = (LinearLayout) bindings[3];
        this.llBackground = (LinearLayout) bindings[6];
        this.llGroupName = (LinearLayout) bindings[10];
        this.llTopic = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupName = (TextView) bindings[11];
        this.tvTextNum = (TextView) bindings[2];
        this.tvTextNum.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTopic = (TextView) bindings[9];
        setRootTag(root);
        // This replaces the initial -1 with bit 4, so the first pass writes a null content:
        // etGroup gets null text and tvTextNum gets textLength(0).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work here is just a non-zero flag word.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A non-String value passed with the content id fails the cast with a
            // ClassCastException.
            case BR.content:
                setContent((String) variable);
                return true;
            case BR.titleBean:
                return true;
            default:
                return false;
        }
    }

    public void setTitleBean(TitleBean TitleBean) {
    }

    public TitleBean getTitleBean() {
        return null;
    }

    /**
     * A String can't be observed, so nothing is registered; the views change only when this setter
     * is called again or invalidateAll runs.
     */
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public String getContent() {
        return this.mContent;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setContent call made during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String content = this.mContent;
        String contentTvTextNumtextLengthcontentlen = null;
        if ((dirtyFlags & 6) != 0) {
            int len;
            // A null content counts as length 0; for example, "abc" gives textLength(3) and null
            // gives textLength(0).
            if (content != null) {
                len = content.length();
            } else {
                len = 0;
            }
            contentTvTextNumtextLengthcontentlen = Home_Data_treating.textLength(len);
        }
        // Both views are set from the same snapshot of content, so the text and its counter label
        // describe the same string.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.etGroup, content);
            TextViewBindingAdapter.setText(this.tvTextNum, contentTvTextNumtextLengthcontentlen);
        }
    }

    public static ActivityCreateCroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreateCroupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_croup, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreateCroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then checks the root's
        // tag through bind.
        return bind(inflater.inflate(R.layout.activity_create_croup, null, false), bindingComponent);
    }

    public static ActivityCreateCroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreateCroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, leads to
        // the RuntimeException below.
        if ("layout/activity_create_croup_0".equals(view.getTag())) {
            return new ActivityCreateCroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
