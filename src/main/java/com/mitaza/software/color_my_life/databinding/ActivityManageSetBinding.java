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
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter;

/**
 * Base binding for the manage-sets screen: the included toolbar, the set list and the presenter
 * variable.
 */
public abstract class ActivityManageSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSet;

  @NonNull
  public final ToolbarManageSetBinding toolbar;

  @Bindable
  protected ManageSetPresenter mPresenter;

  protected ActivityManageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSet, ToolbarManageSetBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSet = rvSet;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable ManageSetPresenter presenter);

  @Nullable
  public ManageSetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageSetBinding>inflateInternal(inflater, R.layout.activity_manage_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageSetBinding>inflateInternal(inflater, R.layout.activity_manage_set, null, false, component);
  }

  public static ActivityManageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManageSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_manage_set.
    return (ActivityManageSetBinding)bind(component, view, R.layout.activity_manage_set);
  }
}
