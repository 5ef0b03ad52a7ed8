/*
 * Declares the binding type for pop_up_text_input_color_select_dialog. It exposes six views as
 * final fields, for the dialog code to fill and read directly: title, description, a text input
 * with its layout, a SpectrumPalette colour palette and a positive button. The implementing class
 * supplies them to the constructor from its slot array. The factories resolve to inflateInternal
 * or bind with R.layout.pop_up_text_input_color_select_dialog, with the default component when
 * none is given.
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
import com.thebluealliance.spectrum.SpectrumPalette;

/**
 * Binding for pop_up_text_input_color_select_dialog: the text input dialog plus a colour palette,
 * with no variables.
 */
public abstract class PopUpTextInputColorSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextInputEditText etTextInput;

  @NonNull
  public final TextInputLayout itlTextInput;

  @NonNull
  public final SpectrumPalette palette;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view argument is stored once; the implementing class passes 0 local fields because
   * nothing is observed.
   */
  protected PopUpTextInputColorSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPositive, TextInputEditText etTextInput,
      TextInputLayout itlTextInput, SpectrumPalette palette, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.etTextInput = etTextInput;
    this.itlTextInput = itlTextInput;
    this.palette = palette;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpTextInputColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextInputColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root attaches nothing.
    return ViewDataBinding.<PopUpTextInputColorSelectDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_input_color_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpTextInputColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextInputColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view.
    return ViewDataBinding.<PopUpTextInputColorSelectDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_input_color_select_dialog, null, false, component);
  }

  public static PopUpTextInputColorSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpTextInputColorSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_up_text_input_color_select_dialog layout for this cast to hold.
    return (PopUpTextInputColorSelectDialogBinding)bind(component, view, R.layout.pop_up_text_input_color_select_dialog);
  }
}
