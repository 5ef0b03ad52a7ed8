/*
 * Abstract binding for the item_bottom_sheet_notes_input layout. It holds final references to the
 * container row, a Material text field and its layout, and an icon, plus two bindable values:
 * notes text and an editable flag. A subclass implements the setters that push these values into
 * the views. Instances come from the @UiThread-annotated inflate overloads, which build the view
 * tree from the layout resource, or from bind, which wraps an existing view. Overloads without a
 * component argument supply the default binding component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemBottomSheetNotesInputBinding extends ViewDataBinding {
  @NonNull
  @UiThread
  public static ItemBottomSheetNotesInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @UiThread
  @Deprecated
  public static ItemBottomSheetNotesInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bottom_sheet_notes_input through ViewDataBinding, passing root and
    // attachToRoot through.
    return ViewDataBinding.<ItemBottomSheetNotesInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_notes_input, root, attachToRoot, component);
  }

  @NonNull
  @UiThread
  public static ItemBottomSheetNotesInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @UiThread
  @Deprecated
  public static ItemBottomSheetNotesInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view tree has no parent.
    return ViewDataBinding.<ItemBottomSheetNotesInputBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_notes_input, null, false, component);
  }

  public static ItemBottomSheetNotesInputBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetNotesInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from item_bottom_sheet_notes_input.
    return (ItemBottomSheetNotesInputBinding)bind(component, view, R.layout.item_bottom_sheet_notes_input);
  }

  @NonNull
  public final LinearLayout componentBottomSheetView;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout itlTitle;

  @NonNull
  public final AppCompatImageView ivBottomSheetComponent;

  /**
   * Last value given to setNotes. The getter returns this field rather than reading the text
   * field, so it tracks typing only if typed text is written back through the setter.
   */
  @Bindable
  protected String mNotes;

  /**
   * Boxed, so it may be null; the getter returns it as stored.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Stores views the subclass has already located. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemBottomSheetNotesInputBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout componentBottomSheetView,
      @NonNull TextInputEditText etTitle, @NonNull TextInputLayout itlTitle,
      @NonNull AppCompatImageView ivBottomSheetComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentBottomSheetView = componentBottomSheetView;
    this.etTitle = etTitle;
    this.itlTitle = itlTitle;
    this.ivBottomSheetComponent = ivBottomSheetComponent;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a view update, not just store
   * the field.
   */
  public abstract void setNotes(@Nullable String notes);

  @Nullable
  public String getNotes() {
    return mNotes;
  }

  /**
   * Abstract for the same reason as setNotes: the subclass decides how the flag reaches the views.
   */
  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }
}
