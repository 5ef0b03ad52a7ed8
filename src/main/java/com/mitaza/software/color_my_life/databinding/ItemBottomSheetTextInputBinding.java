/*
 * Exposes the four views of the item_bottom_sheet_text_input layout and four bindable variables:
 * icon, hint, editable flag and saved input. inflate and bind pass this layout id to the data
 * binding library to produce the typed binding. The abstract setters are implemented by a subclass
 * that stores each value and schedules a rebind, while the getters return the stored fields, which
 * are null until set. Among these bindings, only this one carries both a hint and a saved-input
 * value.
 */
package com.mitaza.software.color_my_life.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemBottomSheetTextInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentBottomSheetView;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout itlTitle;

  @NonNull
  public final AppCompatImageView ivBottomSheetComponent;

  /**
   * Last icon passed to setIcon; null until set.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Hint text, kept apart from the saved input so the two can be set independently.
   */
  @Bindable
  protected String mHint;

  /**
   * Boxed, so null is possible and distinct from false in the getter.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Previously entered text that the layout can show again.
   */
  @Bindable
  protected String mSavedInput;

  /**
   * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding as is.
   */
  protected ItemBottomSheetTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout componentBottomSheetView, TextInputEditText etTitle,
      TextInputLayout itlTitle, AppCompatImageView ivBottomSheetComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBottomSheetView = componentBottomSheetView;
    this.etTitle = etTitle;
    this.itlTitle = itlTitle;
    this.ivBottomSheetComponent = ivBottomSheetComponent;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind as well as store the
   * value.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setSavedInput(@Nullable String savedInput);

  @Nullable
  public String getSavedInput() {
    return mSavedInput;
  }

  /**
   * Default-component form; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetTextInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_text_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetTextInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_text_input, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  @NonNull
  public static ItemBottomSheetTextInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetTextInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBottomSheetTextInputBinding)bind(component, view, R.layout.item_bottom_sheet_text_input);
  }
}
