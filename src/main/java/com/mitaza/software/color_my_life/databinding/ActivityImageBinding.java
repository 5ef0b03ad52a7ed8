/*
 * Declares the handles of the activity_image layout, a close image and an item image, plus the
 * ImageUiModel that a subclass binds into the item image. The static inflate and bind methods
 * create or attach the layout and return the concrete binding as this type. getImage returns the
 * model last stored by setImage.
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
import com.mitaza.software.color_my_life.ui.model.ImageUiModel;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivItemImage;

  /**
   * Written by the subclass's setImage and read by getImage.
   */
  @Bindable
  protected ImageUiModel mImage;

  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivItemImage = ivItemImage;
  }

  /**
   * Abstract, so the concrete binding decides how a new model marks its views dirty.
   */
  public abstract void setImage(@Nullable ImageUiModel image);

  @Nullable
  public ImageUiModel getImage() {
    return mImage;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view that must already hold the activity_image layout.
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
