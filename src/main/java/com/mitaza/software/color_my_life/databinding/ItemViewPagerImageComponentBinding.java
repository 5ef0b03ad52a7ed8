/*
 * Typed access to the four views of the item_view_pager_image_component layout, a
 * ConstraintLayout, two AppCompatImageViews and a PhotoView, plus one bindable ImageUiModel. Every
 * inflate overload passes R.layout.item_view_pager_image_component to
 * ViewDataBinding.inflateInternal, and every bind overload hands the same id to the base bind, so
 * callers get an instance without naming the layout. Keeping the PhotoView in step with the model,
 * including changes the model reports after it is set, is left to the concrete subclass through
 * setImageItem.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ImageUiModel;
import com.mitaza.software.color_my_life.ui.view.customImageView.PhotoView;

public abstract class ItemViewPagerImageComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView deleteImageItem;

  @NonNull
  public final AppCompatImageView isPrimaryImageItem;

  @NonNull
  public final PhotoView ivViewPagerComponent;

  /**
   * Read by getImageItem; the subclass setter writes it after registering it for change events.
   */
  @Bindable
  protected ImageUiModel mImageItem;

  /**
   * Views arrive already located by the subclass, in this order; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ItemViewPagerImageComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView deleteImageItem,
      AppCompatImageView isPrimaryImageItem, PhotoView ivViewPagerComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.deleteImageItem = deleteImageItem;
    this.isPrimaryImageItem = isPrimaryImageItem;
    this.ivViewPagerComponent = ivViewPagerComponent;
  }

  /**
   * Null is accepted and still schedules a rebind.
   */
  public abstract void setImageItem(@Nullable ImageUiModel ImageItem);

  @Nullable
  public ImageUiModel getImageItem() {
    return mImageItem;
  }

  @NonNull
  public static ItemViewPagerImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPagerImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated views are not
    // attached.
    return ViewDataBinding.<ItemViewPagerImageComponentBinding>inflateInternal(inflater, R.layout.item_view_pager_image_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPagerImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewPagerImageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemViewPagerImageComponentBinding>inflateInternal(inflater, R.layout.item_view_pager_image_component, null, false, component);
  }

  public static ItemViewPagerImageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewPagerImageComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from item_view_pager_image_component.
    return (ItemViewPagerImageComponentBinding)bind(component, view, R.layout.item_view_pager_image_component);
  }
}
