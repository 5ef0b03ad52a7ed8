/*
 * Abstract binding for the item_color_selector layout. It exposes a checkbox, an included
 * ItemColorBinding for the color and a name text view, plus a ColorSelectorUiModel variable.
 * Static inflate and bind methods tie this type to R.layout.item_color_selector. The overloads
 * without a component pass DataBindingUtil's default one to the deprecated variants.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel;

public abstract class ItemColorSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelectManufacturer;

  /**
   * A nested binding rather than a view: the included item_color layout is driven through its own
   * variables.
   */
  @NonNull
  public final ItemColorBinding colorComponent;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the selector last stored by the subclass's setSelector; getSelector returns it
   * unchanged.
   */
  @Bindable
  protected ColorSelectorUiModel mSelector;

  protected ItemColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelectManufacturer, ItemColorBinding colorComponent,
      AppCompatTextView tvName) {
    // The local field count fixes how many observer slots a subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectManufacturer = cbSelectManufacturer;
    this.colorComponent = colorComponent;
    this.tvName = tvName;
  }

  public abstract void setSelector(@Nullable ColorSelectorUiModel selector);

  @Nullable
  public ColorSelectorUiModel getSelector() {
    return mSelector;
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemColorSelectorBinding>inflateInternal(inflater, R.layout.item_color_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() in a view tree.
    return ViewDataBinding.<ItemColorSelectorBinding>inflateInternal(inflater, R.layout.item_color_selector, null, false, component);
  }

  @NonNull
  public static ItemColorSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from item_color_selector.
    return (ItemColorSelectorBinding)bind(component, view, R.layout.item_color_selector);
  }
}
