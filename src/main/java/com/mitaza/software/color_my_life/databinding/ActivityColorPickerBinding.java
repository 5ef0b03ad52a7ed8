/*
 * Gives typed access to the color picker layout's fragment container and color list, plus a
 * bindable presenter, with static inflate and bind entry points. The view fields are final and set
 * once by a subclass constructor. The presenter is the only state that changes: it is written
 * through the abstract setPresenter and read back through getPresenter. The overloads that take no
 * component use DataBindingUtil's default one and end at R.layout.activity_color_picker.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter;

public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorPickerNavHostFragment;

  @NonNull
  public final RecyclerView rvColors;

  @Bindable
  protected ColorPickerPresenter mPresenter;

  /**
   * The base class uses _localFieldCount to size its observer slots. It is passed on unchanged.
   */
  protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout colorPickerNavHostFragment, RecyclerView rvColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerNavHostFragment = colorPickerNavHostFragment;
    this.rvColors = rvColors;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a presenter marks anything for a
   * rebind.
   */
  public abstract void setPresenter(@Nullable ColorPickerPresenter presenter);

  @Nullable
  public ColorPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that only one overload holds the layout resource for
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on unchanged together with the layout resource.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityColorPickerBinding>inflateInternal(inflater, R.layout.activity_color_picker, null, false, component);
  }

  public static ActivityColorPickerBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_color_picker.
    return (ActivityColorPickerBinding)bind(component, view, R.layout.activity_color_picker);
  }
}
