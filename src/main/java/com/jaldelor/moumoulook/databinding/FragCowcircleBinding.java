/*
 * Connects the views of the frag_cowcircle layout to one UnReadMessage value, so that the
 * unread-message row, its avatar and its count follow that value. The constructor pulls the views
 * out of the inflated tree, keeps fields for them, and calls invalidateAll so that the first
 * binding pass runs. setUnReadMessage and invalidateAll only set bits in mDirtyFlags under a lock
 * on this and then request a rebind. executeBindings later takes and clears those bits, reads the
 * number and avatar, and writes the visibility, image and text. The static inflate and bind
 * methods build an instance.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragCowcircleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id and get fields at binding indexes 4 to 11, but no bound
     * values; indexes 1 to 3 are the views executeBindings writes to, and 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.sendCircle, 6);
        sViewsWithIds.put(R.id.circle_msg, 7);
        sViewsWithIds.put(R.id.circle_list, 8);
        sViewsWithIds.put(R.id.tanchu, 9);
        sViewsWithIds.put(R.id.popup_editext, 10);
        sViewsWithIds.put(R.id.send, 11);
    }

    // views
    public final android.widget.LinearLayout LinearLayoutUnReadMessage;
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView circleList;
    public final android.widget.LinearLayout circleMsg;
    public final android.widget.ImageView help;
    public final android.widget.LinearLayout llBack;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.EditText popupEditext;
    public final android.widget.RelativeLayout send;
    public final android.widget.LinearLayout sendCircle;
    public final android.widget.LinearLayout tanchu;
    // variables
    private com.jaldelor.moumoulook.model.vo.UnReadMessage mUnReadMessage;

    public FragCowcircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 12 slots, indexes 0 to 11; each cast below assumes the layout holds a view
        // of that type at that index, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.LinearLayoutUnReadMessage = (android.widget.LinearLayout) bindings[1];
        // Only the views found through binding tags (indexes 0 to 3) have their tag cleared; the
        // views found by id keep theirs.
        this.LinearLayoutUnReadMessage.setTag(null);
        this.circleList = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[8];
        this.circleMsg = (android.widget.LinearLayout) bindings[7];
        this.help = (android.widget.ImageView) bindings[5];
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.popupEditext = (android.widget.EditText) bindings[10];
        this.send = (android.widget.RelativeLayout) bindings[11];
        this.sendCircle = (android.widget.LinearLayout) bindings[6];
        this.tanchu = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigning replaces any earlier bits rather than adding to them; 0x2 alone is
                    // enough because executeBindings tests the mask 0x3, which covers both this
                    // bit and the variable bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell this layout has no such variable; only
        // the unread-message id is accepted.
        boolean variableSet = true;
        switch (variableId) {
            case BR.unReadMessage :
                setUnReadMessage((com.jaldelor.moumoulook.model.vo.UnReadMessage) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }
    public void setUnReadMessage(com.jaldelor.moumoulook.model.vo.UnReadMessage UnReadMessage) {
        this.mUnReadMessage = UnReadMessage;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute everything, since all three view updates share
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unReadMessage);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.UnReadMessage getUnReadMessage() {
        return mUnReadMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change here ever leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int unReadMessageNumberJavaLangStringInt0 = 0;
        java.lang.String unReadMessageNumberJavaLangStringInt0JavaLangObject = null;
        int androidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        int unReadMessageNumberInt0 = 0;
        java.lang.String unReadMessageUnReadAvatar = null;
        com.jaldelor.moumoulook.model.vo.UnReadMessage unReadMessage = mUnReadMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the number stays 0 and the avatar stays null, so the row is
                // hidden, the count reads "0" and loadCircleImg gets a null path.
                if (unReadMessage != null) {
                    // read unReadMessage.number
                    unReadMessageNumberInt0 = unReadMessage.getNumber();
                    // read unReadMessage.unReadAvatar
                    unReadMessageUnReadAvatar = unReadMessage.getUnReadAvatar();
                }


                // Example: number 3 gives the text "3" and, being non-zero, View.VISIBLE for the
                // row; number 0 gives "0" and View.GONE.
                unReadMessageNumberJavaLangStringInt0 = (unReadMessageNumberInt0);
                // read unReadMessage.number == 0
                boolean unReadMessageNumberInt0Int0 = (unReadMessageNumberInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(unReadMessageNumberInt0Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(unReadMessage.number)
                unReadMessageNumberJavaLangStringInt0JavaLangObject = String.valueOf(unReadMessageNumberJavaLangStringInt0);


                // read unReadMessage.number == 0 ? View.GONE : View.VISIBLE
                androidVisibilityGONEAndroidVisibilityVISIBLE = ((unReadMessageNumberInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.LinearLayoutUnReadMessage.setVisibility(androidVisibilityGONEAndroidVisibilityVISIBLE);
            // The avatar string, which may be null, is passed together with the constant 2 to
            // loadCircleImg for mboundView2.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView2, unReadMessageUnReadAvatar, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unReadMessageNumberJavaLangStringInt0JavaLangObject);
        }
    }

    public static FragCowcircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragCowcircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // This path builds the binding through DataBindingUtil; the inflate overloads without a
        // root instead inflate with no parent and go through bind, so its tag check applies to
        // them.
        return (FragCowcircleBinding) DataBindingUtil.inflate(inflater, R.layout.frag_cowcircle, root, attachToRoot,
                bindingComponent);
    }

    public static FragCowcircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragCowcircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_cowcircle, null, false), bindingComponent);
    }

    public static FragCowcircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragCowcircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the frag_cowcircle one, such as the root of another layout or a
        // view with no tag, makes bind throw a RuntimeException naming the tag it found, before
        // any view is cast.
        if (!"layout/frag_cowcircle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragCowcircleBinding(bindingComponent, view);
    }

    // dirty flags: 0x1L unReadMessage, 0x2L invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
