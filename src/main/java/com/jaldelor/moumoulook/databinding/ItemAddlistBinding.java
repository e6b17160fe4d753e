/*
 * Binds one SearchFriendsListBean to an item_addlist row: the avatar goes through
 * ImgBindingAdapter.loadCircleImg into the ImageView in slot 4, and the nickname into the TextView
 * in slot 5. The button and the two state TextViews are found by id and handed to the owning code
 * without being bound. setBean and invalidateAll set dirty bits and request a rebind;
 * executeBindings clears them under the lock and rewrites both views together when any bit of 0x3
 * is set.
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
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.SearchFriendsListBean;

/**
 * Binds item_addlist to the found user, bean: his avatar and nickname. Dirty bit 0x1 is the bean
 * and 0x2 a full refresh; the three state views are exposed for the code that owns them.
 */
public class ItemAddlistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 to 3 are found by id, 4 and 5 are bound by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.tv_is_friend, 2);
        // Slots 1 to 3 come from these ids; slots 4 and 5 come from binding tags in the layout.
        sViewsWithIds.put(R.id.tv_state, 3);
    }
    // views
    public final Button btnSearch;
    private final LinearLayout mboundView0;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    public final TextView tvIsFriend;
    public final TextView tvState;
    // variables
    private SearchFriendsListBean mBean;
    /**
     * All bits set, so bean and full-refresh work are both pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAddlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root, the three id-mapped views and the two tag-bound ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSearch = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIsFriend = (TextView) bindings[2];
        // The id-mapped views keep their tags; only the root and the tag-bound views have theirs
        // cleared below.
        this.tvState = (TextView) bindings[3];
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass; until setBean runs, it loads a null avatar and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 alone; since executeBindings tests against 0x3, this still rewrites both
            // views.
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
        switch (variableId) {
            case BR.bean: // bean
                // Passing a value of another type under this id throws ClassCastException.
                setBean((SearchFriendsListBean) variable);
                break;
            default:
                // Any other id falls through here and is reported as not set.
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(SearchFriendsListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a full refresh already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // The pass runs later, so several setBean calls before it collapse into a single rebind
        // with the last bean.
        super.requestRebind();
    }

    public SearchFriendsListBean getBean() {
        // Returns the last bean given to setBean, or null before any call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAvatar = null;
        String beanNickName = null;
        SearchFriendsListBean bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is 1, so both fields are read;
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, and those nulls are still handed to the
                // adapters below.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string and the constant 2 are passed to the adapter unchanged.
            ImgBindingAdapter.loadCircleImg(this.mboundView4, beanAvatar, 2);
            TextViewBindingAdapter.setText(this.mboundView5, beanNickName);
        }
    }

    public static ItemAddlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddlistBinding>inflate(inflater, R.layout.item_addlist, root, attachToRoot, bindingComponent);
    }
    public static ItemAddlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_addlist, null, false), bindingComponent);
    }
    public static ItemAddlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged with this exact string is accepted; a view already bound here
        // has had its tag cleared and throws.
        if (!"layout/item_addlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddlistBinding(bindingComponent, view);
    }
}
