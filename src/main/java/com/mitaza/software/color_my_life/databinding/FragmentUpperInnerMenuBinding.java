/*
 * Gives typed access to the fragment_upper_inner_menu layout, whose one exposed child is the
 * ViewUpperMenu kept in vUpperMenu. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, either into a parent or detached, and the bind overloads wrap a
 * view tree that already holds it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which does the work.
 * FragmentUpperInnerMenuBindingImpl in this package extends the class and keeps the binding state.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.view.ViewUpperMenu;

public abstract class FragmentUpperInnerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewUpperMenu vUpperMenu;

  /**
   * The subclass finds and casts the view before calling this; _localFieldCount goes up unchanged
   * and tells ViewDataBinding how many observable slots to keep.
   */
  protected FragmentUpperInnerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUpperMenu vUpperMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vUpperMenu = vUpperMenu;
  }

  @NonNull
  public static FragmentUpperInnerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; when it is true, the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUpperInnerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which is also what getDefaultComponent returns while no default has
    // been set.
    return ViewDataBinding.<FragmentUpperInnerMenuBinding>inflateInternal(inflater, R.layout.fragment_upper_inner_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpperInnerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUpperInnerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and is left
    // for the caller to attach.
    return ViewDataBinding.<FragmentUpperInnerMenuBinding>inflateInternal(inflater, R.layout.fragment_upper_inner_menu, null, false, component);
  }

  public static FragmentUpperInnerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUpperInnerMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so view must be the root of a
    // fragment_upper_inner_menu tree for the cast to hold.
    return (FragmentUpperInnerMenuBinding)bind(component, view, R.layout.fragment_upper_inner_menu);
  }
}
