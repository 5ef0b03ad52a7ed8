/*
 * Abstract binding for the item_color_selectable layout. It exposes the color circle view and a
 * CheckedModel of ColorUiModel, and offers static inflate and bind entry points tied to
 * R.layout.item_color_selectable. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones.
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
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.ColorUiModel;

public abstract class ItemColorSelectableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivColorCircle;

  /**
   * Set only by the subclass's setModel; getModel returns this same reference.
   */
  @Bindable
  protected CheckedModel<ColorUiModel> mModel;

  protected ItemColorSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivColorCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the circle is exposed as a public view; any other views are left to the subclass.
    this.ivColorCircle = ivColorCircle;
  }

  public abstract void setModel(
      @Nullable CheckedModel<ColorUiModel> model);

  @Nullable
  public CheckedModel<ColorUiModel> getModel() {
    return mModel;
  }

  @NonNull
  public static ItemColorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<ItemColorSelectableBinding>inflateInternal(inflater, R.layout.item_color_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ItemColorSelectableBinding>inflateInternal(inflater, R.layout.item_color_selectable, null, false, component);
  }

  @NonNull
  public static ItemColorSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from item_color_selectable.
    return (ItemColorSelectableBinding)bind(component, view, R.layout.item_color_selectable);
  }
}
