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

public class ActivityAcConvsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView convs;
    private final TextView countBadge;
    private final TextView nickNameView;
    public final LinearLayout hudong;
    public final LinearLayout kefu;
    public final TextView lastMsg;
    private final LinearLayout rootLayout;
    private final LayoutTitleBinding titleLayout;
    public final TextView msgCount;
    public final LinearLayout sysMsg;
    public final TextView time;
    private NoReadInterMsg mInterMsg;
    private TitleBean mTitleBean;
    private long mDirtyFlags = -1L;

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

    public ActivityAcConvsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.convs = (RecyclerView)bindings[10];
        this.hudong = (LinearLayout)bindings[9];
        this.kefu = (LinearLayout)bindings[8];
        this.lastMsg = (TextView)bindings[5];
        this.titleLayout = (LayoutTitleBinding)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nickNameView = (TextView)bindings[1];
        this.nickNameView.setTag((Object)null);
        this.countBadge = (TextView)bindings[2];
        this.countBadge.setTag((Object)null);
        this.msgCount = (TextView)bindings[7];
        this.sysMsg = (LinearLayout)bindings[4];
        this.time = (TextView)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.interMsg:
                this.setInterMsg((NoReadInterMsg)variable);
                break;
            case BR.titleBean:
                this.setTitleBean((TitleBean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setInterMsg(NoReadInterMsg InterMsg) {
        this.mInterMsg = InterMsg;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    public NoReadInterMsg getInterMsg() {
        return this.mInterMsg;
    }

    public void setTitleBean(TitleBean TitleBean) {
        this.updateRegistration(0, TitleBean);
        this.mTitleBean = TitleBean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleBean((TitleBean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBean(TitleBean TitleBean, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int count = 0;
        LastMessage lastMessage = null;
        boolean countIsZero = false;
        int countVisibility = 0;
        String countText = null;
        NoReadInterMsg interMsg = this.mInterMsg;
        String nickName = null;
        TitleBean titleBean = this.mTitleBean;
        if((6L & dirtyFlags) != 0L) {
            if(interMsg != null) {
                count = interMsg.getCount();
                lastMessage = interMsg.getLastMessage();
            }

            countIsZero = count == 0;
            countText = String.valueOf(count);
            if((6L & dirtyFlags) != 0L) {
                if(countIsZero) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if(lastMessage != null) {
                nickName = lastMessage.getNickName();
            }

            // badge is INVISIBLE when there is nothing unread
            countVisibility = countIsZero?4:0;
        }

        if((5L & dirtyFlags) != 0L) {
            this.titleLayout.setTitleBean(titleBean);
        }

        if((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            TextViewBindingAdapter.setText(this.countBadge, countText);
            this.countBadge.setVisibility(countVisibility);
        }

        this.titleLayout.executePendingBindings();
    }

    public static ActivityAcConvsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcConvsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAcConvsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ac_convs, root, attachToRoot, bindingComponent);
    }

    public static ActivityAcConvsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcConvsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ac_convs, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityAcConvsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcConvsBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/activity_ac_convs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityAcConvsBinding(bindingComponent, view);
        }
    }
}
