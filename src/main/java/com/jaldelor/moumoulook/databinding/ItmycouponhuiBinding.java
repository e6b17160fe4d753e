/*
 * Keeps the views of one coupon row in step with a CouponListVm. setItemMyCoupon and the
 * property-change callbacks OR bits into mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step, calls only the getters whose bits
 * are set, and pushes the values into the views, partly through CouponTransr and
 * ImgBindingAdapter. The static inflate and bind methods build an instance from the itmycouponhui
 * layout, and the constructor queues a full rebind.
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
import com.jaldelor.moumoulook.view.widget.CircleImageView;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;

/**
 * Binds one coupon row of layout itmycouponhui to a CouponListVm. Dirty bits: 0x1 is the item
 * itself, 0x2/0x4/0x8/0x10/0x20 are its fields
 * physicalVolume/couponType/discount/money/valid, and 0x40 is a full rebind.
 * Each block in executeBindings runs only when its mask meets one of these bits.
 */
public class ItmycouponhuiBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id rather than by tag. 17 and 18 are their slots in
        // the array mapBindings returns, and they match the indices the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jiantou, 17);
        sViewsWithIds.put(R.id.image_erweima, 18);
    }
    // views
    public final LinearLayout detail;
    public final ImageView imageErweima;
    public final ImageView ivLocation;
    public final LinearLayout jiantou;
    private final LinearLayout rootLayout;
    private final ImageView typeIcon;
    private final ImageView flagIcon;
    private final RelativeLayout couponBackground;
    private final ImageView jiantouIcon;
    private final TextView couponContentText;
    private final TextView businessAddressText;
    private final TextView physicalVolumeText;
    private final LinearLayout couponTransrLayout;
    private final TextView discountLeftText;
    private final TextView moneyRightText;
    private final TextView businessNameText;
    private final TextView validText;
    private final TextView distanceText;
    public final CircleImageView userImage;
    // variables
    private CouponListVm mItemMyCoupon;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 at
     * once. After construction every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItmycouponhuiBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots. Slot 0 is the one setItemMyCoupon registers the
        // item on.
        super(bindingComponent, root, 1);
        // There are 19 slots, indices 0 to 18. Each cast below has to match the view type at that
        // index in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.detail = (LinearLayout) bindings[13];
        // Clears the tag mapBindings used to find this view. The two views found by id,
        // imageErweima and jiantou, keep their tags.
        this.detail.setTag(null);
        this.imageErweima = (ImageView) bindings[18];
        this.ivLocation = (ImageView) bindings[16];
        this.ivLocation.setTag(null);
        this.jiantou = (LinearLayout) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeIcon = (ImageView) bindings[1];
        this.typeIcon.setTag(null);
        this.flagIcon = (ImageView) bindings[10];
        this.flagIcon.setTag(null);
        this.couponBackground = (RelativeLayout) bindings[11];
        this.couponBackground.setTag(null);
        this.jiantouIcon = (ImageView) bindings[12];
        this.jiantouIcon.setTag(null);
        this.couponContentText = (TextView) bindings[14];
        this.couponContentText.setTag(null);
        this.businessAddressText = (TextView) bindings[15];
        this.businessAddressText.setTag(null);
        this.physicalVolumeText = (TextView) bindings[2];
        this.physicalVolumeText.setTag(null);
        this.couponTransrLayout = (LinearLayout) bindings[3];
        this.couponTransrLayout.setTag(null);
        this.discountLeftText = (TextView) bindings[4];
        this.discountLeftText.setTag(null);
        this.moneyRightText = (TextView) bindings[5];
        this.moneyRightText.setTag(null);
        this.businessNameText = (TextView) bindings[7];
        this.businessNameText.setTag(null);
        this.validText = (TextView) bindings[8];
        this.validText.setTag(null);
        this.distanceText = (TextView) bindings[9];
        this.distanceText.setTag(null);
        this.userImage = (CircleImageView) bindings[6];
        this.userImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first pass with every block enabled. All view fields must already be assigned,
        // since executeBindings writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is in every mask executeBindings tests, so any
                // bits it replaces would be covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it, including a
            // change that arrived during a pass already in progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than BR.itemMyCoupon returns false, so the caller can tell it was not
            // taken here.
            if (BR.itemMyCoupon == variableId) {
                setItemMyCoupon((CouponListVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemMyCoupon(CouponListVm ItemMyCoupon) {
        // Moves the slot-0 listener to the new item, so its property changes reach onFieldChange
        // and the old item's no longer do. A null item is allowed, and executeBindings then falls
        // back to its defaults.
        updateRegistration(0, ItemMyCoupon);
        this.mItemMyCoupon = ItemMyCoupon;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new item refreshes all views, not
            // only those tied to the field bits.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own properties know the itemMyCoupon variable changed.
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
                // Slot 0 is the only registered slot, so any other id is ignored and reported as
                // not handled.
                return onChangeItemMyCoupon((CouponListVm) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind is scheduled. Ids not
     * listed return false. So a change to a property read only under 0x41, such as distance, flag
     * or businessName, does not reach the views until the item is set again or a fieldId 0
     * notification arrives.
     */
    private boolean onChangeItemMyCoupon(CouponListVm ItemMyCoupon, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole object and is handled like a new item.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.couponType: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.discount: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.money: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.physicalVolume: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.valid: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the item is null. flag and detailVisible stay 0, so
        // flagIcon and detail become VISIBLE. type stays 0, so typeIcon becomes INVISIBLE. The
        // texts are set to null.
        int itemMyCouponDetailVisibility = 0;
        String itemMyCouponDistance = null;
        int itemMyCouponCouponType = 0;
        int itemMyCouponFlagVisibility = 0;
        String itemMyCouponBusinessAddress = null;
        int itemMyCouponFlag = 0;
        int itemMyCouponDetailVisible = 0;
        String itemMyCouponCouponContent = null;
        int itemMyCouponCouponTypeLayoutVisibility = 0;
        int itemMyCouponTypeVisibility = 0;
        int itemMyCouponMoney = 0;
        int itemMyCouponLocationVisibility = 0;
        int itemMyCouponPhysicalVolumeVisibility = 0;
        int itemMyCouponJiantou = 0;
        String itemMyCouponUserAvatar = null;
        double itemMyCouponDiscount = 0.0;
        int itemMyCouponType = 0;
        CouponListVm itemMyCoupon = mItemMyCoupon;
        String itemMyCouponBusinessName = null;
        String itemMyCouponValid = null;
        String itemMyCouponPhysicalVolume = null;

        // 0x7f is the union of all seven bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Distance, address, flag, detailVisible, content, jiantou, avatar, type and
            // businessName have no dirty bits of their own. They are read only when the item was
            // replaced (0x1) or on a full rebind (0x40).
            if ((dirtyFlags & 0x41L) != 0) {

                if (itemMyCoupon != null) {
                    itemMyCouponDistance = itemMyCoupon.getDistance();
                    itemMyCouponBusinessAddress = itemMyCoupon.getBusinessAddress();
                    itemMyCouponFlag = itemMyCoupon.getFlag();
                    itemMyCouponDetailVisible = itemMyCoupon.getDetailVisible();
                    itemMyCouponCouponContent = itemMyCoupon.getCouponContent();
                    itemMyCouponJiantou = itemMyCoupon.getJiantou();
                    itemMyCouponUserAvatar = itemMyCoupon.getUserAvatar();
                    itemMyCouponType = itemMyCoupon.getType();
                    itemMyCouponBusinessName = itemMyCoupon.getBusinessName();
                }
                // Runs even with a null item, in which case daohang receives a null address.
                boolean itemMyCouponHasLocation = CouponTransr.daohang(itemMyCouponBusinessAddress);
                boolean itemMyCouponFlagInt0 = itemMyCouponFlag == 0;
                boolean itemMyCouponDetailVisibleInt0 = itemMyCouponDetailVisible == 0;
                boolean itemMyCouponTypeInt1 = 1 == itemMyCouponType;

                if((dirtyFlags & 0x41L) != 0) {
                    if(itemMyCouponHasLocation) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemMyCouponFlagInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemMyCouponDetailVisibleInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(itemMyCouponTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // daohang(businessAddress) ? View.VISIBLE : View.GONE
                itemMyCouponLocationVisibility = ((itemMyCouponHasLocation) ? (View.VISIBLE) : (View.GONE));
                // flag == 0 ? View.VISIBLE : View.INVISIBLE
                itemMyCouponFlagVisibility = ((itemMyCouponFlagInt0) ? (View.VISIBLE) : (View.INVISIBLE));
                // detailVisible == 0 ? View.VISIBLE : View.GONE
                itemMyCouponDetailVisibility = ((itemMyCouponDetailVisibleInt0) ? (View.VISIBLE) : (View.GONE));
                // type == 1 ? View.VISIBLE : View.INVISIBLE
                itemMyCouponTypeVisibility = ((itemMyCouponTypeInt1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x5d joins the masks of the three blocks that need couponType: 0x45, 0x4d and 0x55.
            // Each is a subset of it, so couponType is always read before any of them runs.
            // Example: a money change alone sets 0x10, which meets 0x5d and 0x55 but not 0x45.
            // couponType is then re-read for setTextBgRighthui, while the background and the two
            // visibilities are left alone.
            if ((dirtyFlags & 0x5dL) != 0) {

                if (itemMyCoupon != null) {
                    itemMyCouponCouponType = itemMyCoupon.getCouponType();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    // isShowView decides which of the coupon type layout and the physical volume
                    // text is shown.
                    boolean itemMyCouponShowView = CouponTransr.isShowView(itemMyCouponCouponType);

                    if((dirtyFlags & 0x45L) != 0) {
                        if(itemMyCouponShowView) {
                                dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                        }
                    }

                    // the coupon type layout and the physical volume text are shown alternately
                    itemMyCouponCouponTypeLayoutVisibility = ((itemMyCouponShowView) ? (View.VISIBLE) : (View.GONE));
                    itemMyCouponPhysicalVolumeVisibility = ((itemMyCouponShowView) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Each remaining field is read under its own bit plus 0x41, so a change to one of them
            // re-reads only that value.
            if ((dirtyFlags & 0x55L) != 0 && itemMyCoupon != null) {
                itemMyCouponMoney = itemMyCoupon.getMoney();
            }
            if ((dirtyFlags & 0x4dL) != 0 && itemMyCoupon != null) {
                itemMyCouponDiscount = itemMyCoupon.getDiscount();
            }
            if ((dirtyFlags & 0x61L) != 0 && itemMyCoupon != null) {
                itemMyCouponValid = itemMyCoupon.getValid();
            }
            if ((dirtyFlags & 0x43L) != 0 && itemMyCoupon != null) {
                itemMyCouponPhysicalVolume = itemMyCoupon.getPhysicalVolume();
            }
        }
        // Applies the values read in the 0x41 block, so these views change only with a new item or
        // a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            this.detail.setVisibility(itemMyCouponDetailVisibility);
            this.ivLocation.setVisibility(itemMyCouponLocationVisibility);
            this.typeIcon.setVisibility(itemMyCouponTypeVisibility);
            this.flagIcon.setVisibility(itemMyCouponFlagVisibility);
            CouponTransr.setjiantou(this.jiantouIcon, itemMyCouponJiantou);
            TextViewBindingAdapter.setText(this.couponContentText, itemMyCouponCouponContent);
            TextViewBindingAdapter.setText(this.businessAddressText, itemMyCouponBusinessAddress);
            TextViewBindingAdapter.setText(this.businessNameText, itemMyCouponBusinessName);
            TextViewBindingAdapter.setText(this.distanceText, itemMyCouponDistance);
            ImgBindingAdapter.loadCircleImg(this.userImage, itemMyCouponUserAvatar, 2);
        }
        // The background and the two alternating visibilities follow couponType, so they run when
        // couponType, the item or a full rebind is dirty.
        if ((dirtyFlags & 0x45L) != 0) {
            CouponTransr.setBackGroundhui(this.couponBackground, itemMyCouponCouponType);
            this.physicalVolumeText.setVisibility(itemMyCouponPhysicalVolumeVisibility);
            this.couponTransrLayout.setVisibility(itemMyCouponCouponTypeLayoutVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.physicalVolumeText, itemMyCouponPhysicalVolume);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // The discount text depends on couponType as well as the discount, so its mask 0x4d
            // includes the couponType bit 0x4. A couponType change alone re-reads both.
            CouponTransr.setTextBgLefthui(this.discountLeftText, itemMyCouponCouponType, itemMyCouponDiscount);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Money follows the same pattern: 0x55 covers money (0x10) and couponType (0x4).
            CouponTransr.setTextBgRighthui(this.moneyRightText, itemMyCouponCouponType, itemMyCouponMoney);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.validText, itemMyCouponValid);
        }
    }

    public static ItmycouponhuiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItmycouponhuiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItmycouponhuiBinding)DataBindingUtil.<ItmycouponhuiBinding>inflate(inflater, R.layout.itmycouponhui, root, attachToRoot, bindingComponent);
    }
    public static ItmycouponhuiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItmycouponhuiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.itmycouponhui, null, false), bindingComponent);
    }
    public static ItmycouponhuiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItmycouponhuiBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/itmycouponhui_0. Any other tag, including none, fails
        // here with a RuntimeException rather than a wrong cast later.
        if (!"layout/itmycouponhui_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItmycouponhuiBinding(bindingComponent, view);
    }
}
