/*
 * Binds a preview page layout to two data sources: an observable EditHomeVM that supplies a shop
 * sign, a video thumbnail and six picture URLs, and a SearchBussInfoBean that supplies nickname,
 * avatar, level, certification type, province and city. The constructor maps the inflated views
 * into fields. Setters record what changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits to push only the affected values into the
 * views. View-model property changes arrive through onFieldChange because setHomeVM registers it
 * as observed, while bean changes are picked up only through setBean. The static inflate and bind
 * methods create instances.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBean;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;

public class ActivityAcPreviewHomePageBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 15 to 31; the views at those slots have an id but receive no
     * bound values here, while slots 0 to 14 hold the views the constructor clears tags on.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 15);
        sViewsWithIds.put(R.id.ll_shenhe, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.btn_commit, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.start_play, 20);
        sViewsWithIds.put(R.id.layot_prompt, 21);
        sViewsWithIds.put(R.id.prompt, 22);
        sViewsWithIds.put(R.id.continue_paly, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.lookHistory, 25);
        sViewsWithIds.put(R.id.phoneCall, 26);
        sViewsWithIds.put(R.id.toChat, 27);
        sViewsWithIds.put(R.id.ll_location, 28);
        sViewsWithIds.put(R.id.ll_home_get, 29);
        sViewsWithIds.put(R.id.tv_reedit, 30);
        sViewsWithIds.put(R.id.tv_tuiguang, 31);
    }

    public final LinearLayout back;
    public final ImageView breviaryVideoid;
    public final Button btnCommit;
    public final Button continuePaly;
    public final ImageView imageView;
    public final ImageView imageView3;
    public final RelativeLayout layotPrompt;
    public final LinearLayout llHomeGet;
    public final LinearLayout llLocation;
    public final LinearLayout llShenhe;
    public final RelativeLayout lookHistory;
    /**
     * The private views below are written only by executeBindings, except rootContainer, which is
     * the layout root at slot 0.
     */
    private final LinearLayout rootContainer;
    private final ImageView thirdPicImage;
    private final ImageView fourPicImage;
    private final ImageView fivePicImage;
    private final ImageView sixPicImage;
    private final TextView nickNameText;
    private final ImageView avatarImage;
    private final TextView levelText;
    private final ImageView certificationIcon;
    private final TextView locationText;
    private final ImageView secondPicImage;
    public final LinearLayout phoneCall;
    public final ProgressBar progressBar;
    public final TextView prompt;
    public final ImageView startPlay;
    public final ScrollView sv;
    public final TextView textView10;
    public final LinearLayout toChat;
    public final TextView tvReedit;
    public final TextView tvTuiguang;
    /**
     * videoFrame and videoPlay both read slot 6, so they are the same view exposed under two
     * types.
     */
    public final FrameLayout videoFrame;
    public final View videoPlay;
    /**
     * Also registered as observed slot 0 by setHomeVM, so its property notifications feed
     * onFieldChange.
     */
    private EditHomeVM mHomeVM;
    private SearchBussInfoBean mBean;
    /**
     * Bits 1 and 2 mark a replaced view model or bean, bits 4 through 512 mark single view-model
     * properties, and 1024 forces a full rebind; the starting value -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcPreviewHomePageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed local field, slot 0, which setHomeVM
        // fills.
        super(bindingComponent, root, 1);
        // Collects the layout's 32 views into an array indexed by binding slot; the indices used
        // below must match both the layout and sViewsWithIds.
        Object bindings[] = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.back = (LinearLayout) bindings[24];
        this.breviaryVideoid = (ImageView) bindings[7];
        // Clears the tag the layout used to mark this view for binding.
        this.breviaryVideoid.setTag(null);
        this.btnCommit = (Button) bindings[18];
        this.continuePaly = (Button) bindings[23];
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.imageView3 = (ImageView) bindings[1];
        this.imageView3.setTag(null);
        this.layotPrompt = (RelativeLayout) bindings[21];
        this.llHomeGet = (LinearLayout) bindings[29];
        this.llLocation = (LinearLayout) bindings[28];
        this.llShenhe = (LinearLayout) bindings[16];
        this.lookHistory = (RelativeLayout) bindings[25];
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.thirdPicImage = (ImageView) bindings[10];
        this.thirdPicImage.setTag(null);
        this.fourPicImage = (ImageView) bindings[11];
        this.fourPicImage.setTag(null);
        this.fivePicImage = (ImageView) bindings[12];
        this.fivePicImage.setTag(null);
        this.sixPicImage = (ImageView) bindings[13];
        this.sixPicImage.setTag(null);
        this.nickNameText = (TextView) bindings[14];
        this.nickNameText.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        this.certificationIcon = (ImageView) bindings[4];
        this.certificationIcon.setTag(null);
        this.locationText = (TextView) bindings[5];
        this.locationText.setTag(null);
        this.secondPicImage = (ImageView) bindings[9];
        this.secondPicImage.setTag(null);
        this.phoneCall = (LinearLayout) bindings[26];
        this.progressBar = (ProgressBar) bindings[19];
        this.prompt = (TextView) bindings[22];
        this.startPlay = (ImageView) bindings[20];
        this.sv = (ScrollView) bindings[15];
        this.textView10 = (TextView) bindings[17];
        this.toChat = (LinearLayout) bindings[27];
        this.tvReedit = (TextView) bindings[30];
        this.tvTuiguang = (TextView) bindings[31];
        this.videoFrame = (FrameLayout) bindings[6];
        this.videoFrame.setTag(null);
        this.videoPlay = (View) bindings[6];
        this.videoPlay.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first full bind so the views reflect the current variables even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is included in every mask tested by executeBindings, so every view is refreshed
            // on the next pass.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than homeVM and bean, so the caller can tell the variable
        // does not belong to this layout.
        switch (variableId) {
            case BR.homeVM: // homeVM
                setHomeVM((EditHomeVM) variable);
                break;
            case BR.bean: // bean
                setBean((SearchBussInfoBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHomeVM(EditHomeVM HomeVM) {
        // Registering the new view model at slot 0 is what lets its later property changes reach
        // onFieldChange without another setHomeVM call.
        updateRegistration(0, HomeVM);
        this.mHomeVM = HomeVM;
        synchronized (this) {
            // Bit 1 is part of every view-model mask, so a new view model refreshes all eight
            // image views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }

    public EditHomeVM getHomeVM() {
        return mHomeVM;
    }

    public void setBean(SearchBussInfoBean Bean) {
        // The bean is not registered for observation, so changes made inside it show only after
        // setBean is called again or the binding is invalidated.
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 appears only in mask 1026, which limits the refresh to the nickname, avatar,
            // level, certification icon and location views.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public SearchBussInfoBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHomeVM((EditHomeVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view-model property notification into one dirty bit and returns true to report the
     * change; unknown property ids return false and leave the flags untouched.
     */
    private boolean onChangeHomeVM(EditHomeVM HomeVM, int fieldId) {
        // Field id 0 stands for a change to the whole object, so it sets bit 1, which every
        // view-model branch of executeBindings tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.shopSign) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.videoPic) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.firstPic) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.secondPic) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.thirdPic) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.fourPic) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.fivePic) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.sixPic) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeVMSecondPic = null;
        int homeVMSecondPicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMShopSign = null;
        int homeVMShopSignJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMFourPic = null;
        int homeVMFourPicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMThirdPic = null;
        int homeVMThirdPicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMFirstPic = null;
        int homeVMFirstPicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMVideoPic = null;
        String homeVMSixPic = null;
        int homeVMSixPicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        String homeVMFivePic = null;
        int homeVMFivePicJavaLangStringIsEmptyViewVISIBLEViewGONE = 0;
        // Reads the field once into a local so the whole pass works on one view model even if a
        // setter runs meanwhile.
        EditHomeVM homeVM = mHomeVM;
        String beanGetCity = null;
        int beanGetCertificationType = 0;
        String beanGetProvinceBeanGetCity = null;
        String beanGetAvatar = null;
        String beanGetProvince = null;
        String stringValueOfBeanGetUserLevel = null;
        String beanGetNickName = null;
        int beanGetUserLevel = 0;
        // Same single read for the bean.
        SearchBussInfoBean bean = mBean;
        // 2045 = 1 + 4 + 8 + 16 + 32 + 64 + 128 + 256 + 512 + 1024, every bit except the bean bit
        // 2.
        if ((dirtyFlags & 2045) != 0) {
            // Each property block tests its own bit plus 1 and 1024; for example 1057 = 1024 + 32
            // + 1 reruns the second picture when it changes, when the view model is replaced, or
            // when everything is invalidated.
            if ((dirtyFlags & 1057) != 0) {
                // With a null view model the URL stays null.
                if (homeVM != null) {
                    homeVMSecondPic = homeVM.getSecondPic();
                }
                if ((dirtyFlags & 1057) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMSecondPic) ? 262144 : 131072;
                }
                // A null or empty URL gives View.GONE so the image takes no space; any other
                // string gives View.VISIBLE.
                homeVMSecondPicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMSecondPic) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1029) != 0) {
                if (homeVM != null) {
                    homeVMShopSign = homeVM.getShopSign();
                }
                if ((dirtyFlags & 1029) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMShopSign) ? 1048576 : 524288;
                }
                homeVMShopSignJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMShopSign) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1153) != 0) {
                if (homeVM != null) {
                    homeVMFourPic = homeVM.getFourPic();
                }
                if ((dirtyFlags & 1153) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMFourPic) ? 4096 : 2048;
                }
                homeVMFourPicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMFourPic) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1089) != 0) {
                if (homeVM != null) {
                    homeVMThirdPic = homeVM.getThirdPic();
                }
                if ((dirtyFlags & 1089) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMThirdPic) ? 4194304 : 2097152;
                }
                homeVMThirdPicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMThirdPic) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1041) != 0) {
                if (homeVM != null) {
                    homeVMFirstPic = homeVM.getFirstPic();
                }
                if ((dirtyFlags & 1041) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMFirstPic) ? 65536 : 32768;
                }
                homeVMFirstPicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMFirstPic) ? View.GONE : View.VISIBLE;
            }
            // The video thumbnail only has its URL read and loaded; unlike the pictures, it gets
            // no visibility toggle.
            if ((dirtyFlags & 1033) != 0) {
                if (homeVM != null) {
                    homeVMVideoPic = homeVM.getVideoPic();
                }
            }
            if ((dirtyFlags & 1537) != 0) {
                if (homeVM != null) {
                    homeVMSixPic = homeVM.getSixPic();
                }
                if ((dirtyFlags & 1537) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMSixPic) ? 16777216 : 8388608;
                }
                homeVMSixPicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMSixPic) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 1281) != 0) {
                if (homeVM != null) {
                    homeVMFivePic = homeVM.getFivePic();
                }
                if ((dirtyFlags & 1281) != 0) {
                    dirtyFlags |= TextUtils.isEmpty(homeVMFivePic) ? 16384 : 8192;
                }
                homeVMFivePicJavaLangStringIsEmptyViewVISIBLEViewGONE = TextUtils.isEmpty(homeVMFivePic) ? View.GONE : View.VISIBLE;
            }
        }
        // Bean values are read only for bit 2 or a full invalidation, since 1026 = 1024 + 2.
        if ((dirtyFlags & 1026) != 0) {
            // If the bean is null the locals keep their defaults: null strings and 0 for type and
            // level.
            if (bean != null) {
                beanGetCity = bean.getCity();
                beanGetCertificationType = bean.getCertificationType();
                beanGetAvatar = bean.getAvatar();
                beanGetProvince = bean.getProvince();
                beanGetNickName = bean.getNickName();
                beanGetUserLevel = bean.getUserLevel();
            }
            // Plain string concatenation: province "X" and city "Y" give "XY", and a null part is
            // written as the text "null", so a null bean yields "nullnull".
            beanGetProvinceBeanGetCity = beanGetProvince + beanGetCity;
            // Converts the numeric level for the text view, so 3 becomes "3" and a null bean shows
            // "0".
            stringValueOfBeanGetUserLevel = String.valueOf(beanGetUserLevel);
        }
        if ((dirtyFlags & 1033) != 0) {
            // The URL is passed as read, so a null view model hands null to the loader.
            ImgBindingAdapter.loadSquareImg(this.breviaryVideoid, homeVMVideoPic, 0);
        }
        if ((dirtyFlags & 1041) != 0) {
            // Visibility is set before loading, so an empty URL hides the view while the loader
            // still receives the value.
            this.imageView.setVisibility(homeVMFirstPicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.imageView, homeVMFirstPic, 0);
        }
        if ((dirtyFlags & 1029) != 0) {
            this.imageView3.setVisibility(homeVMShopSignJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.imageView3, homeVMShopSign, 0);
        }
        if ((dirtyFlags & 1089) != 0) {
            this.thirdPicImage.setVisibility(homeVMThirdPicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.thirdPicImage, homeVMThirdPic, 0);
        }
        if ((dirtyFlags & 1153) != 0) {
            this.fourPicImage.setVisibility(homeVMFourPicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.fourPicImage, homeVMFourPic, 0);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.fivePicImage.setVisibility(homeVMFivePicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.fivePicImage, homeVMFivePic, 0);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.sixPicImage.setVisibility(homeVMSixPicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.sixPicImage, homeVMSixPic, 0);
        }
        if ((dirtyFlags & 1026) != 0) {
            // All five bean views are updated together because they share one dirty bit.
            TextViewBindingAdapter.setText(this.nickNameText, beanGetNickName);
            ImgBindingAdapter.loadCircleImg(this.avatarImage, beanGetAvatar, 2);
            TextViewBindingAdapter.setText(this.levelText, stringValueOfBeanGetUserLevel);
            // The certification type number is passed unchanged to
            // Home_Data_treating.setBackground for the icon.
            Home_Data_treating.setBackground(this.certificationIcon, beanGetCertificationType);
            TextViewBindingAdapter.setText(this.locationText, beanGetProvinceBeanGetCity);
        }
        // Applied last, but each block writes a different view and depends only on its own bits,
        // so the order of these blocks does not change the result.
        if ((dirtyFlags & 1057) != 0) {
            this.secondPicImage.setVisibility(homeVMSecondPicJavaLangStringIsEmptyViewVISIBLEViewGONE);
            ImgBindingAdapter.loadSquareImg(this.secondPicImage, homeVMSecondPic, 0);
        }
    }

    /**
     * Inflates the layout with the default binding component.
     */
    public static ActivityAcPreviewHomePageBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcPreviewHomePageBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.<ActivityAcPreviewHomePageBinding>inflate(inflater, R.layout.activity_ac__preview_home_page,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent view, so the result is not attached anywhere.
     */
    public static ActivityAcPreviewHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcPreviewHomePageBinding inflate(LayoutInflater inflater,
                                                           DataBindingComponent bindingComponent) {
        // With a null parent and false, the inflated root view is returned unattached, and bind
        // checks its tag before wrapping it.
        return bind(inflater.inflate(R.layout.activity_ac__preview_home_page, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default binding component.
     */
    public static ActivityAcPreviewHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcPreviewHomePageBinding bind(View view,
                                                        DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with no tag,
        // is rejected with a RuntimeException that reports the tag it found.
        if (!"layout/activity_ac__preview_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding instance for the view.
        return new ActivityAcPreviewHomePageBinding(bindingComponent, view);
    }

}
