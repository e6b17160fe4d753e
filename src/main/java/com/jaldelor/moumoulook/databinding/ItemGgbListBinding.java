/*
 * Binds one PaylistBean onto a list row of three text views. The bean's type shows in name, its
 * price in price, and its time, after passing through Home_Data_treating.formatTime, in time.
 * setBean or setVariable store the bean, set dirty bit 0x1 and request a rebind. executeBindings
 * then takes and clears the flags under the lock, reads the string getters and writes the texts.
 * The three text views are public so callers can reach them, while the row layout stays private.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Home_Data_treating;
import com.jaldelor.moumoulook.model.vo.PaylistBean;

public class ItemGgbListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * 0x1 marks a new bean and 0x2 a full invalidate. -1 holds every bit until the constructor's
   * invalidateAll sets 2.
   */
  private long mDirtyFlags = -1;
  
  private PaylistBean mBean;
  
  private final RelativeLayout itemLayout;
  public final TextView name;
  public final TextView price;
  public final TextView time;
  public ItemGgbListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots follow the layout's tags, not the field order: the row is 0, name 1, time 2 and price
    // 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.itemLayout = (RelativeLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.name = (TextView) bindings[1];
    this.name.setTag(null);
    this.price = (TextView) bindings[3];
    this.price.setTag(null);
    this.time = (TextView) bindings[2];
    this.time.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites a pending 0x1. Both bits pass the 0x3 mask, so nothing is skipped.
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
      // Other ids return false.
      case BR.bean :
        setBean((PaylistBean) variable);
        break;
      default:
        variableSet = false;
        break;
    }    return variableSet;
  }
  
  /**
   * Null is accepted. All three texts are then cleared apart from whatever formatTime returns for
   * null.
   */
  public void setBean(PaylistBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public PaylistBean getBean() {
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
    java.lang.String StringBeanType = null;
    java.lang.String StringBeanPrice = null;
    java.lang.String HomeDataTreatingFormatTimeBeanTime = null;
    java.lang.String StringBeanTime = null;
    com.jaldelor.moumoulook.model.vo.PaylistBean bean = mBean;

    // Either dirty bit rereads the whole bean. Even with a null bean, formatTime is still called
    // and receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        // read bean.time
        StringBeanTime = bean.getTime();
        // read bean.type
        StringBeanType = bean.getType();
        // read bean.price
        StringBeanPrice = bean.getPrice();
      }
        // read Home_Data_treating.formatTime(bean.time)
        HomeDataTreatingFormatTimeBeanTime = Home_Data_treating.formatTime(StringBeanTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The name view shows the bean's type, not a separate name field. Price is shown
      // unformatted.
      TextViewBindingAdapter.setText(this.name, StringBeanType);
      TextViewBindingAdapter.setText(this.price, StringBeanPrice);
      TextViewBindingAdapter.setText(this.time, HomeDataTreatingFormatTimeBeanTime);
    }
  }

  public static ItemGgbListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemGgbListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_ggb_list, root, attachToRoot, bindingComponent);
  }
  public static ItemGgbListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_ggb_list, null, false), bindingComponent);
  }
  public static ItemGgbListBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_ggb_list_0". Any other tag, null included, throws a
    // RuntimeException naming it.
    if (!"layout/item_ggb_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGgbListBinding(bindingComponent, view);
  }
}
