/*
 * Binds the shop-homepage editing screen. An EditHomeVM fills three edit fields, a GoodsBindBean
 * fills six price labels, six goods flags show or hide those labels, and a TitleBean is passed to
 * the included title bar. Each setter or observed property change ORs one bit into mDirtyFlags and
 * asks for a rebind, and executeBindings then updates only the views whose mask overlaps the
 * collected bits. Property notifications set narrower bits than the setters, so a single changed
 * price redraws a single label.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.GoodsBindBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;

/**
 * Binds activity_edit_homepage. The item view model fills the about and video fields; each goods
 * slot shows its official price while its goods flag is set. The picture flags (visible,
 * videoVisible, firstVisible to sixVisible) are only kept for the screen's checks. The title bean
 * goes to the included title bar.
 */
public class ActivityEditHomepageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 2 to 10 are tagged binding_K, 1 is the title include and 11 to
        // 18 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // layout_title is included into the root and lands in slot 1 as a LayoutTitleBinding built
        // by mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // These views have ids but no binding expressions: the shop intro label, the detail view
        // and the six add-goods views in slots 11 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dianpujianjie, 11);
        sViewsWithIds.put(R.id.shop_detail, 12);
        sViewsWithIds.put(R.id.shop_add_firstShow, 13);
        sViewsWithIds.put(R.id.shop_add_secondShow, 14);
        sViewsWithIds.put(R.id.shop_add_thridShow, 15);
        sViewsWithIds.put(R.id.shop_add_fourthShow, 16);
        sViewsWithIds.put(R.id.shop_add_fifthShow, 17);
        sViewsWithIds.put(R.id.shop_add_sixthShow, 18);
    }
    // views
    public final TextView dianpujianjie;
    public final MoEditText etJianjie;
    private final LayoutTitleBinding layoutTitle;
    private final LinearLayout mboundView0;
    public final MoEditText mtVideo;
    public final TextView preferentialPriceFifth;
    public final TextView preferentialPriceFirst;
    public final TextView preferentialPriceFourth;
    public final TextView preferentialPriceSecond;
    public final TextView preferentialPriceSixth;
    public final TextView preferentialPriceThrid;
    public final View shopAddFifthShow;
    public final LinearLayout shopAddFirstShow;
    public final View shopAddFourthShow;
    public final View shopAddSecondShow;
    public final View shopAddSixthShow;
    public final View shopAddThridShow;
    public final View shopDetail;
    public final MoEditText titleVideo;
    // variables
    private TitleBean mTitleBean;
    private EditHomeVM mItem;
    private GoodsBindBean mGoodsBindBean;
    private boolean mVisible;
    private boolean mVideoVisible;
    private boolean mFirstVisible;
    private boolean mSecondVisible;
    private boolean mThirdVisible;
    private boolean mFourVisible;
    private boolean mFiveVisible;
    private boolean mSixVisible;
    private boolean mFirstGoodsVisible;
    private boolean mSecondGoodsVisible;
    private boolean mThirdGoodsVisible;
    private boolean mFourGoodsVisible;
    private boolean mFiveGoodsVisible;
    private boolean mSixGoodsVisible;
    /**
     * Bit map: 0x1 titleBean, 0x2 item, 0x4 goodsBindBean, 0x8 visible, 0x10 videoVisible, 0x20 to
     * 0x400 firstVisible to sixVisible, 0x800 to 0x10000 firstGoodsVisible to sixGoodsVisible,
     * 0x20000 about, 0x40000 videoTitle, 0x80000 videoLink, 0x100000 to 0x2000000 the six official
     * prices, and 0x4000000 a full rebind. The field starts at -1, so a rebind is pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditHomepageBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observed variables: titleBean at local field 0, item at local field 1, goodsBindBean at local field 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.dianpujianjie = (TextView) bindings[11];
        this.etJianjie = (MoEditText) bindings[2];
        // Slots 2 to 10 carry binding expressions, so their binding tags are cleared once
        // mapBindings has found them; the id-only views in slots 11 to 18 are not touched.
        this.etJianjie.setTag(null);
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtVideo = (MoEditText) bindings[4];
        this.mtVideo.setTag(null);
        this.preferentialPriceFifth = (TextView) bindings[9];
        this.preferentialPriceFifth.setTag(null);
        this.preferentialPriceFirst = (TextView) bindings[5];
        this.preferentialPriceFirst.setTag(null);
        this.preferentialPriceFourth = (TextView) bindings[8];
        this.preferentialPriceFourth.setTag(null);
        this.preferentialPriceSecond = (TextView) bindings[6];
        this.preferentialPriceSecond.setTag(null);
        this.preferentialPriceSixth = (TextView) bindings[10];
        this.preferentialPriceSixth.setTag(null);
        this.preferentialPriceThrid = (TextView) bindings[7];
        this.preferentialPriceThrid.setTag(null);
        this.shopAddFifthShow = (View) bindings[17];
        this.shopAddFirstShow = (LinearLayout) bindings[13];
        this.shopAddFourthShow = (View) bindings[16];
        this.shopAddSecondShow = (View) bindings[14];
        this.shopAddSixthShow = (View) bindings[18];
        this.shopAddThridShow = (View) bindings[15];
        this.shopDetail = (View) bindings[12];
        this.titleVideo = (MoEditText) bindings[3];
        this.titleVideo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000000L is in every mask in executeBindings, so this rebinds everything.
            mDirtyFlags = 0x4000000L;
        }
        // The title bar keeps its own flags and is invalidated too, so a full refresh reaches it;
        // hasPendingBindings checks it for the same reason.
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.titleBean :
                setTitleBean((TitleBean) variable);
                break;
            case BR.item :
                setItem((EditHomeVM) variable);
                break;
            case BR.goodsBindBean :
                setGoodsBindBean((GoodsBindBean) variable);
                break;
            // Each flag id is unboxed into a boolean setter, so a null value for any of them
            // throws NullPointerException, and a value of another type throws ClassCastException.
            case BR.visible :
                setVisible((Boolean) variable);
                break;
            case BR.videoVisible :
                setVideoVisible((Boolean) variable);
                break;
            case BR.firstVisible :
                setFirstVisible((Boolean) variable);
                break;
            case BR.secondVisible :
                setSecondVisible((Boolean) variable);
                break;
            case BR.thirdVisible :
                setThirdVisible((Boolean) variable);
                break;
            case BR.fourVisible :
                setFourVisible((Boolean) variable);
                break;
            case BR.fiveVisible :
                setFiveVisible((Boolean) variable);
                break;
            case BR.sixVisible :
                setSixVisible((Boolean) variable);
                break;
            case BR.firstGoodsVisible :
                setFirstGoodsVisible((Boolean) variable);
                break;
            case BR.secondGoodsVisible :
                setSecondGoodsVisible((Boolean) variable);
                break;
            case BR.thirdGoodsVisible :
                setThirdGoodsVisible((Boolean) variable);
                break;
            case BR.fourGoodsVisible :
                setFourGoodsVisible((Boolean) variable);
                break;
            case BR.fiveGoodsVisible :
                setFiveGoodsVisible((Boolean) variable);
                break;
            case BR.sixGoodsVisible :
                setSixGoodsVisible((Boolean) variable);
                break;
            // Ids this layout does not declare return false.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleBean(TitleBean titleBean) {
        // Each observed setter moves the change listener to the new bean under its local field
        // number (0 here, 1 for item, 2 for goodsBindBean) and then sets its bit, so replacing a
        // bean re-reads every property taken from it.
        updateRegistration(0, titleBean);
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public void setItem(EditHomeVM item) {
        // 0x2 is in the masks of all three text fields, so a new item refreshes etJianjie,
        // titleVideo and mtVideo together.
        updateRegistration(1, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setGoodsBindBean(GoodsBindBean goodsBindBean) {
        // 0x4 is in all six price masks, so a new bean refreshes every price label; the goods
        // visibility flags are separate and keep their effect.
        updateRegistration(2, goodsBindBean);
        this.mGoodsBindBean = goodsBindBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsBindBean);
        super.requestRebind();
    }

    public void setVisible(boolean visible) {
        // The plain boolean flags are not observed. Each keeps the last value passed and changes
        // only when its setter is called again.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setVisible, which is false until it is first set.
     */
    public boolean getVisible() {
        return mVisible;
    }

    public void setVideoVisible(boolean videoVisible) {
        this.mVideoVisible = videoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoVisible);
        super.requestRebind();
    }

    public void setFirstVisible(boolean firstVisible) {
        this.mFirstVisible = firstVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.firstVisible);
        super.requestRebind();
    }

    public void setSecondVisible(boolean secondVisible) {
        this.mSecondVisible = secondVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.secondVisible);
        super.requestRebind();
    }

    public void setThirdVisible(boolean thirdVisible) {
        this.mThirdVisible = thirdVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.thirdVisible);
        super.requestRebind();
    }
    public boolean getThirdVisible() {
        return mThirdVisible;
    }

    public void setFourVisible(boolean fourVisible) {
        this.mFourVisible = fourVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.fourVisible);
        super.requestRebind();
    }
    public boolean getFourVisible() {
        return mFourVisible;
    }

    public void setFiveVisible(boolean fiveVisible) {
        this.mFiveVisible = fiveVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fiveVisible);
        super.requestRebind();
    }

    public void setSixVisible(boolean sixVisible) {
        this.mSixVisible = sixVisible;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.sixVisible);
        super.requestRebind();
    }

    public void setFirstGoodsVisible(boolean firstGoodsVisible) {
        // Bit 0x800 pairs only with the full-rebind bit, in the mask that sets
        // preferentialPriceFirst's visibility. The next five flags do the same for the other five
        // labels, each one bit higher.
        this.mFirstGoodsVisible = firstGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.firstGoodsVisible);
        super.requestRebind();
    }

    public void setSecondGoodsVisible(boolean secondGoodsVisible) {
        this.mSecondGoodsVisible = secondGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.secondGoodsVisible);
        super.requestRebind();
    }

    public void setThirdGoodsVisible(boolean thirdGoodsVisible) {
        this.mThirdGoodsVisible = thirdGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.thirdGoodsVisible);
        super.requestRebind();
    }

    public void setFourGoodsVisible(boolean fourGoodsVisible) {
        this.mFourGoodsVisible = fourGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.fourGoodsVisible);
        super.requestRebind();
    }

    public void setFiveGoodsVisible(boolean fiveGoodsVisible) {
        this.mFiveGoodsVisible = fiveGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.fiveGoodsVisible);
        super.requestRebind();
    }

    public void setSixGoodsVisible(boolean sixGoodsVisible) {
        this.mSixGoodsVisible = sixGoodsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.sixGoodsVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field numbers match the updateRegistration calls in the three observed
        // setters.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBean((TitleBean) object, fieldId);
            case 1 :
                return onChangeItem((EditHomeVM) object, fieldId);
            case 2 :
                return onChangeGoodsBindBean((GoodsBindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean titleBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification that the whole bean changed; it sets the same bit as
            // setTitleBean.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(EditHomeVM item, int fieldId) {
        switch (fieldId) {
            // A whole-item notification sets the setter's bit, so all three texts are read again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // about
            case BR.about: {
                synchronized(this) {
                    // A change to about alone sets 0x20000, whose only mask (0x4020002) reaches
                    // etJianjie alone.
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            // videoTitle
            case BR.videoTitle: {
                synchronized(this) {
                    // 0x40000 appears only in the mask for titleVideo.
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            // videoLink
            case BR.videoLink: {
                synchronized(this) {
                    // 0x80000 appears only in the mask for mtVideo.
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        // Any other property id of the item returns false and triggers no rebind.
        return false;
    }
    private boolean onChangeGoodsBindBean(GoodsBindBean goodsBindBean, int fieldId) {
        switch (fieldId) {
            // A whole-bean notification sets the same bit as setGoodsBindBean, which refreshes all
            // six prices.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // firstOfficialPrice
            case BR.firstOfficialPrice: {
                synchronized(this) {
                    // Each single-price notification sets one bit, doubling from 0x100000 for the
                    // first price up to 0x2000000 for the sixth, so only that label's text is
                    // redone.
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            // secondOfficialPrice
            case BR.secondOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // thirdOfficialPrice
            case BR.thirdOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            // fourthOfficialPrice
            case BR.fourthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            // fifthOfficialPrice
            case BR.fifthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            // sixthOfficialPrice
            case BR.sixthOfficialPrice: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        // Any other property id returns false and causes no rebind.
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
        // A local stays null when its source object is null or its bit is not dirty, and it is
        // passed to a view only inside the same mask that filled it.
        String itemAbout = null;
        String itemVideoTitle = null;
        String itemVideoLink = null;
        String goodsBindBeanFirstOfficialPrice = null;
        String goodsBindBeanSecondOfficialPrice = null;
        String goodsBindBeanThirdOfficialPrice = null;
        String goodsBindBeanFourthOfficialPrice = null;
        String goodsBindBeanFifthOfficialPrice = null;
        String goodsBindBeanSixthOfficialPrice = null;
        // Each field is read once here, and that value is used for the rest of the pass.
        TitleBean titleBean = mTitleBean;
        EditHomeVM item = mItem;
        GoodsBindBean goodsBindBean = mGoodsBindBean;
        boolean visible = mVisible;
        boolean videoVisible = mVideoVisible;
        boolean firstVisible = mFirstVisible;
        boolean secondVisible = mSecondVisible;
        boolean thirdVisible = mThirdVisible;
        boolean fourVisible = mFourVisible;
        boolean fiveVisible = mFiveVisible;
        boolean sixVisible = mSixVisible;
        boolean firstGoodsVisible = mFirstGoodsVisible;
        boolean secondGoodsVisible = mSecondGoodsVisible;
        boolean thirdGoodsVisible = mThirdGoodsVisible;
        boolean fourGoodsVisible = mFourGoodsVisible;
        boolean fiveGoodsVisible = mFiveGoodsVisible;
        boolean sixGoodsVisible = mSixGoodsVisible;

        // 0x4020002 is the full-rebind bit 0x4000000 plus the about bit 0x20000 plus the item bit
        // 0x2. Example: if only videoLink changed, dirtyFlags is 0x80000, this test gives 0 and
        // etJianjie keeps its text.
        if ((dirtyFlags & 0x4020002L) != 0) {
            // A null item leaves the text null, so the setText call below shows an empty field.
            if (item != null) {
                // read item.about
                itemAbout = item.getAbout();
            }
        }

        if ((dirtyFlags & 0x4040002L) != 0) {
            if (item != null) {
                // read item.videoTitle
                itemVideoTitle = item.getVideoTitle();
            }
        }

        if ((dirtyFlags & 0x4080002L) != 0) {
            if (item != null) {
                // read item.videoLink
                itemVideoLink = item.getVideoLink();
            }
        }

        // String.valueOf turns whatever the getter returns into the label text; with a null bean
        // the label gets null instead and shows empty.
        if ((dirtyFlags & 0x4100004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.firstOfficialPrice
                goodsBindBeanFirstOfficialPrice = String.valueOf(goodsBindBean.getFirstOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x4200004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.secondOfficialPrice
                goodsBindBeanSecondOfficialPrice = String.valueOf(goodsBindBean.getSecondOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x4400004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.thirdOfficialPrice
                goodsBindBeanThirdOfficialPrice = String.valueOf(goodsBindBean.getThirdOfficialPrice());
            }
        }

        if ((dirtyFlags & 0x4800004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.fourthOfficialPrice
                goodsBindBeanFourthOfficialPrice = String.valueOf(goodsBindBean.getFourthOfficialPrice());
            }
        }

        // 0x5000004 is the full-rebind bit plus the fifth price bit 0x1000000 plus the
        // goodsBindBean bit 0x4.
        if ((dirtyFlags & 0x5000004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.fifthOfficialPrice
                goodsBindBeanFifthOfficialPrice = String.valueOf(goodsBindBean.getFifthOfficialPrice());
            }
        }

        // 0x6000004 uses the sixth price bit 0x2000000 in the same pattern.
        if ((dirtyFlags & 0x6000004L) != 0) {
            if (goodsBindBean != null) {
                // read goodsBindBean.sixthOfficialPrice
                goodsBindBeanSixthOfficialPrice = String.valueOf(goodsBindBean.getSixthOfficialPrice());
            }
        }
        // Matches a new or changed title bean, or a full rebind.
        if ((dirtyFlags & 0x4000001L) != 0) {
            layoutTitle.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x4020002L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a rebind with unchanged text does not replace it.
            TextViewBindingAdapter.setText(this.etJianjie, itemAbout);
        }
        if ((dirtyFlags & 0x4040002L) != 0) {
            TextViewBindingAdapter.setText(this.titleVideo, itemVideoTitle);
        }
        if ((dirtyFlags & 0x4080002L) != 0) {
            TextViewBindingAdapter.setText(this.mtVideo, itemVideoLink);
        }
        if ((dirtyFlags & 0x4100004L) != 0) {
            // A price label's text and its visibility are driven separately: this block follows
            // the price and bean bits, while the visibility blocks below follow only the goods
            // flags.
            TextViewBindingAdapter.setText(this.preferentialPriceFirst, goodsBindBeanFirstOfficialPrice);
        }
        if ((dirtyFlags & 0x4200004L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceSecond, goodsBindBeanSecondOfficialPrice);
        }
        if ((dirtyFlags & 0x4400004L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceThrid, goodsBindBeanThirdOfficialPrice);
        }
        if ((dirtyFlags & 0x4800004L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceFourth, goodsBindBeanFourthOfficialPrice);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceFifth, goodsBindBeanFifthOfficialPrice);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.preferentialPriceSixth, goodsBindBeanSixthOfficialPrice);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            // 0x4000800 is the full-rebind bit plus the firstGoodsVisible bit. GONE removes the
            // label from the layout so it takes no space, and a hidden label still gets its text
            // updated by the block above.
            this.preferentialPriceFirst.setVisibility(firstGoodsVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4001000L) != 0) {
            this.preferentialPriceSecond.setVisibility(secondGoodsVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4002000L) != 0) {
            this.preferentialPriceThrid.setVisibility(thirdGoodsVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            this.preferentialPriceFourth.setVisibility(fourGoodsVisible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4008000L) != 0) {
            this.preferentialPriceFifth.setVisibility(fiveGoodsVisible ? View.VISIBLE : View.GONE);
        }
        // 0x4010000 is the sixGoodsVisible bit 0x10000 plus the full-rebind bit.
        if ((dirtyFlags & 0x4010000L) != 0) {
            this.preferentialPriceSixth.setVisibility(sixGoodsVisible ? View.VISIBLE : View.GONE);
        }
        // Flushes the title bar's pending work in this same pass, so the title bean set above is
        // shown now.
        layoutTitle.executePendingBindings();
    }

    public static ActivityEditHomepageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditHomepageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from it; with attachToRoot
        // false, the parent only supplies layout params.
        return DataBindingUtil.<ActivityEditHomepageBinding>inflate(inflater, R.layout.activity_edit_homepage, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditHomepageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditHomepageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_edit_homepage, null, false), bindingComponent);
    }
    public static ActivityEditHomepageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditHomepageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view that is not this layout's root, with the tag it found in the
        // message.
        if (!"layout/activity_edit_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditHomepageBinding(bindingComponent, view);
    }
}
