/*
 * Gives typed access to the views of the barcode search layout and holds a bindable presenter,
 * with static ways to inflate the layout or attach to a view that is already inflated. Each view
 * field is final and must be handed in by a subclass constructor. The presenter is the only state
 * that changes: it is written through the abstract setPresenter and read back through
 * getPresenter. The overloads that take no component pass DataBindingUtil's default component on
 * to the deprecated overloads, which name R.layout.activity_barcode_search.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityBarcodeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barcodeLoader;

  @NonNull
  public final ConstraintLayout clToolbarComponent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView nvFilter;

  @NonNull
  public final RecyclerView rvBarcodeSearchItemPicker;

  @Bindable
  protected BarcodeSearchPresenter mPresenter;

  /**
   * Holds the binding object of an included layout, not a plain view, so the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final ToolbarBarcodeSearchBinding toolbar;

  /**
   * The base class uses _localFieldCount to size its observer slots. It is passed on unchanged, so
   * it must match the number of observed fields the subclass registers.
   */
  protected ActivityBarcodeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar barcodeLoader, ConstraintLayout clToolbarComponent, DrawerLayout drawerLayout,
      NavigationView nvFilter, RecyclerView rvBarcodeSearchItemPicker,
      ToolbarBarcodeSearchBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeLoader = barcodeLoader;
    this.clToolbarComponent = clToolbarComponent;
    this.drawerLayout = drawerLayout;
    this.nvFilter = nvFilter;
    this.rvBarcodeSearchItemPicker = rvBarcodeSearchItemPicker;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how storing a new presenter marks the views for
   * a rebind.
   */
  public abstract void setPresenter(@Nullable BarcodeSearchPresenter presenter);

  @Nullable
  public BarcodeSearchPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that only one overload holds the layout resource for
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here. root and attachToRoot go on unchanged with the
    // layout resource.
    return ViewDataBinding.<ActivityBarcodeSearchBinding>inflateInternal(inflater, R.layout.activity_barcode_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityBarcodeSearchBinding>inflateInternal(inflater, R.layout.activity_barcode_search, null, false, component);
  }

  public static ActivityBarcodeSearchBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBarcodeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_barcode_search.
    return (ActivityBarcodeSearchBinding)bind(component, view, R.layout.activity_barcode_search);
  }
}
