package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.LastMessage;
import com.jaldelor.moumoulook.model.vo.NoReadInterMsg;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class FragmentAcConvsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView convs;
    public final LinearLayout hudong;
    public final LinearLayout kefu;
    public final TextView lastMsg;
    public final LayoutTitleBinding layoutTitleInclude;
    private NoReadInterMsg mInterMsg;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView msgCount;
    private TitleBean mTitleBean;
    public final LinearLayout sysMsg;
    public final TextView time;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{3}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sysMsg, 4);
        sViewsWithIds.put(R.id.lastMsg, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.msgCount, 7);
        sViewsWithIds.put(R.id.kefu, 8);
        sViewsWithIds.put(R.id.hudong, 9);
        sViewsWithIds.put(R.id.convs, 10);
    }

    public FragmentAcConvsBinding(DataBindingComponent component, View root) {
        // The 2 is the number of observed slots: 0 for the title include and 1 for titleBean.
        super(component, root, 2);
        // There are 11 slots. Slot 0 is the root, 1 and 2 are the bound text views, 3 is the
        // include, and 4 to 10 are the views with ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.convs = (RecyclerView) bindings[10];
        this.hudong = (LinearLayout) bindings[9];
        this.kefu = (LinearLayout) bindings[8];
        this.lastMsg = (TextView) bindings[5];
        this.layoutTitleInclude = (LayoutTitleBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.msgCount = (TextView) bindings[7];
        this.sysMsg = (LinearLayout) bindings[4];
        this.time = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing because bit 8 already forces every binding.
            this.mDirtyFlags = 8;
        }
        this.layoutTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending while the include has its own unflushed changes.
        return this.layoutTitleInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.interMsg:
                setInterMsg((NoReadInterMsg) variable);
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * interMsg is not observed; changes made inside the object show only after calling this setter
     * again or invalidateAll.
     */
    public void setInterMsg(NoReadInterMsg InterMsg) {
        this.mInterMsg = InterMsg;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.interMsg);
        super.requestRebind();
    }

    public NoReadInterMsg getInterMsg() {
        return this.mInterMsg;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // The bean is registered as observed slot 1 before it is stored, so its later property
        // changes reach onFieldChange and set bit 2 again.
        updateRegistration(1, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitleInclude((LayoutTitleBinding) object, fieldId);
            case 1:
                return onChangeTitleBean((TitleBean) object, fieldId);
            case 2:
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitleInclude(LayoutTitleBinding LayoutTitleInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty. Other ids are reported as unhandled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are read and cleared together under the lock, so a setter that runs during binding
     * sets new bits and schedules another pass instead of being lost. Bits: 1 is the include, 2 is
     * titleBean, 4 is interMsg and 8 means everything; mask 12 is interMsg or all, and 10 is
     * titleBean or all. For example, dirty 4 updates only the nickname and count views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int count = 0;
        LastMessage lastMessage = null;
        String countText = null;
        String lastMessageNickName = null;
        NoReadInterMsg interMsg = this.mInterMsg;
        int countVisibility = 0;
        TitleBean titleBean = this.mTitleBean;
        if ((12 & dirtyFlags) != 0) {
            // A null interMsg binds as count 0, shown as "0" and hidden, with a null nickname.
            if (interMsg != null) {
                count = interMsg.getCount();
                lastMessage = interMsg.getLastMessage();
            }
            boolean countIsZero = count == 0;
            countText = String.valueOf(count);
            if ((12 & dirtyFlags) != 0) {
                if (countIsZero) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (lastMessage != null) {
                lastMessageNickName = lastMessage.getNickName();
            }
            // the unread count is hidden (INVISIBLE) when there is nothing unread
            if (countIsZero) {
                countVisibility = 4;
            } else {
                countVisibility = 0;
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.layoutTitleInclude.setTitleBean(titleBean);
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, lastMessageNickName);
            TextViewBindingAdapter.setText(this.mboundView2, countText);
            this.mboundView2.setVisibility(countVisibility);
        }
        // This always runs, so changes pending inside the title include are flushed even when only
        // bit 1 was set here.
        this.layoutTitleInclude.executePendingBindings();
    }

    public static FragmentAcConvsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAcConvsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAcConvsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ac_convs, root, attachToRoot, bindingComponent);
    }

    public static FragmentAcConvsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAcConvsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent gives the root no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_ac_convs, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentAcConvsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAcConvsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other tag, including none, throws.
        if ("layout/fragment_ac_convs_0".equals(view.getTag())) {
            return new FragmentAcConvsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
