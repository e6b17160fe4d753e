/*
 * Binds a layout that shows one post: a CircleListVm supplies the publisher's avatar, nickname,
 * publish time, content text, praise and comment counts and up to nine thumbnails; a User supplies
 * a role for the badge; the String o supplies the fallback thumbnail image; and a TitleBean is
 * handed to the included title binding. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and pushes only the
 * affected values to the views. itemCircle and titleBean are also observed, so their property
 * notifications set bits through onFieldChange. The static inflate and bind methods create
 * instances, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.CircleTransr;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.viewmodel.CircleListVm;

public  class ActivityAcInteractImageDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 contains the layout_title include, whose binding the constructor
        // receives in slot 20; the 32 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {20},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id get slots 21 to 31, after the tagged views in slots 0 to 19 and
        // the include in slot 20.
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.mFm, 21);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.isVideo, 22);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.img_playing, 23);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.nineImage, 24);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.firstLine, 25);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.secondLine, 26);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.threeLine, 27);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_comment, 28);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_dianzan, 29);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_supports, 30);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_comments, 31);
    }
    // views
    public final android.widget.LinearLayout firstLine;
    /**
     * Badge image whose background CircleTransr.setBg sets from the publisher's certificate
     * together with the user's role.
     */
    public final android.widget.ImageView identity;
    public final android.widget.ImageView imgPlaying;
    public final android.widget.ImageView isVideo;
    /**
     * Publisher avatar, loaded through ImgBindingAdapter.loadCircleImg.
     */
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llComment;
    public final android.widget.LinearLayout llComments;
    public final android.widget.LinearLayout llDianzan;
    public final android.widget.FrameLayout mFm;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * The nine thumbnails map to photo indices as follows: mboundView6 to mboundView9 show indices
     * 0 to 3, mboundView10 shows 4, mboundView111 shows 5, and mboundView12 to mboundView14 show 6
     * to 8.
     */
    private final android.widget.ImageView mboundView10;
    /**
     * Binding of the included title layout, held in slot 20; it receives titleBean and is
     * invalidated, checked and executed together with this binding.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView11;
    private final android.widget.ImageView mboundView111;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.ImageView mboundView14;
    /**
     * Shows the publish time as formatted by TimeUtils.showTime.
     */
    private final android.widget.TextView mboundView15;
    /**
     * Shows the comment count converted with String.valueOf.
     */
    private final android.widget.TextView mboundView16;
    /**
     * Receives CircleTransr.setZanText with the boolean praised state.
     */
    private final android.widget.ImageView mboundView17;
    /**
     * Receives CircleTransr.setZanText with the int praised count.
     */
    private final android.widget.TextView mboundView18;
    /**
     * Shows the post's content text.
     */
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;
    public final android.widget.LinearLayout nineImage;
    public final android.widget.LinearLayout secondLine;
    /**
     * Its visibility follows itemCircle.showBottom: VISIBLE when true, GONE otherwise.
     */
    public final android.widget.LinearLayout suppertComment;
    public final android.widget.LinearLayout threeLine;
    public final android.widget.TextView tvSupports;
    public final android.widget.TextView userName;
    // variables
    private com.jaldelor.moumoulook.viewmodel.CircleListVm mItemCircle;
    /**
     * Holds the variable bound as "o"; String.valueOf of it becomes the image for every thumbnail
     * slot beyond the photo count.
     */
    private String defaultImage;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;
    /**
     * Not passed to updateRegistration, so property changes inside the User cause no rebind; only
     * a new call to setUser1 does.
     */
    private com.jaldelor.moumoulook.model.vo.User mUser1;

    public ActivityAcInteractImageDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields: itemCircle at id 0 and titleBean at id
        // 1, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Fills 32 slots from the root's tagged views, the include recorded in sIncludes and the
        // ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.firstLine = (android.widget.LinearLayout) bindings[25];
        this.identity = (android.widget.ImageView) bindings[4];
        // Views that carry bindings get their tag cleared once located; views taken only by id,
        // such as firstLine or imgPlaying, keep their tags.
        this.identity.setTag(null);
        this.imgPlaying = (android.widget.ImageView) bindings[23];
        this.isVideo = (android.widget.ImageView) bindings[22];
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.llComment = (android.widget.LinearLayout) bindings[28];
        this.llComments = (android.widget.LinearLayout) bindings[31];
        this.llDianzan = (android.widget.LinearLayout) bindings[29];
        this.mFm = (android.widget.FrameLayout) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[20];
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nineImage = (android.widget.LinearLayout) bindings[24];
        this.secondLine = (android.widget.LinearLayout) bindings[26];
        this.suppertComment = (android.widget.LinearLayout) bindings[19];
        this.suppertComment.setTag(null);
        this.threeLine = (android.widget.LinearLayout) bindings[27];
        this.tvSupports = (android.widget.TextView) bindings[30];
        this.userName = (android.widget.TextView) bindings[3];
        this.userName.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Without this call nothing would be shown until a setter ran; it sets the bind-everything
        // flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask tested in executeBindings contains (0x81, 0x82,
                // 0x85, 0x89, 0x91, 0xa1, 0xc1, 0xfd), so assigning it rather than OR-ing still
                // leads the next pass to rebind all views.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts too, even when this binding's own flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id; an id outside the four known ones returns false and changes
        // nothing, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemCircle == variableId) {
            setItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) variable);
        }
        else if (BR.o == variableId) {
            // The variable id is BR.o, but the value lands in the defaultImage field.
            setO((java.lang.String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else if (BR.user1 == variableId) {
            setUser1((com.jaldelor.moumoulook.model.vo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser1(com.jaldelor.moumoulook.model.vo.User User1) {
        this.mUser1 = User1;
        synchronized(this) {
            // Bit 0x4 appears only in masks 0x85 and 0xfd, so a new user re-reads the certificate
            // and redoes only the badge on identity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user1);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.User getUser1() {
        return mUser1;
    }
    public void setItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle) {
        // Registers the new object as observable local field 0, replacing any earlier registration
        // at that id, so its property notifications reach onChangeItemCircle.
        updateRegistration(0, ItemCircle);
        this.mItemCircle = ItemCircle;
        synchronized(this) {
            // Bit 0x1 is in every itemCircle mask, so replacing the object rebinds all post
            // fields, visibilities and thumbnails.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemCircle);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.viewmodel.CircleListVm getItemCircle() {
        return mItemCircle;
    }
    public void setO(String O) {
        this.defaultImage = O;
        synchronized(this) {
            // Bit 0x8 is only in 0x89 and 0xfd: the length tests rerun and the nine thumbnails
            // reload their images, but their visibility is not set again because mask 0x81 lacks
            // this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    public String getO() {
        return defaultImage;
    }
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Registers the new object as observable local field 1, so its notifications reach
        // onChangeTitleBean.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 0x2 is left out of 0xfd and only appears in 0x82, so a new titleBean is merely
            // forwarded to the include with no itemCircle work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices given to updateRegistration; any other id yields false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCircle((com.jaldelor.moumoulook.viewmodel.CircleListVm) object, fieldId);
            case 1 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same bit as replacing the whole object, so every itemCircle binding is
     * redone. commentsCount, praised and showBottom set the narrower bits.
     * Any other property change returns false and triggers nothing, so changes to length, photo or
     * the text fields rebind only through a whole-object notification.
     */
    private boolean onChangeItemCircle(com.jaldelor.moumoulook.viewmodel.CircleListVm ItemCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commentsCount) {
            // Bit 0x10 is in mask 0x91, which refreshes only the comment count text in
            // mboundView16.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.praised) {
            // Bit 0x20 is in mask 0xa1, which refreshes only mboundView17's praised state.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showBottom) {
            // Bit 0x40 is in mask 0xc1, which refreshes only suppertComment's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        // Only a whole-object notification (field id 0) counts; a notification for any single
        // TitleBean property returns false and is not forwarded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost. Bits from 0x100 upward are
        // added only to the local copy, to record which side of each length test was taken.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at 0, false or null, and that is what the views receive when
        // itemCircle is null.
        int itemCircleLength = 0;
        boolean itemCircleLength0 = false;
        boolean itemCircleLength1 = false;
        boolean itemCircleLength2 = false;
        boolean itemCircleLength3 = false;
        boolean itemCircleLength4 = false;
        boolean itemCircleLength5 = false;
        boolean itemCircleLength6 = false;
        boolean itemCircleLength7 = false;
        boolean itemCircleLength8 = false;
        int itemCircleLength0Visibility = 0;
        int itemCircleLength1Visibility = 0;
        int itemCircleLength2Visibility = 0;
        int itemCircleLength3Visibility = 0;
        int itemCircleLength4Visibility = 0;
        int itemCircleLength5Visibility = 0;
        int itemCircleLength6Visibility = 0;
        int itemCircleLength7Visibility = 0;
        int itemCircleLength8Visibility = 0;
        String itemCircleLength0Image = null;
        String itemCircleLength1Image = null;
        String itemCircleLength2Image = null;
        String itemCircleLength3Image = null;
        String itemCircleLength4Image = null;
        String itemCircleLength5Image = null;
        String itemCircleLength6Image = null;
        String itemCircleLength7Image = null;
        String itemCircleLength8Image = null;
        String[] itemCirclePhoto = null;
        String photoItemCircleInt0 = null;
        String photoItemCircleInt1 = null;
        String photoItemCircleInt2 = null;
        String photoItemCircleInt3 = null;
        String photoItemCircleInt4 = null;
        String photoItemCircleInt5 = null;
        String photoItemCircleInt6 = null;
        String photoItemCircleInt7 = null;
        String photoItemCircleInt8 = null;
        String stringValueOfO = null;
        boolean userRole = false;
        int itemCirclePublishUserCertificate = 0;
        int itemCirclePraisedCount = 0;
        String itemCircleShuoshuoContent = null;
        long itemCirclePublishTime = 0;
        String itemCirclePublishNickName = null;
        String itemCirclePublisherAvatar = null;
        String timeUtilsShowTimeItemCircle = null;
        boolean itemCircleIsPraised = false;
        boolean itemCircleShowBottom = false;
        int itemCircleShowBottomVisibility = 0;
        int itemCircleCommentsCount = 0;
        String stringValueOfItemCircle = null;
        // Each variable is read once, so the whole pass uses one consistent set even if a setter
        // replaces a field meanwhile.
        User user = mUser1;
        CircleListVm itemCircle = mItemCircle;
        String o = defaultImage;
        TitleBean titleBean = mTitleBean;

        // With a null user the role stays false and is still passed to setBg.
        if ((dirtyFlags & 0x85L) != 0 && user != null) {
            // read user1.role
            userRole = user.getRole();
        }

        // 0xfd covers every bit except titleBean's 0x2, so a titleBean-only change skips all
        // itemCircle reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Runs for a new itemCircle, a new o or a full rebind.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (itemCircle != null) {
                        // read itemCircle.length
                        itemCircleLength = itemCircle.getLength();
                    }

                    // One test per thumbnail slot: itemCircleLengthN is true when there are more
                    // than N photos. A null itemCircle leaves length 0, so all nine tests are
                    // false.
                    itemCircleLength2 = itemCircleLength > 2;
                    itemCircleLength3 = itemCircleLength > 3;
                    itemCircleLength0 = itemCircleLength > 0;
                    itemCircleLength1 = itemCircleLength > 1;
                    itemCircleLength6 = itemCircleLength > 6;
                    itemCircleLength7 = itemCircleLength > 7;
                    itemCircleLength4 = itemCircleLength > 4;
                    itemCircleLength5 = itemCircleLength > 5;
                    itemCircleLength8 = itemCircleLength > 8;

                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Under 0x89 each test records its result in the local flags, one bit for true and
                // one for false; for index 2 these are 0x2000000 and 0x1000000. The photo read and
                // the String.valueOf(o) step below check the unions of these bits.
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength2) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength3) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength6) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength6) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength7) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength7) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength4) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength5) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength5) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(itemCircleLength8) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemCircleLength8) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // Visibility is set only under 0x81: slot n is VISIBLE when length > n, else GONE.
                // With length 4, indices 0 to 3 are shown and 4 to 8 are removed from layout.
                if ((dirtyFlags & 0x81L) != 0) {
                    // read itemCircle.length > n ? View.VISIBLE : View.GONE
                    itemCircleLength2Visibility = ((itemCircleLength2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength3Visibility = ((itemCircleLength3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength0Visibility = ((itemCircleLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength1Visibility = ((itemCircleLength1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength6Visibility = ((itemCircleLength6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength7Visibility = ((itemCircleLength7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength4Visibility = ((itemCircleLength4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength5Visibility = ((itemCircleLength5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    itemCircleLength8Visibility = ((itemCircleLength8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // TimeUtils.showTime still runs when itemCircle is null, receiving publishTime 0.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (itemCircle != null) {
                        // read itemCircle.praisedCount
                        itemCirclePraisedCount = itemCircle.getPraisedCount();
                        // read itemCircle.shuoshuoContent
                        itemCircleShuoshuoContent = itemCircle.getShuoshuoContent();
                        // read itemCircle.publishTime
                        itemCirclePublishTime = itemCircle.getPublishTime();
                        // read itemCircle.publishNickName
                        itemCirclePublishNickName = itemCircle.getPublishNickName();
                        // read itemCircle.publisherAvatar
                        itemCirclePublisherAvatar = itemCircle.getPublisherAvatar();
                    }

                    // read TimeUtils.showTime(itemCircle.publishTime)
                    timeUtilsShowTimeItemCircle = TimeUtils.showTime(itemCirclePublishTime);
            }

            // The certificate is also read under a user1 change (0x85), because setBg needs it
            // together with the role.
            if ((dirtyFlags & 0x85L) != 0 && itemCircle != null) {
                // read itemCircle.publishUserCertificate
                itemCirclePublishUserCertificate = itemCircle.getPublishUserCertificate();
            }

            // Read under a new itemCircle, a praised notification or a full rebind.
            if ((dirtyFlags & 0xa1L) != 0 && itemCircle != null) {
                // read itemCircle.praised
                itemCircleIsPraised = itemCircle.isPraised();
            }

            // Read under a new itemCircle, a showBottom notification or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemCircle != null) {
                        // read itemCircle.showBottom
                        itemCircleShowBottom = itemCircle.isShowBottom();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemCircleShowBottom) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read itemCircle.showBottom ? View.VISIBLE : View.GONE
                    itemCircleShowBottomVisibility = ((itemCircleShowBottom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The count is turned into text with String.valueOf, so a null itemCircle shows "0".
            if((dirtyFlags & 0x91L) != 0) {

                    if (itemCircle != null) {
                        // read itemCircle.commentsCount
                        itemCircleCommentsCount = itemCircle.getCommentsCount();
                    }

                    // read String.valueOf(itemCircle.commentsCount)
                    stringValueOfItemCircle = java.lang.String.valueOf(itemCircleCommentsCount);
            }
        }

        // 0x82a02a00a00 is the union of the nine "length > n" bits, so photo is fetched only when
        // at least one slot will show a real photo; with length 0 none of these bits is set and
        // photo is never read.
        if (((dirtyFlags & 0x82a02a00a00L) != 0)) {

                    if (itemCircle != null) {
                        // read itemCircle.photo
                        itemCirclePhoto = itemCircle.getPhoto();
                    }

            // Each index is read only when its own "length > n" bit is set and photo is non-null;
            // a null photo leaves every entry null.
            if ((dirtyFlags & 0x200000000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt3 = getFromArray(itemCirclePhoto, 3);
            }
            if ((dirtyFlags & 0x800000000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt4 = getFromArray(itemCirclePhoto, 4);
            }
            if ((dirtyFlags & 0x2000000000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt1 = getFromArray(itemCirclePhoto, 1);
            }
            if ((dirtyFlags & 0x2000000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt2 = getFromArray(itemCirclePhoto, 2);
            }
            if ((dirtyFlags & 0x200000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt7 = getFromArray(itemCirclePhoto, 7);
            }
            if ((dirtyFlags & 0x200L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt0 = getFromArray(itemCirclePhoto, 0);
            }
            if ((dirtyFlags & 0x800000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt8 = getFromArray(itemCirclePhoto, 8);
            }
            if ((dirtyFlags & 0x800L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt5 = getFromArray(itemCirclePhoto, 5);
            }
            if ((dirtyFlags & 0x80000000000L) != 0 && itemCirclePhoto != null) {
                photoItemCircleInt6 = getFromArray(itemCirclePhoto, 6);
            }
        }

        // 0x41501500500 is the union of the nine "length <= n" bits, so the fallback is built only
        // when some slot needs it. A null o becomes the text "null", because String.valueOf takes
        // the Object overload here.
        if ((dirtyFlags & 0x41501500500L) != 0) {

                // read String.valueOf(o)
                stringValueOfO = java.lang.String.valueOf(o);
        }

        // Picks each slot's image. With length 2, slots 0 and 1 get photo[0] and photo[1], and
        // slots 2 to 8 get String.valueOf(o).
        if ((dirtyFlags & 0x89L) != 0) {

                // read itemCircle.length > n ? itemCircle.photo[n] : String.valueOf(o)
                itemCircleLength0Image = ((itemCircleLength0) ? (photoItemCircleInt0) : (stringValueOfO));
                itemCircleLength5Image = ((itemCircleLength5) ? (photoItemCircleInt5) : (stringValueOfO));
                itemCircleLength7Image = ((itemCircleLength7) ? (photoItemCircleInt7) : (stringValueOfO));
                itemCircleLength8Image = ((itemCircleLength8) ? (photoItemCircleInt8) : (stringValueOfO));
                itemCircleLength2Image = ((itemCircleLength2) ? (photoItemCircleInt2) : (stringValueOfO));
                itemCircleLength3Image = ((itemCircleLength3) ? (photoItemCircleInt3) : (stringValueOfO));
                itemCircleLength4Image = ((itemCircleLength4) ? (photoItemCircleInt4) : (stringValueOfO));
                itemCircleLength1Image = ((itemCircleLength1) ? (photoItemCircleInt1) : (stringValueOfO));
                itemCircleLength6Image = ((itemCircleLength6) ? (photoItemCircleInt6) : (stringValueOfO));
        }

        if ((dirtyFlags & 0x85L) != 0) {

            // Takes both the publisher's certificate and the user's role, so either variable
            // changing redoes it.
            CircleTransr.setBg(this.identity, itemCirclePublishUserCertificate, userRole);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.ivIcon, itemCirclePublisherAvatar, 2);
            this.mboundView10.setVisibility(itemCircleLength4Visibility);
            this.mboundView111.setVisibility(itemCircleLength5Visibility);
            this.mboundView12.setVisibility(itemCircleLength6Visibility);
            this.mboundView13.setVisibility(itemCircleLength7Visibility);
            this.mboundView14.setVisibility(itemCircleLength8Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, timeUtilsShowTimeItemCircle);
            // The int overload receives the praised count, unlike mboundView17 below, which
            // receives the boolean.
            CircleTransr.setZanText(this.mboundView18, itemCirclePraisedCount);
            TextViewBindingAdapter.setText(this.mboundView5, itemCircleShuoshuoContent);
            this.mboundView6.setVisibility(itemCircleLength0Visibility);
            this.mboundView7.setVisibility(itemCircleLength1Visibility);
            this.mboundView8.setVisibility(itemCircleLength2Visibility);
            this.mboundView9.setVisibility(itemCircleLength3Visibility);
            TextViewBindingAdapter.setText(this.userName, itemCirclePublishNickName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Images reload under 0x89, apart from visibility under 0x81, so a new o reloads all
            // nine thumbnails without touching which are shown.
            ImgBindingAdapter.loadCornerImg(this.mboundView10, itemCircleLength4Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView111, itemCircleLength5Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView12, itemCircleLength6Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView13, itemCircleLength7Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView14, itemCircleLength8Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView6, itemCircleLength0Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView7, itemCircleLength1Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView8, itemCircleLength2Image, 10);
            ImgBindingAdapter.loadCornerImg(this.mboundView9, itemCircleLength3Image, 10);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                // Only a new titleBean or a full rebind forwards it; changes to single TitleBean
                // properties never arrive here.
                this.mboundView11.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, stringValueOfItemCircle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            CircleTransr.setZanText(this.mboundView17, itemCircleIsPraised);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.suppertComment.setVisibility(itemCircleShowBottomVisibility);
        }
        // Runs the include's pending work in the same pass, so a forwarded titleBean takes effect
        // right away.
        mboundView11.executePendingBindings();
    }

    public static ActivityAcInteractImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and DataBindingUtil.inflate, which may attach the layout to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcInteractImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcInteractImageDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ac__interact_image_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAcInteractImageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcInteractImageDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_ac__interact_image_detail, null, false), bindingComponent);
    }
    public static ActivityAcInteractImageDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAcInteractImageDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string; a different or null tag throws
        // RuntimeException before any binding is built.
        if (!"layout/activity_ac__interact_image_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAcInteractImageDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCircle
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): user1
        flag 3 (0x8L): o
        flag 4 (0x10L): itemCircle.commentsCount
        flag 5 (0x20L): itemCircle.praised
        flag 6 (0x40L): itemCircle.showBottom
        flag 7 (0x80L): null
    flag mapping end*/
}
