/*
 * Gives typed access to the view_upper_menu layout: static methods either inflate that layout or
 * bind an already inflated view of it, and the binding exposes its RecyclerView as a final field.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. Inflation ends in ViewDataBinding.inflateInternal and binding in
 * ViewDataBinding.bind, both keyed by R.layout.view_upper_menu.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public abstract class ViewUpperMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpperMenu;

  /**
   * The subclass passes the RecyclerView it found in the mapped view hierarchy, and the final
   * field keeps it fixed for the binding's life.
   */
  protected ViewUpperMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUpperMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpperMenu = rvUpperMenu;
  }

  @NonNull
  public static ViewUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUpperMenuBinding>inflateInternal(inflater, R.layout.view_upper_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUpperMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view receives no parent layout parameters.
    return ViewDataBinding.<ViewUpperMenuBinding>inflateInternal(inflater, R.layout.view_upper_menu, null, false, component);
  }

  public static ViewUpperMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUpperMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_upper_menu.
    return (ViewUpperMenuBinding)bind(component, view, R.layout.view_upper_menu);
  }
}
