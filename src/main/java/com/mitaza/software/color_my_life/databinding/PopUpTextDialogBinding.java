/*
 * Wraps the pop_up_text_dialog layout as a binding that exposes a title, a description and one
 * positive button. Every inflate and bind overload passes R.layout.pop_up_text_dialog to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class PopUpTextDialogBinding extends ViewDataBinding {

  /**
   * The single action button. The binding sets no click listener on it, so the caller must.
   */
  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views are stored unchanged as public final fields. _localFieldCount tells the base class
   * how many observable fields a subclass watches.
   */
  protected PopUpTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPositive, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUpTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PopUpTextDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is detached and ready to be set as dialog
    // content.
    return ViewDataBinding.<PopUpTextDialogBinding>inflateInternal(inflater, R.layout.pop_up_text_dialog, null, false, component);
  }

  public static PopUpTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from pop_up_text_dialog.
    return (PopUpTextDialogBinding)bind(component, view, R.layout.pop_up_text_dialog);
  }
}
