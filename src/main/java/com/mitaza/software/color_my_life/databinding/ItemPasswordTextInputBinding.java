/*
 * Binds the item_password_text_input layout, holding the password field, its TextInputLayout
 * wrapper and a description text view, plus two bindable strings, description and input. The
 * inflate overloads build the tree from that layout, and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil's default component. Both setters are
 * abstract, so a concrete subclass decides how each string reaches the views, and the getters only
 * return the stored values.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemPasswordTextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvDescription;

  @Bindable
  protected String mDescription;

  /**
   * getInput returns this stored field rather than reading the text from etPassword.
   */
  @Bindable
  protected String mInput;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected ItemPasswordTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etPassword, TextInputLayout tilPassword,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tilPassword = tilPassword;
    this.tvDescription = tvDescription;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setInput(@Nullable String input);

  @Nullable
  public String getInput() {
    return mInput;
  }

  @NonNull
  public static ItemPasswordTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemPasswordTextInputBinding>inflateInternal(inflater, R.layout.item_password_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPasswordTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPasswordTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemPasswordTextInputBinding>inflateInternal(inflater, R.layout.item_password_text_input, null, false, component);
  }

  public static ItemPasswordTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPasswordTextInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_password_text_input.
    return (ItemPasswordTextInputBinding)bind(component, view, R.layout.item_password_text_input);
  }
}
