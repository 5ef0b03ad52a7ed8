/*
 * Declares the abstract binding for the item_project_item_selectable layout, which holds a
 * CheckedModel<ItemUiModel> in mModel and leaves setModel to the subclass. Each static inflate or
 * bind overload uses the item_project_item_selectable layout id and passes its work to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;

public abstract class ItemProjectItemSelectableBinding extends ViewDataBinding {
  @Bindable
  protected CheckedModel<ItemUiModel> mModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass watches.
   */
  protected ItemProjectItemSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CheckedModel<ItemUiModel> model);

  @Nullable
  public CheckedModel<ItemUiModel> getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProjectItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which inflates with the given
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectItemSelectableBinding>inflateInternal(inflater, R.layout.item_project_item_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectItemSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectItemSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectItemSelectableBinding>inflateInternal(inflater, R.layout.item_project_item_selectable, null, false, component);
  }

  public static ItemProjectItemSelectableBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectItemSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProjectItemSelectableBinding)bind(component, view, R.layout.item_project_item_selectable);
  }
}
