/*
 * Holds typed references to the five views of the pop_up_text_input_dialog layout. It offers
 * static ways to get them, either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the bind pair. Callers then set
 * text and listeners through the public final fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for pop_up_text_input_dialog: title, description, one text field and a button, with no
 * variables.
 */
public abstract class PopUpTextInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextInputEditText etTextInput;

  @NonNull
  public final TextInputLayout itlTextInput;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this, passing views that were already found in the same inflated tree.
   * _localFieldCount is the number of observable slots the base class sets aside.
   */
  protected PopUpTextInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPositive, TextInputEditText etTextInput, TextInputLayout itlTextInput,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.etTextInput = etTextInput;
    this.itlTextInput = itlTextInput;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpTextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root is used
    // only for layout parameters, and a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding the base class builds, so the result is cast to
    // this abstract type.
    return ViewDataBinding.<PopUpTextInputDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpTextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopUpTextInputDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_input_dialog, null, false, component);
  }

  public static PopUpTextInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpTextInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_up_text_input_dialog layout for this cast to hold.
    return (PopUpTextInputDialogBinding)bind(component, view, R.layout.pop_up_text_input_dialog);
  }
}
