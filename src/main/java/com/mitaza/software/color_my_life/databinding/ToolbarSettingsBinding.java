/*
 * Exposes the Toolbar and title text view of the toolbar_settings layout as typed fields, along
 * with a SettingsPresenter slot. Instances come from inflating that layout or from binding a view
 * that was already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload that takes one. Only
 * those inner calls name the layout id.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter;

public abstract class ToolbarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Written only by a subclass's setPresenter and read back by getPresenter. It stays null until a
   * presenter is set.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * The views arrive already looked up. The base constructor records the root and the local field
   * count before the views are stored.
   */
  protected ToolbarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setPresenter(@Nullable SettingsPresenter presenter);

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates the layout and returns the binding for
    // the new tree. When attachToRoot is false the tree is not added to root.
    return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must put the returned root view into a
    // hierarchy.
    return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, null, false, component);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated toolbar_settings layout.
    return (ToolbarSettingsBinding)bind(component, view, R.layout.toolbar_settings);
  }
}
