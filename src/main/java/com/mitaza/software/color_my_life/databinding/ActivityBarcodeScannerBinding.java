package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Base binding for the barcode scanner screen: the decorated camera view of the scanner library.
 */
public abstract class ActivityBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  protected ActivityBarcodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeScannerBinding>inflateInternal(inflater, R.layout.activity_barcode_scanner, null, false, component);
  }

  public static ActivityBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_barcode_scanner.
    return (ActivityBarcodeScannerBinding)bind(component, view, R.layout.activity_barcode_scanner);
  }
}
