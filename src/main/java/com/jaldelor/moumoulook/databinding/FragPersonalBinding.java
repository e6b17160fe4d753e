/*
 * Binds the frag_personal layout: besides holding references to its views, it writes a User and a
 * userIoAssets value into seven views through one dirty-flag word. setUser1 and setUserAssets
 * store the value, OR in bit 0x1 or 0x2 under the lock, announce the change and request a rebind;
 * invalidateAll sets bit 0x4. executeBindings later takes and clears the word, derives each
 * displayed value only when a bit it depends on is set, and writes just the views whose inputs
 * changed. Every inflate path reaches the constructor through bind, which checks the root tag; the
 * constructor then casts the slots mapBindings fills.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.UserInfo;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.model.vo.userIoAssets;

public class FragPersonalBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id here to its slot in the array mapBindings fills, slots 8 to 52. Slot 0 is
     * the root, and slots 1 to 7 hold the views executeBindings writes, which are not listed here.
     * Each slot number must match the index the constructor casts, or the wrong view lands in a
     * field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prerogitave, 8);
        sViewsWithIds.put(R.id.iv_set, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.ll_my_info, 11);
        sViewsWithIds.put(R.id.iv_touxiang, 12);
        sViewsWithIds.put(R.id.iv_chuangkeicon, 13);
        sViewsWithIds.put(R.id.markType, 14);
        sViewsWithIds.put(R.id.ll_I_Want_Certification, 15);
        sViewsWithIds.put(R.id.renzhengType, 16);
        sViewsWithIds.put(R.id.tv_paiming, 17);
        sViewsWithIds.put(R.id.ll_change, 18);
        sViewsWithIds.put(R.id.cash, 19);
        sViewsWithIds.put(R.id.ll_collection, 20);
        sViewsWithIds.put(R.id.myCollectNum, 21);
        sViewsWithIds.put(R.id.rl_task, 22);
        sViewsWithIds.put(R.id.point_task, 23);
        sViewsWithIds.put(R.id.myTaskNum, 24);
        sViewsWithIds.put(R.id.ll_coins, 25);
        sViewsWithIds.put(R.id.rl_scan, 26);
        sViewsWithIds.put(R.id.ll_payment, 27);
        sViewsWithIds.put(R.id.ll_invite, 28);
        sViewsWithIds.put(R.id.ll_friends_help, 29);
        sViewsWithIds.put(R.id.imageView8, 30);
        sViewsWithIds.put(R.id.ll_my_coupon, 31);
        sViewsWithIds.put(R.id.ll_fans_attention, 32);
        sViewsWithIds.put(R.id.tv_fans, 33);
        sViewsWithIds.put(R.id.ll_live_list, 34);
        sViewsWithIds.put(R.id.textView19, 35);
        sViewsWithIds.put(R.id.ll_ad_manage, 36);
        sViewsWithIds.put(R.id.point_fumanage, 37);
        sViewsWithIds.put(R.id.ll_karket, 38);
        sViewsWithIds.put(R.id.ll_spread, 39);
        sViewsWithIds.put(R.id.ll_coupon_manage, 40);
        sViewsWithIds.put(R.id.myBag, 41);
        sViewsWithIds.put(R.id.tv1, 42);
        sViewsWithIds.put(R.id.seller_center, 43);
        sViewsWithIds.put(R.id.tv_qurenzheng, 44);
        sViewsWithIds.put(R.id.iv_jiantou, 45);
        sViewsWithIds.put(R.id.rl_wodexiaofeijin, 46);
        sViewsWithIds.put(R.id.wodedingdan, 47);
        sViewsWithIds.put(R.id.superDaili, 48);
        sViewsWithIds.put(R.id.ll_guanzhu, 49);
        sViewsWithIds.put(R.id.fensiguangzhu, 50);
        sViewsWithIds.put(R.id.ll_Grade, 51);
        sViewsWithIds.put(R.id.ll_wdgy, 52);
    }

    // views
    public final android.widget.LinearLayout activityMain;
    public final android.widget.TextView cash;
    public final android.widget.TextView fensiguangzhu;
    public final android.widget.ImageView imageView8;
    public final android.widget.ImageView ivChuangkeicon;
    public final android.widget.ImageView ivJiantou;
    public final android.widget.LinearLayout ivSet;
    public final de.hdodenhof.circleimageview.CircleImageView ivTouxiang;
    public final android.widget.LinearLayout llAdManage;
    public final android.widget.LinearLayout llChange;
    public final android.widget.LinearLayout llCoins;
    public final android.widget.RelativeLayout llCollection;
    public final android.widget.LinearLayout llCouponManage;
    public final android.widget.RelativeLayout llFansAttention;
    public final android.widget.RelativeLayout llFriendsHelp;
    public final android.widget.LinearLayout llGrade;
    public final android.widget.LinearLayout llGuanzhu;
    public final android.widget.LinearLayout llIWantCertification;
    public final android.widget.RelativeLayout llInvite;
    public final android.widget.LinearLayout llKarket;
    public final android.widget.RelativeLayout llLiveList;
    public final android.widget.RelativeLayout llMyCoupon;
    public final android.widget.RelativeLayout llMyInfo;
    public final android.widget.RelativeLayout llPayment;
    public final android.widget.LinearLayout llSpread;
    public final android.widget.LinearLayout llTop;
    public final android.widget.LinearLayout llWdgy;
    public final android.widget.TextView markType;
    /**
     * The six mboundView fields and textView2 are the only views executeBindings writes to.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ProgressBar mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout myBag;
    public final android.widget.TextView myCollectNum;
    public final android.widget.TextView myTaskNum;
    public final android.widget.TextView pointFumanage;
    public final android.widget.TextView pointTask;
    public final android.widget.TextView prerogitave;
    public final android.widget.TextView renzhengType;
    public final android.widget.RelativeLayout rlScan;
    public final android.widget.RelativeLayout rlTask;
    public final android.widget.RelativeLayout rlWodexiaofeijin;
    public final android.widget.LinearLayout sellerCenter;
    public final android.widget.LinearLayout superDaili;
    public final android.widget.TextView textView19;
    public final android.widget.TextView textView2;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvFans;
    public final android.widget.ImageView tvPaiming;
    public final android.widget.TextView tvQurenzheng;
    // variables
    private User mUser1;
    /**
     * Either variable may be null; executeBindings then falls back to zero or null for every value
     * it would read from it.
     */
    private userIoAssets mUserAssets;
    // runtime
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout wodedingdan;

    public FragPersonalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 53 slots: the root at 0, the seven written views at 1 to 7, and the 45 table entries at
        // 8 to 52.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.LinearLayout) bindings[0];
        this.activityMain.setTag(null);
        this.cash = (android.widget.TextView) bindings[19];
        this.fensiguangzhu = (android.widget.TextView) bindings[50];
        this.imageView8 = (android.widget.ImageView) bindings[30];
        this.ivChuangkeicon = (android.widget.ImageView) bindings[13];
        this.ivJiantou = (android.widget.ImageView) bindings[45];
        this.ivSet = (android.widget.LinearLayout) bindings[9];
        this.ivTouxiang = (de.hdodenhof.circleimageview.CircleImageView) bindings[12];
        this.llAdManage = (android.widget.LinearLayout) bindings[36];
        this.llChange = (android.widget.LinearLayout) bindings[18];
        this.llCoins = (android.widget.LinearLayout) bindings[25];
        this.llCollection = (android.widget.RelativeLayout) bindings[20];
        this.llCouponManage = (android.widget.LinearLayout) bindings[40];
        this.llFansAttention = (android.widget.RelativeLayout) bindings[32];
        this.llFriendsHelp = (android.widget.RelativeLayout) bindings[29];
        this.llGrade = (android.widget.LinearLayout) bindings[51];
        this.llGuanzhu = (android.widget.LinearLayout) bindings[49];
        this.llIWantCertification = (android.widget.LinearLayout) bindings[15];
        this.llInvite = (android.widget.RelativeLayout) bindings[28];
        this.llKarket = (android.widget.LinearLayout) bindings[38];
        this.llLiveList = (android.widget.RelativeLayout) bindings[34];
        this.llMyCoupon = (android.widget.RelativeLayout) bindings[31];
        this.llMyInfo = (android.widget.RelativeLayout) bindings[11];
        this.llPayment = (android.widget.RelativeLayout) bindings[27];
        this.llSpread = (android.widget.LinearLayout) bindings[39];
        this.llTop = (android.widget.LinearLayout) bindings[10];
        this.llWdgy = (android.widget.LinearLayout) bindings[52];
        this.markType = (android.widget.TextView) bindings[14];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myBag = (android.widget.LinearLayout) bindings[41];
        this.myCollectNum = (android.widget.TextView) bindings[21];
        this.myTaskNum = (android.widget.TextView) bindings[24];
        this.pointFumanage = (android.widget.TextView) bindings[37];
        this.pointTask = (android.widget.TextView) bindings[23];
        this.prerogitave = (android.widget.TextView) bindings[8];
        this.renzhengType = (android.widget.TextView) bindings[16];
        this.rlScan = (android.widget.RelativeLayout) bindings[26];
        this.rlTask = (android.widget.RelativeLayout) bindings[22];
        this.rlWodexiaofeijin = (android.widget.RelativeLayout) bindings[46];
        this.sellerCenter = (android.widget.LinearLayout) bindings[43];
        this.superDaili = (android.widget.LinearLayout) bindings[48];
        this.textView19 = (android.widget.TextView) bindings[35];
        this.textView2 = (android.widget.TextView) bindings[7];
        this.textView2.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[42];
        this.tvFans = (android.widget.TextView) bindings[33];
        this.tvPaiming = (android.widget.ImageView) bindings[17];
        this.tvQurenzheng = (android.widget.TextView) bindings[44];
        this.wodedingdan = (android.widget.LinearLayout) bindings[47];
        setRootTag(root);
        // Sets the all-inputs bit, so the first pass writes all seven views even before any
        // variable is set, using the defaults zero and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing drops any pending bits, which loses nothing because
            // 0x4 passes every mask in executeBindings (0x5, 0x6 and 0x7).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending, including the initial -1 and bits a setter adds
            // after a pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.user1 and BR.userAssets are the same ids passed to notifyPropertyChanged.
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (BR.user1 == variableId) {
            // The cast throws ClassCastException if the value is not a User; null passes and
            // clears the variable.
            setUser1((User) variable);
        } else if (BR.userAssets == variableId) {
            setUserAssets((userIoAssets) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser1(User User1) {
        this.mUser1 = User1;
        synchronized (this) {
            // Bit 0x1 marks the user1-fed views: the nickname, the background image, both renqi
            // texts fed by level and growthPoint, and the progress bar. Repeated calls before a
            // pass just OR the same bit, so only the latest User is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user1);
        // If both setters run before a pass, their bits combine, 0x1 | 0x2 = 0x3, and one pass
        // refreshes every view.
        super.requestRebind();
    }
    public User getUser1() {
        return mUser1;
    }

    public void setUserAssets(userIoAssets UserAssets) {
        this.mUserAssets = UserAssets;
        synchronized (this) {
            // Bit 0x2 marks the userAssets-fed views: the growthValue renqi text, the cash text in
            // textView2 and the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAssets);
        super.requestRebind();
    }
    public userIoAssets getUserAssets() {
        return mUserAssets;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed field by field, so a change inside a User or userIoAssets
        // triggers nothing here; only the setters and invalidateAll set flags.
        return false;
        
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass sets a fresh bit that the next pass handles, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero or null, so a null variable or a skipped branch leaves defaults;
        // those defaults reach a view only when that view's mask is set.
        int userAssetsAdvertCoin = 0;
        int user1Sex = 0;
        int userGrowthPoint = 0;
        java.lang.String user1NickName = null;
        java.lang.String userGrowthPointRenqi = null;
        int user1Level = 0;
        java.lang.String user1LevelRenqi = null;
        int userAssetsGrowthValue = 0;
        java.lang.String userAssetsGrowthValueRenqi = null;
        // Both variables are read once into locals, so the whole pass works from one pair of
        // objects even if a setter replaces a field meanwhile.
        com.jaldelor.moumoulook.model.vo.User user1 = mUser1;
        java.lang.String userAssetsCashBalance1UserAssetsCashBalance1 = null;
        com.jaldelor.moumoulook.model.vo.userIoAssets userAssets = mUserAssets;
        int userAssetsGrowthValueBaifenbi = 0;

        // Mask meanings: 0x5 is user1 or a full refresh, 0x6 is userAssets or a full refresh, 0x7
        // is any change.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (user1 != null) {
                        // read user1.sex, user1.nickName, user1.level
                        user1Sex = user1.getSex();
                        user1NickName = user1.getNickName();
                        user1Level = user1.getLevel();
                    }
                    // read Home_Data_treating.renqi(user1.level)
                    user1LevelRenqi = Home_Data_treating.renqi(user1Level);
                }
                // growthPoint and growthValue are read whenever any bit is set, not only under 0x5
                // or 0x6, because the progress value below needs both even when just one variable
                // changed.
                if (user1 != null) {
                    // read user1.growthPoint
                    userGrowthPoint = user1.getGrowthPoint();
                }
                if (userAssets != null) {
                    // read userAssets.growthValue
                    userAssetsGrowthValue = userAssets.getGrowthValue();
                }
                // Traced for flags 0x1: this branch runs and both 0x6 branches are skipped, so
                // userAssetsGrowthValueRenqi and the cash text stay null, yet neither is written
                // because the 0x6 view block is skipped too.
                if ((dirtyFlags & 0x5L) != 0) {
                        // read Home_Data_treating.renqi(user1.growthPoint)
                        userGrowthPointRenqi = Home_Data_treating.renqi(userGrowthPoint);
                }
                if ((dirtyFlags & 0x6L) != 0) {
                        // read Home_Data_treating.renqi(userAssets.growthValue)
                        userAssetsGrowthValueRenqi = Home_Data_treating.renqi(userAssetsGrowthValue);
                }
                // read Home_Data_treating.baifenbiperson(user1.growthPoint, userAssets.growthValue)
                userAssetsGrowthValueBaifenbi = Home_Data_treating.baifenbiperson(userGrowthPoint, userAssetsGrowthValue);
                if ((dirtyFlags & 0x6L) != 0) {
                        // advertCoin is read only under 0x6 because it feeds nothing but the cash
                        // text.
                        if (userAssets != null) {
                            // read userAssets.advertCoin
                            userAssetsAdvertCoin = userAssets.getAdvertCoin();
                        }
                        // read UserInfo.cashBalance1(userAssets.advertCoin)
                        userAssetsCashBalance1UserAssetsCashBalance1 = UserInfo.cashBalance1(userAssetsAdvertCoin);
                }
        }
        // Each view block uses the same mask as the values it writes, so a view is never set from
        // a default left by a skipped branch; for flags 0x2 this block is skipped and the nickname
        // keeps its last text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, user1NickName);
            // The sex value goes to UserInfo.setBackground rather than to a text setter; with a
            // null user1 it receives 0.
            UserInfo.setBackground(this.mboundView2, user1Sex);
            TextViewBindingAdapter.setText(this.mboundView3, user1LevelRenqi);
            TextViewBindingAdapter.setText(this.mboundView6, userGrowthPointRenqi);
        }
        // The progress bar depends on both variables, hence 0x7: it is rewritten whenever either
        // one changes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView4.setProgress(userAssetsGrowthValueBaifenbi);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null userAssets these two views receive renqi(0) and cashBalance1(0), the
            // results for the default zero.
            TextViewBindingAdapter.setText(this.mboundView5, userAssetsGrowthValueRenqi);
            TextViewBindingAdapter.setText(this.textView2, userAssetsCashBalance1UserAssetsCashBalance1);
        }
    }
    public static FragPersonalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragPersonalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragPersonalBinding)android.databinding.DataBindingUtil.<FragPersonalBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_personal, root, attachToRoot, bindingComponent);
    }
    public static FragPersonalBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragPersonalBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_personal, null, false), bindingComponent);
    }
    public static FragPersonalBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragPersonalBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/frag_personal_0" is accepted; any other tag, including null,
        // throws a RuntimeException quoting the tag found. Calling equals on the literal keeps a
        // null tag from raising NullPointerException.
        if (!"layout/frag_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragPersonalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user1
        flag 1 (0x2L): userAssets
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
