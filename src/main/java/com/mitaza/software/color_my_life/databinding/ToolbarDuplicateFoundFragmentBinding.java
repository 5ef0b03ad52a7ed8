/*
 * Holds the back image, Toolbar and title text of the toolbar_duplicate_found_fragment layout and
 * offers static factories for it. inflate without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal with R.layout.toolbar_duplicate_found_fragment. bind without a
 * component follows the same path and casts the result of ViewDataBinding.bind for a view that is
 * already inflated. The constructor assigns the three final fields once, so the same views are
 * returned for the life of the binding.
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
 * Binding for toolbar_duplicate_found_fragment, the toolbar of the duplicate and existing items
 * screens: a back icon and a title, with no variables.
 */
public abstract class ToolbarDuplicateFoundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The subclass supplies the views; ToolbarDuplicateFoundFragmentBindingImpl passes slots 2, 0
   * and 1 of its mapped array with 0 local fields.
   */
  protected ToolbarDuplicateFoundFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * With attachToRoot true the toolbar is added to root; with false it only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ToolbarDuplicateFoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDuplicateFoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarDuplicateFoundFragmentBinding>inflateInternal(inflater, R.layout.toolbar_duplicate_found_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDuplicateFoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDuplicateFoundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new toolbar detached from any view hierarchy.
    return ViewDataBinding.<ToolbarDuplicateFoundFragmentBinding>inflateInternal(inflater, R.layout.toolbar_duplicate_found_fragment, null, false, component);
  }

  /**
   * Gets a binding for views already in place without inflating the layout again.
   */
  public static ToolbarDuplicateFoundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDuplicateFoundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_duplicate_found_fragment layout for this cast to hold.
    return (ToolbarDuplicateFoundFragmentBinding)bind(component, view, R.layout.toolbar_duplicate_found_fragment);
  }
}
