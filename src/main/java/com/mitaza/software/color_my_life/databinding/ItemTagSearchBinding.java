/*
 * Typed access to the views of the item_tag_search row and to one bindable name value, with static
 * factories that create it. Each inflate overload passes R.layout.item_tag_search to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the base bind, so a caller
 * never names the layout itself. Storing the name and pushing it into the views is left to the
 * concrete subclass through setName.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemColor;

  @NonNull
  public final AppCompatTextView ivColorCircle;

  @NonNull
  public final AppCompatImageView ivDeleteTagItem;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Only read here, by getName; the subclass setter writes it and marks it dirty for the next
   * rebind.
   */
  @Bindable
  protected String mName;

  /**
   * The subclass hands in views it has already located, in this exact order; _localFieldCount
   * tells the base class how many observable fields it may track.
   */
  protected ItemTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemColor, AppCompatTextView ivColorCircle,
      AppCompatImageView ivDeleteTagItem, AppCompatImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemColor = itemColor;
    this.ivColorCircle = ivColorCircle;
    this.ivDeleteTagItem = ivDeleteTagItem;
    this.ivSearch = ivSearch;
  }

  /**
   * Null is accepted; the subclass stores it and schedules a rebind.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new views stay
    // unattached.
    return ViewDataBinding.<ItemTagSearchBinding>inflateInternal(inflater, R.layout.item_tag_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagSearchBinding>inflateInternal(inflater, R.layout.item_tag_search, null, false, component);
  }

  public static ItemTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_tag_search; the base result is cast
    // to this type.
    return (ItemTagSearchBinding)bind(component, view, R.layout.item_tag_search);
  }
}
