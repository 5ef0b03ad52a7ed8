/*
 * Holds typed references to the views of the toolbar_item_picker layout and a bindable
 * ItemsSelectorPresenter slot. The views are a close button, the toolbar, a title text and a plain
 * view. The static inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument forward to their counterparts with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setPresenter, and getPresenter reads
 * the shared mPresenter field.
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

public abstract class ToolbarItemPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final View view;

  /**
   * Shared with the subclass. It is null until setPresenter has run, so getPresenter may return
   * null.
   */
  @Bindable
  protected ItemsSelectorPresenter mPresenter;

  /**
   * The subclass passes in views it has already looked up; this constructor only stores them after
   * the base class records the component, root and observed-field count.
   */
  protected ToolbarItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibClose, Toolbar toolbar, AppCompatTextView tvItemTitle,
      View view) {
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
  public static ToolbarItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; a null root means the tree is inflated
    // without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemPickerBinding>inflateInternal(inflater, R.layout.toolbar_item_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ToolbarItemPickerBinding>inflateInternal(inflater, R.layout.toolbar_item_picker, null, false, component);
  }

  public static ToolbarItemPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarItemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a toolbar_item_picker tree, because the base bind
    // is told to expect that layout.
    return (ToolbarItemPickerBinding)bind(component, view, R.layout.toolbar_item_picker);
  }
}
