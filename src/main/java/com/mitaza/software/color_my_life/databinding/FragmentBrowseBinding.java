/*
 * Declares the typed binding for the browse layout. It holds final references to its views, among
 * them three RecyclerViews, the loader, frame containers and the floating card, plus the bindings
 * of its included layouts. Those included layouts are the toolbar, the sort-and-filter component,
 * the no-items view and two float buttons. A bindable BrowsePresenter slot completes the class. A
 * concrete subclass supplies setPresenter and passes every view to the protected constructor.
 * Callers get an instance through the inflate and bind factories, which fill in the default
 * DataBindingUtil component and resolve against the fragment_browse layout.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  /**
   * Two fields share the ItemFloatComponentButtonBinding type, one for each floating create
   * button.
   */
  @NonNull
  public final ItemFloatComponentButtonBinding btnCreateItemComponent;

  @NonNull
  public final ItemFloatComponentButtonBinding btnCreateSetComponent;

  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final CardView cvFloatPlusButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flSortContainer;

  @NonNull
  public final FrameLayout flTooltip;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ItemNoItemsFoundBinding noItemFoundView;

  @NonNull
  public final RecyclerView rvBrowseItems;

  @NonNull
  public final RecyclerView rvColorSearch;

  @NonNull
  public final RecyclerView rvTagSearch;

  @NonNull
  public final ItemBrowseSortAndFilterBinding sortAndFilterComponent;

  @NonNull
  public final ToolbarBrowseBinding toolbar;

  /**
   * Written by the concrete subclass's setPresenter and read back through getPresenter.
   */
  @Bindable
  protected BrowsePresenter mPresenter;

  /**
   * Stores each view and included binding as given, after the base class records the root and the
   * observable slot count.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFloatComponentButtonBinding btnCreateItemComponent,
      ItemFloatComponentButtonBinding btnCreateSetComponent,
      ConstraintLayout clBrowseMainLayout, CardView cvFloatPlusButton, FrameLayout flContainer,
      FrameLayout flSortContainer, FrameLayout flTooltip, ProgressBar loader,
      ItemNoItemsFoundBinding noItemFoundView, RecyclerView rvBrowseItems,
      RecyclerView rvColorSearch, RecyclerView rvTagSearch,
      ItemBrowseSortAndFilterBinding sortAndFilterComponent, ToolbarBrowseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateItemComponent = btnCreateItemComponent;
    this.btnCreateSetComponent = btnCreateSetComponent;
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.cvFloatPlusButton = cvFloatPlusButton;
    this.flContainer = flContainer;
    this.flSortContainer = flSortContainer;
    this.flTooltip = flTooltip;
    this.loader = loader;
    this.noItemFoundView = noItemFoundView;
    this.rvBrowseItems = rvBrowseItems;
    this.rvColorSearch = rvColorSearch;
    this.rvTagSearch = rvTagSearch;
    this.sortAndFilterComponent = sortAndFilterComponent;
    this.toolbar = toolbar;
  }

  @Nullable
  public BrowsePresenter getPresenter() {
    // Returns the last presenter set, or null before any has been set.
    return mPresenter;
  }

  /**
   * Declared abstract, so each concrete binding supplies its own way of storing the presenter.
   */
  public abstract void setPresenter(@Nullable BrowsePresenter presenter);

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; attachToRoot follows the usual LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_browse and casts the result to this type.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
