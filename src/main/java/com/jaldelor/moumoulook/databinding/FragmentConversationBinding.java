package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.NoReadInterMsg;
import com.jaldelor.moumoulook.model.vo.TitleBean;

public class FragmentConversationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout hudong;
    public final TextView interMsgCount;
    public final TextView interMsgNickName;
    public final LinearLayout kefu;
    public final TextView lastMsg;
    public final LayoutTitleBinding layoutTitleInclude;
    public final ListView list;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView msgCount;
    private TitleBean mTitleBean;
    public final LinearLayout sysMsg;
    public final TextView time;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sysMsg, 2);
        sViewsWithIds.put(R.id.lastMsg, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.msgCount, 5);
        sViewsWithIds.put(R.id.kefu, 6);
        sViewsWithIds.put(R.id.hudong, 7);
        sViewsWithIds.put(R.id.interMsgNickName, 8);
        sViewsWithIds.put(R.id.interMsgCount, 9);
        sViewsWithIds.put(R.id.list, 10);
    }

    public FragmentConversationBinding(DataBindingComponent component, View root) {
        // There are two observed slots: 0 for the title include and 1 for titleBean.
        super(component, root, 2);
        // There are 11 slots. Slot 0 is the root, 1 is the include, and 2 to 10 are the views with
        // ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.hudong = (LinearLayout) bindings[7];
        this.interMsgCount = (TextView) bindings[9];
        this.interMsgNickName = (TextView) bindings[8];
        this.kefu = (LinearLayout) bindings[6];
        this.lastMsg = (TextView) bindings[3];
        this.layoutTitleInclude = (LayoutTitleBinding) bindings[1];
        this.list = (ListView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.msgCount = (TextView) bindings[5];
        this.sysMsg = (LinearLayout) bindings[2];
        this.time = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 8, which forces every binding, and also invalidates the include.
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
        // Pending work in the include counts as pending here too.
        return this.layoutTitleInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This id is reported as handled, but the value is neither stored nor bound.
            case BR.interMsg:
                return true;
            case BR.titleBean:
                setTitleBean((TitleBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * This does nothing. getInterMsg always returns null whatever was passed.
     */
    public void setInterMsg(NoReadInterMsg InterMsg) {
    }

    public NoReadInterMsg getInterMsg() {
        return null;
    }

    public void setTitleBean(TitleBean TitleBean) {
        // Registered as slot 1 before storing, so property changes on the bean set bit 2 through
        // onChangeTitleBean.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBean titleBean = this.mTitleBean;
        // Mask 10 is titleBean changed (2) or everything invalidated (8). Only the title include
        // is bound from this layout's variables.
        if ((10 & dirtyFlags) != 0) {
            this.layoutTitleInclude.setTitleBean(titleBean);
        }
        // Runs on every pass so the include flushes its own pending changes, including those that
        // only set bit 1.
        this.layoutTitleInclude.executePendingBindings();
    }

    public static FragmentConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentConversationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, root, attachToRoot, bindingComponent);
    }

    public static FragmentConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_conversation, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentConversationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is bound. Otherwise this throws.
        if ("layout/fragment_conversation_0".equals(view.getTag())) {
            return new FragmentConversationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
