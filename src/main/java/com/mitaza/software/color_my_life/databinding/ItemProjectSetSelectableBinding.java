/*
 * Declares the abstract binding for the item_project_set_selectable layout, which holds a
 * CheckedModel<SetUiModel> and exposes three views: two text views and the binding of an included
 * item_set_item_project layout. The subclass fills these final fields through the protected
 * constructor and supplies setModel. Every static inflate or bind overload resolves to the
 * library's inflateInternal or bind with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;

public abstract class ItemProjectSetSelectableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ItemSetItemProjectBinding setImagesView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected CheckedModel<SetUiModel> mModel;

  /**
   * The view arguments come from the subclass's mapped bindings array and are stored once; they
   * are final and never change afterwards.
   */
  protected ItemProjectSetSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView2,
      ItemSetItemProjectBinding setImagesView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.setImagesView = setImagesView;
    this.textView = textView;
  }

  public abstract void setModel(@Nullable CheckedModel<SetUiModel> model);

  @Nullable
  public CheckedModel<SetUiModel> getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProjectSetSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates with the given
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSetSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectSetSelectableBinding>inflateInternal(inflater, R.layout.item_project_set_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectSetSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSetSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectSetSelectableBinding>inflateInternal(inflater, R.layout.item_project_set_selectable, null, false, component);
  }

  public static ItemProjectSetSelectableBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectSetSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProjectSetSelectableBinding)bind(component, view, R.layout.item_project_set_selectable);
  }
}
