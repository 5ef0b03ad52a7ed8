/*
 * Gives typed access to the close icon, toolbar and title of the toolbar_select_set layout, plus
 * static factories that either inflate that layout or bind an already inflated view. The layout
 * declares no variables, so there is nothing to set. Every factory ends in a ViewDataBinding
 * helper that builds the concrete subclass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binding for toolbar_select_set: a close icon and a title, with no variables.
 */
public abstract class ToolbarSelectSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The subclass passes 0 for the local field count, because nothing in this layout is observed.
   */
  protected ToolbarSelectSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarSelectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSelectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_select_set and returns the binding created for its root.
    return ViewDataBinding.<ToolbarSelectSetBinding>inflateInternal(inflater, R.layout.toolbar_select_set, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSelectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSelectSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller receives a detached view and must add it to a
    // container.
    return ViewDataBinding.<ToolbarSelectSetBinding>inflateInternal(inflater, R.layout.toolbar_select_set, null, false, component);
  }

  public static ToolbarSelectSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSelectSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_select_set layout for this cast to hold.
    return (ToolbarSelectSetBinding)bind(component, view, R.layout.toolbar_select_set);
  }
}
