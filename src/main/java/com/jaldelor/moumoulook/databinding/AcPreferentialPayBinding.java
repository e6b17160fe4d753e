/*
 * Binds the preferential-pay layout: it maps the root, an included title bar and fifteen other
 * views, then fills the title bar from a TitleBean and two text views from a
 * ConsumerOrderApprBean's business abbreviation and address. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, writes only the views whose bits are set, and then runs the title bar's own pending
 * bindings. The TitleBean is watched for changes through observable slot 0. The order bean is read
 * only when its setter is called or on a full refresh.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ConsumerOrderApprBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.view.widget.MyRatingBar;

public class AcPreferentialPayBinding extends ViewDataBinding {
    /**
     * Room for 17 binding slots. The static block records that view 0 includes layout_title, whose
     * binding goes into slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText edXiaofeijine;
    public final ImageView ivSign;
    public final ImageView ivXiaofeijin;
    private final LayoutTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    public final MyRatingBar ratingbar;
    public final RelativeLayout rlFukuan;
    public final RelativeLayout rlXiaofeijin;
    public final TextView textView13;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvKedixiao;
    public final TextView tvShijifukuan;
    public final TextView tvXiaofeijindikou;
    public final TextView tvXiaofeijine;
    private ConsumerOrderApprBean mConsumerOrderApprBean;
    private TitleBean mTitleBean;
    /**
     * Bits: 0x1 is the title bean, 0x2 the order bean and 0x4 a full refresh. Every bit is set at
     * start, so the binding is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{3}, new int[]{R.layout.layout_title});
        sViewsWithIds.put(R.id.iv_sign, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.ed_xiaofeijine, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.rl_xiaofeijin, 9);
        sViewsWithIds.put(R.id.iv_xiaofeijin, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tv_kedixiao, 12);
        sViewsWithIds.put(R.id.tv_xiaofeijine, 13);
        sViewsWithIds.put(R.id.tv_xiaofeijindikou, 14);
        sViewsWithIds.put(R.id.tv_shijifukuan, 15);
        sViewsWithIds.put(R.id.rl_fukuan, 16);
    }

    public AcPreferentialPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setTitleBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.edXiaofeijine = (EditText) bindings[7];
        this.ivSign = (ImageView) bindings[4];
        this.ivXiaofeijin = (ImageView) bindings[10];
        this.mboundView0 = (LayoutTitleBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slots 1 and 2 are not in sViewsWithIds. They are found by their binding tags and receive
        // the two order-bean texts.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingbar = (MyRatingBar) bindings[5];
        this.rlFukuan = (RelativeLayout) bindings[16];
        this.rlXiaofeijin = (RelativeLayout) bindings[9];
        this.textView13 = (TextView) bindings[2];
        this.textView13.setTag(null);
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[8];
        this.tv3 = (TextView) bindings[11];
        this.tvKedixiao = (TextView) bindings[12];
        this.tvShijifukuan = (TextView) bindings[15];
        this.tvXiaofeijindikou = (TextView) bindings[14];
        this.tvXiaofeijine = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return   {@code true} if any variable is invalidated.  {@code false} otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title bar can hold pending work even when this binding's own flags are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case BR.consumerOrderApprBean :
            setConsumerOrderApprBean((ConsumerOrderApprBean) variable);
            return true;
        case BR.titleBean :
            setTitleBean((TitleBean) variable);
            return true;
            default:
                return false;
        }
        
    }

    /**
     * There is no updateRegistration here, so later changes inside the bean do not trigger a
     * rebind; only calling this setter again does.
     */
    public void setConsumerOrderApprBean(ConsumerOrderApprBean ConsumerOrderApprBean) {
        this.mConsumerOrderApprBean = ConsumerOrderApprBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.consumerOrderApprBean);
        super.requestRebind();
    }
    public ConsumerOrderApprBean getConsumerOrderApprBean() {
        return mConsumerOrderApprBean;
    }
    public void setTitleBean(TitleBean TitleBean) {
        // Moves the listener in slot 0 to the new bean so that its property changes arrive at
        // onFieldChange.
        updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. Both masks in
                // executeBindings include this bit, so every bound view is rewritten; the title
                // bar is invalidated too.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered slot, holding the title bean; any other id returns
            // false.
            return onChangeTitleBean((TitleBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBean(TitleBean object, int fieldId) {
        switch (fieldId) {
        // Only field id 0 marks the title dirty. A change reported for any other field returns
        // false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consumerOrderApprBeanBusinessAbbreviation = null;
        java.lang.String consumerOrderApprBeanBusinessAddress = null;
        ConsumerOrderApprBean consumerOrderApprBean = mConsumerOrderApprBean;
        TitleBean titleBean = mTitleBean;

        // 0x6 means the order bean or a full refresh. Example: after setTitleBean alone the flags
        // are 0x1, and 0x1 & 0x6 is 0, so both text views keep their text.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean both strings stay null, and they are still written to the text
                // views below.
                if (consumerOrderApprBean != null) {
                    // read consumerOrderApprBean.businessAbbreviation
                    consumerOrderApprBeanBusinessAbbreviation = consumerOrderApprBean.getBusinessAbbreviation();
                    // read consumerOrderApprBean.businessAddress
                    consumerOrderApprBeanBusinessAddress = consumerOrderApprBean.getBusinessAddress();
                }
        }
        // 0x5 means the title bean or a full refresh. In the example above, 0x1 & 0x5 is 1, so the
        // title bar gets the bean.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, consumerOrderApprBeanBusinessAbbreviation);
            TextViewBindingAdapter.setText(this.textView13, consumerOrderApprBeanBusinessAddress);
        }
        // Runs the title bar's bindings inside this pass rather than waiting for its own scheduled
        // rebind.
        mboundView0.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): consumerOrderApprBean
        flag 2 (0x4L): null
    flag mapping end*/
    public static AcPreferentialPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AcPreferentialPayBinding)DataBindingUtil.<AcPreferentialPayBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.ac_preferential_pay, root, attachToRoot, bindingComponent);
    }
    public static AcPreferentialPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.ac_preferential_pay, null, false), bindingComponent);
    }
    public static AcPreferentialPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AcPreferentialPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being mapped into slots of the wrong
        // types.
        if (!"layout/ac_preferential_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcPreferentialPayBinding(bindingComponent, view);
    }
}
