/*
 * Holds the close icon and Toolbar of toolbar_category and provides the static inflate and bind
 * entry points that produce the binding. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated forms, which hand the layout id to
 * ViewDataBinding to construct the concrete subclass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ToolbarCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only two views are stored; the subclass supplies them from the slots it mapped.
   */
  protected ToolbarCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the toolbar to root at once; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ToolbarCategoryBinding>inflateInternal(inflater, R.layout.toolbar_category, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarCategoryBinding>inflateInternal(inflater, R.layout.toolbar_category, null, false, component);
  }

  public static ToolbarCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a toolbar_category layout or the cast fails.
    return (ToolbarCategoryBinding)bind(component, view, R.layout.toolbar_category);
  }
}
