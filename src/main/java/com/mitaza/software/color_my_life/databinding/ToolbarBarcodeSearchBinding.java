/*
 * Holds typed references to the views of the toolbar_barcode_search layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each inflate
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins hand the layout resource to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass. The bind overloads follow the same path through
 * ViewDataBinding.bind, so callers get the abstract type and reach the views through its final
 * fields.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarBarcodeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageButton ibItemContextMenu;

  @NonNull
  public final TextInputLayout itlSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Receives the views the subclass has already located; the assignments only store them, so each
   * argument must be the view for its id, and the count of locally observed fields passes straight
   * to ViewDataBinding.
   */
  protected ToolbarBarcodeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextInputEditText etSearch,
      AppCompatImageButton ibItemContextMenu, TextInputLayout itlSearch, AppCompatImageView ivBack,
      AppCompatImageView ivSearch, LinearLayout llFilter, Toolbar toolbar, AppCompatTextView tvFilter,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ibItemContextMenu = ibItemContextMenu;
    this.itlSearch = itlSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated toolbar is added to root; when root is null,
    // attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBarcodeSearchBinding>inflateInternal(inflater, R.layout.toolbar_barcode_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the toolbar's root layout parameters are not
    // resolved against any container until the caller adds it.
    return ViewDataBinding.<ToolbarBarcodeSearchBinding>inflateInternal(inflater, R.layout.toolbar_barcode_search, null, false, component);
  }

  public static ToolbarBarcodeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBarcodeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a toolbar_barcode_search layout.
    return (ToolbarBarcodeSearchBinding)bind(component, view, R.layout.toolbar_barcode_search);
  }
}
