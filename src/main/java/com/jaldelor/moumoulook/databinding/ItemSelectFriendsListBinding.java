/*
 * Shows one SelectFriendsBean in a list row, sending its avatar to a circle image loader and its
 * nickname to a text view. setBean stores the bean and marks bit 0x1, while invalidateAll marks
 * 0x2, and each asks for a rebind. executeBindings later takes and clears the flags under the
 * lock, reads both values from the bean when either bit is set, and pushes them to the views. The
 * check box, image, inner layout and nickname are found by id and are public so callers can reach
 * them directly.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.SelectFriendsBean;

/**
 * Binds item_select_friends_list to the friend to pick, bean: his avatar and nickname. Dirty bit
 * 0x1 is the bean and 0x2 a full refresh; the check box is exposed for the code that owns it.
 */
public class ItemSelectFriendsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root and 1 to 4 are found by id.
        sIncludes = null;
        // Maps each view id to its slot, so the constructor can cast slot 1 to the check box, 2 to
        // the image, 3 to the inner layout and 4 to the nickname.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox_select, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.ll_select, 3);
        sViewsWithIds.put(R.id.nickname, 4);
    }
    // views
    public final CheckBox checkBoxSelect;
    public final ImageView image;
    public final LinearLayout llSelect;
    private final LinearLayout mboundView0;
    public final TextView nickname;
    // variables
    private SelectFriendsBean mBean;
    private long mDirtyFlags = -1L;

    public ItemSelectFriendsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses five slots, the root plus the four ids; a view that is not found leaves its slot,
        // and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBoxSelect = (CheckBox) bindings[1];
        this.image = (ImageView) bindings[2];
        this.llSelect = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a second bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.nickname = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, which the 0x3 mask in executeBindings treats the same as a bean
            // change.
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
        // Accepts only BR.bean, returning true after setBean; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case BR.bean: // bean
                setBean((SelectFriendsBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and the next pass then sends null to both the image and the nickname.
     */
    public void setBean(SelectFriendsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 survives: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public SelectFriendsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setBean that lands mid-pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAvatar = null;
        String beanNickName = null;
        // Reads the field once, so both getters run on the same bean.
        SelectFriendsBean bean = mBean;

        // After setBean, 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3 = 2. Either way, the bean
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both values null, and they are still written below.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written on every pass with either bit set, null values included, so
            // neither keeps a value from an earlier bean.
            ImgBindingAdapter.loadCircleImg(this.image, beanAvatar, 2);
            TextViewBindingAdapter.setText(this.nickname, beanNickName);
        }
    }

    public static ItemSelectFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.item_select_friends_list and create this binding,
        // attaching to root only if asked.
        return DataBindingUtil.<ItemSelectFriendsListBinding>inflate(inflater, R.layout.item_select_friends_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectFriendsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectFriendsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips the layout params the XML asks of a parent; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_select_friends_list, null, false), bindingComponent);
    }
    public static ItemSelectFriendsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectFriendsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged layout/item_select_friends_list_0, including one with a null tag, is
        // refused with a RuntimeException naming that tag.
        if (!"layout/item_select_friends_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectFriendsListBinding(bindingComponent, view);
    }
}
