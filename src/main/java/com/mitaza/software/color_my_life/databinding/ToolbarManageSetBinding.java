/*
 * Binding base for the toolbar_manage_set layout. It holds the root Toolbar and a bindable
 * ManageSetPresenter. The inflate overloads create the view tree from R.layout.toolbar_manage_set,
 * and bind attaches to a tree that already exists. The no-component overloads fill in
 * DataBindingUtil.getDefaultComponent(). The subclass implements setPresenter, and getPresenter
 * returns the stored reference.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter;

public abstract class ToolbarManageSetBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the subclass when a click arrives, so whatever value is stored at that moment is the
   * one used.
   */
  @Bindable
  protected ManageSetPresenter mPresenter;

  /**
   * Only the toolbar is exposed; other views in the layout stay private to the subclass.
   */
  protected ToolbarManageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable ManageSetPresenter presenter);

  @Nullable
  public ManageSetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarManageSetBinding>inflateInternal(inflater, R.layout.toolbar_manage_set, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarManageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created with no parent and is not attached.
    return ViewDataBinding.<ToolbarManageSetBinding>inflateInternal(inflater, R.layout.toolbar_manage_set, null, false, component);
  }

  public static ToolbarManageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarManageSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a toolbar_manage_set tree.
    return (ToolbarManageSetBinding)bind(component, view, R.layout.toolbar_manage_set);
  }
}
