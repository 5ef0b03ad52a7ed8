/*
 * Gives typed access to the views of toolbar_browse and holds the BrowsePresenter that the
 * layout's expressions read. Callers set the presenter through the abstract setPresenter, whose
 * subclass stores it in mPresenter and schedules a rebind. getPresenter returns the stored value,
 * which stays null until set. Creation goes through the static inflate and bind factories, where
 * the overloads without a component pass DataBindingUtil's default component to ViewDataBinding.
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
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter;

public abstract class ToolbarBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibItemSearch;

  @NonNull
  public final AppCompatImageButton ibItemsView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Marked Bindable so property change notifications for the presenter can be raised; only the
   * subclass setter writes it.
   */
  @Bindable
  protected BrowsePresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 1 for the presenter's LiveData.
   */
  protected ToolbarBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibItemSearch, AppCompatImageButton ibItemsView,
      AppCompatImageView ivBack, Toolbar toolbar, AppCompatTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibItemSearch = ibItemSearch;
    this.ibItemsView = ibItemsView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implementations must store the presenter and request a rebind, since the back icon's
   * visibility and click handling read it.
   */
  public abstract void setPresenter(@Nullable BrowsePresenter presenter);

  @Nullable
  public BrowsePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBrowseBinding>inflateInternal(inflater, R.layout.toolbar_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent: the toolbar's root layout parameters stay unresolved until the
    // caller adds it to a container.
    return ViewDataBinding.<ToolbarBrowseBinding>inflateInternal(inflater, R.layout.toolbar_browse, null, false, component);
  }

  public static ToolbarBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a toolbar_browse layout.
    return (ToolbarBrowseBinding)bind(component, view, R.layout.toolbar_browse);
  }
}
