/*
 * Binds the join-group screen's layout to eleven values: ten strings and one observable title
 * bean. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then pushes only
 * the changed values into views: text through TextViewBindingAdapter, image URLs through the
 * ImgBindingAdapter loaders. The title bean is passed to the included title layout's binding,
 * whose pending work is checked and executed along with this one. Instances come from the static
 * inflate and bind factories, which all end in the constructor.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityJoinGroupBinding extends android.databinding.ViewDataBinding  {

    /**
     * The root at slot 0 includes layout_title, whose binding lands at slot 11 of the 19-slot
     * array that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {11},
            new int[] {com.jaldelor.moumoulook.R.layout.layout_title});
        // Views that have ids but no bound expression get slots 12 to 18, so they are exposed as
        // fields but never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_invite, 12);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.textView20, 13);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_group_mum, 14);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_applyJoin, 15);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_groupManage, 16);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_dissolveGroup, 17);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_exit_group, 18);
    }
    // views
    public final android.widget.Button btnApplyJoin;
    public final android.widget.Button btnDissolveGroup;
    public final android.widget.Button btnExitGroup;
    public final android.widget.Button btnGroupManage;
    public final android.widget.ImageView imageMum1;
    public final android.widget.ImageView imageMum2;
    public final android.widget.ImageView imageMum3;
    public final android.widget.LinearLayout llGroupMum;
    public final android.widget.LinearLayout llInvite;
    /**
     * Binding of the included title layout; it receives the title bean, and its pending bindings
     * are flushed at the end of executeBindings.
     */
    private final com.jaldelor.moumoulook.databinding.LayoutTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView textView20;
    // variables
    private String mGroupOwnerNickName;
    private String mGroupNick;
    private String mGroupDesc;
    private String mGroupOwnerAvatar;
    private String mCoverUrl;
    private String mTopic;
    private String mNumber;
    private String mImage3;
    private String mImage2;
    private com.jaldelor.moumoulook.model.vo.TitleBean mTitleBean;
    private String mImage1;

    public ActivityJoinGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed up is the count of observable local fields, matching the single
        // registration slot 0 used for the title bean; the slot numbers in the casts below follow
        // the include and id tables above.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnApplyJoin = (android.widget.Button) bindings[15];
        this.btnDissolveGroup = (android.widget.Button) bindings[17];
        this.btnExitGroup = (android.widget.Button) bindings[18];
        this.btnGroupManage = (android.widget.Button) bindings[16];
        this.imageMum1 = (android.widget.ImageView) bindings[8];
        this.imageMum1.setTag(null);
        this.imageMum2 = (android.widget.ImageView) bindings[9];
        this.imageMum2.setTag(null);
        this.imageMum3 = (android.widget.ImageView) bindings[10];
        this.imageMum3.setTag(null);
        this.llGroupMum = (android.widget.LinearLayout) bindings[14];
        this.llInvite = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (com.jaldelor.moumoulook.databinding.LayoutTitleBinding) bindings[11];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[13];
        // setRootTag ties this binding to its root view, and invalidateAll then marks everything
        // dirty so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 (flag 11) is enough because every test in executeBindings
                // includes that bit, so this one bit forces all views to refresh; the included
                // title binding is invalidated as well so it redraws too.
                mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local dirty bit is set or the included title binding has its
        // own; the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a BR id to the matching typed setter and returns false for ids this layout does
        // not declare; a value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.GroupOwnerNickName == variableId) {
            setGroupOwnerNickName((String) variable);
        }
        else if (BR.GroupNick == variableId) {
            setGroupNick((String) variable);
        }
        else if (BR.groupDesc == variableId) {
            setGroupDesc((String) variable);
        }
        else if (BR.GroupOwnerAvatar == variableId) {
            setGroupOwnerAvatar((String) variable);
        }
        else if (BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((String) variable);
        }
        else if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.image3 == variableId) {
            setImage3((String) variable);
        }
        else if (BR.image2 == variableId) {
            setImage2((String) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) variable);
        }
        else if (BR.image1 == variableId) {
            setImage1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock (0x2 here),
     * notify observers of this binding, then schedule a rebind. Bits from several setters called
     * before the rebind runs accumulate and are applied together.
     */
    public void setGroupOwnerNickName(String GroupOwnerNickName) {
        this.mGroupOwnerNickName = GroupOwnerNickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.GroupOwnerNickName);
        super.requestRebind();
    }
    public String getGroupOwnerNickName() {
        return mGroupOwnerNickName;
    }
    public void setGroupNick(String GroupNick) {
        this.mGroupNick = GroupNick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.GroupNick);
        super.requestRebind();
    }
    public String getGroupNick() {
        return mGroupNick;
    }
    public void setGroupDesc(String GroupDesc) {
        this.mGroupDesc = GroupDesc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupDesc);
        super.requestRebind();
    }
    public String getGroupDesc() {
        return mGroupDesc;
    }
    public void setGroupOwnerAvatar(String GroupOwnerAvatar) {
        this.mGroupOwnerAvatar = GroupOwnerAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.GroupOwnerAvatar);
        super.requestRebind();
    }
    public String getGroupOwnerAvatar() {
        return mGroupOwnerAvatar;
    }
    public void setCoverUrl(String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.coverUrl);
        super.requestRebind();
    }
    public String getCoverUrl() {
        return mCoverUrl;
    }
    public void setTopic(String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    public String getTopic() {
        return mTopic;
    }
    public void setNumber(String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }
    public String getNumber() {
        return mNumber;
    }
    public void setImage3(String Image3) {
        this.mImage3 = Image3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.image3);
        super.requestRebind();
    }
    public String getImage3() {
        return mImage3;
    }
    public void setImage2(String Image2) {
        this.mImage2 = Image2;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.image2);
        super.requestRebind();
    }
    public String getImage2() {
        return mImage2;
    }
    public void setTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean) {
        // Registering before storing the field moves the change listener from the previous bean to
        // this one at slot 0, so the bean's later change reports reach onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setImage1(String Image1) {
        this.mImage1 = Image1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.image1);
        super.requestRebind();
    }
    public String getImage1() {
        return mImage1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change callbacks from the registered title bean arrive as local field 0; any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((com.jaldelor.moumoulook.model.vo.TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(com.jaldelor.moumoulook.model.vo.TitleBean TitleBean, int fieldId) {
        // Only field id 0 from the bean sets the titleBean bit; other field ids return false and
        // leave the flags untouched.
        switch (fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this pass sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each test below masks with flag 11 plus one variable bit. For example, after only
        // setGroupNick, dirtyFlags is 0x4, so just 0x804 matches and only mboundView4 changes;
        // after invalidateAll, dirtyFlags is 0x800 and every block runs.
        java.lang.String groupOwnerNickName = mGroupOwnerNickName;
        java.lang.String groupNick = mGroupNick;
        java.lang.String groupDesc = mGroupDesc;
        java.lang.String groupOwnerAvatar = mGroupOwnerAvatar;
        java.lang.String coverUrl = mCoverUrl;
        java.lang.String topic = mTopic;
        // The topic is not shown raw: it is converted by Home_Data_treating.label in the 0x840
        // block and applied to mboundView3 under the same mask.
        java.lang.String textViewAndroidTextTopic = null;
        java.lang.String number = mNumber;
        java.lang.String image3 = mImage3;
        java.lang.String image2 = mImage2;
        com.jaldelor.moumoulook.model.vo.TitleBean titleBean = mTitleBean;
        java.lang.String image1 = mImage1;
        // localize variables for thread safety
        if ((dirtyFlags & 0x840L) != 0) {



                // read Home_Data_treating.label(topic)
                textViewAndroidTextTopic = com.jaldelor.moumoulook.core.Home_Data_treating.label(topic);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each of image1, image2 and image3 goes to its own circular image view; the trailing
            // numeric argument is passed unchanged to ImgBindingAdapter.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.imageMum1, image1, 3);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.imageMum3, image3, 3);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.imageMum2, image2, 3);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The bean reaches the included layout only through that binding's setter, not by any
            // direct view update here.
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The cover URL uses loadCornerImg rather than the circular loader used for the avatar
            // and member images.
            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCornerImg(this.mboundView1, coverUrl, 5, 0);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            com.jaldelor.moumoulook.core.component.ImgBindingAdapter.loadCircleImg(this.mboundView2, groupOwnerAvatar, 3);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewAndroidTextTopic);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, groupNick);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupOwnerNickName);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, groupDesc);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, number);
        }
        // Runs after this binding's own updates, so any title bean passed to the included layout
        // above is applied in this same pass.
        mboundView0.executePendingBindings();
    }

    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The root-attached variants go through DataBindingUtil with the layout id; the variants
        // without a root inflate a detached view and hand it to bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityJoinGroupBinding) DataBindingUtil.inflate(inflater, R.layout.activity_join_group, root, attachToRoot, bindingComponent);
    }
    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJoinGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_join_group, null, false), bindingComponent);
    }
    public static ActivityJoinGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJoinGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for variant 0 of activity_join_group is accepted; a view from any
        // other layout throws before construction.
        if (!"layout/activity_join_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJoinGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): groupOwnerNickName
        flag 2 (0x4L): groupNick
        flag 3 (0x8L): groupDesc
        flag 4 (0x10L): groupOwnerAvatar
        flag 5 (0x20L): coverUrl
        flag 6 (0x40L): topic
        flag 7 (0x80L): number
        flag 8 (0x100L): image3
        flag 9 (0x200L): image2
        flag 10 (0x400L): image1
        flag 11 (0x800L): null
    flag mapping end*/
}
