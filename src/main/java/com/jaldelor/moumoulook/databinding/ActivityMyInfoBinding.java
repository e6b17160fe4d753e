/*
 * Binds the profile screen's views to a UserVM: the avatar image, phone, nickname, sex, marital
 * status, birthday, hobby, work, region and address. setUser3 registers the view model and marks
 * it wholly dirty. onChangeUserVM turns each property notification into its own dirty bit.
 * executeBindings then takes those bits, reads only the affected getters and writes only the
 * matching views. Sex, married, work, birthday, region and address are formatted through UserInfo
 * static helpers before display. titleBean and user2 pass through setVariable without being
 * stored.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.core.UserInfo;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.UserVM;

public class ActivityMyInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private UserVM mUserVM;
    /**
     * One bit per cause: 0x1 new UserVM or whole-object change, 0x2 TitleBean whole change, 0x8
     * avatar, 0x10 phone, 0x20 nickName, 0x40 sex, 0x80 married, 0x100 birthday, 0x200 hobby,
     * 0x400 work, 0x800 province, 0x1000 city, 0x2000 area, 0x4000 address, 0x8000 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public final Button btnBindingPhone;
    public final MoEditText etInfoAddress;
    public final MoEditText etInfoNickName;
    public final LinearLayout llAddress;
    public final LinearLayout llBack;
    public final LinearLayout llHobby;
    public final LinearLayout llMarried;
    public final LinearLayout llSex;
    public final LinearLayout llWork;
    private final LinearLayout llRoot;
    private final ImageView ivAvatar;
    private final TextView tvBirthday;
    public final TextView tvInfoHobby;
    public final TextView tvInfoMarried;
    public final TextView tvInfoSex;
    public final TextView tvInfoWork;
    public final TextView tvPhone;
    public final TextView tvSsq;
    public final TextView tvTitle;

    static {
        // There are no included layouts. The root takes slot 0 and the ten views written by
        // executeBindings take 1 to 10. The eight id-only views listed below take 11 to 18, hence
        // 19 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_back, 11);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.tv_title, 12);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.btn_binding_phone, 13);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_sex, 14);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_married, 15);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_hobby, 16);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_work, 17);
        sViewsWithIds.put(com.jaldelor.moumoulook.R.id.ll_address, 18);
    }

    public ActivityMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observed-object slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnBindingPhone = (Button) bindings[13];
        this.etInfoAddress = (MoEditText) bindings[10];
        // Only views that executeBindings writes have their tags cleared here. The id-only views
        // such as btnBindingPhone and tvTitle are just stored.
        this.etInfoAddress.setTag(null);
        this.etInfoNickName = (MoEditText) bindings[3];
        this.etInfoNickName.setTag(null);
        this.llAddress = (LinearLayout) bindings[18];
        this.llBack = (LinearLayout) bindings[11];
        this.llHobby = (LinearLayout) bindings[16];
        this.llMarried = (LinearLayout) bindings[15];
        this.llSex = (LinearLayout) bindings[14];
        this.llWork = (LinearLayout) bindings[17];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvBirthday = (TextView) bindings[6];
        this.tvBirthday.setTag(null);
        this.tvInfoHobby = (TextView) bindings[7];
        this.tvInfoHobby.setTag(null);
        this.tvInfoMarried = (TextView) bindings[5];
        this.tvInfoMarried.setTag(null);
        this.tvInfoSex = (TextView) bindings[4];
        this.tvInfoSex.setTag(null);
        this.tvInfoWork = (TextView) bindings[8];
        this.tvInfoWork.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvSsq = (TextView) bindings[9];
        this.tvSsq.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x8000, so a full invalidation
                // rewrites all ten bound views.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Without included bindings, this binding's own flags are the only pending state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // titleBean and user2 are accepted but not bound in this layout
            case BR.titleBean :
            case BR.user2 :
                return true;
            // Only this id stores a variable. For any id other than BR.titleBean, BR.user2 or
            // BR.user3, false is returned.
            case BR.user3 :
                setUser3((UserVM) variable);
                return true;
        }
        return false;
    }

    public void setUser2(User User) {
    }
    public User getUser2() {
        return null;
    }

    public void setTitleBean(TitleBean TitleBean) {
    }
    public TitleBean getTitleBean() {
        return null;
    }

    public void setUser3(UserVM UserVM) {
        // Local id 0 listens to the view model, so its property notifications reach
        // onChangeUserVM.
        updateRegistration(0, UserVM);
        this.mUserVM = UserVM;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new view model refreshes all ten views. For
            // example, 0x1 & 0x8021 != 0 rewrites the nickname.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user3);
        super.requestRebind();
    }
    public UserVM getUser3() {
        return mUserVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVM((UserVM) object, fieldId);
            case 1 :
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each UserVM property id to a single bit so only the views depending on it are redone.
     * Property ids not listed return false and schedule no rebind.
     */
    private boolean onChangeUserVM(UserVM UserVM, int fieldId) {
        switch (fieldId) {
            case BR.married: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.avatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.nickName: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.work: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Province, city and area each have their own bit, but all three fall under one mask,
            // 0xb801, because tvSsq shows a single string built from them together.
            case BR.province: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.hobby: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.address: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.sex: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.birthday: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.area: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.phone: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is left out of 0xfff9 and of every mask below, so it leads to no getter call or view
     * write.
     */
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0. When userVM is null the getters are skipped and these
        // defaults go to the UserInfo helpers and the views.
        String userInfoBirthdayinfo = null;
        String userInfoDiquUserInfo = null;
        String userVMArea = null;
        String userInfoMarriedinfoU = null;
        int userVMWork = 0;
        String userVMAvatar = null;
        String userVMHobby = null;
        int userVMSex = 0;
        int userVMMarried = 0;
        String userInfoWorkinfoUser = null;
        UserVM userVM = mUserVM;
        String userInfoXiangxiUserI = null;
        String userVMAddress = null;
        String userVMCity = null;
        String userVMPhone = null;
        String userVMBirthday = null;
        String userVMProvince = null;
        String userVMNickName = null;
        String userInfoSexinfoUserI = null;

        // 0xfff9 is every bit except 0x2 and 0x4. A pass with only those bits set reads nothing.
        if ((dirtyFlags & 0xfff9L) != 0) {



                // 0xb801 is 0x8000 | 0x2000 | 0x1000 | 0x800 | 0x1. A change to any one of area,
                // city or province re-reads all three, because UserInfo.diqu takes them together.
                if ((dirtyFlags & 0xb801L) != 0) {

                        if (userVM != null) {
                            // read UserVM.area
                            userVMArea = userVM.getArea();
                            // read UserVM.city
                            userVMCity = userVM.getCity();
                            // read UserVM.province
                            userVMProvince = userVM.getProvince();
                        }


                        // read UserInfo.diqu(UserVM.province, UserVM.city, UserVM.area)
                        userInfoDiquUserInfo = UserInfo.diqu(userVMProvince, userVMCity, userVMArea);
                }
                // Example: a work event sets only 0x400. Since 0x400 & 0x8401 != 0, this block and
                // the tvInfoWork write run, while the other masks, lacking 0x400, skip their reads
                // and writes.
                if ((dirtyFlags & 0x8401L) != 0) {

                        if (userVM != null) {
                            // read UserVM.work
                            userVMWork = userVM.getWork();
                        }


                        // read UserInfo.workinfo(UserVM.work)
                        userInfoWorkinfoUser = UserInfo.workinfo(userVMWork);
                }
                if ((dirtyFlags & 0x8009L) != 0) {

                        if (userVM != null) {
                            // read UserVM.avatar
                            userVMAvatar = userVM.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x8201L) != 0) {

                        if (userVM != null) {
                            // read UserVM.hobby
                            userVMHobby = userVM.getHobby();
                        }
                }
                // Sex is an int read as 0 when userVM is null, and UserInfo.sexinfo turns it into
                // the displayed text. The married and work blocks follow the same pattern.
                if ((dirtyFlags & 0x8041L) != 0) {

                        if (userVM != null) {
                            // read UserVM.sex
                            userVMSex = userVM.getSex();
                        }


                        // read UserInfo.sexinfo(UserVM.sex)
                        userInfoSexinfoUserI = UserInfo.sexinfo(userVMSex);
                }
                if ((dirtyFlags & 0x8081L) != 0) {

                        if (userVM != null) {
                            // read UserVM.married
                            userVMMarried = userVM.getMarried();
                        }


                        // read UserInfo.marriedinfo(UserVM.married)
                        userInfoMarriedinfoU = UserInfo.marriedinfo(userVMMarried);
                }
                // Address text goes through UserInfo.xiangxi before reaching the editable
                // etInfoAddress, unlike nickName, which is shown raw.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (userVM != null) {
                            // read UserVM.address
                            userVMAddress = userVM.getAddress();
                        }


                        // read UserInfo.xiangxi(UserVM.address)
                        userInfoXiangxiUserI = UserInfo.xiangxi(userVMAddress);
                }
                // Phone and hobby are shown as returned by the getters, with no UserInfo
                // formatting.
                if ((dirtyFlags & 0x8011L) != 0) {

                        if (userVM != null) {
                            // read UserVM.phone
                            userVMPhone = userVM.getPhone();
                        }
                }
                if ((dirtyFlags & 0x8101L) != 0) {

                        if (userVM != null) {
                            // read UserVM.birthday
                            userVMBirthday = userVM.getBirthday();
                        }


                        // read UserInfo.birthdayinfo(UserVM.birthday)
                        userInfoBirthdayinfo = UserInfo.birthdayinfo(userVMBirthday);
                }
                if ((dirtyFlags & 0x8021L) != 0) {

                        if (userVM != null) {
                            // read UserVM.nickName
                            userVMNickName = userVM.getNickName();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {

            // Each write repeats its read mask exactly, so a view is written only in a pass that
            // just computed its value. Views whose bits are clear keep whatever they showed,
            // including user edits.
            TextViewBindingAdapter.setText(this.etInfoAddress, userInfoXiangxiUserI);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            TextViewBindingAdapter.setText(this.etInfoNickName, userVMNickName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // The avatar goes through the app's ImgBindingAdapter.loadCircleImg with the constant
            // argument 3. When userVM is null, a null URL is passed.
            ImgBindingAdapter.loadCircleImg(this.ivAvatar, userVMAvatar, 3);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            TextViewBindingAdapter.setText(this.tvBirthday, userInfoBirthdayinfo);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            TextViewBindingAdapter.setText(this.tvInfoHobby, userVMHobby);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            TextViewBindingAdapter.setText(this.tvInfoMarried, userInfoMarriedinfoU);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            TextViewBindingAdapter.setText(this.tvInfoSex, userInfoSexinfoUserI);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            TextViewBindingAdapter.setText(this.tvInfoWork, userInfoWorkinfoUser);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, userVMPhone);
        }
        if ((dirtyFlags & 0xb801L) != 0) {

            // Any one of the province, city or area bits rewrites tvSsq with the string
            // UserInfo.diqu builds from all three.
            TextViewBindingAdapter.setText(this.tvSsq, userInfoDiquUserInfo);
        }
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyInfoBinding)DataBindingUtil.<ActivityMyInfoBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.activity_my_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.activity_my_info, null, false), bindingComponent);
    }
    public static ActivityMyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, so the view must be the root of
        // activity_my_info.
        if (!"layout/activity_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInfoBinding(bindingComponent, view);
    }
}
