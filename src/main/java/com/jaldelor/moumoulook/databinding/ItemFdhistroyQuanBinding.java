/*
 * Binds one item_fdhistroy_quan row from an FdHistroyBean: an avatar, a level badge, and text for
 * title, time, content and distance. setBean or setVariable stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, and when bit 0x1
 * or 0x2 is set, reads the bean and writes all six bound views. The distance text comes from
 * Market.getDistance, given the bean's longitude and latitude. llQuan, tvQuan, tvTypeHistory and
 * tvTimeHistory have ids only, and the caller fills them.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.FdHistroyBean;

public class ItemFdhistroyQuanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 come from ids; slots 0 to 6 are the root and the bound views, which
     * mapBindings finds by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_quan, 7);
        sViewsWithIds.put(R.id.tv_quan, 8);
        sViewsWithIds.put(R.id.tv_type_history, 9);
        sViewsWithIds.put(R.id.tv_time_history, 10);
    }
    // views
    public final android.widget.ImageView ivAdIcon;
    public final android.widget.ImageView ivAgentLevel;
    public final android.widget.LinearLayout llQuan;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvAdContent;
    public final android.widget.TextView tvAdTime;
    public final android.widget.TextView tvAdTitle;
    public final android.widget.TextView tvJuliHistory;
    public final com.jaldelor.moumoulook.view.widget.RotateTextView tvQuan;
    public final android.widget.TextView tvTimeHistory;
    public final android.widget.TextView tvTypeHistory;
    // variables
    private FdHistroyBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; the field is -1 until invalidateAll in
     * the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemFdhistroyQuanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots, indices 0 to 10, and each cast relies on its slot holding the view
        // type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAdIcon = (android.widget.ImageView) bindings[1];
        // Bound views had a tag only so mapBindings could find them; clearing it frees the tag
        // once the view is stored.
        this.ivAdIcon.setTag(null);
        this.ivAgentLevel = (android.widget.ImageView) bindings[3];
        this.ivAgentLevel.setTag(null);
        this.llQuan = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdContent = (android.widget.TextView) bindings[6];
        this.tvAdContent.setTag(null);
        this.tvAdTime = (android.widget.TextView) bindings[4];
        this.tvAdTime.setTag(null);
        this.tvAdTitle = (android.widget.TextView) bindings[2];
        this.tvAdTitle.setTag(null);
        this.tvJuliHistory = (android.widget.TextView) bindings[5];
        this.tvJuliHistory.setTag(null);
        this.tvQuan = (com.jaldelor.moumoulook.view.widget.RotateTextView) bindings[8];
        this.tvTimeHistory = (android.widget.TextView) bindings[10];
        this.tvTypeHistory = (android.widget.TextView) bindings[9];
        // Registers this binding on the root, and invalidateAll then schedules the first pass, so
        // the views are filled with defaults even before a bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x2 alone forces every value to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one the constructor leaves, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.bean is the id setBean passes to notifyPropertyChanged. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((FdHistroyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted; the next pass then shows null text and avatar, certification type
     * 0, role false and the distance for coordinates 0 and 0.
     */
    public void setBean(FdHistroyBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public FdHistroyBean getBean() {
        return mBean;
    }

    /**
     * The constructor registered no observable fields (0 passed to super), so no field change is
     * ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setBean arriving during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCertificationTypeInt1 = 0;
        boolean beanRole = false;
        java.lang.String beanNickName = null;
        // Both coordinates default to 0.0, so with a null bean Market.getDistance is still called,
        // with (0.0, 0.0).
        double beanLatitudeDouble6 = 0;
        double beanLongitudeDouble7 = 0;
        java.lang.String beanCreateTime = null;
        com.jaldelor.moumoulook.model.vo.FdHistroyBean bean = mBean;
        java.lang.String MarketGetDistanceBeanLongitudeBeanLatitude8 = null;
        java.lang.String beanAdvertContent = null;
        java.lang.String beanAvatar = null;
        java.lang.String HomeDataTreatingContentBeanAdvertContent = null;

        // 0x3 is the bean bit plus the invalidate-all bit, so either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                // The getters run only on a non-null bean; the content and distance helpers below
                // run in either case, on defaults if needed.
                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.certificationType
                    beanCertificationTypeInt1 = bean.getCertificationType();
                    // read bean.advertContent
                    beanAdvertContent = bean.getAdvertContent();
                    // read bean.latitude
                    beanLatitudeDouble6 = bean.getLatitude();
                    // read bean.longitude
                    beanLongitudeDouble7 = bean.getLongitude();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.role
                    beanRole = bean.getRole();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                }
                // read Home_Data_treating.content(bean.advertContent)
                HomeDataTreatingContentBeanAdvertContent = Home_Data_treating.content(beanAdvertContent);
                // read Market.getDistance(bean.longitude, bean.latitude)
                MarketGetDistanceBeanLongitudeBeanLatitude8 = com.jaldelor.moumoulook.core.Market.getDistance(beanLongitudeDouble7, beanLatitudeDouble6);
        }
        // Views are written only in a pass that just recomputed the values; with neither bit set
        // they keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {

            ImgBindingAdapter.loadCircleImg(this.ivAdIcon, beanAvatar, 2);
            // The badge helper receives both certificationType and role, so a change to either
            // field changes what it is given.
            Home_Data_treating.setBackground(this.ivAgentLevel, beanCertificationTypeInt1, beanRole);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdContent, HomeDataTreatingContentBeanAdvertContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTime, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTitle, beanNickName);
            // The distance string was computed with longitude as the first argument and latitude
            // as the second, the same order the helper is called with above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJuliHistory, MarketGetDistanceBeanLongitudeBeanLatitude8);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the four-argument overload
     * accepts a custom one.
     */
    public static ItemFdhistroyQuanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyQuanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemFdhistroyQuanBinding)DataBindingUtil.<ItemFdhistroyQuanBinding>inflate(inflater, R.layout.item_fdhistroy_quan, root, attachToRoot, bindingComponent);
    }
    public static ItemFdhistroyQuanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyQuanBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_fdhistroy_quan, null, false), bindingComponent);
    }
    public static ItemFdhistroyQuanBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFdhistroyQuanBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries layout/item_fdhistroy_quan_0; any other view,
        // including one with a null tag, is rejected with a RuntimeException before the
        // constructor casts its children.
        if (!"layout/item_fdhistroy_quan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFdhistroyQuanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
