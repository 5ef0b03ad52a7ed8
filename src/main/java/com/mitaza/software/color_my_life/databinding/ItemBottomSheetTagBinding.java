/*
 * Exposes the tag icon and the tags RecyclerView from the item_bottom_sheet_tag layout, with no
 * bindable variables. inflate and bind pass this layout id to the data binding library and return
 * the typed binding, so callers reach the two views through its final fields.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public abstract class ItemBottomSheetTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Only the two named views are kept; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemBottomSheetTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTag, RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.rvTags = rvTags;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the view is not added.
   */
  @NonNull
  public static ItemBottomSheetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetTagBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_tag, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ItemBottomSheetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetTagBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_tag, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  @NonNull
  public static ItemBottomSheetTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSheetTagBinding)bind(component, view, R.layout.item_bottom_sheet_tag);
  }
}
