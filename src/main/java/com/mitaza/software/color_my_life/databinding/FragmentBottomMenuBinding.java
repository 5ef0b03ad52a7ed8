/*
 * Declares the typed binding for the bottom-menu layout, exposing its single BottomMenuView and
 * offering inflate and bind factories. The overloads without a component fill in the default
 * DataBindingUtil component. The inflate overloads end in inflateInternal with the
 * fragment_bottom_menu layout id.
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
import com.mitaza.software.color_my_life.ui.view.BottomMenuView;

public abstract class FragmentBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuView vBottomMenu;

  /**
   * _localFieldCount is how many observable slots the concrete binding tracks; the menu view is
   * stored as given.
   */
  protected FragmentBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomMenuView vBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomMenu = vBottomMenu;
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<FragmentBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_menu, null, false, component);
  }

  @NonNull
  public static FragmentBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_bottom_menu and casts the result to this type.
    return (FragmentBottomMenuBinding)bind(component, view, R.layout.fragment_bottom_menu);
  }
}
