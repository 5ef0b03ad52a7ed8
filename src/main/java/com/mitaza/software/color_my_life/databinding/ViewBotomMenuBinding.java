/*
 * Holds the RecyclerView of the view_botom_menu layout and creates bindings by inflating that
 * layout or by binding a view already inflated from it. Overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Only those
 * overloads give the library the layout id. There is no bindable variable, so the binding only
 * carries the list view reference.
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

public abstract class ViewBotomMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottomMenu;

  /**
   * Stores the list view passed in by the subclass after the base constructor records the root and
   * the local field count.
   */
  protected ViewBotomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottomMenu = rvBottomMenu;
  }

  @NonNull
  public static ViewBotomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBotomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding for the new tree. With attachToRoot
    // false, root does not receive the tree.
    return ViewDataBinding.<ViewBotomMenuBinding>inflateInternal(inflater, R.layout.view_botom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBotomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBotomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewBotomMenuBinding>inflateInternal(inflater, R.layout.view_botom_menu, null, false, component);
  }

  @NonNull
  public static ViewBotomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBotomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast is valid only when view is the root of a view_botom_menu layout.
    return (ViewBotomMenuBinding)bind(component, view, R.layout.view_botom_menu);
  }
}
