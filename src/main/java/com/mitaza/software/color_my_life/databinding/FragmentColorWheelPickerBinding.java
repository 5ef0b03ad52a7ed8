package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter;
import com.mitaza.software.color_my_life.ui.view.ColorPicker;
import com.mitaza.software.color_my_life.ui.view.LightnessBar;
import com.mitaza.software.color_my_life.ui.view.SaturationBar;

/**
 * Binding for R.layout.fragment_color_wheel_picker. It holds the add-color button, the
 * choose-from-photo text, the color picker, the saturation and lightness bars, and the two
 * background views behind the bars. The presenter is the only bound variable.
 */
public abstract class FragmentColorWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addColor;

  @NonNull
  public final AppCompatTextView chooseFromPhoto;

  @NonNull
  public final LightnessBar lightnessBar;

  @NonNull
  public final ColorPicker picker;

  @NonNull
  public final SaturationBar saturationBar;

  @NonNull
  public final View vLightBar;

  @NonNull
  public final View vSatback;

  @Bindable
  protected ColorWheelPickerPresenter mPresenter;

  /**
   * Every view field is final and set once. The implementation passes 0 for _localFieldCount
   * because nothing in the layout is observed.
   */
  protected FragmentColorWheelPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addColor, AppCompatTextView chooseFromPhoto,
      LightnessBar lightnessBar, ColorPicker picker, SaturationBar saturationBar, View vLightBar,
      View vSatback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColor = addColor;
    this.chooseFromPhoto = chooseFromPhoto;
    this.lightnessBar = lightnessBar;
    this.picker = picker;
    this.saturationBar = saturationBar;
    this.vLightBar = vLightBar;
    this.vSatback = vSatback;
  }

  /**
   * Implementations store the presenter and schedule a rebind. Click handling reads the stored
   * presenter at click time.
   */
  public abstract void setPresenter(@Nullable ColorWheelPickerPresenter presenter);

  @Nullable
  public ColorWheelPickerPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent. The root only becomes the parent when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentColorWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The parent view that the binding layout will be inflated into, if attachToRoot is
   * true.
   * @param attachToRoot Whether to attach the inflated view to the parent view as it is inflated.
   * @param component The DataBindingComponent used by the DataBinding framework.
   */
  @NonNull
  @Deprecated
  public static FragmentColorWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorWheelPickerBinding>inflateInternal(inflater, R.layout.fragment_color_wheel_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent used by the DataBinding framework.
   */
  @NonNull
  @Deprecated
  public static FragmentColorWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorWheelPickerBinding>inflateInternal(inflater, R.layout.fragment_color_wheel_picker, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_color_wheel_picker layout, or the cast in
   * the overload below cannot succeed.
   */
  @NonNull
  public static FragmentColorWheelPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentColorWheelPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentColorWheelPickerBinding)bind(component, view, R.layout.fragment_color_wheel_picker);
  }
}
