/*
 * Binds one PayPzItem onto a recharge option row: a hot flag icon, a recharge amount, an exchange
 * text and a block for additional coins that can be hidden. setBean or setVariable store the item
 * and request a rebind. executeBindings reads the item's ints, formats them through Pay's static
 * helpers and sets visibility. Inside that pass, the bits above 0x3 of the local dirtyFlags copy
 * act as branch markers, and the type field decides which of the two exchange formatters runs, so
 * only the one needed is called. Dirty state is shared with setBean through mDirtyFlags under the
 * object's lock.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Pay;
import com.jaldelor.moumoulook.model.vo.PayPzItem;

public class ItemGgbHdBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  /**
   * Only 0x1 (new item) and 0x2 (full invalidate) are stored here. Bits 0x4 to 0x80 exist only in
   * the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1;
  
  private PayPzItem mBean;
  
  private final LinearLayout itemLayout;
  private final ImageView hotFlagView;
  private final TextView rechargeMoneyView;
  private final TextView typeView;
  private final LinearLayout additionalCoinsLayout;
  private final TextView additionalCoinsView;
  public ItemGgbHdBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // There are six tagged views, from the row layout in slot 0 to the additional coins text in
    // slot 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.itemLayout = (LinearLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.hotFlagView = (ImageView) bindings[1];
    this.hotFlagView.setTag(null);
    this.rechargeMoneyView = (TextView) bindings[2];
    this.rechargeMoneyView.setTag(null);
    this.typeView = (TextView) bindings[3];
    this.typeView.setTag(null);
    this.additionalCoinsLayout = (LinearLayout) bindings[4];
    this.additionalCoinsLayout.setTag(null);
    this.additionalCoinsView = (TextView) bindings[5];
    this.additionalCoinsView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites any pending 0x1. Both bits pass the 0x3 mask, so the item is still
        // rebound.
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
      // Other ids are rejected.
      case BR.bean :
        setBean((PayPzItem) variable);
        break;
      default:
        variableSet = false;
        break;
    }    return variableSet;
  }
  
  /**
   * Null is accepted. Every int then reads as 0, so the hot flag icon is gone, type 0 selects the
   * Ggb formatter and the additional coins block is gone.
   */
  public void setBean(PayPzItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public PayPzItem getBean() {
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
    boolean beanTypeInt0 = false;
    boolean beanHotFlagInt1 = false;
    boolean beanAdditionalCoinsInt0 = false;
    int beanHotFlag = 0;
    int beanType = 0;
    com.jaldelor.moumoulook.model.vo.PayPzItem bean = mBean;
    java.lang.String PayRechargeMoneyBeanRechargeMoney = null;
    java.lang.String PayExchangeCoinsXfjBeanExchangeCoins = null;
    java.lang.String PayExchangeCoinsGgbBeanExchangeCoins = null;
    java.lang.String PayAdditionalCoinsBeanAdditionalCoins = null;
    java.lang.String PayExchangeCoinsBeanTypeBeanExchangeCoinsBeanTypeInt0VPayExchangeCoinsGgbBeanExchangeCoinsPayExchangeCoinsXfjBeanExchangeCoins = null;
    int beanRechargeMoney = 0;
    int beanExchangeCoins = 0;
    int beanAdditionalCoins = 0;

    // For example, hotFlag 1, type 0 and additionalCoins 50 give a visible icon, Ggb exchange text
    // and a visible coins block showing Pay.additionalCoins(50).
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        // read bean.hotFlag
        beanHotFlag = bean.getHotFlag();
        // read bean.type
        beanType = bean.getType();
        // read bean.rechargeMoney
        beanRechargeMoney = bean.getRechargeMoney();
        // read bean.additionalCoins
        beanAdditionalCoins = bean.getAdditionalCoins();
      }


      // read bean.hotFlag == 1
      beanHotFlagInt1 = (beanHotFlag) == (1);
      // read bean.type == 0
      beanTypeInt0 = (beanType) == (0);
      // read Pay.rechargeMoney(bean.rechargeMoney)
      PayRechargeMoneyBeanRechargeMoney = Pay.rechargeMoney(beanRechargeMoney);
      // read bean.additionalCoins == 0
      beanAdditionalCoinsInt0 = (beanAdditionalCoins) == (0);
      // read Pay.additionalCoins(bean.additionalCoins)
      PayAdditionalCoinsBeanAdditionalCoins = Pay.additionalCoins(beanAdditionalCoins);
      // A hot flag of exactly 1 records 0x20. Any other value, such as 0 or 2, records 0x10.
      if((dirtyFlags & 0x3L) != 0) {
        if(beanHotFlagInt1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // 0x8 asks for the Ggb exchange text, 0x4 for the Xfj one
      if((dirtyFlags & 0x3L) != 0) {
        if(beanTypeInt0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // Additional coins of 0 record 0x80. Any other value, negatives included, records 0x40.
      if((dirtyFlags & 0x3L) != 0) {
        if(beanAdditionalCoinsInt0) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
    }
    // This runs whenever 0x4 or 0x8 was set above, which is every rebind pass, because one of the
    // two is always chosen. exchangeCoins is read here because only the formatters below use it.
    if ((dirtyFlags & 0xcL) != 0) {
      if (bean != null) {
        // read bean.exchangeCoins
        beanExchangeCoins = bean.getExchangeCoins();
      }
      // Exactly one of these two formatters runs per pass, since 0x8 and 0x4 are set on opposite
      // branches.
      if ((dirtyFlags & 0x8L) != 0) {
        // read Pay.exchangeCoinsGgb(bean.exchangeCoins)
        PayExchangeCoinsGgbBeanExchangeCoins = Pay.exchangeCoinsGgb(beanExchangeCoins);
      }
      if ((dirtyFlags & 0x4L) != 0) {
        // read Pay.exchangeCoinsXfj(bean.exchangeCoins)
        PayExchangeCoinsXfjBeanExchangeCoins = Pay.exchangeCoinsXfj(beanExchangeCoins);
      }
    }
        // The same test that chose the formatter picks its result. The formatter that did not run
        // leaves its string null, and that string is never shown.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanTypeInt0) {
                PayExchangeCoinsBeanTypeBeanExchangeCoinsBeanTypeInt0VPayExchangeCoinsGgbBeanExchangeCoinsPayExchangeCoinsXfjBeanExchangeCoins  = PayExchangeCoinsGgbBeanExchangeCoins;
            }
            else {
                PayExchangeCoinsBeanTypeBeanExchangeCoinsBeanTypeInt0VPayExchangeCoinsGgbBeanExchangeCoinsPayExchangeCoinsXfjBeanExchangeCoins  = PayExchangeCoinsXfjBeanExchangeCoins;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. The icon is shown only when the hot flag is
            // exactly 1, and is removed from the layout otherwise.
            this.hotFlagView.setVisibility((beanHotFlagInt1) ? (0) : (8));
            TextViewBindingAdapter.setText(this.rechargeMoneyView, PayRechargeMoneyBeanRechargeMoney);
            TextViewBindingAdapter.setText(this.typeView, PayExchangeCoinsBeanTypeBeanExchangeCoinsBeanTypeInt0VPayExchangeCoinsGgbBeanExchangeCoinsPayExchangeCoinsXfjBeanExchangeCoins);
            // The test is inverted here: the block is gone when additionalCoins is 0 and visible
            // otherwise. The text below is still set either way.
            this.additionalCoinsLayout.setVisibility((beanAdditionalCoinsInt0) ? (8) : (0));
            TextViewBindingAdapter.setText(this.additionalCoinsView, PayAdditionalCoinsBeanAdditionalCoins);
        }
  }

  public static ItemGgbHdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbHdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemGgbHdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_ggb_hd, root, attachToRoot, bindingComponent);
  }
  public static ItemGgbHdBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbHdBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_ggb_hd, null, false), bindingComponent);
  }
  public static ItemGgbHdBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGgbHdBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_ggb_hd_0". Any other tag, null included, throws a
    // RuntimeException naming it.
    if (!"layout/item_ggb_hd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGgbHdBinding(bindingComponent, view);
  }
}
