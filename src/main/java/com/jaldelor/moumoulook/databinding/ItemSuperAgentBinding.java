/*
 * Fills a row from one TemplateVos, passing its agentLevel to SuperAgentTransr for both the button
 * and the icon and showing its agentAmount as text. setItemSuperAgent sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings clears the flags under the
 * lock and rewrites all three views when either bit is set. The button is found by id and is
 * public, while the icon and amount views are private and change only through the variable.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.SuperAgentTransr;
import com.jaldelor.moumoulook.model.vo.TemplateVos;

/**
 * Binds item_super_agent to one TemplateVos (variable itemSuperAgent): the level's icon, its price
 * in yuan, and the button text for the level.
 */
public class ItemSuperAgentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 and 2 are tagged, 3 is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id, into slot 3; slots 1 and 2 come from the tags the layout
        // puts on views it binds.
        sViewsWithIds.put(R.id.applay, 3);
    }
    // views
    public final Button applay;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private TemplateVos mItemSuperAgent;
    private long mDirtyFlags = -1L;

    public ItemSuperAgentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses four slots: the root, the two tagged views and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.applay = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root and on both bound views once they are mapped; the
        // root's cleared tag is why bind refuses this view a second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 mask treats the same as a new item.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.itemSuperAgent; other ids return false and leave everything unchanged,
        // and a value that is not a TemplateVos throws ClassCastException at the cast.
        switch(variableId) {
            case BR.itemSuperAgent :
                setItemSuperAgent((TemplateVos) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null item is accepted, and the views then get level 0 and the text "0".
     */
    public void setItemSuperAgent(TemplateVos ItemSuperAgent) {
        this.mItemSuperAgent = ItemSuperAgent;
        synchronized(this) {
            // ORs the bit so a pending 0x2 is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the change before the rebind is requested.
        notifyPropertyChanged(BR.itemSuperAgent);
        super.requestRebind();
    }
    public TemplateVos getItemSuperAgent() {
        return mItemSuperAgent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an item set mid-pass leaves a bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null, so both SuperAgentTransr calls receive level
        // 0.
        int itemSuperAgentAgentLevel = 0;
        String stringValueOfItemSuperAgentAgentAmount = null;
        TemplateVos itemSuperAgent = mItemSuperAgent;

        // Either bit passes the mask: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            int itemSuperAgentAgentAmount = 0;
            if (itemSuperAgent != null) {
                // read itemSuperAgent.agentLevel
                itemSuperAgentAgentLevel = itemSuperAgent.getAgentLevel();
                // read itemSuperAgent.agentAmount
                itemSuperAgentAgentAmount = itemSuperAgent.getAgentAmount();
            }
            // read String.valueOf(itemSuperAgent.agentAmount)
            stringValueOfItemSuperAgentAgentAmount = String.valueOf(itemSuperAgentAgentAmount);
        }
        // Runs under the same mask as the reads, so all three views are rewritten together on
        // every pass that read new values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button and the icon get the same level, so they change together.
            SuperAgentTransr.setTagtvBg(this.applay, itemSuperAgentAgentLevel);
            SuperAgentTransr.setTagBg(this.mboundView1, itemSuperAgentAgentLevel);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemSuperAgentAgentAmount);
        }
    }

    public static ItemSuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.item_super_agent and create this binding,
        // attaching to root only if asked.
        return DataBindingUtil.<ItemSuperAgentBinding>inflate(inflater, R.layout.item_super_agent, root, attachToRoot, bindingComponent);
    }
    public static ItemSuperAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperAgentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the layout params the XML asks of a parent are not applied; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.item_super_agent, null, false), bindingComponent);
    }
    public static ItemSuperAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperAgentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged layout/item_super_agent_0, including one with a null tag, is refused
        // with a RuntimeException naming that tag.
        if (!"layout/item_super_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSuperAgentBinding(bindingComponent, view);
    }
}
