/*
 * Holds typed references to the three views of the toolbar_projects layout (the search icon, the
 * toolbar and the title) and supplies static factories that inflate the layout or bind an existing
 * view. The layout declares no variables, so this class has no setters or getters. The factories
 * hand off to ViewDataBinding helpers that create the concrete subclass.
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
 * Binding for toolbar_projects: the projects tab title and its search icon, with no variables.
 */
public abstract class ToolbarProjectsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The subclass passes 0 for the local field count because the layout observes nothing.
   */
  protected ToolbarProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSearch, Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form routes to the deprecated four-argument form, passing the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_projects and returns the binding created for its root view.
    return ViewDataBinding.<ToolbarProjectsBinding>inflateInternal(inflater, R.layout.toolbar_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view comes back detached, without parent LayoutParams.
    return ViewDataBinding.<ToolbarProjectsBinding>inflateInternal(inflater, R.layout.toolbar_projects, null, false, component);
  }

  public static ToolbarProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_projects layout for this cast to hold.
    return (ToolbarProjectsBinding)bind(component, view, R.layout.toolbar_projects);
  }
}
