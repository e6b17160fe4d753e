/*
 * Connects the activity_operation_display layout to two data objects, a RedRainBean and a
 * ChaiBean, and keeps its views in step with them. The static inflate and bind factories check the
 * root view's layout tag and then build the binding. The constructor takes the views out of the
 * array that mapBindings fills, using sViewsWithIds for the views found by id. setBean1 and
 * setBean2 store an object, raise a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those flags under the lock and updates only the view groups whose bits are set:
 * the ChaiBean group is an image and a text view, and the RedRainBean group is a round avatar
 * image and the visibility of two views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.ChaiBean;
import com.jaldelor.moumoulook.model.vo.RedRainBean;

public class ActivityOperationDisplayBinding extends ViewDataBinding {
    /**
     * mapBindings receives no included layouts for this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array; it is filled in the static block at
     * the end of the class.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imageView5;
    public final ImageView ivLogo;
    public final LinearLayout llBack;
    public final LinearLayout llChat;
    public final LinearLayout llComment;
    public final LinearLayout llGet;
    public final LinearLayout llLocation;
    private RedRainBean mBean1;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private ChaiBean mBean2;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4. Bit 0x1 means bean2 was replaced, 0x2 means bean1 was replaced, and 0x4 asks for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public final TextView textView6;
    public final TextView tvLq;

    public ActivityOperationDisplayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array, indexes 0 to 12. Slots 0 to 5 are the views whose tags are
        // cleared below, and slots 6 to 12 are the views listed in sViewsWithIds; each cast relies
        // on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageView5 = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.imageView5.setTag(null);
        this.ivLogo = (ImageView) bindings[5];
        this.ivLogo.setTag(null);
        this.llBack = (LinearLayout) bindings[12];
        this.llChat = (LinearLayout) bindings[7];
        this.llComment = (LinearLayout) bindings[8];
        this.llGet = (LinearLayout) bindings[10];
        this.llLocation = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.tvLq = (TextView) bindings[11];
        setRootTag(root);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so the next
                // pass refreshes both view groups. Assigning instead of OR-ing drops any earlier
                // bits, because the full pass covers them anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The ids BR.bean1 and BR.bean2 must match the ids that setBean1 and setBean2 pass to
            // notifyPropertyChanged. A value of the wrong type throws ClassCastException on the
            // cast.
            case BR.bean1 :
                setBean1((RedRainBean) variable);
                break;
            case BR.bean2 :
                setBean2((ChaiBean) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is raised, so a pass that sees 0x1 reads the new bean.
     * Only replacing the whole object triggers a refresh, because no listener is registered on the
     * bean; a change inside it needs another setBean2 or invalidateAll.
     */
    public void setBean2(ChaiBean Bean2) {
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean2);
        super.requestRebind();
    }
    public ChaiBean getBean2() {
        return mBean2;
    }
    /**
     * Works like setBean2, but raises bit 0x2, which feeds the avatar and visibility group.
     */
    public void setBean1(RedRainBean Bean1) {
        this.mBean1 = Bean1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean1);
        super.requestRebind();
    }
    public RedRainBean getBean1() {
        return mBean1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so no change notifications
        // reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A setter called during this
            // pass therefore raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bean2Prize = null;
        ChaiBean bean2 = mBean2;
        RedRainBean bean1 = mBean1;
        java.lang.String bean2PrizePic = null;
        java.lang.String bean1Avatar = null;
        java.lang.String bean1BusinessAddress = null;
        int beanBean1BusinessAddressDaohangViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the bean2 bit (0x1) plus the full-rebind bit (0x4). Example: after only
        // setBean1 the flags are 0x2, and 0x2 & 0x5 = 0, so the bean2 views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean2, the prize text and picture stay null and null is still pushed
                // to both views below.
                if (bean2 != null) {
                    // read bean2.prize
                    bean2Prize = bean2.getPrize();
                    // read bean2.prizePic
                    bean2PrizePic = bean2.getPrizePic();
                }
        }
        // Mask 0x6 is the bean1 bit (0x2) plus the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean1, the avatar and address stay null. Market.daohang is still
                // called with the null address, and its boolean result alone chooses VISIBLE or
                // GONE.
                if (bean1 != null) {
                    // read bean1.avatar
                    bean1Avatar = bean1.getAvatar();
                    // read bean1.businessAddress
                    bean1BusinessAddress = bean1.getBusinessAddress();
                }


                // read Market.daohang(bean1.businessAddress)
                beanBean1BusinessAddressDaohangViewVISIBLEViewGONE = Market.daohang(bean1BusinessAddress)? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image and the text change together; both come from bean2 in the same pass.
            ImgBindingAdapter.loadCornerImg(this.imageView5, bean2PrizePic, 2, 0);
            TextViewBindingAdapter.setText(this.mboundView2, bean2Prize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImgBindingAdapter.loadCircleImg(this.ivLogo, bean1Avatar);
            // mboundView3 and mboundView4 receive the same visibility value, so they always show
            // or hide together.
            this.mboundView3.setVisibility(beanBean1BusinessAddressDaohangViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(beanBean1BusinessAddressDaohangViewVISIBLEViewGONE);
        }
    }
    public static ActivityOperationDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperationDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOperationDisplayBinding>inflate(inflater, R.layout.activity_operation_display, root, attachToRoot, bindingComponent);
    }
    public static ActivityOperationDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperationDisplayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.activity_operation_display, null, false), bindingComponent);
    }
    public static ActivityOperationDisplayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOperationDisplayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a missing one, throws, because
        // the slot casts in the constructor fit only this layout.
        if (!"layout/activity_operation_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOperationDisplayBinding(bindingComponent, view);
    }
    static {
        // The slot numbers here must match the casts in the constructor; a mismatch gives a
        // ClassCastException or a null field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.ll_chat, 7);
        sViewsWithIds.put(R.id.ll_comment, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
        sViewsWithIds.put(R.id.ll_get, 10);
        sViewsWithIds.put(R.id.tv_lq, 11);
        sViewsWithIds.put(R.id.ll_back, 12);
    }
}
