/*
 * Gives typed access to the back icon, Toolbar and title text view of the toolbar_upgrade_to_pro
 * layout. Instances are built by inflating that layout or by attaching to a view already inflated
 * from it. The component-free inflate and bind overloads look up
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Only
 * those forwarded calls pass the layout id to the library.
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

public abstract class ToolbarUpgradeToProBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Keeps the already resolved views. The subclass must pass them in this order: back icon,
   * toolbar, title.
   */
  protected ToolbarUpgradeToProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root is not given
    // the tree.
    return ViewDataBinding.<ToolbarUpgradeToProBinding>inflateInternal(inflater, R.layout.toolbar_upgrade_to_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The caller adds the returned root view
    // itself.
    return ViewDataBinding.<ToolbarUpgradeToProBinding>inflateInternal(inflater, R.layout.toolbar_upgrade_to_pro, null, false, component);
  }

  @NonNull
  public static ToolbarUpgradeToProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarUpgradeToProBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a toolbar_upgrade_to_pro layout.
    return (ToolbarUpgradeToProBinding)bind(component, view, R.layout.toolbar_upgrade_to_pro);
  }
}
