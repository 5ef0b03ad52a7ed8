/*
 * Gives typed access to the fragment_wishlist layout: a menu FrameLayout, three RecyclerViews, and
 * two included layouts exposed as their own bindings (the toolbar and the empty-state view). It
 * also holds the bindable WishlistPresenter that drives them. Callers inflate or bind through the
 * static overloads, which fall back to DataBindingUtil.getDefaultComponent(), then hand over a
 * presenter with setPresenter. FragmentWishlistBindingImpl implements setPresenter and turns the
 * presenter's LiveData values into view visibility.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter;

public abstract class FragmentWishlistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMenuContainer;

  /**
   * This is a child binding, not a view, so its own views and variables are reached through it.
   */
  @NonNull
  public final ToolbarWishlistBinding incToolbar;

  @NonNull
  public final ItemNoItemsFoundBinding noItemFoundView;

  @NonNull
  public final RecyclerView rvColorSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvTagSearch;

  /**
   * Written only by the subclass's setPresenter; null until one is set.
   */
  @Bindable
  protected WishlistPresenter mPresenter;

  /**
   * Every view and included binding arrives already found and cast by the subclass, in this
   * parameter order.
   */
  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMenuContainer, ToolbarWishlistBinding incToolbar,
      ItemNoItemsFoundBinding noItemFoundView, RecyclerView rvColorSearch, RecyclerView rvItems,
      RecyclerView rvTagSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMenuContainer = flMenuContainer;
    this.incToolbar = incToolbar;
    this.noItemFoundView = noItemFoundView;
    this.rvColorSearch = rvColorSearch;
    this.rvItems = rvItems;
    this.rvTagSearch = rvTagSearch;
  }

  /**
   * Implementations store the presenter and schedule a rebind, rather than updating views at once.
   */
  public abstract void setPresenter(@Nullable WishlistPresenter presenter);

  @Nullable
  public WishlistPresenter getPresenter() {
    // Returns the last presenter passed to setPresenter, or null.
    return mPresenter;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included toolbar and empty-state layouts are inflated along with this layout, since they
    // are part of it.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the caller attaches the root.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
  }

  public static FragmentWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_wishlist tree, since the lookup is keyed on that layout
    // id.
    return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
  }
}
