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
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter;

/**
 * Base binding for the editable item sheet: the barcode scan and search row, the list of editable
 * details, the save button and the presenter variable.
 */
public abstract class BottomSheetItemDetailsEditableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveItem;

  @NonNull
  public final LinearLayout llBarcodeComponent;

  @NonNull
  public final LinearLayout llComponentScanBarcode;

  @NonNull
  public final LinearLayout llComponentSearch;

  @NonNull
  public final RecyclerView rvBottomSheetViewEditable;

  @Bindable
  protected ItemDetailsPresenter mPresenter;

  protected BottomSheetItemDetailsEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveItem, LinearLayout llBarcodeComponent,
      LinearLayout llComponentScanBarcode, LinearLayout llComponentSearch,
      RecyclerView rvBottomSheetViewEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveItem = btnSaveItem;
    this.llBarcodeComponent = llBarcodeComponent;
    this.llComponentScanBarcode = llComponentScanBarcode;
    this.llComponentSearch = llComponentSearch;
    this.rvBottomSheetViewEditable = rvBottomSheetViewEditable;
  }

  public abstract void setPresenter(@Nullable ItemDetailsPresenter presenter);

  @Nullable
  public ItemDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomSheetItemDetailsEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemDetailsEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemDetailsEditableBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_details_editable, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemDetailsEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemDetailsEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemDetailsEditableBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_details_editable, null, false, component);
  }

  public static BottomSheetItemDetailsEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetItemDetailsEditableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from bottom_sheet_item_details_editable.
    return (BottomSheetItemDetailsEditableBinding)bind(component, view, R.layout.bottom_sheet_item_details_editable);
  }
}
