/*
 * Holds typed references to the apply and reset buttons and the RecyclerView of the sidebar_filter
 * layout. Instances are obtained by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. Those pass R.layout.sidebar_filter to inflateInternal or to the base bind.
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

/**
 * Binding for sidebar_filter, the filter drawer: its list and the reset and apply buttons, with no
 * variables.
 */
public abstract class SidebarFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The three views
   * must come from the same inflated tree.
   */
  protected SidebarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnReset, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static SidebarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. A null root gives a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that is built, and the result is cast to this
    // type.
    return ViewDataBinding.<SidebarFilterBinding>inflateInternal(inflater, R.layout.sidebar_filter, root, attachToRoot, component);
  }

  @NonNull
  public static SidebarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the root takes no layout parameters from a container.
    return ViewDataBinding.<SidebarFilterBinding>inflateInternal(inflater, R.layout.sidebar_filter, null, false, component);
  }

  public static SidebarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sidebar_filter layout for this cast to hold.
    return (SidebarFilterBinding)bind(component, view, R.layout.sidebar_filter);
  }
}
