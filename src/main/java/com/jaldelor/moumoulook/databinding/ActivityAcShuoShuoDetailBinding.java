/*
 * Binds the activity_ac__shuo_shuo_detail layout to four variables: a CircleListVm, a TitleBean, a
 * User and a String o. Each setter and each observed property change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits and recomputes only the
 * views whose mask matches. Up to nine image slots are shown or hidden by comparing the item's
 * getLength() with the slot index, and a slot without a photo gets String.valueOf(o) as its image
 * source. The included title layout has its own binding, which receives the TitleBean and is
 * invalidated, checked and executed together with this one.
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
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

/**
 * Holds the layout's views by their mapBindings index. Public fields are views with ids; private
 * mboundView fields are views with binding expressions, named after their index.
 */
public class ActivityAcShuoShuoDetailBinding extends ViewDataBinding {
    /**
     * Describes the single include: layout_title placed inside the view at index 1 and bound at
     * index 20.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes for views that are looked up but carry no binding expression, at
     * indexes 21 to 28.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout firstLine;
    public final ImageView identity;
    public final ImageView ivIcon;
    public final LinearLayout llComment;
    public final LinearLayout llComments;
    public final LinearLayout llDianzan;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView10;
    private final LayoutTitleBinding mboundView20;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final ImageView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final ImageView mboundView8;
    private final ImageView mboundView9;
    public final LinearLayout nineImage;
    public final LinearLayout secondLine;
    public final LinearLayout suppertComment;
    public final LinearLayout threeLine;
    public final TextView tvSupports;
    public final TextView userName;
    /**
     * Dirty bits: 1 itemCircle, 2 titleBean, 4 user1, 8 o, 16 commentsCount, 32 praised, 64
     * showBottom, 128 full invalidate. The start value -1 has every bit set, and the constructor's
     * invalidateAll then replaces it with 128. Bits from 256 up are set only inside
     * executeBindings, to record which side of each photo test was taken.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 29 matches the 29 slots passed to mapBindings, so the include's index 20 fits
        // in the same array.
        ViewDataBinding.IncludedLayouts includedLayouts;
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_title"}, new int[]{20}, new int[]{R.layout.layout_title});
        SparseIntArray sparseIntArray2;
        sparseIntArray2 = new SparseIntArray();
        sViewsWithIds = sparseIntArray2;
        // Indexes 21 to 28 follow the bound views 0 to 20, so each index of the 29-slot array is
        // used once.
        sparseIntArray2.put(R.id.nineImage, 21);
        sViewsWithIds.put(R.id.firstLine, 22);
        sViewsWithIds.put(R.id.secondLine, 23);
        sViewsWithIds.put(R.id.threeLine, 24);
        sViewsWithIds.put(R.id.ll_comment, 25);
        sViewsWithIds.put(R.id.ll_dianzan, 26);
        sViewsWithIds.put(R.id.tv_supports, 27);
        sViewsWithIds.put(R.id.ll_comments, 28);
    }

    public ActivityAcShuoShuoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for itemCircle and slot 1 for titleBean, the
        // ids later passed to updateRegistration and received in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and returns an array with each view at its layout
        // index. The casts below rely on those indexes matching the layout.
        Object[] arrayOfObject = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        firstLine = (LinearLayout) arrayOfObject[22];
        identity = (ImageView) arrayOfObject[4];
        // Tags are cleared once each view is found, since the layout uses them only to mark bound
        // views for mapBindings.
        identity.setTag(null);
        ivIcon = (ImageView) arrayOfObject[2];
        ivIcon.setTag(null);
        llComment = (LinearLayout) arrayOfObject[25];
        llComments = (LinearLayout) arrayOfObject[28];
        llDianzan = (LinearLayout) arrayOfObject[26];
        mboundView0 = (LinearLayout) arrayOfObject[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) arrayOfObject[1];
        mboundView1.setTag(null);
        mboundView10 = (ImageView) arrayOfObject[10];
        mboundView10.setTag(null);
        // The include is stored as its own binding object, not as a view. It gets its title from
        // setTitleBean through executeBindings.
        mboundView20 = (LayoutTitleBinding) arrayOfObject[20];
        mboundView11 = (ImageView) arrayOfObject[11];
        mboundView11.setTag(null);
        mboundView12 = (ImageView) arrayOfObject[12];
        mboundView12.setTag(null);
        mboundView13 = (ImageView) arrayOfObject[13];
        mboundView13.setTag(null);
        mboundView14 = (ImageView) arrayOfObject[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) arrayOfObject[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) arrayOfObject[16];
        mboundView16.setTag(null);
        mboundView17 = (ImageView) arrayOfObject[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) arrayOfObject[18];
        mboundView18.setTag(null);
        mboundView5 = (TextView) arrayOfObject[5];
        mboundView5.setTag(null);
        mboundView6 = (ImageView) arrayOfObject[6];
        mboundView6.setTag(null);
        mboundView7 = (ImageView) arrayOfObject[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) arrayOfObject[8];
        mboundView8.setTag(null);
        mboundView9 = (ImageView) arrayOfObject[9];
        mboundView9.setTag(null);
        nineImage = (LinearLayout) arrayOfObject[21];
        secondLine = (LinearLayout) arrayOfObject[23];
        // suppertComment is both a public id view and a bound view, so its tag is cleared too; its
        // visibility follows showBottom.
        suppertComment = (LinearLayout) arrayOfObject[19];
        suppertComment.setTag(null);
        threeLine = (LinearLayout) arrayOfObject[24];
        tvSupports = (TextView) arrayOfObject[27];
        userName = (TextView) arrayOfObject[3];
        userName.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        // Forces the first pass to bind every view, because 128 is inside every mask that
        // executeBindings tests.
        invalidateAll();
    }

    /**
     * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
     * delegates to the full form.
     */
    public static ActivityAcShuoShuoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcShuoShuoDetailBinding bind(View root, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other view, including one with no
        // tag, raises RuntimeException instead of producing a binding.
        if (!"layout/activity_ac__shuo_shuo_detail_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new ActivityAcShuoShuoDetailBinding(bindingComponent, root);
    }

    public static ActivityAcShuoShuoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcShuoShuoDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and the result still passes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ac__shuo_shuo_detail, null, false), bindingComponent);
    }

    public static ActivityAcShuoShuoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcShuoShuoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates under the given parent and builds the
        // binding for this layout id.
        return (ActivityAcShuoShuoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac__shuo_shuo_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Sets the flags to 128 rather than OR-ing it in, since 128 alone selects every branch in
     * executeBindings. The included title binding is invalidated too, so both refresh in the next
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title binding has dirty bits.
     * The own check runs under the same lock the setters use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. An unknown id returns false, and a value of the wrong
     * type fails on the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemCircle:
                setItemCircle((CircleListVm) variable);
                return true;
            case BR.o:
                setO((String) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            case BR.user1:
                setUser1((User) variable);
                return true;
        }
        return false;
    }

    /**
     * User is not registered as an observable, so changes inside the same User object go unseen.
     * Only calling this setter again marks bit 4.
     */
    public void setUser1(User user1) {
        mUser1 = user1;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }

    public User getUser1() {
        return mUser1;
    }

    public void setItemCircle(CircleListVm itemCircle) {
        // Registering in slot 0 makes the CircleListVm's property changes arrive in onFieldChange
        // with localFieldId 0. Passing null drops the listener left on the previous item.
        updateRegistration(0, itemCircle);
        mItemCircle = itemCircle;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }

    public CircleListVm getItemCircle() {
        return mItemCircle;
    }

    /**
     * Bit 8 lies only in masks 137 and 253, so a new o rebinds the photo image sources but never
     * the visibilities or texts.
     */
    public void setO(String o) {
        mO = o;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }

    public String getO() {
        return mO;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Registered in slot 1. Bit 2 appears only in mask 130, so a title change reaches just the
        // included title binding.
        updateRegistration(1, titleBean);
        mTitleBean = titleBean;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Dispatches a change from an observed object by the slot it was registered in. The return
     * value tells the framework whether a rebind is needed, so an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemCircle((CircleListVm) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each observed property to its own dirty bit, so only the views that depend on it
     * rebind. Example: a commentsCount notification sets 16, and executeBindings then runs only
     * the mask 145 branches, updating mboundView16.
     */
    private boolean onChangeItemCircle(CircleListVm itemCircle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding id for a change of the whole object. It is treated
            // like setting itemCircle again.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case BR.commentsCount:
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
            // Bit 32 feeds only mask 161, which sets the praised state on mboundView17. The praise
            // count text on mboundView18 sits under mask 129, so it changes only with bit 1 or
            // 128.
            case BR.praised:
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
            // showBottom's bit 64 refreshes only the visibility of the praise/comment bar.
            case BR.showBottom:
                synchronized (this) {
                    mDirtyFlags |= 64;
                }
                return true;
        }
        // Any other property of the item is ignored and triggers no rebind.
        return false;
    }

    /**
     * Only a whole-object notification marks the title dirty; any other field id of the TitleBean
     * returns false here.
     */
    private boolean onChangeTitleBean(TitleBean object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * On each rebind pass this reads all inputs and derives values only under the masks that need
     * them. It then pushes those values into the views and finally executes the included title
     * binding.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter called during this
        // pass sets fresh bits for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one set of inputs even if a setter
        // runs meanwhile.
        User user1 = mUser1;
        CircleListVm itemCircle = mItemCircle;
        String o = mO;
        TitleBean titleBean = mTitleBean;
        // These defaults stand in when a source is null. A missing item then binds null texts, a
        // comments count of "0", and every photo slot hidden.
        boolean user1Role = false;
        int itemCircleLength = 0;
        boolean hasPhoto0 = false;
        boolean hasPhoto1 = false;
        boolean hasPhoto2 = false;
        boolean hasPhoto3 = false;
        boolean hasPhoto4 = false;
        boolean hasPhoto5 = false;
        boolean hasPhoto6 = false;
        boolean hasPhoto7 = false;
        boolean hasPhoto8 = false;
        int photo0Visibility = 0;
        int photo1Visibility = 0;
        int photo2Visibility = 0;
        int photo3Visibility = 0;
        int photo4Visibility = 0;
        int photo5Visibility = 0;
        int photo6Visibility = 0;
        int photo7Visibility = 0;
        int photo8Visibility = 0;
        int itemCirclePraisedCount = 0;
        String itemCircleShuoshuoContent = null;
        String itemCirclePublisherAvatar = null;
        long itemCirclePublishTime = 0;
        String itemCirclePublishNickName = null;
        String publishTimeText = null;
        int publishUserCertificate = 0;
        boolean isPraised = false;
        boolean itemCircleShowBottom = false;
        int suppertCommentVisibility = 0;
        int itemCircleCommentsCount = 0;
        String commentsCountText = null;
        String[] itemCirclePhoto = null;
        String itemCirclePhoto0 = null;
        String itemCirclePhoto1 = null;
        String itemCirclePhoto2 = null;
        String itemCirclePhoto3 = null;
        String itemCirclePhoto4 = null;
        String itemCirclePhoto5 = null;
        String itemCirclePhoto6 = null;
        String itemCirclePhoto7 = null;
        String itemCirclePhoto8 = null;
        String stringValueOfO = null;
        String photo0Url = null;
        String photo1Url = null;
        String photo2Url = null;
        String photo3Url = null;
        String photo4Url = null;
        String photo5Url = null;
        String photo6Url = null;
        String photo7Url = null;
        String photo8Url = null;
        // Role is read under mask 133, covering user1, itemCircle and a full invalidate, because
        // the certificate background combines the user role with the item's certificate.
        if ((dirtyFlags & 133) != 0) {
            if (user1 != null) {
                user1Role = user1.getRole();
            }
        }
        // Mask 253 covers every input bit except 2, so a title-only change skips all reads from
        // the user and the item.
        if ((dirtyFlags & 253) != 0) {
            // Mask 137 covers the item, o and a full invalidate, because photo sources depend on o
            // as well as on the item. A change of o alone recomputes the slot tests here but
            // leaves the visibilities to mask 129.
            if ((dirtyFlags & 137) != 0) {
                if (itemCircle != null) {
                    itemCircleLength = itemCircle.getLength();
                }
                // Slot N has a photo when the length exceeds N. Example: a length of 3 sets
                // hasPhoto0 to hasPhoto2 true and hasPhoto3 to hasPhoto8 false. Slots 0 to 2 then
                // show photos, while slots 3 to 8 are hidden and use the o fallback. A length
                // above 8 shows all nine.
                hasPhoto2 = itemCircleLength > 2;
                hasPhoto3 = itemCircleLength > 3;
                hasPhoto0 = itemCircleLength > 0;
                hasPhoto1 = itemCircleLength > 1;
                hasPhoto6 = itemCircleLength > 6;
                hasPhoto7 = itemCircleLength > 7;
                hasPhoto4 = itemCircleLength > 4;
                hasPhoto5 = itemCircleLength > 5;
                hasPhoto8 = itemCircleLength > 8;
                // Each slot records its branch in two bit pairs, one under mask 137 and one under
                // mask 129. The 137 bits choose between reading the photo array and using o, and
                // the two hex masks below test them.
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto2) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto2) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto3) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto3) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto0) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto0) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto1) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto1) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto6) {
                        dirtyFlags |= 2199023255552L;
                    } else {
                        dirtyFlags |= 1099511627776L;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto6) {
                        dirtyFlags |= 35184372088832L;
                    } else {
                        dirtyFlags |= 17592186044416L;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto7) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto7) {
                        dirtyFlags |= 8796093022208L;
                    } else {
                        dirtyFlags |= 4398046511104L;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto4) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto4) {
                        dirtyFlags |= 536870912;
                    } else {
                        dirtyFlags |= 268435456;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto5) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto5) {
                        dirtyFlags |= 549755813888L;
                    } else {
                        dirtyFlags |= 274877906944L;
                    }
                }
                if ((dirtyFlags & 137) != 0) {
                    if (hasPhoto8) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 129) != 0) {
                    if (hasPhoto8) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // A visibility is 0 (View.VISIBLE) or 8 (View.GONE). It is computed only when the
                // item or a full invalidate is dirty, since o never affects it.
                if ((dirtyFlags & 129) != 0) {
                    photo2Visibility = hasPhoto2 ? 0 : 8;
                    photo3Visibility = hasPhoto3 ? 0 : 8;
                    photo0Visibility = hasPhoto0 ? 0 : 8;
                    photo1Visibility = hasPhoto1 ? 0 : 8;
                    photo6Visibility = hasPhoto6 ? 0 : 8;
                    photo7Visibility = hasPhoto7 ? 0 : 8;
                    photo4Visibility = hasPhoto4 ? 0 : 8;
                    photo5Visibility = hasPhoto5 ? 0 : 8;
                    photo8Visibility = hasPhoto8 ? 0 : 8;
                }
            }
            // Publisher fields, content and praise count are read only under mask 129. With a null
            // item they keep their defaults, and showTime receives 0.
            if ((dirtyFlags & 129) != 0) {
                if (itemCircle != null) {
                    itemCirclePraisedCount = itemCircle.getPraisedCount();
                    itemCircleShuoshuoContent = itemCircle.getShuoshuoContent();
                    itemCirclePublisherAvatar = itemCircle.getPublisherAvatar();
                    itemCirclePublishTime = itemCircle.getPublishTime();
                    itemCirclePublishNickName = itemCircle.getPublishNickName();
                }
                publishTimeText = TimeUtils.showTime(itemCirclePublishTime);
            }
            // The certificate is read under 133, so a change of user1 alone still re-reads it for
            // the combined setBg call.
            if ((dirtyFlags & 133) != 0) {
                if (itemCircle != null) {
                    publishUserCertificate = itemCircle.getPublishUserCertificate();
                }
            }
            // The praised state has its own bit 32, letting a praised notification update one view
            // without re-reading the rest.
            if ((dirtyFlags & 161) != 0) {
                if (itemCircle != null) {
                    isPraised = itemCircle.isPraised();
                }
            }
            // showBottom decides the suppertComment visibility: true gives 0, false gives 8.
            if ((dirtyFlags & 193) != 0) {
                if (itemCircle != null) {
                    itemCircleShowBottom = itemCircle.isShowBottom();
                }
                if ((dirtyFlags & 193) != 0) {
                    dirtyFlags = itemCircleShowBottom ? dirtyFlags | 2097152 : dirtyFlags | 1048576;
                }
                suppertCommentVisibility = itemCircleShowBottom ? 0 : 8;
            }
            // The comments count becomes text through String.valueOf, so a null item shows "0".
            if ((dirtyFlags & 145) != 0) {
                if (itemCircle != null) {
                    itemCircleCommentsCount = itemCircle.getCommentsCount();
                }
                commentsCountText = String.valueOf(itemCircleCommentsCount);
            }
        }
        // Photo URLs are only read for slots that have a photo
        if ((dirtyFlags & 0xa082200aa00L) != 0) {
            // The photo array is read once, and a null array leaves every slot source null.
            // getFromArray returns null for an index beyond the array, so a length larger than the
            // array gives null sources rather than an exception.
            if (itemCircle != null) {
                itemCirclePhoto = itemCircle.getPhoto();
            }
            if ((dirtyFlags & 8796093022208L) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto7 = getFromArray(itemCirclePhoto, 7);
            }
            if ((dirtyFlags & 33554432) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto3 = getFromArray(itemCirclePhoto, 3);
            }
            if ((dirtyFlags & 536870912) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto4 = getFromArray(itemCirclePhoto, 4);
            }
            if ((dirtyFlags & 2048) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto0 = getFromArray(itemCirclePhoto, 0);
            }
            if ((dirtyFlags & 512) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto8 = getFromArray(itemCirclePhoto, 8);
            }
            if ((dirtyFlags & 8192) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto5 = getFromArray(itemCirclePhoto, 5);
            }
            if ((dirtyFlags & 34359738368L) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto1 = getFromArray(itemCirclePhoto, 1);
            }
            if ((dirtyFlags & 2199023255552L) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto6 = getFromArray(itemCirclePhoto, 6);
            }
            if ((dirtyFlags & 32768) != 0 && itemCirclePhoto != null) {
                itemCirclePhoto2 = getFromArray(itemCirclePhoto, 2);
            }
        }
        // Slots without a photo fall back to the "o" value
        if ((dirtyFlags & 0x50411005500L) != 0) {
            // String.valueOf turns a null o into the text "null", so fallback slots receive that
            // text rather than null.
            stringValueOfO = String.valueOf(o);
        }
        // Picks each slot's source under mask 137: the photo string when the slot has a photo,
        // otherwise the o text. Example: with a length of 3, photo2Url comes from index 2 and
        // photo3Url is String.valueOf(o).
        if ((dirtyFlags & 137) != 0) {
            if (hasPhoto8) {
                photo8Url = itemCirclePhoto8;
            } else {
                photo8Url = stringValueOfO;
            }
            if (hasPhoto0) {
                photo0Url = itemCirclePhoto0;
            } else {
                photo0Url = stringValueOfO;
            }
            if (hasPhoto5) {
                photo5Url = itemCirclePhoto5;
            } else {
                photo5Url = stringValueOfO;
            }
            if (hasPhoto2) {
                photo2Url = itemCirclePhoto2;
            } else {
                photo2Url = stringValueOfO;
            }
            if (hasPhoto3) {
                photo3Url = itemCirclePhoto3;
            } else {
                photo3Url = stringValueOfO;
            }
            if (hasPhoto4) {
                photo4Url = itemCirclePhoto4;
            } else {
                photo4Url = stringValueOfO;
            }
            if (hasPhoto1) {
                photo1Url = itemCirclePhoto1;
            } else {
                photo1Url = stringValueOfO;
            }
            if (hasPhoto6) {
                photo6Url = itemCirclePhoto6;
            } else {
                photo6Url = stringValueOfO;
            }
            if (hasPhoto7) {
                photo7Url = itemCirclePhoto7;
            } else {
                photo7Url = stringValueOfO;
            }
        }
        // The badge depends on both the item certificate and the user role, so it reruns when
        // either user1 or the item changes.
        if ((dirtyFlags & 133) != 0) {
            CircleTransr.setBg(identity, publishUserCertificate, user1Role);
        }
        // Slots 0 to 3 map to mboundView6 to mboundView9, and slots 4 to 8 map to mboundView10 to
        // mboundView14. Their visibilities, along with the avatar, time, praise count, content and
        // nickname, are pushed only under mask 129.
        if ((dirtyFlags & 129) != 0) {
            ImgBindingAdapter.loadCircleImg(ivIcon, itemCirclePublisherAvatar, 2);
            mboundView10.setVisibility(photo4Visibility);
            mboundView11.setVisibility(photo5Visibility);
            mboundView12.setVisibility(photo6Visibility);
            mboundView13.setVisibility(photo7Visibility);
            mboundView14.setVisibility(photo8Visibility);
            TextViewBindingAdapter.setText(mboundView15, publishTimeText);
            // Here setZanText gets the praise count, while mboundView17 gets the praised flag
            // under mask 161 through the boolean overload.
            CircleTransr.setZanText(mboundView18, itemCirclePraisedCount);
            TextViewBindingAdapter.setText(mboundView5, itemCircleShuoshuoContent);
            mboundView6.setVisibility(photo0Visibility);
            mboundView7.setVisibility(photo1Visibility);
            mboundView8.setVisibility(photo2Visibility);
            mboundView9.setVisibility(photo3Visibility);
            TextViewBindingAdapter.setText(userName, itemCirclePublishNickName);
        }
        // Image sources load under mask 137, so a change of o calls the loader for all nine slots,
        // hidden ones included, while visibilities stay as they were.
        if ((dirtyFlags & 137) != 0) {
            ImgBindingAdapter.loadCornerImg(mboundView10, photo4Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView11, photo5Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView12, photo6Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView13, photo7Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView14, photo8Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView6, photo0Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView7, photo1Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView8, photo2Url, 10);
            ImgBindingAdapter.loadCornerImg(mboundView9, photo3Url, 10);
        }
        // The TitleBean goes to the include only when bit 2 or 128 is set.
        if ((dirtyFlags & 130) != 0) {
            mboundView20.setTitleBean(titleBean);
        }
        // Mask 145 refreshes the comments count text on a commentsCount notification without
        // touching other views.
        if ((dirtyFlags & 145) != 0) {
            TextViewBindingAdapter.setText(mboundView16, commentsCountText);
        }
        if ((dirtyFlags & 161) != 0) {
            CircleTransr.setZanText(mboundView17, isPraised);
        }
        if ((dirtyFlags & 193) != 0) {
            suppertComment.setVisibility(suppertCommentVisibility);
        }
        // The included binding is executed on every pass, after its TitleBean has been set above,
        // so its own dirty bits are flushed in the same pass as this one.
        mboundView20.executePendingBindings();
    }

    /**
     * Last value given to setUser1. It is not observed and is read once per pass in
     * executeBindings.
     */
    private User mUser1;

    /**
     * Item registered in observable slot 0; its property notifications arrive through
     * onChangeItemCircle.
     */
    private CircleListVm mItemCircle;

    /**
     * Fallback source for photo slots without a photo, converted with String.valueOf.
     */
    private String mO;

    /**
     * Title data registered in observable slot 1 and forwarded to the included title binding.
     */
    private TitleBean mTitleBean;
}
