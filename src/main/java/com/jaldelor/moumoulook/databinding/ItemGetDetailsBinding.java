/*
 * Binds one MarketDetailBean onto a user header row: a circular avatar, a sex icon, a nickname, a
 * certification icon and a creation time. setBean or setVariable store the bean, set dirty bit 0x1
 * and request a rebind. executeBindings then takes and clears the dirty bits under the object's
 * lock, reads five getters and passes the values to ImgBindingAdapter, Market and
 * TextViewBindingAdapter. A FrameLayout found by its id is exposed to callers but never written
 * here.
 */
package com.jaldelor.moumoulook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.BR;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.Market;
import com.jaldelor.moumoulook.core.component.ImgBindingAdapter;
import com.jaldelor.moumoulook.model.vo.MarketDetailBean;

public class ItemGetDetailsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.frame, 6);
  }
  // views
  public final FrameLayout frame;
  public final ImageView imageView2;
  
  /**
   * Only 0x1 (new bean) and 0x2 (full invalidate) are used. -1 keeps every bit set until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;
  
  private MarketDetailBean mBean;
  
  private final RelativeLayout userLayout;
  private final ImageView sexView;
  private final TextView nickNameView;
  private final ImageView certificationView;
  private final TextView createTimeView;
  public ItemGetDetailsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // There are seven slots: six tagged views plus frame.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    // frame's tag is left alone because it was found by id, not by a binding tag.
    this.frame = (FrameLayout) bindings[6];
    this.imageView2 = (ImageView) bindings[1];
    this.imageView2.setTag(null);
    this.userLayout = (RelativeLayout) bindings[0];
    this.userLayout.setTag(null);
    this.sexView = (ImageView) bindings[2];
    this.sexView.setTag(null);
    this.nickNameView = (TextView) bindings[3];
    this.nickNameView.setTag(null);
    this.certificationView = (ImageView) bindings[4];
    this.certificationView.setTag(null);
    this.createTimeView = (TextView) bindings[5];
    this.createTimeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so a pending 0x1 becomes 0x2. Either one still passes
        // the 0x3 mask.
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
      // Any other id returns false.
      case BR.bean :
        setBean((MarketDetailBean) variable);
        break;
      default:
        variableSet = false;
        break;
    }    return variableSet;
  }
  
  /**
   * Null is accepted. The next rebind then clears both texts, passes 0 to the two Market calls and
   * passes a null URL to the avatar loader.
   */
  public void setBean(MarketDetailBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public MarketDetailBean getBean() {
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
    int beanGetPublishUserCertificate = 0;
    java.lang.String beanGetUserNickName = null;
    java.lang.String beanGetUserAvatar = null;
    int beanGetUserSex = 0;
    com.jaldelor.moumoulook.model.vo.MarketDetailBean bean = mBean;
    java.lang.String beanGetCreateTime = null;
    // Either dirty bit causes a full reread. Nothing is tracked per field, so every view is
    // rewritten on every pass.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        // read bean.publishUserCertificate
        beanGetPublishUserCertificate = bean.getPublishUserCertificate();
        // read bean.userNickName
        beanGetUserNickName = bean.getUserNickName();
        // read bean.userAvatar
        beanGetUserAvatar = bean.getUserAvatar();
        // read bean.createTime
        beanGetCreateTime = bean.getCreateTime();
        // read bean.userSex
        beanGetUserSex = bean.getUserSex();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar URL and the literal 2 are passed unchanged to ImgBindingAdapter.loadCircleImg.
      // With a null bean the URL is null.
      ImgBindingAdapter.loadCircleImg(this.imageView2, beanGetUserAvatar, 2);
      // Sex and certificate stay as ints here. Market.setBackground and Market.setBackground1
      // decide what each value shows.
      Market.setBackground(this.sexView, beanGetUserSex);
      TextViewBindingAdapter.setText(this.nickNameView, beanGetUserNickName);
      Market.setBackground1(this.certificationView, beanGetPublishUserCertificate);
      TextViewBindingAdapter.setText(this.createTimeView, beanGetCreateTime);
    }
  }

  public static ItemGetDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGetDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemGetDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_get_details, root, attachToRoot, bindingComponent);
  }
  public static ItemGetDetailsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGetDetailsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_get_details, null, false), bindingComponent);
  }
  public static ItemGetDetailsBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemGetDetailsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_get_details_0". Otherwise, null included, a
    // RuntimeException naming the tag is thrown.
    if (!"layout/item_get_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGetDetailsBinding(bindingComponent, view);
  }
}
