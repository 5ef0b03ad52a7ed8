/*
 * Gives typed access to the fragment_upper_menu layout and to its ViewUpperMenu child, vUpperMenu.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, either into a
 * given parent or detached, and the bind overloads attach to a view tree that has already been
 * inflated. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. FragmentUpperMenuBindingImpl extends this class and keeps the
 * dirty state.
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

public abstract class FragmentUpperMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewUpperMenu vUpperMenu;

  /**
   * vUpperMenu comes in already cast by the subclass; the field count passes straight to
   * ViewDataBinding.
   */
  protected FragmentUpperMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUpperMenu vUpperMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vUpperMenu = vUpperMenu;
  }

  @NonNull
  public static FragmentUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new tree to root; a false one uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates fragment_upper_menu whatever the
    // caller's parent.
    return ViewDataBinding.<FragmentUpperMenuBinding>inflateInternal(inflater, R.layout.fragment_upper_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpperMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUpperMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentUpperMenuBinding>inflateInternal(inflater, R.layout.fragment_upper_menu, null, false, component);
  }

  public static FragmentUpperMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUpperMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_upper_menu tree, as the lookup is
    // done by that layout id.
    return (FragmentUpperMenuBinding)bind(component, view, R.layout.fragment_upper_menu);
  }
}
