package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter;

/**
 * Base binding for the barcode item picker: its toolbar with the close button and title, the
 * list of matches, the save button and the presenter variable.
 */
public abstract class ActivityBarcodeItemPickerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar barcodeItemPickerToolbar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final RecyclerView rvBarcodeItemPicker;

  @NonNull
  public final AppCompatTextView tvBarcodeItemPickerTitle;

  @Bindable
  protected BarcodeItemPickerPresenter mPresenter;

  protected ActivityBarcodeItemPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar barcodeItemPickerToolbar, AppCompatButton btnSave,
      AppCompatImageButton ibClose, RecyclerView rvBarcodeItemPicker,
      AppCompatTextView tvBarcodeItemPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeItemPickerToolbar = barcodeItemPickerToolbar;
    this.btnSave = btnSave;
    this.ibClose = ibClose;
    this.rvBarcodeItemPicker = rvBarcodeItemPicker;
    this.tvBarcodeItemPickerTitle = tvBarcodeItemPickerTitle;
  }

  public abstract void setPresenter(@Nullable BarcodeItemPickerPresenter presenter);

  @Nullable
  public BarcodeItemPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityBarcodeItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeItemPickerBinding>inflateInternal(inflater, R.layout.activity_barcode_item_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeItemPickerBinding>inflateInternal(inflater, R.layout.activity_barcode_item_picker, null, false, component);
  }

  public static ActivityBarcodeItemPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBarcodeItemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_barcode_item_picker.
    return (ActivityBarcodeItemPickerBinding)bind(component, view, R.layout.activity_barcode_item_picker);
  }
}
