/*
 * Wraps the pop_up_passwod_input_dialog layout as a binding that exposes a title, a description, a
 * hint, a text input inside a TextInputLayout, an error text view and two option buttons. The
 * binding holds no variables, so callers read the input and wire the buttons through these fields.
 * Every inflate and bind overload passes R.layout.pop_up_passwod_input_dialog to ViewDataBinding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PopUpPasswodInputDialogBinding extends ViewDataBinding {

  /**
   * btnOption1 and btnOption2 are the two action buttons. The binding attaches no listeners, so
   * the caller does.
   */
  @NonNull
  public final AppCompatButton btnOption1;

  @NonNull
  public final AppCompatButton btnOption2;

  /**
   * A separate text view for error messages, apart from the TextInputLayout held in itlTextInput.
   */
  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * The field to read the entered text from, through getText().
   */
  @NonNull
  public final TextInputEditText etTextInput;

  @NonNull
  public final TextInputLayout itlTextInput;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored unchanged as a public final field. _localFieldCount is the number
   * of observed fields, and the Impl passes 0.
   */
  protected PopUpPasswodInputDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOption1, AppCompatButton btnOption2,
      AppCompatTextView errorTextView, TextInputEditText etTextInput,
      TextInputLayout itlTextInput, AppCompatTextView tvDescription, TextView tvHint,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.errorTextView = errorTextView;
    this.etTextInput = etTextInput;
    this.itlTextInput = itlTextInput;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpPasswodInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpPasswodInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PopUpPasswodInputDialogBinding>inflateInternal(inflater, R.layout.pop_up_passwod_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpPasswodInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpPasswodInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the dialog content is returned detached.
    return ViewDataBinding.<PopUpPasswodInputDialogBinding>inflateInternal(inflater, R.layout.pop_up_passwod_input_dialog, null, false, component);
  }

  public static PopUpPasswodInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpPasswodInputDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from pop_up_passwod_input_dialog.
    return (PopUpPasswodInputDialogBinding)bind(component, view, R.layout.pop_up_passwod_input_dialog);
  }
}
