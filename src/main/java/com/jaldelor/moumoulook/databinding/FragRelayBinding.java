/*
 * Binds the frag_relay layout to three plain variables, content, `o` and money, none of them
 * observed, so views change only through the setters or invalidateAll. etRelay shows content and
 * tvResidueRelay shows 30 minus its length. etMoney shows money, or `o` when money is 0. Each
 * setter sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under a lock and updates only the views those bits reach. bind checks the root view's
 * tag before building the binding.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class FragRelayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 are reached by id. Slots 0 to 3 are the root layout, etMoney, etRelay and
        // tvResidueRelay, which the constructor reads by position.
        sViewsWithIds.put(R.id.tv_sy_ggb, 4);
        sViewsWithIds.put(R.id.btn_relay, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnRelay;
    @NonNull
    public final com.jaldelor.moumoulook.view.widget.MoEditText etMoney;
    @NonNull
    public final com.jaldelor.moumoulook.view.widget.MoEditText etRelay;
    @NonNull
    public final TextView tvResidueRelay;
    @NonNull
    public final TextView tvSyGgb;
    // variables
    private java.lang.String mContent;
    private java.lang.String mO;
    /**
     * It is unboxed when compared with 0 in executeBindings, so it needs a non-null value before
     * any pass that has bit 0x2, 0x4 or 0x8 set.
     */
    @Nullable
    private java.lang.Long mMoney;
    // bound views without an id
    @NonNull
    private final RelativeLayout rootLayout;
    // fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragRelayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragRelayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observable slots are reserved: no variable here is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.btnRelay = (android.widget.Button) bindings[5];
        this.etMoney = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[1];
        this.etMoney.setTag(null);
        this.etRelay = (com.jaldelor.moumoulook.view.widget.MoEditText) bindings[2];
        this.etRelay.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvResidueRelay = (TextView) bindings[3];
        this.tvResidueRelay.setTag(null);
        this.tvSyGgb = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks executeBindings uses, 0x9 and 0xe, so a full pass
                // refreshes all three bound views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.o == variableId) {
            setO((java.lang.String) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x9, so new content re-renders etRelay and tvResidueRelay
            // but not etMoney.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public void setO(@Nullable java.lang.String O) {
        this.mO = O;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xe, so changing `o` re-renders only etMoney.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.o);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getO() {
        return mO;
    }
    public void setMoney(@Nullable java.lang.Long money) {
        this.mMoney = money;
        synchronized(this) {
            // Bit 0x4 also lies in mask 0xe, so only etMoney is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Long getMoney() {
        return mMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps bits set by setters during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String o = mO;
        int ContentLength = 0;
        java.lang.String Content = mContent;
        java.lang.Long money = mMoney;
        java.lang.String StringValueOfResidue = null;
        java.lang.String StringValueOfMoney = null;
        boolean MoneyEquals0L = false;
        java.lang.String MoneyText = null;

        // A null content counts as length 0 and shows "30". Example: 12 characters show "18", and
        // 35 characters show "-5", since nothing clamps the result.
        if ((dirtyFlags & 0x9L) != 0) {
                if (Content != null) {
                    // read content.length()
                    ContentLength = Content.length();
                }

                // read String.valueOf((30) - (content.length()))
                StringValueOfResidue = String.valueOf((30) - (ContentLength));
        }

        // The comparison unboxes money. Example: money 0 puts the current `o` into etMoney, and
        // money 250 puts "250". Bit 0x10 marks the non-zero case, so the decimal string is built
        // only then.
        if ((dirtyFlags & 0xeL) != 0) {
                // read (money) == (0L)
                MoneyEquals0L = (money) == (0L);
            if((dirtyFlags & 0xeL) != 0) {
                if(MoneyEquals0L) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(money)
                StringValueOfMoney = String.valueOf(money);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read (money) == (0L) ? o : String.valueOf(money)
                MoneyText = (MoneyEquals0L ? o : StringValueOfMoney);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, MoneyText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRelay, Content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidueRelay, StringValueOfResidue);
        }
    }
    @NonNull
    public static FragRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (FragRelayBinding)DataBindingUtil.<FragRelayBinding>inflate(inflater, com.jaldelor.moumoulook.R.layout.frag_relay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragRelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragRelayBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jaldelor.moumoulook.R.layout.frag_relay, null, false), bindingComponent);
    }
    @NonNull
    public static FragRelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragRelayBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. Any other tag, or none, throws
        // RuntimeException with the tag found in its message.
        if (!"layout/frag_relay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragRelayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): o
        flag 2 (0x4L): money
        flag 3 (0x8L): null
        flag 4 (0x10L): (money) == (0L) ? o : String.valueOf(money)
        flag 5 (0x20L): (money) == (0L) ? o : String.valueOf(money)
    flag mapping end*/
}
