/*
 * Exposes a row layout with a single colour circle view and a bindable ColorUiModel. The static
 * inflate and bind methods create or attach the binding for R.layout.item_color. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand it to ViewDataBinding. A concrete subclass supplies setColorItem.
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
import com.mitaza.software.color_my_life.ui.model.ColorUiModel;

public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivColorCircle;

  @Bindable
  protected ColorUiModel mColorItem;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivColorCircle) {
    // The local field count comes from the subclass, which sets how many observables it can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorCircle = ivColorCircle;
  }

  public abstract void setColorItem(@Nullable ColorUiModel colorItem);

  @Nullable
  public ColorUiModel getColorItem() {
    return mColorItem;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given but attachToParent is false, the parent only supplies layout params and
    // the view is not added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, parent, attachToParent, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is created with no parent layout params and is not
    // attached.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_color. A view from another layout
    // yields a binding of a different type.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
