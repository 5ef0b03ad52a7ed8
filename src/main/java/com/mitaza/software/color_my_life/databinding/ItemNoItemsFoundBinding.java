/*
 * Binds the item_no_items_found layout. It exposes the placeholder image view and two bindable
 * values, a description string and a nullable visibility flag, which the concrete subclass pushes
 * into the views. inflate creates the tree from that layout, and bind wraps an existing one; the
 * overloads without a component use DataBindingUtil's default component. Both setters are
 * abstract, so storing a value goes through the subclass's rebind logic.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemNoItemsFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoImage;

  @Bindable
  protected String mDescription;

  /**
   * Nullable; safeUnbox in the subclass turns null into false, so a null value reaches the
   * isVisible adapter as false.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected ItemNoItemsFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoImage = ivNoImage;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ItemNoItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemNoItemsFoundBinding>inflateInternal(inflater, R.layout.item_no_items_found, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoItemsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoItemsFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemNoItemsFoundBinding>inflateInternal(inflater, R.layout.item_no_items_found, null, false, component);
  }

  public static ItemNoItemsFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoItemsFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoItemsFoundBinding)bind(component, view, R.layout.item_no_items_found);
  }
}
