/*
 * Holds the views of the item_wishlist_list_item layout, a CardView and an item image, plus one
 * bindable variable, a CheckedModel wrapping an ItemUiModel. It also provides static factories
 * that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_wishlist_list_item.
 * Each returns a concrete subclass that implements setModel.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;

public abstract class ItemWishlistListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItemImage;

  /**
   * Read back by getModel; only the concrete setModel assigns it.
   */
  @Bindable
  protected CheckedModel<ItemUiModel> mModel;

  /**
   * _localFieldCount is how many observable objects the concrete subclass will register. cardView
   * and ivItemImage arrive already found in the inflated tree.
   */
  protected ItemWishlistListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivItemImage = ivItemImage;
  }

  public abstract void setModel(@Nullable CheckedModel<ItemUiModel> model);

  @Nullable
  public CheckedModel<ItemUiModel> getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. With attachToParent false, the parent only lends
    // layout params and the root stays unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistListItemBinding>inflateInternal(inflater, R.layout.item_wishlist_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWishlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ItemWishlistListItemBinding>inflateInternal(inflater, R.layout.item_wishlist_list_item, null, false, component);
  }

  public static ItemWishlistListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wishlist_list_item layout. The cast relies on
    // the runtime returning this binding type for that layout id.
    return (ItemWishlistListItemBinding)bind(component, view, R.layout.item_wishlist_list_item);
  }
}
