/*
 * Declares the binding type for part_item_image: it exposes the ivItemImage view and an
 * ItemUiModel variable. setModel is left to the implementing class, which registers the model and
 * loads its image. The factories resolve to inflateInternal or bind with R.layout.part_item_image,
 * with the default component when none is given.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;

/**
 * Binding for part_item_image: the primary image of the item in model.
 */
public abstract class PartItemImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemImage;

  @Bindable
  protected ItemUiModel mModel;

  protected PartItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
  }

  /**
   * The implementation also registers the model as observed, so callers must use this rather than
   * writing mModel.
   */
  public abstract void setModel(@Nullable ItemUiModel model);

  @Nullable
  public ItemUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root attaches nothing.
    return ViewDataBinding.<PartItemImageBinding>inflateInternal(inflater, R.layout.part_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static PartItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view.
    return ViewDataBinding.<PartItemImageBinding>inflateInternal(inflater, R.layout.part_item_image, null, false, component);
  }

  public static PartItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_item_image layout for this cast to hold.
    return (PartItemImageBinding)bind(component, view, R.layout.part_item_image);
  }
}
