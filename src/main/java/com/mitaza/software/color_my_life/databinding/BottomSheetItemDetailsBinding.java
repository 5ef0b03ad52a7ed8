package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter;

/**
 * Base binding for the read-only item sheet: the like level and the list of the item's details,
 * and the presenter variable.
 */
public abstract class BottomSheetItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottomSheetView;

  @Bindable
  protected ItemDetailsPresenter mPresenter;

  protected BottomSheetItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBottomSheetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottomSheetView = rvBottomSheetView;
  }

  public abstract void setPresenter(@Nullable ItemDetailsPresenter presenter);

  @Nullable
  public ItemDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BottomSheetItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetItemDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_item_details, null, false, component);
  }

  public static BottomSheetItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomSheetItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from bottom_sheet_item_details.
    return (BottomSheetItemDetailsBinding)bind(component, view, R.layout.bottom_sheet_item_details);
  }
}
