/*
 * Binds one IncomeItem onto a row of three text views: a date, a size and an amount. Callers get
 * the binding from inflate or bind, then pass an item through setItemIncom or setVariable. Each
 * set raises a dirty bit and asks for a rebind. executeBindings later reads the item's getters and
 * writes the views. Dirty state lives in mDirtyFlags under the object's lock and is read and
 * cleared in one step, so a change that arrives during a pass marks the binding dirty again
 * instead of being dropped.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserInfo;
import com.jaldelor.moumoulook.model.vo.IncomeItem;

public class ItemFriendsIncomeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Bit 0x1 marks a new item and 0x2 marks a full invalidate. Starting at -1 sets every bit until
   * the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1;
  
  public final LinearLayout itemIncom;
  
  private IncomeItem mItemIncom;
  
  private final TextView incomeDateView;
  private final TextView incomeSizeView;
  private final TextView amountView;
  public ItemFriendsIncomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The layout holds four tagged views in slots 0 to 3: the row itself, the date, the size and
    // the amount.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.itemIncom = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once captured, so setRootTag below is the only tag the
    // binding leaves on its views.
    this.itemIncom.setTag(null);
    this.incomeDateView = (TextView) bindings[1];
    this.incomeDateView.setTag(null);
    this.incomeSizeView = (TextView) bindings[2];
    this.incomeSizeView.setTag(null);
    this.amountView = (TextView) bindings[3];
    this.amountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so a pending 0x1 becomes 0x2. Both fall under the 0x3
        // mask in executeBindings, so the item is still rebound.
        mDirtyFlags = 2;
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
    switch(variableId) {
      // Any other id returns false, so the caller can see the value was not taken.
      case BR.itemIncom :
        setItemIncom((IncomeItem) variable);
        break;
      default:
        variableSet = false;
        break;
    }    return variableSet;
  }
  
  /**
   * The item is stored before bit 0x1 is raised, so the next executeBindings reads it. Null is
   * accepted and shows the zero defaults.
   */
  public void setItemIncom(IncomeItem ItemIncom) {
    this.mItemIncom = ItemIncom;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.itemIncom);
    super.requestRebind();
  }
  public IncomeItem getItemIncom() {
    return mItemIncom;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItemIncom racing with this pass sets 0x1
    // again and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String incomeDateViewGetIncomeDateItemIncomGetIncomeDate1 = null;
    int Double = 0;
    com.jaldelor.moumoulook.model.vo.IncomeItem itemIncom = mItemIncom;
    java.lang.String StringDouble = null;
    java.lang.String StringInteger = null;
    int IncomeSize = 0;

    // The amount is divided by 100.0 and printed as a double, so 1250 shows "12.5" and 1200 shows
    // "12.0". The size is printed as a plain integer. With a null item the getters are skipped and
    // the views show "0.0" and "0".
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemIncom != null) {
        // read itemIncom.incomeDate
        incomeDateViewGetIncomeDateItemIncomGetIncomeDate1 = itemIncom.getIncomeDate();
        // read itemIncom.amount
        Double = itemIncom.getAmount();
        // read itemIncom.incomeSize
        IncomeSize = itemIncom.getIncomeSize();
      }

        // read Double / 100.0
        StringDouble = String.valueOf(Double / 100.0);
        // read String.valueOf(incomeSize)
        StringInteger = String.valueOf(IncomeSize);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The raw date string, null for a null item, goes to UserInfo.setFriendsHelp rather than
      // straight to setText.
      UserInfo.setFriendsHelp(this.incomeDateView, incomeDateViewGetIncomeDateItemIncomGetIncomeDate1);
      TextViewBindingAdapter.setText(this.incomeSizeView, StringInteger);
      TextViewBindingAdapter.setText(this.amountView, StringDouble);
    }
  }

  public static ItemFriendsIncomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemFriendsIncomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemFriendsIncomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_friends_income, root, attachToRoot, bindingComponent);
  }
  public static ItemFriendsIncomeBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemFriendsIncomeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then relies on bind to check the root's tag.
    return bind(inflater.inflate(R.layout.item_friends_income, null, false), bindingComponent);
  }
  public static ItemFriendsIncomeBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemFriendsIncomeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_friends_income_0". Any other tag, null included,
    // throws a RuntimeException that names the tag it found.
    if (!"layout/item_friends_income_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFriendsIncomeBinding(bindingComponent, view);
  }
}
