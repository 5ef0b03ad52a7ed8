/*
 * Declares a search-result row binding made of an included colour component binding and a name
 * text view. It carries two bindable values, a name string and a ColorUiModel, whose setters are
 * left for a subclass. The static inflate and bind methods create or attach the binding for
 * R.layout.item_color_search_result. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variants.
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
import com.mitaza.software.color_my_life.ui.model.ColorUiModel;

public abstract class ItemColorSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ItemColorBinding colorComponent;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected String mName;

  @Bindable
  protected ColorUiModel mColorUiModel;

  protected ItemColorSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemColorBinding colorComponent, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorComponent = colorComponent;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setColorUiModel(@Nullable ColorUiModel colorUiModel);

  @Nullable
  public ColorUiModel getColorUiModel() {
    return mColorUiModel;
  }

  @NonNull
  public static ItemColorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent is used only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemColorSearchResultBinding>inflateInternal(inflater, R.layout.item_color_search_result, parent, attachToParent, component);
  }

  @NonNull
  public static ItemColorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root is created without container layout params.
    return ViewDataBinding.<ItemColorSearchResultBinding>inflateInternal(inflater, R.layout.item_color_search_result, null, false, component);
  }

  public static ItemColorSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_color_search_result.
    return (ItemColorSearchResultBinding)bind(component, view, R.layout.item_color_search_result);
  }
}
