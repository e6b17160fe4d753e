/*
 * Binds one circle feed item layout to a CircleListVm and a fallback string o, and keeps the views
 * in step with them. Setters and property-change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the item values those bits call for, and pushes them to the views. Up to nine photo slots are
 * shown or hidden by the item's length, slots without a photo load o instead, and the static
 * inflate and bind methods build an instance from the item_image_circle layout.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

/**
 * Holds the views of one inflated item_image_circle layout together with the two bound variables.
 * Views with an id are public fields; views that only carry binding expressions are private
 * mboundView fields.
 */
public class ItemImageCircleBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, 20 to 28, so that mapBindings can find
     * views that carry an id but no binding expression. Each of these slots is read into a public
     * field in the constructor and never has its tag cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showPop, 20);
        sViewsWithIds.put(R.id.nineImage, 21);
        sViewsWithIds.put(R.id.firstLine, 22);
        sViewsWithIds.put(R.id.secondLine, 23);
        sViewsWithIds.put(R.id.threeLine, 24);
        sViewsWithIds.put(R.id.ll_comment, 25);
        sViewsWithIds.put(R.id.ll_dianzan, 26);
        sViewsWithIds.put(R.id.tv_supports, 27);
        sViewsWithIds.put(R.id.ll_comments, 28);
    }
    // views
    public final android.widget.LinearLayout firstLine;
    public final android.widget.ImageView identity;
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llComments;
    public final android.widget.LinearLayout llDianzan;
    /**
     * Root of the layout, kept so its tag can be cleared; it gets no values in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The loadCornerImg calls pair these with photo slots: mboundView5 to mboundView9 show slots 0
     * to 4, and mboundView10 to mboundView13 show slots 5 to 8.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    /**
     * mboundView14 shows the publish time text, mboundView15 the comment count, mboundView16 the
     * praised state and mboundView17 the praise count. mboundView19 is hidden when the praise
     * count is zero.
     */
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.ImageView mboundView19;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.LinearLayout nineImage;
    public final android.widget.LinearLayout secondLine;
    public final android.widget.RelativeLayout showPop;
    public final android.widget.LinearLayout suppertComment;
    public final android.widget.LinearLayout threeLine;
    public final android.widget.TextView tvSupports;
    public final android.widget.TextView userName;
    // variables
    private CircleListVm mItemCircle;
    /**
     * Fallback value that photo slots without a photo receive in place of a URL. It is a plain
     * String, so changes to it only take effect through setO.
     */
    private String mO;
    // status bit flags: 0x1 itemCircle, 0x2 o, 0x4 commentsCount, 0x8 isPraised,
    // 0x10 showBottom, 0x20 invalidateAll
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root. Callers reach this through bind, which
     * checks the root tag first.
     */
    public ItemImageCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding tracks. That field is local field
        // id 0, used by setItemCircle and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the 29 views of the layout into an array indexed by binding slot. Tagged views
        // fill slots 0 to 19, and views found through sViewsWithIds fill slots 20 to 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.firstLine = (android.widget.LinearLayout) bindings[22];
        this.identity = (android.widget.ImageView) bindings[3];
        // Clears the tag that mapBindings used to locate this view, which is done for each view
        // that receives bound values.
        this.identity.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[25];
        this.llComments = (android.widget.LinearLayout) bindings[28];
        this.llDianzan = (android.widget.LinearLayout) bindings[26];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nineImage = (android.widget.LinearLayout) bindings[21];
        this.secondLine = (android.widget.LinearLayout) bindings[23];
        this.showPop = (android.widget.RelativeLayout) bindings[20];
        this.suppertComment = (android.widget.LinearLayout) bindings[18];
        this.suppertComment.setTag(null);
        this.threeLine = (android.widget.LinearLayout) bindings[24];
        this.tvSupports = (android.widget.TextView) bindings[27];
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Replaces the initial -1 with the single 0x20 bit and schedules the first pass. Every
        // mask tested in executeBindings includes 0x20, so that pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: with 0x20 set, all other bits are redundant, because
                // each group in executeBindings is also selected by 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.itemCircle and BR.o belong to this layout, so only those ids are applied here.
        boolean variableSet = true;
        // Only BR.itemCircle and BR.o belong to this layout. Any other id returns
        // false, so the caller knows the variable was not applied.
        if (BR.itemCircle == variableId) {
            // The cast throws ClassCastException if the caller passes a value of another type
            // under this id.
            setItemCircle((CircleListVm) variable);
        }
        else if (BR.o == variableId) {
            setO((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) makes the given item the object observed as local field 0.
     * Property changes on it then arrive through onFieldChange with that id. Passing null stops
     * observing and leaves the item null, so executeBindings falls back to its default values.
     */
    public void setItemCircle(CircleListVm itemCircle) {
        updateRegistration(0, itemCircle);
        this.mItemCircle = itemCircle;
        synchronized(this) {
            // Bit 0x1 selects every group in executeBindings, so replacing the item refreshes all
            // item-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under BR.itemCircle, the id that setVariable accepts.
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public CircleListVm getItemCircle() {
        return mItemCircle;
    }
    /**
     * Nothing is registered here because a String sends no change events. Bit 0x2 is in the 0x23
     * mask only, so a new o re-runs just the photo slot URL selection and image loading.
     */
    public void setO(String o) {
        this.mO = o;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    public String getO() {
        return mO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItemCircle, is observed, so any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCircle((CircleListVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCircle(CircleListVm itemCircle, int fieldId) {
        // Field id 0 is the notification that all properties may have changed, so it marks the
        // whole item dirty, just as setItemCircle does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commentsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showBottom) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and sets no bit, so such a change reaches the views
        // only when the item is set again or all of its properties are notified.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the pending update. Each value starts at the default shown here and is replaced
        // only when its dirty bits are set and the item is not null.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setter that runs during this
            // pass then sets fresh bits and schedules another pass instead of having its change
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasPhoto0 = false;
        boolean hasPhoto1 = false;
        boolean hasPhoto2 = false;
        boolean hasPhoto3 = false;
        boolean hasPhoto4 = false;
        boolean hasPhoto5 = false;
        boolean hasPhoto6 = false;
        boolean hasPhoto7 = false;
        boolean hasPhoto8 = false;
        java.lang.String cornerUrl0 = null;
        java.lang.String cornerUrl1 = null;
        java.lang.String cornerUrl2 = null;
        java.lang.String cornerUrl3 = null;
        java.lang.String cornerUrl4 = null;
        java.lang.String cornerUrl5 = null;
        java.lang.String cornerUrl6 = null;
        java.lang.String cornerUrl7 = null;
        java.lang.String cornerUrl8 = null;
        int photoVisibility0 = 0;
        int photoVisibility1 = 0;
        int photoVisibility2 = 0;
        int photoVisibility3 = 0;
        int photoVisibility4 = 0;
        int photoVisibility5 = 0;
        int photoVisibility6 = 0;
        int photoVisibility7 = 0;
        int photoVisibility8 = 0;
        int commentsCount = 0;
        boolean showBottom = false;
        int praisedCount = 0;
        java.lang.String timeText = null;
        java.lang.String oText = null;
        // Read once into a local, so the whole pass works on one item even if setItemCircle swaps
        // it concurrently.
        CircleListVm ItemCircle = mItemCircle;
        boolean isPraised = false;
        int praisedCountVisibility = 0;
        int publishUserCertificate = 0;
        java.lang.String photo0 = null;
        java.lang.String photo1 = null;
        java.lang.String photo2 = null;
        java.lang.String photo3 = null;
        java.lang.String photo4 = null;
        java.lang.String photo5 = null;
        java.lang.String photo6 = null;
        java.lang.String photo7 = null;
        java.lang.String photo8 = null;
        long publishTime = 0;
        int length = 0;
        java.lang.String publisherAvatar = null;
        int showBottomVisibility = 0;
        java.lang.String shuoshuoContent = null;
        boolean isPublishUserIsSuper = false;
        String[] photos = null;
        java.lang.String o = mO;
        java.lang.String publishNickName = null;

        // 0x3f covers all six recorded bits. The bits from 0x40 upward are added below only to
        // this local copy, to steer which values get read; they are never stored back into
        // mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                // With a null item, length stays 0, so every hasPhoto flag is false, every slot is
                // hidden and every slot falls back to o.
                if (ItemCircle != null) {
                    // read ItemCircle.length
                    length = ItemCircle.getLength();
                }

                // Slot n has a photo only when length is greater than n. For example, length 3
                // makes slots 0, 1 and 2 true and slots 3 to 8 false, so slots 0 to 2 show photos
                // and the other six are GONE and load o.
                hasPhoto2 = (length) > (2);
                hasPhoto3 = (length) > (3);
                hasPhoto0 = (length) > (0);
                hasPhoto1 = (length) > (1);
                hasPhoto6 = (length) > (6);
                hasPhoto7 = (length) > (7);
                hasPhoto4 = (length) > (4);
                hasPhoto5 = (length) > (5);
                hasPhoto8 = (length) > (8);

                // select which photo slots are read below
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto3) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto1) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto6) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto6) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto7) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto7) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto4) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto4) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto5) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto5) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(hasPhoto8) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(hasPhoto8) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Visibility is tied to the item only, so a change to o alone leaves these at
                // their defaults. In that case the setVisibility calls are skipped as well,
                // because they share the 0x21 mask.
                if((dirtyFlags & 0x21L) != 0) {
                    // read (length > n) ? View.VISIBLE : View.GONE
                    photoVisibility2 = ((hasPhoto2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility3 = ((hasPhoto3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility0 = ((hasPhoto0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility1 = ((hasPhoto1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility6 = ((hasPhoto6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility7 = ((hasPhoto7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility4 = ((hasPhoto4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility5 = ((hasPhoto5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    photoVisibility8 = ((hasPhoto8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // These item values change only when the item is replaced, all of its properties are
            // notified, or invalidateAll runs.
            if ((dirtyFlags & 0x21L) != 0) {
                if (ItemCircle != null) {
                    // read ItemCircle.praisedCount
                    praisedCount = ItemCircle.getPraisedCount();
                    // read ItemCircle.publishUserCertificate
                    publishUserCertificate = ItemCircle.getPublishUserCertificate();
                    // read ItemCircle.shuoshuoContent
                    shuoshuoContent = ItemCircle.getShuoshuoContent();
                    // read ItemCircle.publisherAvatar
                    publisherAvatar = ItemCircle.getPublisherAvatar();
                    // read ItemCircle.publishUserIsSuper
                    isPublishUserIsSuper = ItemCircle.isPublishUserIsSuper();
                    // read ItemCircle.publishTime
                    publishTime = ItemCircle.getPublishTime();
                    // read ItemCircle.publishNickName
                    publishNickName = ItemCircle.getPublishNickName();
                }

                // read ItemCircle.praisedCount == 0
                boolean itemCirclePraisedCount0 = (praisedCount) == (0);
                // read TimeUtils.showTime(ItemCircle.publishTime)
                timeText = TimeUtils.showTime(publishTime);
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemCirclePraisedCount0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read (ItemCircle.praisedCount == 0) ? View.GONE : View.VISIBLE
                praisedCountVisibility = ((itemCirclePraisedCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x29 is the praised property bit plus the item and invalidate bits, so a praised
            // change re-reads only this value.
            if ((dirtyFlags & 0x29L) != 0) {
                if (ItemCircle != null) {
                    // read ItemCircle.isPraised
                    isPraised = ItemCircle.isPraised();
                }
            }
            // A null item leaves showBottom false, which hides suppertComment.
            if ((dirtyFlags & 0x31L) != 0) {
                if (ItemCircle != null) {
                    // read ItemCircle.showBottom
                    showBottom = ItemCircle.isShowBottom();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(showBottom) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read ItemCircle.showBottom ? View.VISIBLE : View.GONE
                showBottomVisibility = ((showBottom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 lets a commentsCount change re-read only this value.
            if ((dirtyFlags & 0x25L) != 0) {
                if (ItemCircle != null) {
                    // read ItemCircle.commentsCount
                    commentsCount = ItemCircle.getCommentsCount();
                }
            }
        }
        // 0xa0820802a80 is the OR of the nine "slot has a photo" bits, so the photo array is
        // fetched only when at least one visible slot needs its URL. For example, length 0 sets
        // none of them and the array is never read.
        if((dirtyFlags & 0xa0820802a80L) != 0) {
                if (ItemCircle != null) {
                    // read ItemCircle.photo
                    photos = ItemCircle.getPhoto();
                }
            if((dirtyFlags & 0x80000000000L) != 0) {
                    // With a null array, photoN stays null even though the slot is shown, and that
                    // null is what loadCornerImg receives.
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[7]
                        photo7 = getFromArray(photos, 7);
                    }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[3]
                        photo3 = getFromArray(photos, 3);
                    }
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[4]
                        photo4 = getFromArray(photos, 4);
                    }
            }
            if((dirtyFlags & 0x200L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[0]
                        photo0 = getFromArray(photos, 0);
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[8]
                        photo8 = getFromArray(photos, 8);
                    }
            }
            if((dirtyFlags & 0x800L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[5]
                        photo5 = getFromArray(photos, 5);
                    }
            }
            if((dirtyFlags & 0x800000000L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[1]
                        photo1 = getFromArray(photos, 1);
                    }
            }
            if((dirtyFlags & 0x20000000000L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[6]
                        photo6 = getFromArray(photos, 6);
                    }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                    if ((photos) != (null)) {
                        // read ItemCircle.photo[2]
                        photo2 = getFromArray(photos, 2);
                    }
            }
        }
        // 0x50410401540 is the OR of the nine "slot falls back" bits, so the fallback text is
        // built only when some slot lacks a photo. String.valueOf turns a null o into the text
        // "null".
        if((dirtyFlags & 0x50410401540L) != 0) {
                // read String.valueOf(o)
                oText = String.valueOf(o);
        }
        // Each slot receives its photo URL when it has one and the fallback text otherwise. For
        // example, with length 2, cornerUrl0 and cornerUrl1 hold photos 0 and 1 and cornerUrl2 to
        // cornerUrl8 hold oText.
        if((dirtyFlags & 0x23L) != 0) {
            // slots beyond the photo count fall back to o
            if(hasPhoto8) {
                    cornerUrl8= photo8;
            }
            else {
                    cornerUrl8= oText;
            }
            if(hasPhoto0) {
                    cornerUrl0= photo0;
            }
            else {
                    cornerUrl0= oText;
            }
            if(hasPhoto5) {
                    cornerUrl5= photo5;
            }
            else {
                    cornerUrl5= oText;
            }
            if(hasPhoto2) {
                    cornerUrl2= photo2;
            }
            else {
                    cornerUrl2= oText;
            }
            if(hasPhoto3) {
                    cornerUrl3= photo3;
            }
            else {
                    cornerUrl3= oText;
            }
            if(hasPhoto4) {
                    cornerUrl4= photo4;
            }
            else {
                    cornerUrl4= oText;
            }
            if(hasPhoto1) {
                    cornerUrl1= photo1;
            }
            else {
                    cornerUrl1= oText;
            }
            if(hasPhoto6) {
                    cornerUrl6= photo6;
            }
            else {
                    cornerUrl6= oText;
            }
            if(hasPhoto7) {
                    cornerUrl7= photo7;
            }
            else {
                    cornerUrl7= oText;
            }
        }

        // Applies every value that depends only on the item, so it runs when the item is set, all
        // of its properties are notified, or on the first pass.
        if ((dirtyFlags & 0x21L) != 0) {
                // Chooses the identity badge background from the certificate value and the
                // super-user flag together.
                com.jaldelor.moumoulook.core.CircleTransr.setBg(this.identity, publishUserCertificate, isPublishUserIsSuper);
                // Loads the publisher avatar as a circular image into ivIcon.
                ImgBindingAdapter.loadCircleImg(this.ivIcon, publisherAvatar, 3);
                this.mboundView10.setVisibility(photoVisibility5);
                this.mboundView11.setVisibility(photoVisibility6);
                this.mboundView12.setVisibility(photoVisibility7);
                this.mboundView13.setVisibility(photoVisibility8);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, timeText);
                // The praise count text is set here. mboundView16 gets its praised state
                // separately, under the 0x29 mask.
                com.jaldelor.moumoulook.core.CircleTransr.setZanText(this.mboundView17, praisedCount);
                this.mboundView19.setVisibility(praisedCountVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shuoshuoContent);
                this.mboundView5.setVisibility(photoVisibility0);
                this.mboundView6.setVisibility(photoVisibility1);
                this.mboundView7.setVisibility(photoVisibility2);
                this.mboundView8.setVisibility(photoVisibility3);
                this.mboundView9.setVisibility(photoVisibility4);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, publishNickName);
        }
        // Runs under 0x23, so a new o reloads all nine slots, including those that show photos,
        // which are given the same photo URL again.
        if ((dirtyFlags & 0x23L) != 0) {
                ImgBindingAdapter.loadCornerImg(this.mboundView10, cornerUrl5, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView11, cornerUrl6, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView12, cornerUrl7, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView13, cornerUrl8, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView5, cornerUrl0, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView6, cornerUrl1, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView7, cornerUrl2, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView8, cornerUrl3, 6, 10);
                ImgBindingAdapter.loadCornerImg(this.mboundView9, cornerUrl4, 6, 10);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // Runs for a commentsCount change as well as when the item is set, so the comment
                // count text can update without touching other views.
                com.jaldelor.moumoulook.core.CircleTransr.setCommitText(this.mboundView15, commentsCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                com.jaldelor.moumoulook.core.CircleTransr.setZanText(this.mboundView16, isPraised);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Shows or hides the support and comment area from the item's showBottom value.
                this.suppertComment.setVisibility(showBottomVisibility);
        }
    }

    /**
     * Inflates the layout and binds it through DataBindingUtil with the default binding component.
     */
    public static ItemImageCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated view, so this cast holds only
        // while item_image_circle maps to this class.
        return (ItemImageCircleBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_circle, root,
                attachToRoot, bindingComponent);
    }

    public static ItemImageCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so parent layout params are not applied and the root stays
        // unattached, then binds through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_image_circle, null, false), bindingComponent);
    }

    public static ItemImageCircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImageCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Any other view, including one with no tag, is
        // rejected before the constructor's casts could fail.
        if (!"layout/item_image_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageCircleBinding(bindingComponent, view);
    }
}
