/*
 * Binds the item_manufacturer_selector layout, holding the checkbox and name text view plus the
 * bindable ManufacturerSelectorUiModel that feeds them. The inflate overloads build the view tree
 * from that layout, and bind wraps an existing one. Overloads without a component argument use
 * DataBindingUtil's default component. setSelector is abstract, so the concrete subclass stores
 * the model and schedules the view update, while getSelector just returns what was last stored.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel;

public abstract class ItemManufacturerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectManufacturer;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * May be null; the subclass then sets the checkbox to false and passes a null name to the text
   * view.
   */
  @Bindable
  protected ManufacturerSelectorUiModel mSelector;

  /**
   * ItemManufacturerSelectorBindingImpl passes 1 here, for the one observable field it watches,
   * the selector's manufacturer model.
   */
  protected ItemManufacturerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSelectManufacturer, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectManufacturer = cbSelectManufacturer;
    this.tvName = tvName;
  }

  public abstract void setSelector(@Nullable ManufacturerSelectorUiModel selector);

  @Nullable
  public ManufacturerSelectorUiModel getSelector() {
    return mSelector;
  }

  @NonNull
  public static ItemManufacturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManufacturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemManufacturerSelectorBinding>inflateInternal(inflater, R.layout.item_manufacturer_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManufacturerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManufacturerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManufacturerSelectorBinding>inflateInternal(inflater, R.layout.item_manufacturer_selector, null, false, component);
  }

  public static ItemManufacturerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManufacturerSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_manufacturer_selector.
    return (ItemManufacturerSelectorBinding)bind(component, view, R.layout.item_manufacturer_selector);
  }
}
