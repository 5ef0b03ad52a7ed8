/*
 * Typed access to the icon and title views of an upper menu row, bound to one MenuUiModel. Each
 * inflate overload passes R.layout.item_upper_menu to ViewDataBinding.inflateInternal, and each
 * bind overload hands the same layout id to the base bind, so the instance returned carries both
 * views and the model slot. The concrete subclass supplies setUpperMenu and turns the model into
 * view state.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.MenuUiModel;

public abstract class ItemUpperMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvMenuName;

  /**
   * Read by getUpperMenu; written by the subclass setter, which also flags it for the next rebind.
   */
  @Bindable
  protected MenuUiModel mUpperMenu;

  /**
   * Views are passed in already located, icon first and then title.
   */
  protected ItemUpperMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSearch, AppCompatTextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvMenuName = tvMenuName;
  }

  /**
   * Null is accepted; the subclass then binds a resource id of 0 and no drawable.
   */
  public abstract void setUpperMenu(@Nullable MenuUiModel UpperMenu);

  @Nullable
  public MenuUiModel getUpperMenu() {
    return mUpperMenu;
  }

  @NonNull
  public static ItemUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpperMenuBinding>inflateInternal(inflater, R.layout.item_upper_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpperMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row's root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemUpperMenuBinding>inflateInternal(inflater, R.layout.item_upper_menu, null, false, component);
  }

  public static ItemUpperMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpperMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_upper_menu.
    return (ItemUpperMenuBinding)bind(component, view, R.layout.item_upper_menu);
  }
}
