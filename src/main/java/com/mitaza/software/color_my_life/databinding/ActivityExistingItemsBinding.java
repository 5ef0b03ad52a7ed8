/*
 * Declares the typed view handles of the activity_existing_items layout, plus a presenter slot
 * that a concrete subclass fills in. The constructor only stores views a subclass has already
 * found. The static inflate and bind methods create or attach the layout and return that subclass
 * as this type. getPresenter returns whatever setPresenter last stored.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter;

public abstract class ActivityExistingItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveAnyway;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvExistingItems;

  /**
   * The included toolbar is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarDuplicateFoundFragmentBinding toolbar;

  /**
   * Read by getPresenter; only the subclass's setPresenter writes it.
   */
  @Bindable
  protected ExistingItemsPresenter mPresenter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument must already be
   * cast from the mapped array.
   */
  protected ActivityExistingItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveAnyway, LinearLayout footerPanel, LinearLayout linearLayout2,
      RecyclerView rvExistingItems, ToolbarDuplicateFoundFragmentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAnyway = btnSaveAnyway;
    this.footerPanel = footerPanel;
    this.linearLayout2 = linearLayout2;
    this.rvExistingItems = rvExistingItems;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable ExistingItemsPresenter presenter);

  @Nullable
  public ExistingItemsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; the deprecated overloads let a caller pass one explicitly.
   */
  @NonNull
  public static ActivityExistingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExistingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityExistingItemsBinding>inflateInternal(inflater, R.layout.activity_existing_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExistingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExistingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<ActivityExistingItemsBinding>inflateInternal(inflater, R.layout.activity_existing_items, null, false, component);
  }

  @NonNull
  public static ActivityExistingItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExistingItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout; the cast assumes the view was inflated from
    // activity_existing_items.
    return (ActivityExistingItemsBinding)bind(component, view, R.layout.activity_existing_items);
  }
}
