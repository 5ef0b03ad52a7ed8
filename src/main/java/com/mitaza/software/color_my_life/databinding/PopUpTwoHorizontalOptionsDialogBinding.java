/*
 * Holds typed references to the title, the description and the two buttons of
 * pop_up_two_horizontal_options_dialog. Instances are obtained by inflating that layout or by
 * attaching to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The inflate twins give
 * R.layout.pop_up_two_horizontal_options_dialog to inflateInternal, and the bind twin gives it to
 * the base bind. Callers fill texts and click listeners through the fields.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binding for pop_up_two_horizontal_options_dialog: title, description and two buttons side by
 * side, with no variables.
 */
public abstract class PopUpTwoHorizontalOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOption1;

  @NonNull
  public final AppCompatButton btnOption2;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by subclasses with views found in one inflated tree. _localFieldCount sets how
   * many observable slots the base class keeps.
   */
  protected PopUpTwoHorizontalOptionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOption1, AppCompatButton btnOption2,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpTwoHorizontalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. A null root returns a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTwoHorizontalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built, and the result is cast to this type.
    return ViewDataBinding.<PopUpTwoHorizontalOptionsDialogBinding>inflateInternal(inflater, R.layout.pop_up_two_horizontal_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpTwoHorizontalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTwoHorizontalOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<PopUpTwoHorizontalOptionsDialogBinding>inflateInternal(inflater, R.layout.pop_up_two_horizontal_options_dialog, null, false, component);
  }

  public static PopUpTwoHorizontalOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpTwoHorizontalOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_up_two_horizontal_options_dialog layout for this cast to hold.
    return (PopUpTwoHorizontalOptionsDialogBinding)bind(component, view, R.layout.pop_up_two_horizontal_options_dialog);
  }
}
