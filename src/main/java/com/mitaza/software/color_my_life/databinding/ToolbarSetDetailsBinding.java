/*
 * Declares handles for the toolbar_set_details layout's three image buttons, its toolbar and its
 * title view, along with two bindable variables: a presenter and a title string. Both setters are
 * abstract, so storing a value and refreshing the views depend on the concrete subclass. The
 * getters return whatever the fields hold at that moment. The static factories inflate the layout
 * or wrap an existing view, and they rely on ViewDataBinding helpers to build the subclass.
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
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter;

/**
 * Binding for toolbar_set_details: the set name in title; SetDetailsActivity wires the three
 * buttons itself.
 */
public abstract class ToolbarSetDetailsBinding extends ViewDataBinding {
  /**
   * All five handles are final, set once by the constructor from the views the subclass found.
   */
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibItemContextMenu;

  @NonNull
  public final AppCompatImageButton ibItemsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSetTitle;

  /**
   * Null until the subclass's setPresenter stores a presenter.
   */
  @Bindable
  protected SetDetailsPresenter mPresenter;

  /**
   * A plain String, not an observable type, and null until a title is stored.
   */
  @Bindable
  protected String mTitle;

  /**
   * The three buttons arrive in the order back, context menu, items view, followed by the toolbar
   * and the title view.
   */
  protected ToolbarSetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibBack, AppCompatImageButton ibItemContextMenu,
      AppCompatImageButton ibItemsView, Toolbar toolbar, AppCompatTextView tvSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ibItemContextMenu = ibItemContextMenu;
    this.ibItemsView = ibItemsView;
    this.toolbar = toolbar;
    this.tvSetTitle = tvSetTitle;
  }

  public abstract void setPresenter(@Nullable SetDetailsPresenter presenter);

  @Nullable
  public SetDetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract, like setPresenter. The concrete subclass decides what a new title updates.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field's current value, which may be null.
    return mTitle;
  }

  @NonNull
  public static ToolbarSetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_set_details and returns the binding created for its root
    // view.
    return ViewDataBinding.<ToolbarSetDetailsBinding>inflateInternal(inflater, R.layout.toolbar_set_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent LayoutParams.
    return ViewDataBinding.<ToolbarSetDetailsBinding>inflateInternal(inflater, R.layout.toolbar_set_details, null, false, component);
  }

  public static ToolbarSetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_set_details layout for this cast to hold.
    return (ToolbarSetDetailsBinding)bind(component, view, R.layout.toolbar_set_details);
  }
}
