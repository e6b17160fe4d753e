/*
 * Binds the ac_cowcircle layout to a single UnReadMessage. Its count is shown as text and hides a
 * container when zero, and its avatar string goes to an ImageView through
 * ImgBindingAdapter.loadCircleImg. setUnReadMessage sets dirty bit 0x1 and requests a rebind. When
 * 0x1 or the full-invalidate bit 0x2 is set, executeBindings takes and clears the bits and
 * rewrites all three bound views. No observer slots are used, so changes inside the message object
 * show only after the setter or invalidateAll runs again, and the remaining views are just located
 * and exposed as fields.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.UnReadMessage;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

public class AcCowcircleBinding extends ViewDataBinding {
    /**
     * Null because this layout declares no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 4 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 message and 0x2 everything; the constructor's invalidateAll replaces the
     * all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public final XRecyclerView circleList;
    public final LinearLayout circleMsg;
    public final ImageView help;
    public final LinearLayout llBack;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private UnReadMessage mUnReadMessage;
    public final EditText popupEditext;
    public final RelativeLayout send;
    public final LinearLayout sendCircle;
    public final LinearLayout tanchu;

    public AcCowcircleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are the bound root, container, avatar image and count text; slots 4 to 11
        // are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.circleList = (XRecyclerView) bindings[8];
        this.circleMsg = (LinearLayout) bindings[7];
        this.help = (ImageView) bindings[5];
        this.llBack = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.popupEditext = (EditText) bindings[10];
        this.send = (RelativeLayout) bindings[11];
        this.sendCircle = (LinearLayout) bindings[6];
        this.tanchu = (LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no included binding here, so only this object's flags are set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.unReadMessage :
                setUnReadMessage((UnReadMessage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUnReadMessage(UnReadMessage unReadMessage) {
        this.mUnReadMessage = unReadMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.unReadMessage is the same id that setVariable dispatches on.
        notifyPropertyChanged(BR.unReadMessage);
        super.requestRebind();
    }
    public UnReadMessage getUnReadMessage() {
        return mUnReadMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unReadMessageNumberCompareTo0IsZeroViewGONEViewVISIBLE = 0;
        int unReadMessageNumber = 0;
        java.lang.String unReadMessageUnReadAvatar = null;
        java.lang.String unReadMessageNumberStringOfNumberJavaLangObject = null;
        boolean unReadMessageNumberCompareTo0IsZero = false;
        com.jaldelor.moumoulook.model.vo.UnReadMessage unReadMessage = mUnReadMessage;


        // 0x3 covers both the message bit and the everything bit; either one leads to the same
        // three view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message keeps number at 0 and the avatar null, so the count text becomes
                // "0" and the container is hidden.
                if (unReadMessage != null) {
                    // read unReadMessage.number
                    unReadMessageNumber = unReadMessage.getNumber();
                    // read unReadMessage.unReadAvatar
                    unReadMessageUnReadAvatar = unReadMessage.getUnReadAvatar();
                }


                // read String.valueOf(unReadMessage.number)
                unReadMessageNumberStringOfNumberJavaLangObject = String.valueOf(unReadMessageNumber);


                // read unReadMessage.number == 0
                unReadMessageNumberCompareTo0IsZero = (unReadMessageNumber) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(unReadMessageNumberCompareTo0IsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read unReadMessage.number == 0 ? View.GONE : View.VISIBLE
                unReadMessageNumberCompareTo0IsZeroViewGONEViewVISIBLE = ((unReadMessageNumberCompareTo0IsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, number 3 gives the text "3" and VISIBLE, while number 0 gives "0" and
            // GONE.
            this.mboundView1.setVisibility(unReadMessageNumberCompareTo0IsZeroViewGONEViewVISIBLE);
            // The avatar string, possibly null, and the constant 2 are passed to the adapter
            // unchanged.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView2, unReadMessageUnReadAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unReadMessageNumberStringOfNumberJavaLangObject);
        }
    }
    public static AcCowcircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcCowcircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcCowcircleBinding)DataBindingUtil.<AcCowcircleBinding>inflate(inflater, R.layout.ac_cowcircle, root, attachToRoot, bindingComponent);
    }
    public static AcCowcircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcCowcircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.ac_cowcircle, null, false), bindingComponent);
    }
    public static AcCowcircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcCowcircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, or a RuntimeException is thrown before any view is
        // cast.
        if (!"layout/ac_cowcircle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcCowcircleBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.sendCircle, 6);
        sViewsWithIds.put(R.id.circle_msg, 7);
        sViewsWithIds.put(R.id.circle_list, 8);
        sViewsWithIds.put(R.id.tanchu, 9);
        sViewsWithIds.put(R.id.popup_editext, 10);
        sViewsWithIds.put(R.id.send, 11);
    }
}
