/*
 * Gives typed access to the category picker layout: a save button, a list and an included toolbar
 * binding, with static inflate and bind entry points. It declares no bindable variable, so the UI
 * is reached only through the final fields that a subclass constructor supplies once. The
 * overloads that take no component pass DataBindingUtil's default one on to the deprecated
 * overloads, which name R.layout.activity_category_picker.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public abstract class ActivityCategoryPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvCategoryPicker;

  /**
   * Holds the included toolbar's own binding object, not a plain view.
   */
  @NonNull
  public final ToolbarCategoryBinding toolbar;

  /**
   * The base class uses _localFieldCount to size its observer slots. It must match what the
   * subclass registers.
   */
  protected ActivityCategoryPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, RecyclerView rvCategoryPicker,
      ToolbarCategoryBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvCategoryPicker = rvCategoryPicker;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that only one overload holds the layout resource for
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on unchanged together with the layout resource.
    return ViewDataBinding.<ActivityCategoryPickerBinding>inflateInternal(inflater, R.layout.activity_category_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCategoryPickerBinding>inflateInternal(inflater, R.layout.activity_category_picker, null, false, component);
  }

  public static ActivityCategoryPickerBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCategoryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_category_picker.
    return (ActivityCategoryPickerBinding)bind(component, view, R.layout.activity_category_picker);
  }
}
