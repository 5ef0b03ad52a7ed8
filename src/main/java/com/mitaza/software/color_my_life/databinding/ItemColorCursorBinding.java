/*
 * Declares a binding for a cursor layout that shows no typed view fields and carries a bindable
 * PhotoColorPickerPresenter. The static inflate and bind methods create or attach it for
 * R.layout.item_color_cursor. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated variants, and a subclass implements setPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter;

public abstract class ItemColorCursorBinding extends ViewDataBinding {

  @Bindable
  protected PhotoColorPickerPresenter mPresenter;

  protected ItemColorCursorBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No view references are passed up, because the layout's views are held privately by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable PhotoColorPickerPresenter presenter);

  @Nullable
  public PhotoColorPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemColorCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean decides whether the inflated root is added to parent. When it is false, the
    // parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemColorCursorBinding>inflateInternal(inflater, R.layout.item_color_cursor, parent, attachToParent, component);
  }

  @NonNull
  public static ItemColorCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemColorCursorBinding>inflateInternal(inflater, R.layout.item_color_cursor, null, false, component);
  }

  public static ItemColorCursorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorCursorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from R.layout.item_color_cursor.
    return (ItemColorCursorBinding)bind(component, view, R.layout.item_color_cursor);
  }
}
