/*
 * Holds the views of the item_wishlist_grid_item layout plus one bindable variable, a CheckedModel
 * wrapping an ItemUiModel. The views are a CardView, an item image, and category and title texts.
 * Static factories inflate or bind that layout. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_wishlist_grid_item.
 * They return the concrete subclass whose setModel pushes the model into the views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;

public abstract class ItemWishlistGridItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read back by getModel; the concrete setModel assigns it before requesting a rebind.
   */
  @Bindable
  protected CheckedModel<ItemUiModel> mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass registers. The views arrive
   * already looked up by the subclass.
   */
  protected ItemWishlistGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView ivItemImage,
      AppCompatTextView tvCategory, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivItemImage = ivItemImage;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CheckedModel<ItemUiModel> model);

  @Nullable
  public CheckedModel<ItemUiModel> getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWishlistGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. With attachToParent false, the parent only supplies
    // layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistGridItemBinding>inflateInternal(inflater, R.layout.item_wishlist_grid_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWishlistGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishlistGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, giving an unattached tree.
    return ViewDataBinding.<ItemWishlistGridItemBinding>inflateInternal(inflater, R.layout.item_wishlist_grid_item, null, false, component);
  }

  public static ItemWishlistGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wishlist_grid_item layout. The cast relies on
    // the runtime returning this binding type for that layout id.
    return (ItemWishlistGridItemBinding)bind(component, view, R.layout.item_wishlist_grid_item);
  }
}
