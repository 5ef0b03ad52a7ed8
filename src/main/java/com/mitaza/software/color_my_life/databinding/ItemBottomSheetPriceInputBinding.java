/*
 * Exposes the four views of the item_bottom_sheet_price_input layout and two bindable variables, a
 * price string and an editable flag. inflate and bind pass this layout id and a binding component
 * to the data binding library, which returns the typed binding. The abstract setters are left to a
 * subclass that stores each value and schedules a rebind, and the getters return the stored
 * fields, which are null until set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemBottomSheetPriceInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentBottomSheetView;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout itlTitle;

  @NonNull
  public final AppCompatImageView ivBottomSheetComponent;

  /**
   * The price is kept as a String, the same type the edit text reads and writes, so the binding
   * does no number parsing.
   */
  @Bindable
  protected String mPrice;

  /**
   * Can be null; the subclass treats null the same as false when it applies the flag.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Keeps the views the subclass located; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemBottomSheetPriceInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout componentBottomSheetView, TextInputEditText etTitle,
      TextInputLayout itlTitle, AppCompatImageView ivBottomSheetComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBottomSheetView = componentBottomSheetView;
    this.etTitle = etTitle;
    this.itlTitle = itlTitle;
    this.ivBottomSheetComponent = ivBottomSheetComponent;
  }

  /**
   * Abstract so the implementation can mark the price as changed and request a rebind along with
   * storing it.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBottomSheetPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetPriceInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_price_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters.
   */
  @NonNull
  public static ItemBottomSheetPriceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPriceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetPriceInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_price_input, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemBottomSheetPriceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPriceInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBottomSheetPriceInputBinding)bind(component, view, R.layout.item_bottom_sheet_price_input);
  }
}
