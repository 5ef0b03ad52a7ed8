/*
 * Holds typed references to the sets-selector screen's save button, its list of sets and the
 * nested toolbar binding; it declares no bindable variables. The inflate overloads create it from
 * R.layout.activity_sets_selector through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. The shorter overloads supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySetsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvSet;

  /**
   * This is the nested binding of the included toolbar layout, not a plain view; it has its own
   * binding pass.
   */
  @NonNull
  public final ToolbarSelectSetBinding toolbar;

  /**
   * The subclass passes a local field count of 1, used for observing the toolbar binding.
   */
  protected ActivitySetsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, RecyclerView rvSet, ToolbarSelectSetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvSet = rvSet;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetsSelectorBinding>inflateInternal(inflater, R.layout.activity_sets_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySetsSelectorBinding>inflateInternal(inflater, R.layout.activity_sets_selector, null, false, component);
  }

  public static ActivitySetsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view against R.layout.activity_sets_selector to
    // this type.
    return (ActivitySetsSelectorBinding)bind(component, view, R.layout.activity_sets_selector);
  }
}
