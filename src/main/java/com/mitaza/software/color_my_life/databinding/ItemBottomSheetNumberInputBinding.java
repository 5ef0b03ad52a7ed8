/*
 * Exposes the four views of the item_bottom_sheet_number_input layout and three bindable
 * variables: an icon, a text and an editable flag. Callers get an instance from inflate or bind,
 * which hand this layout id to the data binding library together with a binding component. A
 * concrete subclass implements the abstract setters so that each one stores its value and
 * schedules a view update. The getters only read the protected fields, so before the first set
 * each returns null.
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

public abstract class ItemBottomSheetNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout componentBottomSheetView;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout itlTitle;

  @NonNull
  public final AppCompatImageView ivBottomSheetComponent;

  /**
   * Holds the last value given to setIcon; the subclass reads it when it rebinds.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * Boxed Boolean, so it can be null; it stays null until setIsEditable is called.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemBottomSheetNumberInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout componentBottomSheetView, TextInputEditText etTitle,
      TextInputLayout itlTitle, AppCompatImageView ivBottomSheetComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBottomSheetView = componentBottomSheetView;
    this.etTitle = etTitle;
    this.itlTitle = itlTitle;
    this.ivBottomSheetComponent = ivBottomSheetComponent;
  }

  /**
   * Abstract because the implementation must also mark the value as changed and request a rebind,
   * not just assign the field.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemBottomSheetNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetNumberInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_number_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemBottomSheetNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetNumberInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_number_input, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemBottomSheetNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetNumberInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBottomSheetNumberInputBinding)bind(component, view, R.layout.item_bottom_sheet_number_input);
  }
}
