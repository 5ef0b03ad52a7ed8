/*
 * Holds typed references to the title, the description container and text, and the two buttons of
 * pop_up_two_option_dialog. Instances are obtained by inflating that layout or by attaching to a
 * view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins pass
 * R.layout.pop_up_two_option_dialog to inflateInternal or to the base bind. Callers work only
 * through the fields, since nothing is bound from data.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binding for pop_up_two_option_dialog: title, an optional description block and two stacked
 * buttons, with no variables.
 */
public abstract class PopUpTwoOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOption1;

  @NonNull
  public final AppCompatButton btnOption2;

  /**
   * A separate field from tvDescription, so callers can act on the whole container rather than
   * only on the text.
   */
  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only by subclasses with views taken from one inflated tree. _localFieldCount is how
   * many observable slots the base class holds.
   */
  protected PopUpTwoOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOption1, AppCompatButton btnOption2, LinearLayout llDescription,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.llDescription = llDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpTwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. A null root returns a
    // detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that is built, and the result is cast to this
    // type.
    return ViewDataBinding.<PopUpTwoOptionDialogBinding>inflateInternal(inflater, R.layout.pop_up_two_option_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpTwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTwoOptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters reach the root.
    return ViewDataBinding.<PopUpTwoOptionDialogBinding>inflateInternal(inflater, R.layout.pop_up_two_option_dialog, null, false, component);
  }

  public static PopUpTwoOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpTwoOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_up_two_option_dialog layout for this cast to hold.
    return (PopUpTwoOptionDialogBinding)bind(component, view, R.layout.pop_up_two_option_dialog);
  }
}
