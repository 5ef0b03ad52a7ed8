/*
 * Declares typed handles to the four views of the toolbar_item_details layout and a bindable
 * presenter, plus static factories that either inflate that layout or wrap a view already inflated
 * from it. Each factory ends in a ViewDataBinding helper, and that helper builds the concrete
 * subclass and passes in the views it found. The presenter sits in a protected field that
 * getPresenter reads back. Storing a new presenter and scheduling a rebind are left to the
 * subclass's setPresenter.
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
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter;

/**
 * Binding for toolbar_item_details: back icon, item name and the context-menu button, shown while
 * the presenter says so.
 */
public abstract class ToolbarItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibContextMenu;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Null until setPresenter runs in the subclass. The subclass also reads this field when it
   * rebinds.
   */
  @Bindable
  protected ItemDetailsPresenter mPresenter;

  /**
   * _localFieldCount is how many observable values the subclass tracks. The base class uses it to
   * size its listener slots, so it must match the subclass's registrations.
   */
  protected ToolbarItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibContextMenu, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibContextMenu = ibContextMenu;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setPresenter(@Nullable ItemDetailsPresenter presenter);

  @Nullable
  public ItemDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_item_details through the given component and returns the
    // binding created for its root view.
    return ViewDataBinding.<ToolbarItemDetailsBinding>inflateInternal(inflater, R.layout.toolbar_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the caller
    // must add the returned view to a container itself.
    return ViewDataBinding.<ToolbarItemDetailsBinding>inflateInternal(inflater, R.layout.toolbar_item_details, null, false, component);
  }

  public static ToolbarItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_item_details layout for this cast to hold.
    return (ToolbarItemDetailsBinding)bind(component, view, R.layout.toolbar_item_details);
  }
}
