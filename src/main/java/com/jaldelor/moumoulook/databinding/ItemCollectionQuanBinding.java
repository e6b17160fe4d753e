/*
 * Shows one MyCollectionBean in a list-item layout of images and text views. Callers get an
 * instance from inflate or bind and hand it a bean through setBean or setVariable. The data
 * binding framework later calls executeBindings, which reads the bean's fields and pushes them
 * into the views. Setters and invalidateAll raise bits in mDirtyFlags under a lock, and
 * executeBindings takes and clears them in one synchronized step, so a change made while the views
 * are being updated stays pending for the next pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.MyCollectionBean;
import com.jaldelor.moumoulook.view.widget.RotateTextView;

public class ItemCollectionQuanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id, not by binding tag, to their slots in the bindings array;
     * slots 7 to 10 come after the tagged views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAdIcon;
    public final ImageView ivAgentLevel;
    public final LinearLayout llQuan;
    private MyCollectionBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; -1 sets every bit, and the constructor
     * then narrows it to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvAdContent;
    public final TextView tvAdTime;
    public final TextView tvAdTitle;
    public final TextView tvJuliHistory;
    public final RotateTextView tvQuan;
    public final TextView tvTimeHistory;
    public final TextView tvTypeHistory;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_quan, 7);
        sViewsWithIds.put(R.id.tv_quan, 8);
        sViewsWithIds.put(R.id.tv_type_history, 9);
        sViewsWithIds.put(R.id.tv_time_history, 10);
    }


    public ItemCollectionQuanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count (0 to 10); each cast below must match the view type at that slot in
        // the layout, or a ClassCastException is thrown here.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivAdIcon = (ImageView) bindings[1];
        this.ivAdIcon.setTag(null);
        this.ivAgentLevel = (ImageView) bindings[3];
        this.ivAgentLevel.setTag(null);
        // Views located through sViewsWithIds carry no binding tag, so slots 7 to 10 skip
        // setTag(null).
        this.llQuan = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdContent = (TextView) bindings[6];
        this.tvAdContent.setTag(null);
        this.tvAdTime = (TextView) bindings[4];
        this.tvAdTime.setTag(null);
        this.tvAdTitle = (TextView) bindings[2];
        this.tvAdTitle.setTag(null);
        this.tvJuliHistory = (TextView) bindings[5];
        this.tvJuliHistory.setTag(null);
        this.tvQuan = (RotateTextView) bindings[8];
        this.tvTimeHistory = (TextView) bindings[10];
        this.tvTypeHistory = (TextView) bindings[9];
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no bean is ever set, using the
        // defaults of executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone passes the mask-3 test in executeBindings, so a
            // pending bit 1 needs no keeping.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setBean
            // or invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for BR.bean, so callers can tell an unknown variable id; a value of
     * another type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        switch (variableId) {
            case BR.bean:
                setBean((MyCollectionBean) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setBean(MyCollectionBean Bean) {
        // mBean is written outside the lock, and executeBindings also reads it outside its lock.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public MyCollectionBean getBean() {
        return this.mBean;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Once the flags are cleared here, a later setBean sets bit 1 again and causes another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int userCertifcateLevelBean = 0;
        String nickNameBean = null;
        MyCollectionBean Bean = this.mBean;
        String contentHome_Data_ = null;
        String advertContentBean = null;
        String createTimeBean = null;
        double latitudeBean = 0.0d;
        double longitudeBean = 0.0d;
        boolean roleBean = false;
        String avatarBean = null;
        String addOKMarketDis = null;
        // Mask 3 means a new bean or a full invalidation. With a null bean the defaults stay (null
        // strings, level 0, coordinates 0.0, role false) and are still passed to the helpers and
        // views below.
        if ((dirtyFlags & 3) != 0) {
            if (Bean != null) {
                userCertifcateLevelBean = Bean.getUserCertifcateLevel();
                nickNameBean = Bean.getNickName();
                advertContentBean = Bean.getAdvertContent();
                createTimeBean = Bean.getCreateTime();
                latitudeBean = Bean.getLatitude();
                longitudeBean = Bean.getLongitude();
                roleBean = Bean.getRole();
                avatarBean = Bean.getAvatar();
            }
            contentHome_Data_ = Home_Data_treating.content(advertContentBean);
            // Longitude goes first and latitude second.
            addOKMarketDis = Market.getDistance(longitudeBean, latitudeBean);
        }
        if ((dirtyFlags & 3) != 0) {
            ImgBindingAdapter.loadCircleImg(this.ivAdIcon, avatarBean, 2);
            // Certificate level and role together choose the badge background.
            Home_Data_treating.setBackground(this.ivAgentLevel, userCertifcateLevelBean, roleBean);
            TextViewBindingAdapter.setText(this.tvAdContent, contentHome_Data_);
            TextViewBindingAdapter.setText(this.tvAdTime, createTimeBean);
            TextViewBindingAdapter.setText(this.tvAdTitle, nickNameBean);
            TextViewBindingAdapter.setText(this.tvJuliHistory, addOKMarketDis);
        }
    }

    public static ItemCollectionQuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectionQuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCollectionQuanBinding) DataBindingUtil.inflate(inflater, R.layout.item_collection_quan, root, attachToRoot, bindingComponent);
    }

    public static ItemCollectionQuanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectionQuanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the XML are not applied; the result is
        // then checked by bind.
        return bind(inflater.inflate(R.layout.item_collection_quan, null, false), bindingComponent);
    }

    public static ItemCollectionQuanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectionQuanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; any other tag, null included, throws rather
        // than binding views of a different layout.
        if ("layout/item_collection_quan_0".equals(view.getTag())) {
            return new ItemCollectionQuanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
