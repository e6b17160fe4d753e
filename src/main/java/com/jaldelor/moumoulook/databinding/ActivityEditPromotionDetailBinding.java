/*
 * Binds the promotion-editing screen layout to one observable TitleBean and exposes its image, two
 * text inputs, the shengyu text and the button as fields. The constructor maps the view tree once.
 * setTitleBean, or a whole-object change notice from the bean routed through onFieldChange, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * hands the bean to the included title layout's binding. The static inflate and bind methods
 * create instances, and bind checks the root tag first.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class ActivityEditPromotionDetailBinding extends ViewDataBinding {

    /**
     * The view at binding slot 1 holds one include named layout_title, and that include's binding
     * lands in slot 2.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * These views carry no binding expression, so mapBindings finds them by id and puts them in
     * slots 3 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImage, 3);
        sViewsWithIds.put(R.id.imageViewPromotion, 4);
        sViewsWithIds.put(R.id.promotion_title, 5);
        sViewsWithIds.put(R.id.promotion_introduction, 6);
        sViewsWithIds.put(R.id.shengyu, 7);
        sViewsWithIds.put(R.id.promotion_ok, 8);
    }

    public final LinearLayout addImage;
    public final ImageView imageViewPromotion;
    public final EditText promotionIntroduction;
    public final Button promotionOk;
    public final EditText promotionTitle;
    public final TextView shengyu;

    private final LinearLayout contentLayout;

    private final RelativeLayout rootLayout;

    private final LayoutTitleBinding titleBinding;

    @Nullable
    private TitleBean mTitleBean;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with just
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditPromotionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the titleBean registration uses slot 0,
        // matching onFieldChange.
        super(bindingComponent, root, 1);
        // Walks root into a 9-slot array: slot 0 is the root, 1 the content layout, 2 the included
        // title binding, and 3 to 8 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addImage = (LinearLayout) bindings[3];
        this.imageViewPromotion = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a second bind on this same view fails the tag check in
        // bind.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBinding = (LayoutTitleBinding) bindings[2];
        this.promotionIntroduction = (EditText) bindings[6];
        this.promotionOk = (Button) bindings[8];
        this.promotionTitle = (EditText) bindings[5];
        this.shengyu = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title binding keeps its own dirty state, so it is invalidated here as well,
        // and hasPendingBindings asks it too.
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // setTitleBean sends the same id to notifyPropertyChanged.
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean titleBean) {
        // Moves the listener in slot 0 from the previous bean to this one; with null the old
        // listener is simply dropped.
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
            // Field id 0 is the whole-object change id, so only that marks the bean dirty and
            // returns true, which makes the base class rebind. Any single named property returns
            // false here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while bindings run sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBean titleBean = mTitleBean;
        // 0x3 covers a new bean (0x1) and a full refresh (0x2). For example, right after
        // construction the flags are 0x2, so the bean, even if null, is still pushed down.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBinding.setTitleBean(titleBean);
        }
        // Runs on every pass, not only when flags are set, so the include's own pending changes
        // flush together with this layout.
        titleBinding.executePendingBindings();
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditPromotionDetailBinding)DataBindingUtil.<ActivityEditPromotionDetailBinding>inflate(inflater, R.layout.activity_edit_promotion_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_promotion_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditPromotionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_edit_promotion_detail and not yet bound carries this
        // tag; anything else throws rather than being mis-cast.
        if (!"layout/activity_edit_promotion_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPromotionDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
