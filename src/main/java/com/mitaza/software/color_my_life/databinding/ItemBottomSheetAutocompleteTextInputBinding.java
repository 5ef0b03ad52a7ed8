/*
 * Abstract binding for the item_bottom_sheet_autocomplete_text_input layout. It holds final
 * references to four views of that layout and four bindable values: icon, hint, saved input and an
 * editable flag. A subclass supplies the setters that push those values into the views. Callers
 * get an instance from inflate, which builds the view tree from the layout resource, or from bind,
 * which wraps a view that already exists. Both paths go through ViewDataBinding and use the
 * default binding component unless one is passed in.
 */
package com.mitaza.software.color_my_life.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemBottomSheetAutocompleteTextInputBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvTitle;

  @NonNull
  public final LinearLayout componentBottomSheetView;

  @NonNull
  public final AppCompatImageView ivBottomSheetComponent;

  @NonNull
  public final AppCompatImageView ivDeleteTextItem;

  /**
   * Holds the last value given to setIcon, and getIcon returns it unchanged. Applying it to a view
   * is left to the subclass setter.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mHint;

  /**
   * Holds the last text given to setSavedInput. The getter returns this field, not the view's
   * current text, so it matches the view only when something writes the typed text back through
   * the setter.
   */
  @Bindable
  protected String mSavedInput;

  /**
   * This is a boxed Boolean, so it can be null; the setter and getter both allow that.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Takes views the subclass has already located and stores them as-is. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemBottomSheetAutocompleteTextInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvTitle, LinearLayout componentBottomSheetView,
      AppCompatImageView ivBottomSheetComponent, AppCompatImageView ivDeleteTextItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvTitle = actvTitle;
    this.componentBottomSheetView = componentBottomSheetView;
    this.ivBottomSheetComponent = ivBottomSheetComponent;
    this.ivDeleteTextItem = ivDeleteTextItem;
  }

  /**
   * Abstract so the subclass can record which value changed and schedule a view update, not just
   * store the field.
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

  public abstract void setSavedInput(@Nullable String savedInput);

  @Nullable
  public String getSavedInput() {
    return mSavedInput;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  @NonNull
  public static ItemBottomSheetAutocompleteTextInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetAutocompleteTextInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource through ViewDataBinding and returns it typed as this binding.
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemBottomSheetAutocompleteTextInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_autocomplete_text_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetAutocompleteTextInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetAutocompleteTextInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view tree has no parent.
    return ViewDataBinding.<ItemBottomSheetAutocompleteTextInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_autocomplete_text_input, null, false, component);
  }

  public static ItemBottomSheetAutocompleteTextInputBinding bind(@NonNull View view) {
    // Uses the default binding component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetAutocompleteTextInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from this layout resource.
    return (ItemBottomSheetAutocompleteTextInputBinding)bind(component, view, R.layout.item_bottom_sheet_autocomplete_text_input);
  }
}
