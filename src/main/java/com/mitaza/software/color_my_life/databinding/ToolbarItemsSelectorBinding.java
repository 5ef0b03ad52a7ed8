/*
 * Exposes the views of the toolbar_items_selector layout and a bindable ItemsSelectorPresenter.
 * The views are the close button, the toolbar, the title text and a plain view. Callers either
 * inflate a fresh tree with one of the inflate overloads or attach to an existing tree with bind.
 * Both routes end in ViewDataBinding calls that are given R.layout.toolbar_items_selector. The
 * presenter field is set by the subclass's setPresenter and read back through getPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.item_selector.ItemsSelectorPresenter;

public abstract class ToolbarItemsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final View view;

  /**
   * Starts as null and changes only through the subclass's setPresenter.
   */
  @Bindable
  protected ItemsSelectorPresenter mPresenter;

  /**
   * Keeps the four views handed over by the subclass; the base constructor must run first, as Java
   * requires.
   */
  protected ToolbarItemsSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ibClose, Toolbar toolbar,
      AppCompatTextView tvItemTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.toolbar = toolbar;
    this.tvItemTitle = tvItemTitle;
    this.view = view;
  }

  public abstract void setPresenter(@Nullable ItemsSelectorPresenter presenter);

  @Nullable
  public ItemsSelectorPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarItemsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ToolbarItemsSelectorBinding>inflateInternal(inflater, R.layout.toolbar_items_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ToolbarItemsSelectorBinding>inflateInternal(inflater, R.layout.toolbar_items_selector, null, false, component);
  }

  public static ToolbarItemsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which assumes view's tree was inflated from
    // toolbar_items_selector.
    return (ToolbarItemsSelectorBinding)bind(component, view, R.layout.toolbar_items_selector);
  }
}
