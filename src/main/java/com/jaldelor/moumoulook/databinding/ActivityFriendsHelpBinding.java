/*
 * Binds the activity_friends_help layout and shows two numbers from a FriendsVO. setFriendsVO
 * stores the object, marks bit 0x1 dirty and requests a rebind. executeBindings later reads the
 * income and count from it and writes them as text into two TextViews that have no ids. The dirty
 * word, guarded by this object's lock, is the only state passed from the setter to the binding
 * pass, and the remaining views are public fields for the activity to drive.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;

public class ActivityFriendsHelpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are views found by id; slots 1 and 2 are not listed here, as they hold the two
     * expression-bound TextViews whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.friends, 5);
        sViewsWithIds.put(R.id.tv_addFriends, 6);
    }
    public final com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView friends;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textView17;
    public final android.widget.TextView tvAddFriends;
    public final android.widget.TextView tvDetail;
    private com.jaldelor.moumoulook.model.vo.FriendsVO mFriendsVO;
    /**
     * Private, as only executeBindings writes these two views.
     */
    private final android.widget.TextView incomeText;
    private final android.widget.TextView countText;

    public ActivityFriendsHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: FriendsVO is never registered, so a change inside it shows only after
        // setFriendsVO is called again.
        super(bindingComponent, root, 0);
        // 7 slots, indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.friends = (com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeText = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for binding once mapBindings has picked it up.
        this.incomeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[4];
        this.tvAddFriends = (android.widget.TextView) bindings[6];
        this.tvDetail = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                // BR.friendsVO is also passed to notifyPropertyChanged below. Other ids return
                // false.
                case BR.friendsVO :
                    setFriendsVO((com.jaldelor.moumoulook.model.vo.FriendsVO) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then shows the zero defaults.
     */
    public void setFriendsVO(com.jaldelor.moumoulook.model.vo.FriendsVO FriendsVO) {
        this.mFriendsVO = FriendsVO;
        synchronized(this) {
            // Bit 0x1 is the friendsVO bit; both it and the 0x2 bit from invalidateAll pass the
            // 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.friendsVO);
        // Only requests a rebind; the TextViews change when executeBindings runs, not here.
        super.requestRebind();
    }
    public com.jaldelor.moumoulook.model.vo.FriendsVO getFriendsVO() {
        return mFriendsVO;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        // Always false: nothing is registered for observation, so no field change can make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfFriendsVOCount = null;
        // The defaults stay 0 when mFriendsVO is null, so the texts become IncomTransr.money(0)
        // and "0".
        int incomeF = 0;
        // Read once into a local so the whole pass uses a single object even if setFriendsVO runs
        // meanwhile.
        com.jaldelor.moumoulook.model.vo.FriendsVO FriendsVO = mFriendsVO;
        int count = 0;
        java.lang.String friendsVOIncomeIncomFriendsVO = null;

        // 0x3 covers a new FriendsVO (0x1) and a full refresh (0x2); after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass fills both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (FriendsVO != null) {
                    // read friendsVO.incomeCount
                    incomeF = FriendsVO.getIncomeCount();
                    // read friendsVO.count
                    count = FriendsVO.getCount();
                }
                // read com.jaldelor.moumoulook.core.IncomTransr.money(friendsVO.incomeCount)
                friendsVOIncomeIncomFriendsVO = com.jaldelor.moumoulook.core.IncomTransr.money(incomeF);
                // read String.valueOf(friendsVO.count)
                stringValueOfFriendsVOCount = java.lang.String.valueOf(count);
        }
        // Same mask as the read block, so the views are written only on a pass that computed the
        // values above.
        if ((dirtyFlags & 0x3L) != 0) {
            // The result of IncomTransr.money is shown as is, while count becomes decimal text,
            // e.g. 12 shows as "12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, friendsVOIncomeIncomFriendsVO);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfFriendsVOCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendsVO
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityFriendsHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent) {
        return inflate(inflater, root, ifcontent, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean ifcontent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFriendsHelpBinding>inflate(inflater, R.layout.activity_friends_help, root, ifcontent, bindingComponent);
    }
    public static ActivityFriendsHelpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsHelpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_friends_help, null, false), bindingComponent);
    }
    public static ActivityFriendsHelpBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsHelpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws instead of binding a view whose tag names another layout or is null.
        if (!"layout/activity_friends_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsHelpBinding(bindingComponent, view);
    }
}
