/*
 * Keeps the fragment_ggb layout and its included title layout in step with three values: a
 * PayPzData, a userIoAssets and an observable TitleBean. Each setter stores its value, ORs its own
 * dirty bit and schedules a pass; setTitleBean also registers the bean so that later property
 * changes set the same bit through onFieldChange. executeBindings takes and clears the flags under
 * the lock and recomputes only the parts whose mask matches. It shows the config text, with
 * visibility chosen by Pay.payContent, and Pay.ggb of the advert coin, hands titleBean to the
 * included binding, and then flushes that binding. invalidateAll and hasPendingBindings both
 * cascade into the included binding.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Pay;
import com.jaldelor.moumoulook.model.vo.PayPzData;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

/**
 * Binds fragment_ggb to bean (bit 0x2), assets1 (bit 0x4) and titleBean (bit 0x1), plus the
 * included title layout. Bit 0x8 means rebind all and sits in every mask: 0x9 for the title, 0xa
 * for bean, 0xc for assets1.
 */
public class FragmentGgbBinding extends ViewDataBinding {

    /**
     * The includes table is built in the static block, because this layout holds one include.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all; the layout_title include sits inside the root (slot 0) and
        // takes slot 3.
        sIncludes = new IncludedLayouts(7);
        // Slot 0 is the parent that holds the include; index 3 is the slot that mapBindings fills
        // with the LayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        // Slots 4 to 6 are views kept only for their ids; slots 1 and 2 are the bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 4);
        sViewsWithIds.put(R.id.rcv_ggb_pz, 5);
        sViewsWithIds.put(R.id.rcv_pay_jilu, 6);
    }
    public final LinearLayout llQuan;
    private final LayoutTitleBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final RecyclerView rcvGgbPz;
    public final XRecyclerView rcvPayJilu;
    public final TextView textView15;
    // bean
    private PayPzData mBean;
    // assets1
    private userIoAssets mAssets1;
    // titleBean
    private TitleBean mTitleBean;
    // 脏标记位
    private long mDirtyFlags = -1;

    // 初始化布局文件
    public FragmentGgbBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is one observable local field: the TitleBean registered under id 0 in
        // setTitleBean.
        super(bindingComponent, root, 1);
        // 7 slots in all: the root, two text views, the include and three id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llQuan = (LinearLayout) bindings[0];
        this.llQuan.setTag(null);
        // Slot 3 holds the included layout's binding object rather than a view, so it is cast to
        // LayoutTitleBinding.
        this.mboundView0 = (LayoutTitleBinding) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvGgbPz = (RecyclerView) bindings[5];
        this.rcvPayJilu = (XRecyclerView) bindings[6];
        this.textView15 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    // 每次页面都恢复到初设置的状态
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes all three masks: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all non-zero, so
            // the first pass runs every part.
            mDirtyFlags = 0x8L;
        }
        // Marks the included binding dirty too, so its views are also rebuilt on the next flush.
        mboundView0.invalidateAll();
        requestRebind();
    }

    // 是否有待执行的绑定（包括引入的标题布局）
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title layout still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 按变量id设置绑定变量
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles three variable ids; any other id returns false, so the caller knows it was not
        // taken.
        boolean variableSet = true;
        switch (variableId) {
            case BR.bean:
                setBean((PayPzData) variable);
                variableSet = true;
                break;
            case BR.assets1:
                setAssets1((userIoAssets) variable);
                variableSet = true;
                break;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(PayPzData Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Example: only setBean since the last pass gives 0x2, which passes 0xa but not 0xc or
            // 0x9, so only mboundView2 is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public PayPzData getBean() {
        return mBean;
    }
    // 设置 属性中传递过来的assets1
    public void setAssets1(userIoAssets Assets1) {
        this.mAssets1 = Assets1;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.assets1);
        super.requestRebind();
    }
    public userIoAssets getAssets1() {
        return mAssets1;
    }
    // 设置 属性中传递过来的titleBean
    public void setTitleBean(TitleBean TitleBean) {
        // Binds local field id 0 to this TitleBean and drops the listener on any previous one, so
        // later changes to it arrive in onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the registration made in setTitleBean; no other id is registered.
                return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; a notice for any other field id returns false and marks
            // nothing.
            case 0: {
                synchronized (this) {
                    // Sets the same bit as setTitleBean, so the next pass passes the new state to
                    // the included title.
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
        // 同步锁
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change during the rest of
            // the pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int assets1AdvertCoin = 0;
        com.jaldelor.moumoulook.model.vo.PayPzData Bean = mBean;
        java.lang.String BeanConfigContent = null;
        com.jaldelor.moumoulook.model.vo.userIoAssets Assets1 = mAssets1;
        com.jaldelor.moumoulook.model.vo.TitleBean TitleBean = mTitleBean;
        boolean beanPayPayContentPayConfContent = false;
        int beanPayPayContentPayConfContentVISIBLEViewGONE = 0;
        String assets1AdvertCoink = null;
        // Mask 0xa is bean's bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null bean, BeanConfigContent stays null and that null goes to
                // Pay.payContent and to setText.
                if (Bean != null) {
                    // read bean.configContent
                    BeanConfigContent = Bean.getConfigContent();
                }


            beanPayPayContentPayConfContent = Pay.payContent(BeanConfigContent);
        if((dirtyFlags & 0xaL) != 0) {
            if(beanPayPayContentPayConfContent) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // true shows mboundView2 and false hides it without keeping its space.
            beanPayPayContentPayConfContentVISIBLEViewGONE = beanPayPayContentPayConfContent ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc is assets1's bit 0x4 plus 0x8; a null assets1 leaves the coin at 0, so
        // Pay.ggb(0) is shown.
        if ((dirtyFlags & 0xcL) != 0) {
                if (Assets1 != null) {
                    // read assets1.advertCoin
                    assets1AdvertCoin = Assets1.getAdvertCoin();
                }


                // read Pay.ggb(assets1AdvertCoin)
                assets1AdvertCoink = Pay.ggb(assets1AdvertCoin);
        }
        // Mask 0x9 is titleBean's bit 0x1 plus 0x8, set by setTitleBean, by a property change or
        // by invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
                // Passes the possibly null title bean on to the included layout's own binding.
                this.mboundView0.setTitleBean(TitleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, assets1AdvertCoink);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, BeanConfigContent);
            this.mboundView2.setVisibility(beanPayPayContentPayConfContentVISIBLEViewGONE);
        }
        // Runs after this binding's writes and flushes the included binding in the same pass,
        // including the setTitleBean call made just above.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static FragmentGgbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGgbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_ggb, may attach it to root, and returns this binding
        // type for the layout.
        return (FragmentGgbBinding) DataBindingUtil.<FragmentGgbBinding>inflate(inflater, R.layout.fragment_ggb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGgbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGgbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_ggb, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGgbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGgbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or with no tag, throws instead of being bound.
        if (!"layout/fragment_ggb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGgbBinding(bindingComponent, view);
    }
}
