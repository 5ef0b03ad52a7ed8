/*
 * Declares typed handles for the toolbar_project_details layout: the back icon, context-menu
 * button, title and the toolbar itself. It also holds a bindable presenter and offers factories
 * that inflate that layout or wrap an existing view. Every factory ends in a ViewDataBinding
 * helper that creates the concrete subclass with the views it found. Storing the presenter and
 * scheduling the rebind belong to the subclass's setPresenter, and getPresenter only reads the
 * field.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter;

/**
 * Binding for toolbar_project_details: the project name, with back and menu clicks sent to the
 * presenter.
 */
public abstract class ToolbarProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibItemContextMenu;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Null until a presenter is set. The subclass reads this field both when rebinding and when a
   * click arrives.
   */
  @Bindable
  protected ProjectDetailsPresenter mPresenter;

  /**
   * Only the subclass calls this. Each view handle is stored once and never replaced.
   */
  protected ToolbarProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ibItemContextMenu, AppCompatImageView ivBack,
      Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemContextMenu = ibItemContextMenu;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setPresenter(@Nullable ProjectDetailsPresenter presenter);

  @Nullable
  public ProjectDetailsPresenter getPresenter() {
    // Returns the field as it stands, which may be null.
    return mPresenter;
  }

  @NonNull
  public static ToolbarProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies LayoutParams and the
    // returned view is not added to it.
    return ViewDataBinding.<ToolbarProjectDetailsBinding>inflateInternal(inflater, R.layout.toolbar_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent LayoutParams. The caller must place the view.
    return ViewDataBinding.<ToolbarProjectDetailsBinding>inflateInternal(inflater, R.layout.toolbar_project_details, null, false, component);
  }

  public static ToolbarProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_project_details layout for this cast to hold.
    return (ToolbarProjectDetailsBinding)bind(component, view, R.layout.toolbar_project_details);
  }
}
