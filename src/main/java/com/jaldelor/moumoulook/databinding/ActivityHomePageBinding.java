/*
 * Connects the home-page edit screen to three observed inputs: a title bean passed on to the
 * included title bar, a view model whose about text fills the shop introduction, and a goods bean
 * whose six official prices fill six text views. Each setter or observed property change ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings copies and clears the flags
 * under the lock, reads only the values whose mask matches, and writes them to their views, so one
 * changed price touches one text view. The video, location and promotion views have no expressions
 * and are held for the calling screen.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;

/**
 * Binds activity_home_page. homeVM fills the shop introduction and goodsBindBean the official
 * price of each goods slot. The title bean goes to the included title bar.
 */
public class ActivityHomePageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 2 to 8 are tagged binding_K, 1 is the title include and 9 to 17
        // are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title include inside the root (slot 0) comes back in slot 1 as a LayoutTitleBinding,
        // which is why the constructor casts bindings[1] to that type.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Slots 9 to 17 carry no expressions; mapBindings finds them by id, and the casts in the
        // constructor follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.video_frame, 10);
        sViewsWithIds.put(R.id.home_page_breviary_videoid, 11);
        sViewsWithIds.put(R.id.home_page_start_play, 12);
        sViewsWithIds.put(R.id.layot_prompt, 13);
        sViewsWithIds.put(R.id.honepage_continue_paly, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.tv_reedit, 16);
        sViewsWithIds.put(R.id.tv_tuiguang, 17);
    }
    // views
    public final View homePageBreviaryVideoid;
    public final View homePageStartPlay;
    public final View honepageContinuePaly;
    public final RelativeLayout layotPrompt;
    private final LayoutTitleBinding layoutTitle;
    public final LinearLayout llLocation;
    private final LinearLayout mboundView0;
    public final TextView preferentialPriceFifth;
    public final TextView preferentialPriceFirst;
    public final TextView preferentialPriceFourth;
    public final TextView preferentialPriceSecond;
    public final TextView preferentialPriceSixth;
    public final TextView preferentialPriceThird;
    public final TextView shopAbout;
    public final ScrollView sv;
    public final TextView tvReedit;
    public final TextView tvTuiguang;
    public final FrameLayout videoFrame;
    // variables
    private TitleBean mTitleBean;
    private SearchBussInfoBean mBean;
    private EditHomeVM mHomeVM;
    private GoodsBindBean mGoodsBindBean;
    /**
     * Bit map: 0x1 titleBean, 0x2 bean, 0x4 homeVM, 0x8 goodsBindBean, 0x10 about, 0x20 to 0x400
     * the first to sixth official price, 0x800 everything. It starts with every bit set until
     * invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomePageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observed variables: titleBean at local field 0, homeVM at local field 1, goodsBindBean at local field 2.
        super(bindingComponent, root, 3);
        // One walk of the tree fills 18 slots. The price views sit in slots 3 to 8 in
        // first-to-sixth order, and the introduction sits in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.homePageBreviaryVideoid = (View) bindings[11];
        this.homePageStartPlay = (View) bindings[12];
        this.honepageContinuePaly = (View) bindings[14];
        this.layotPrompt = (RelativeLayout) bindings[13];
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.llLocation = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag also removes the layout tag that bind() checks, so binding this
        // view a second time throws.
        this.mboundView0.setTag(null);
        this.preferentialPriceFifth = (TextView) bindings[7];
        // Slots 2 to 8 were found through binding_K tags; each tag is cleared once its view is
        // captured.
        this.preferentialPriceFifth.setTag(null);
        this.preferentialPriceFirst = (TextView) bindings[3];
        this.preferentialPriceFirst.setTag(null);
        this.preferentialPriceFourth = (TextView) bindings[6];
        this.preferentialPriceFourth.setTag(null);
        this.preferentialPriceSecond = (TextView) bindings[4];
        this.preferentialPriceSecond.setTag(null);
        this.preferentialPriceSixth = (TextView) bindings[8];
        this.preferentialPriceSixth.setTag(null);
        this.preferentialPriceThird = (TextView) bindings[5];
        this.preferentialPriceThird.setTag(null);
        this.shopAbout = (TextView) bindings[2];
        this.shopAbout.setTag(null);
        this.sv = (ScrollView) bindings[9];
        this.tvReedit = (TextView) bindings[16];
        this.tvTuiguang = (TextView) bindings[17];
        this.videoFrame = (FrameLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x800L;
        }
        // The title include tracks its own dirty flags, so it is invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so generic callers learn the variable is not in this
        // layout; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            case BR.bean :
                setBean((SearchBussInfoBean) variable);
                break;
            case BR.homeVM :
                setHomeVM((EditHomeVM) variable);
                break;
            case BR.goodsBindBean :
                setGoodsBindBean((GoodsBindBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Moves the observation at local field 0 from the previous title bean to this one.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    /**
     * Kept with the page; the shop name reaches the screen through the title bean.
     */
    public void setBean(SearchBussInfoBean bean) {
        // Unlike the other three setters it calls no updateRegistration, so changes inside the
        // bean raise no dirty bit; only calling this setter again sets 0x2.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setHomeVM(EditHomeVM homeVM) {
        // Observed as local field 1; after this call its change events arrive through
        // onChangeHomeVM.
        updateRegistration(1, homeVM);
        this.mHomeVM = homeVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }
    public EditHomeVM getHomeVM() {
        return mHomeVM;
    }

    public void setGoodsBindBean(GoodsBindBean goodsBindBean) {
        // Observed as local field 2. The 0x8 bit set below is in all six price masks, so a new
        // bean rereads all six prices.
        updateRegistration(2, goodsBindBean);
        this.mGoodsBindBean = goodsBindBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsBindBean);
        super.requestRebind();
    }
    public GoodsBindBean getGoodsBindBean() {
        return mGoodsBindBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the local field passed to updateRegistration: 0 is the title bean, 1 is
        // homeVM, 2 is the goods bean. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
            case 1 :
                return onChangeHomeVM((EditHomeVM) object, fieldId);
            case 2 :
                return onChangeGoodsBindBean((GoodsBindBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-bean change (id 0) marks the title dirty; changes to single properties return
     * false here.
     */
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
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
    /**
     * Id 0, a change to the whole view model, sets 0x4, while a change to about alone sets 0x10.
     * Both bits fall in mask 0x814, so either one rereads the about text. Any other id returns
     * false.
     */
    private boolean onChangeHomeVM(EditHomeVM homeVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // about
            case BR.about: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each price has its own bit, so a change to one price rereads only that price. Example: a
     * firstOfficialPrice change sets 0x20, which only mask 0x828 contains, so only
     * preferentialPriceFirst is rewritten. Id 0, a change to the whole bean, sets 0x8 and rereads
     * all six; other ids return false.
     */
    private boolean onChangeGoodsBindBean(GoodsBindBean goodsBindBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // firstOfficialPrice
            case BR.firstOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // secondOfficialPrice
            case BR.secondOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // thirdOfficialPrice
            case BR.thirdOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // fourthOfficialPrice
            case BR.fourthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // fifthOfficialPrice
            case BR.fifthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // sixthOfficialPrice
            case BR.sixthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
            // Copied and cleared under the lock, so a change made during this pass asks for
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeVMAbout = null;
        String goodsBindBeanFirstOfficialPrice = null;
        String goodsBindBeanSecondOfficialPrice = null;
        String goodsBindBeanThirdOfficialPrice = null;
        String goodsBindBeanFourthOfficialPrice = null;
        String goodsBindBeanFifthOfficialPrice = null;
        String goodsBindBeanSixthOfficialPrice = null;
        TitleBean titleBean = mTitleBean;
        SearchBussInfoBean bean = mBean;
        EditHomeVM homeVM = mHomeVM;
        GoodsBindBean goodsBindBean = mGoodsBindBean;

        // homeVMAbout stays null when homeVM is null, so the introduction shows no text instead of
        // keeping an old value.
        if ((dirtyFlags & 0x814L) != 0) {
            if (homeVM != null) {
                // read homeVM.about
                homeVMAbout = homeVM.getAbout();
            }
        }

        if ((dirtyFlags & 0x828L) != 0) {
            // A null goods bean leaves every price string null, so the six price views show no
            // price; otherwise String.valueOf turns each price into its text.
            if (goodsBindBean != null) {
                // read goodsBindBean.firstOfficialPrice
                goodsBindBeanFirstOfficialPrice = String.valueOf(goodsBindBean.getFirstOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x848L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.secondOfficialPrice
                goodsBindBeanSecondOfficialPrice = String.valueOf(goodsBindBean.getSecondOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x888L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.thirdOfficialPrice
                goodsBindBeanThirdOfficialPrice = String.valueOf(goodsBindBean.getThirdOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x908L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.fourthOfficialPrice
                goodsBindBeanFourthOfficialPrice = String.valueOf(goodsBindBean.getFourthOfficialPrice());
            }
        }

        if ((dirtyFlags & 0xa08L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.fifthOfficialPrice
                goodsBindBeanFifthOfficialPrice = String.valueOf(goodsBindBean.getFifthOfficialPrice());
            }
        }

        if ((dirtyFlags & 0xc08L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.sixthOfficialPrice
                goodsBindBeanSixthOfficialPrice = String.valueOf(goodsBindBean.getSixthOfficialPrice());
            }
        }
        // Mask 0x801 passes only on a new title bean or a full invalidate.
        if ((dirtyFlags & 0x801L) != 0) {
            layoutTitle.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            TextViewBindingAdapter.setText(this.shopAbout, homeVMAbout);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceFirst, goodsBindBeanFirstOfficialPrice);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceSecond, goodsBindBeanSecondOfficialPrice);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceThird, goodsBindBeanThirdOfficialPrice);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceFourth, goodsBindBeanFourthOfficialPrice);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceFifth, goodsBindBeanFifthOfficialPrice);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceSixth, goodsBindBeanSixthOfficialPrice);
        }
        // Runs on every pass, after setTitleBean above, so the title bar shows the new bean in
        // this same pass.
        layoutTitle.executePendingBindings();
    }

    public static ActivityHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomePageBinding>inflate(inflater, R.layout.activity_home_page, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, and the view goes straight to bind(),
        // which checks its tag.
        return bind(inflater.inflate(R.layout.activity_home_page, null, false), bindingComponent);
    }
    public static ActivityHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag records the source layout; a view from another layout, or one whose tag an
        // earlier bind already cleared, is rejected before any cast.
        if (!"layout/activity_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomePageBinding(bindingComponent, view);
    }
}
