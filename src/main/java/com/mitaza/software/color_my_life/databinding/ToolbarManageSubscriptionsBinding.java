/*
 * Gives typed access to the views of the toolbar_manage_subscriptions layout: a back image, the
 * toolbar and a title text. It declares no bindable variable, so callers wire behaviour directly
 * on these fields. The inflate overloads create the tree from
 * R.layout.toolbar_manage_subscriptions, and the bind overloads attach to an existing one.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class ToolbarManageSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the views looked up by the subclass after the base constructor records the root and
   * component.
   */
  protected ToolbarManageSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated toolbar to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarManageSubscriptionsBinding>inflateInternal(inflater, R.layout.toolbar_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached.
    return ViewDataBinding.<ToolbarManageSubscriptionsBinding>inflateInternal(inflater, R.layout.toolbar_manage_subscriptions, null, false, component);
  }

  public static ToolbarManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarManageSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is valid only when view came from
    // toolbar_manage_subscriptions.
    return (ToolbarManageSubscriptionsBinding)bind(component, view, R.layout.toolbar_manage_subscriptions);
  }
}
