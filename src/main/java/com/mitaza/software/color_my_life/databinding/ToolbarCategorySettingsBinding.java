/*
 * Gives typed access to the back icon, Toolbar and title text of toolbar_category_settings and
 * supplies the static inflate and bind factories. Each factory without a component fills in
 * DataBindingUtil's default component and calls a deprecated overload. That overload asks
 * ViewDataBinding to build the concrete subclass for this layout id, so callers receive the
 * abstract type.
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

public abstract class ToolbarCategorySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the three views handed in by the subclass; the fields are final, so none can be
   * replaced later.
   */
  protected ToolbarCategorySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when only the view is needed; attachToRoot then has nothing to attach to.
    return ViewDataBinding.<ToolbarCategorySettingsBinding>inflateInternal(inflater, R.layout.toolbar_category_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCategorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the toolbar to a container.
    return ViewDataBinding.<ToolbarCategorySettingsBinding>inflateInternal(inflater, R.layout.toolbar_category_settings, null, false, component);
  }

  public static ToolbarCategorySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCategorySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view that is the root of toolbar_category_settings; any other layout fails
    // the cast.
    return (ToolbarCategorySettingsBinding)bind(component, view, R.layout.toolbar_category_settings);
  }
}
