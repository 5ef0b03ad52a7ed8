/*
 * Abstract binding for the item_bottom_sheet_color layout. It holds final references to a tag
 * icon, the container row, a RecyclerView of colors and an "add colors" text view, plus one
 * bindable Boolean. A subclass implements the setter and applies the value to the views. Instances
 * come from inflate, which builds the view tree from the layout resource, or from bind, which
 * wraps an existing view. Each overload without a component argument supplies the default binding
 * component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public abstract class ItemBottomSheetColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llComponentColors;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final AppCompatTextView tvAddColors;

  /**
   * Boxed, so it may be null. getIsColorsIncluded returns it as stored, and its effect on the
   * views depends on the subclass.
   */
  @Bindable
  protected Boolean mIsColorsIncluded;

  /**
   * Stores views the subclass has already located. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemBottomSheetColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTag, LinearLayout llComponentColors, RecyclerView rvColors,
      AppCompatTextView tvAddColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.llComponentColors = llComponentColors;
    this.rvColors = rvColors;
    this.tvAddColors = tvAddColors;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a view update.
   */
  public abstract void setIsColorsIncluded(@Nullable Boolean isColorsIncluded);

  @Nullable
  public Boolean getIsColorsIncluded() {
    return mIsColorsIncluded;
  }

  @NonNull
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to ViewDataBinding.inflateInternal with this layout
    // resource.
    return ViewDataBinding.<ItemBottomSheetColorBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view tree has no parent.
    return ViewDataBinding.<ItemBottomSheetColorBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_color, null, false, component);
  }

  public static ItemBottomSheetColorBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_bottom_sheet_color.
    return (ItemBottomSheetColorBinding)bind(component, view, R.layout.item_bottom_sheet_color);
  }
}
