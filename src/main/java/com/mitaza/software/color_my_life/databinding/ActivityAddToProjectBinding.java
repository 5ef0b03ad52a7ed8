package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter;

/**
 * Base binding for the add-to-project screen: the included toolbar, the project list and the
 * presenter variable.
 */
public abstract class ActivityAddToProjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final ToolbarAddToProjectBinding toolbar;

  @Bindable
  protected AddToProjectPresenter mPresenter;

  protected ActivityAddToProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProjects, ToolbarAddToProjectBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjects = rvProjects;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable AddToProjectPresenter presenter);

  @Nullable
  public AddToProjectPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddToProjectBinding>inflateInternal(inflater, R.layout.activity_add_to_project, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddToProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddToProjectBinding>inflateInternal(inflater, R.layout.activity_add_to_project, null, false, component);
  }

  public static ActivityAddToProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddToProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_add_to_project.
    return (ActivityAddToProjectBinding)bind(component, view, R.layout.activity_add_to_project);
  }
}
