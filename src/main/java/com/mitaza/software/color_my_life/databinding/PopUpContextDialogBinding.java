/*
 * Wraps the pop_up_context_dialog layout as a binding that exposes only its description text view.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.pop_up_context_dialog.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class PopUpContextDialogBinding extends ViewDataBinding {

  /**
   * The only view this binding exposes. Callers set its text directly, since the binding holds no
   * variables.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
   */
  protected PopUpContextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static PopUpContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PopUpContextDialogBinding>inflateInternal(inflater, R.layout.pop_up_context_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpContextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is detached.
    return ViewDataBinding.<PopUpContextDialogBinding>inflateInternal(inflater, R.layout.pop_up_context_dialog, null, false, component);
  }

  public static PopUpContextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpContextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from pop_up_context_dialog.
    return (PopUpContextDialogBinding)bind(component, view, R.layout.pop_up_context_dialog);
  }
}
