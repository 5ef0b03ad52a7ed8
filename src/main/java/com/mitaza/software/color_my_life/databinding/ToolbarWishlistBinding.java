/*
 * Typed access to the toolbar_wishlist layout: two image buttons, the Toolbar, a title text view
 * and a ViewSwitcher, plus a WishlistPresenter slot. Instances come from inflating that layout or
 * binding an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one. The concrete binding
 * implements setPresenter, and the stored presenter decides where button taps go. getPresenter
 * returns the last stored reference.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter;

public abstract class ToolbarWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibGridView;

  @NonNull
  public final AppCompatImageButton ibItemContextMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSetTitle;

  @NonNull
  public final ViewSwitcher vsListGrid;

  /**
   * The subclass reads this when a button is tapped, not when listeners are attached, so replacing
   * it redirects every later tap. While it is null, taps do nothing.
   */
  @Bindable
  protected WishlistPresenter mPresenter;

  /**
   * Stores the five resolved views. The subclass supplies them from its bindings array in this
   * parameter order.
   */
  protected ToolbarWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibGridView, AppCompatImageButton ibItemContextMenu, Toolbar toolbar,
      AppCompatTextView tvSetTitle, ViewSwitcher vsListGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibGridView = ibGridView;
    this.ibItemContextMenu = ibItemContextMenu;
    this.toolbar = toolbar;
    this.tvSetTitle = tvSetTitle;
    this.vsListGrid = vsListGrid;
  }

  /**
   * The concrete version also sets a dirty bit, notifies property 30 and requests a rebind.
   */
  public abstract void setPresenter(@Nullable WishlistPresenter presenter);

  @Nullable
  public WishlistPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarWishlistBinding>inflateInternal(inflater, R.layout.toolbar_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ToolbarWishlistBinding>inflateInternal(inflater, R.layout.toolbar_wishlist, null, false, component);
  }

  @NonNull
  public static ToolbarWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_wishlist layout for this cast to succeed.
    return (ToolbarWishlistBinding)bind(component, view, R.layout.toolbar_wishlist);
  }
}
