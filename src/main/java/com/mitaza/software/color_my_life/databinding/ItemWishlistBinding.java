/*
 * Holds the views of the item_wishlist layout together with two bindable variables, isEditable and
 * isWished: an image, a LinearLayout container, a title and a Switch. It also offers static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_wishlist. The object
 * returned is the concrete subclass the data binding runtime picks for that layout, and its
 * setters push changes into the views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWishlistComponent;

  @NonNull
  public final LinearLayout llWishlistComponent;

  @NonNull
  public final AppCompatTextView tvWishlistTitle;

  @NonNull
  public final Switch wishlistSwitch;

  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected ObservableBoolean mIsWished;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   * The view arguments arrive already found by the subclass in the inflated tree.
   */
  protected ItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWishlistComponent, LinearLayout llWishlistComponent,
      AppCompatTextView tvWishlistTitle, Switch wishlistSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWishlistComponent = ivWishlistComponent;
    this.llWishlistComponent = llWishlistComponent;
    this.tvWishlistTitle = tvWishlistTitle;
    this.wishlistSwitch = wishlistSwitch;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setIsWished(@Nullable ObservableBoolean isWished);

  @Nullable
  public ObservableBoolean getIsWished() {
    return mIsWished;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. When attachToParent is true the inflated root is
    // added to parent; otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, null, false, component);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wishlist layout. The cast relies on the
    // runtime returning this binding type for that layout id.
    return (ItemWishlistBinding)bind(component, view, R.layout.item_wishlist);
  }
}
