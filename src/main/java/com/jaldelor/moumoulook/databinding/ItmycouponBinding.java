/*
 * Binds a coupon list row layout to a CouponListVm, showing coupon, business and avatar data and
 * switching views between VISIBLE, GONE and INVISIBLE. The setter and the property-change callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the lock, reads only the view-model getters that the set bits require, and writes only the views
 * tied to them. The static inflate and bind methods build an instance, and the constructor's
 * invalidateAll schedules the first full bind.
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
import com.jaldelor.moumoulook.core.CouponTransr;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

public class ItmycouponBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag go into slots 17 and 18; these two are the
     * only slots that executeBindings never writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jiantou, 17);
        sViewsWithIds.put(R.id.image_erweima, 18);
    }
    // views
    public final LinearLayout detail;
    public final ImageView imageErweima;
    public final ImageView ivLocation;
    public final LinearLayout jiantou;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView10;
    private final RelativeLayout mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public final ImageView userImage;
    // variables
    private CouponListVm mItemMyCoupon;

    public ItmycouponBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot; setItemMyCoupon and onFieldChange
        // both use it as local field id 0.
        super(bindingComponent, root, 1);
        // There are 19 slots, indexes 0 to 18, and slot 0 is the root LinearLayout; each cast
        // below must match the view type in that slot of the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.detail = (LinearLayout) bindings[13];
        // The binding tags have already been used by mapBindings to find the views, so they are
        // cleared here; views in slots 17 and 18 carry no such tag and are left alone.
        this.detail.setTag(null);
        this.imageErweima = (ImageView) bindings[18];
        this.ivLocation = (ImageView) bindings[16];
        this.ivLocation.setTag(null);
        this.jiantou = (LinearLayout) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userImage = (ImageView) bindings[6];
        this.userImage.setTag(null);
        setRootTag(root);
        // The views hold nothing until this schedules the first bind, which refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone forces every view
                // group to refresh; overwriting any pending bits loses nothing for that reason.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, such as 0x10 after a money change, means executeBindings has work
            // left.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // BR.itemMyCoupon is the same id passed to notifyPropertyChanged in the setter.
            case BR.itemMyCoupon :
                // A value of another type makes this cast throw ClassCastException instead of
                // returning false.
                setItemMyCoupon((CouponListVm) variable);
                return true;
        }
        // Ids this layout does not use return false, so the caller can tell the variable was not
        // accepted.
        return false;
    }

    public void setItemMyCoupon(CouponListVm ItemMyCoupon) {
        // This moves the change listener in slot 0 to the new view model before the field is
        // replaced, so later property events reach onChangeItemMyCoupon.
        updateRegistration(0, ItemMyCoupon);
        this.mItemMyCoupon = ItemMyCoupon;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model refreshes all view groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemMyCoupon);
        super.requestRebind();
    }

    public CouponListVm getItemMyCoupon() {
        return mItemMyCoupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onChangeItemMyCoupon((CouponListVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemMyCoupon(CouponListVm ItemMyCoupon, int fieldId) {
        // Field id 0 means the whole object changed. Any other id maps to a single property bit:
        // couponType, discount, isThrowIn, money, physicalVolume and valid. An unknown id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.couponType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.discount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isThrowIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.physicalVolume) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: 0 for ints, 0.0 for
        // the discount and null for strings.
        int detailVisibility = 0;
        String itemMyCouponDistance = null;
        int throwInVisibility = 0;
        int itemMyCouponCouponType = 0;
        int itemMyCouponIsThrowIn = 0;
        String itemMyCouponBusinessAddress = null;
        int itemMyCouponDetailVisible = 0;
        String itemMyCouponCouponContent = null;
        int showViewVisibility = 0;
        int typeVisibility = 0;
        int itemMyCouponMoney = 0;
        int locationVisibility = 0;
        int volumeVisibility = 0;
        int itemMyCouponJiantou = 0;
        String itemMyCouponUserAvatar = null;
        double itemMyCouponDiscount = 0.0;
        int itemMyCouponType = 0;
        CouponListVm itemMyCoupon = mItemMyCoupon;
        String itemMyCouponBusinessName = null;
        String itemMyCouponValid = null;
        String itemMyCouponPhysicalVolume = null;

        // 0xff covers the view-model bit, the six property bits and the full-refresh bit; with
        // none of them set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x81 means the whole object was replaced or a full refresh was requested; the
            // getters read here have no property bits of their own.
            if ((dirtyFlags & 0x81L) != 0) {

                if (itemMyCoupon != null) {
                    itemMyCouponDistance = itemMyCoupon.getDistance();
                    itemMyCouponBusinessAddress = itemMyCoupon.getBusinessAddress();
                    itemMyCouponDetailVisible = itemMyCoupon.getDetailVisible();
                    itemMyCouponCouponContent = itemMyCoupon.getCouponContent();
                    itemMyCouponJiantou = itemMyCoupon.getJiantou();
                    itemMyCouponUserAvatar = itemMyCoupon.getUserAvatar();
                    itemMyCouponType = itemMyCoupon.getType();
                    itemMyCouponBusinessName = itemMyCoupon.getBusinessName();
                }
                // CouponTransr.daohang decides from the address alone whether ivLocation is shown,
                // and it is called even when the address is null.
                boolean showLocation = CouponTransr.daohang(itemMyCouponBusinessAddress);
                // With a null view model detailVisible stays 0, so the detail block shows VISIBLE;
                // type stays 0, so mboundView1 becomes INVISIBLE.
                boolean detailShown = itemMyCouponDetailVisible == 0;
                boolean typeIsOne = 1 == itemMyCouponType;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (showLocation) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (detailShown) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (typeIsOne) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                locationVisibility = (showLocation) ? (View.VISIBLE) : (View.GONE);
                detailVisibility = (detailShown) ? (View.VISIBLE) : (View.GONE);
                // INVISIBLE, unlike GONE, keeps the space of mboundView1 in the row when type is
                // not 1.
                typeVisibility = (typeIsOne) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            // 0x9d adds the couponType, discount and money bits to 0x81, because the left and
            // right text setters below need couponType as well as their own value.
            if ((dirtyFlags & 0x9dL) != 0) {

                if (itemMyCoupon != null) {
                    // Only couponType is read at this point; discount and money are read further
                    // down under their own masks.
                    itemMyCouponCouponType = itemMyCoupon.getCouponType();
                }
                // The visibility pair is recomputed only when couponType itself may have changed
                // (0x85), not for a discount or money change alone.
                if ((dirtyFlags & 0x85L) != 0) {
                    boolean showView = CouponTransr.isShowView(itemMyCouponCouponType);
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (showView) {
                            dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                        }
                    }
                    showViewVisibility = (showView) ? (View.VISIBLE) : (View.GONE);
                    // mboundView2 and mboundView3 always take opposite states, one VISIBLE and the
                    // other GONE.
                    volumeVisibility = (showView) ? (View.GONE) : (View.VISIBLE);
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (itemMyCoupon != null) {
                    itemMyCouponIsThrowIn = itemMyCoupon.getIsThrowIn();
                }
                // Only the exact value 5 shows mboundView10; the default 0 from a null view model
                // hides it.
                boolean thrownIn = itemMyCouponIsThrowIn == 5;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (thrownIn) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                throwInVisibility = (thrownIn) ? (View.VISIBLE) : (View.GONE);
            }
            // A money change alone is 0x10; it passes 0x9d, so couponType is read, skips the 0x85
            // visibility work, and passes 0x95, so money is read and setTextBgRight runs with both
            // values.
            if ((dirtyFlags & 0x95L) != 0 && itemMyCoupon != null) {
                itemMyCouponMoney = itemMyCoupon.getMoney();
            }
            if ((dirtyFlags & 0x8dL) != 0 && itemMyCoupon != null) {
                itemMyCouponDiscount = itemMyCoupon.getDiscount();
            }
            // valid and physicalVolume each depend only on their own bit plus 0x81.
            if ((dirtyFlags & 0xa1L) != 0 && itemMyCoupon != null) {
                itemMyCouponValid = itemMyCoupon.getValid();
            }
            if ((dirtyFlags & 0x83L) != 0 && itemMyCoupon != null) {
                itemMyCouponPhysicalVolume = itemMyCoupon.getPhysicalVolume();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // The row-wide views are written together because they all depend on getters that are
            // re-read only under 0x81.
            this.detail.setVisibility(detailVisibility);
            this.ivLocation.setVisibility(locationVisibility);
            this.mboundView1.setVisibility(typeVisibility);
            CouponTransr.setjiantou(this.mboundView12, itemMyCouponJiantou);
            TextViewBindingAdapter.setText(this.mboundView14, itemMyCouponCouponContent);
            TextViewBindingAdapter.setText(this.mboundView15, itemMyCouponBusinessAddress);
            TextViewBindingAdapter.setText(this.mboundView7, itemMyCouponBusinessName);
            TextViewBindingAdapter.setText(this.mboundView9, itemMyCouponDistance);
            // loadCircleImg still runs when the avatar is null, so how an empty image is handled
            // is left to ImgBindingAdapter.
            ImgBindingAdapter.loadCircleImg(this.userImage, itemMyCouponUserAvatar, 2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Only bits 0x40, 0x1 or 0x80 rewrite mboundView10.
            this.mboundView10.setVisibility(throwInVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The background and both visibilities follow couponType, so a discount or money
            // change alone leaves them as they are.
            CouponTransr.setBackGroundRe(this.mboundView11, itemMyCouponCouponType);
            this.mboundView2.setVisibility(volumeVisibility);
            this.mboundView3.setVisibility(showViewVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // mboundView2 gets its visibility under 0x85 and its text under 0x83, so a
            // physicalVolume change rewrites the text and keeps the current visibility.
            TextViewBindingAdapter.setText(this.mboundView2, itemMyCouponPhysicalVolume);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // The discount text is passed together with couponType, which is why a couponType
            // change (0x4) also rewrites this view.
            CouponTransr.setTextBgLeft(this.mboundView4, itemMyCouponCouponType, itemMyCouponDiscount);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            CouponTransr.setTextBgRight(this.mboundView5, itemMyCouponCouponType, itemMyCouponMoney);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // This group has the narrowest condition: only a valid change, a new view model or a
            // full refresh rewrites mboundView8.
            TextViewBindingAdapter.setText(this.mboundView8, itemMyCouponValid);
        }
    }

    public static ItmycouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItmycouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into or against the given parent and casts the
        // result, which fails if the layout resolves to another binding class.
        return (ItmycouponBinding) DataBindingUtil.inflate(inflater, R.layout.itmycoupon, root, attachToRoot,
                bindingComponent);
    }

    public static ItmycouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItmycouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached view whose layout params are not taken from
        // any container, and this view is then checked by bind.
        return bind(inflater.inflate(R.layout.itmycoupon, null, false), bindingComponent);
    }

    public static ItmycouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItmycouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this exact layout tag is accepted; any other view, including
        // one with a null tag, throws before any binding is built.
        if (!"layout/itmycoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind, so a binding returned
        // here still has work pending until it is executed.
        return new ItmycouponBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMyCoupon
        flag 1 (0x2L): itemMyCoupon.physicalVolume
        flag 2 (0x4L): itemMyCoupon.couponType
        flag 3 (0x8L): itemMyCoupon.discount
        flag 4 (0x10L): itemMyCoupon.money
        flag 5 (0x20L): itemMyCoupon.valid
        flag 6 (0x40L): itemMyCoupon.isThrowIn
        flag 7 (0x80L): null
    flag mapping end*/
}
