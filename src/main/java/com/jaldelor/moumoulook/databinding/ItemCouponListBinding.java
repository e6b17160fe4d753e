/*
 * Binds one coupon list row's ten views to a CouponListVm. Setting the view model registers a
 * listener on it, and each property change it reports sets one bit in mDirtyFlags. executeBindings
 * later takes the flags under the lock, re-reads only the properties whose masks match, and pushes
 * text, visibility and background updates to the views. Coupon type drives the volume-text versus
 * show-view visibility, the background image and the styling of the discount and money texts, so a
 * discount or money change also re-reads coupon type. The static inflate and bind methods create
 * instances.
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
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CouponTransr;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

public class ItemCouponListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id; mapBindings finds all ten through their binding tags, which
     * the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView puttingImage;
    private final TextView physicalVolumeText;
    private final LinearLayout showViewLayout;
    private final TextView discountText;
    private final TextView moneyText;
    private final TextView titleText;
    private final TextView validText;
    private final ImageView throwInImage;
    private final ImageView backgroundImage;
    // variables
    private CouponListVm mItemcouponList;

    /**
     * One bit per source of change: 0x1 the view model itself, 0x2 isThrowIn, 0x4 physicalVolume,
     * 0x8 couponType, 0x10 discount, 0x20 money, 0x40 couponTitle, 0x80 valid, 0x100 a full
     * invalidate. All ones until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observable slot, used as local field 0 for the view model in
        // setItemcouponList.
        super(bindingComponent, root, 1);
        // Returns ten views in tag order with the root at index 0; each cast below must match the
        // layout or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.puttingImage = (ImageView) bindings[1];
        this.puttingImage.setTag(null);
        this.physicalVolumeText = (TextView) bindings[2];
        this.physicalVolumeText.setTag(null);
        this.showViewLayout = (LinearLayout) bindings[3];
        this.showViewLayout.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.moneyText = (TextView) bindings[5];
        this.moneyText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.validText = (TextView) bindings[7];
        this.validText.setTag(null);
        this.throwInImage = (ImageView) bindings[8];
        this.throwInImage.setTag(null);
        this.backgroundImage = (ImageView) bindings[9];
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // Sets 0x100 so the first executeBindings passes every mask and fills all views even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this forces every view to rebind.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a change was recorded that executeBindings has not yet consumed.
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
            case BR.itemcouponList: // itemcouponList
                // A variable of any other type throws ClassCastException here.
                setItemcouponList((CouponListVm) variable);
                break;
            // Unknown ids return false, telling the caller this layout has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItemcouponList(CouponListVm ItemcouponList) {
        // Registers a property listener on the new model as local field 0, so its later
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ItemcouponList);
        this.mItemcouponList = ItemcouponList;
        synchronized (this) {
            // 0x1 is part of every mask, so replacing the model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemcouponList);
        super.requestRebind();
    }

    public CouponListVm getItemcouponList() {
        return mItemcouponList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemcouponList((CouponListVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemcouponList(CouponListVm ItemcouponList, int fieldId) {
        // fieldId 0 is the notification for all properties at once; it sets 0x1 like a new model,
        // so every view rebinds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.physicalVolume) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.isThrowIn) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.couponType) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.discount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.valid) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.money) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.couponTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemcouponListMoney = 0;
        int puttingVisibility = 0;
        int itemcouponListCouponType = 0;
        int physicalVolumeVisibility = 0;
        double itemcouponListDiscount = 0.0;
        String itemcouponListCouponTitle = null;
        String itemcouponListPhysicalVolume = null;
        String itemcouponListValid = null;
        CouponListVm itemcouponList = mItemcouponList;
        int itemcouponListIsThrowIn = 0;
        int throwInVisibility = 0;
        int showViewVisibility = 0;

        // 0x1ff covers every bit that setItemcouponList, onChangeItemcouponList and invalidateAll
        // can set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The mask includes couponType (0x8) because moneyText is styled from it too. A null
            // model yields 0 for numbers and null for strings throughout.
            if ((dirtyFlags & 0x129L) != 0) {
                // read itemcouponList.money
                itemcouponListMoney = itemcouponList != null ? itemcouponList.getMoney() : 0;
            }
            // couponType is also read when discount (0x10) or money (0x20) changes. Example: only
            // discount changes, flags 0x10; 0x10 & 0x139 reads couponType, 0x10 & 0x109 is zero so
            // visibilities and background stay, and 0x10 & 0x119 re-applies setTextBgLeft.
            if ((dirtyFlags & 0x139L) != 0) {
                // read itemcouponList.couponType
                itemcouponListCouponType = itemcouponList != null ? itemcouponList.getCouponType() : 0;
                if ((dirtyFlags & 0x109L) != 0) {
                    // read CouponTransr.isShowView(itemcouponList.couponType)
                    boolean itemcouponListIsShowView = CouponTransr.isShowView(itemcouponListCouponType);
                    if ((dirtyFlags & 0x109L) != 0) {
                        if (itemcouponListIsShowView) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    // The pair is exclusive: a true isShowView shows the show-view layout and
                    // removes the volume text from layout; false does the reverse.
                    physicalVolumeVisibility = itemcouponListIsShowView ? View.GONE : View.VISIBLE;
                    showViewVisibility = itemcouponListIsShowView ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x119L) != 0) {
                // read itemcouponList.discount
                itemcouponListDiscount = itemcouponList != null ? itemcouponList.getDiscount() : 0.0;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read itemcouponList.couponTitle
                itemcouponListCouponTitle = itemcouponList != null ? itemcouponList.getCouponTitle() : null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read itemcouponList.physicalVolume
                itemcouponListPhysicalVolume = itemcouponList != null ? itemcouponList.getPhysicalVolume() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read itemcouponList.valid
                itemcouponListValid = itemcouponList != null ? itemcouponList.getValid() : null;
            }
            // 0x103 is the isThrowIn bit plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x103L) != 0) {
                // read itemcouponList.isThrowIn
                itemcouponListIsThrowIn = itemcouponList != null ? itemcouponList.getIsThrowIn() : 0;

                // read itemcouponList.isThrowIn == 5
                boolean itemcouponListIsThrowInFive = itemcouponListIsThrowIn == 5;
                // read CouponTransr.isPutting(itemcouponList.isThrowIn)
                boolean itemcouponListIsPutting = CouponTransr.isPutting(itemcouponListIsThrowIn);
                if ((dirtyFlags & 0x103L) != 0) {
                    if (itemcouponListIsThrowInFive) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (itemcouponListIsPutting) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // Only the value 5 shows throwInImage: 5 gives VISIBLE, 4 gives GONE.
                throwInVisibility = itemcouponListIsThrowInFive ? View.VISIBLE : View.GONE;
                // A false isPutting uses INVISIBLE rather than GONE, so puttingImage still keeps
                // its space in the row.
                puttingVisibility = itemcouponListIsPutting ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Each view is written under the same mask used to read its inputs, so it is touched only
        // when one of them may have changed.
        if ((dirtyFlags & 0x103L) != 0) {
            this.puttingImage.setVisibility(puttingVisibility);
            this.throwInImage.setVisibility(throwInVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.physicalVolumeText, itemcouponListPhysicalVolume);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.physicalVolumeText.setVisibility(physicalVolumeVisibility);
            this.showViewLayout.setVisibility(showViewVisibility);
            // The background depends only on coupon type, so it is redrawn together with the
            // visibility pair.
            CouponTransr.setBackGround(this.backgroundImage, itemcouponListCouponType);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            CouponTransr.setTextBgLeft(this.discountText, itemcouponListCouponType, itemcouponListDiscount);
        }
        if ((dirtyFlags & 0x129L) != 0) {
            CouponTransr.setTextBgRight(this.moneyText, itemcouponListCouponType, itemcouponListMoney);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemcouponListCouponTitle);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.validText, itemcouponListValid);
        }
    }

    public static ItemCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_coupon_list into root, attaching only when attachToRoot is true,
        // and returns the binding for the new view.
        return (ItemCouponListBinding)DataBindingUtil.<ItemCouponListBinding>inflate(inflater,
                R.layout.item_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponListBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the row is not attached and the root's XML layout params are
        // not applied; attaching is left to the caller.
        return bind(inflater.inflate(R.layout.item_coupon_list, null, false), bindingComponent);
    }
    public static ItemCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, is
        // rejected with a RuntimeException before the constructor runs.
        if (!"layout/item_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponListBinding(bindingComponent, view);
    }
}
