/*
 * Exposes the two cards and two image views of set_selector_item_icon, plus the SetUiModel
 * variable that the layout reads. Callers inflate or bind through the static methods and then call
 * setSetUiModel. The subclass watches the model and its first two items and redraws the image
 * views when they change. getSetUiModel returns only what that setter last stored, so it is null
 * until a model is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;

/**
 * Binding for set_selector_item_icon: the images of the first two items of setUiModel.
 */
public abstract class SetSelectorItemIconBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem1;

  @NonNull
  public final CardView cvItem2;

  @NonNull
  public final AppCompatImageView ivItem1Image;

  @NonNull
  public final AppCompatImageView ivItem2Image;

  @Bindable
  protected SetUiModel mSetUiModel;

  /**
   * The subclass passes 3 here: one slot for the model and one for each of its first two items.
   */
  protected SetSelectorItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem1, CardView cvItem2, AppCompatImageView ivItem1Image,
      AppCompatImageView ivItem2Image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem1 = cvItem1;
    this.cvItem2 = cvItem2;
    this.ivItem1Image = ivItem1Image;
    this.ivItem2Image = ivItem2Image;
  }

  /**
   * Abstract so that the subclass can move its change listener to the new model before storing it.
   * Passing null clears the model, and both images are then redrawn with null items.
   */
  public abstract void setSetUiModel(@Nullable SetUiModel setUiModel);

  @Nullable
  public SetUiModel getSetUiModel() {
    return mSetUiModel;
  }

  @NonNull
  public static SetSelectorItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. A null root gives a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetSelectorItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the concrete binding. The returned object already implements
    // setSetUiModel, so it can be given a model at once.
    return ViewDataBinding.<SetSelectorItemIconBinding>inflateInternal(inflater, R.layout.set_selector_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static SetSelectorItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetSelectorItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<SetSelectorItemIconBinding>inflateInternal(inflater, R.layout.set_selector_item_icon, null, false, component);
  }

  public static SetSelectorItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetSelectorItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_selector_item_icon layout for this cast to hold.
    return (SetSelectorItemIconBinding)bind(component, view, R.layout.set_selector_item_icon);
  }
}
