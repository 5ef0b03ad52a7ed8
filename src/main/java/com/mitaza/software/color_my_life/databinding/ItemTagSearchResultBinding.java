/*
 * Typed access to the two views of the item_tag_search_result row and to one bindable name value,
 * with static factories that inflate R.layout.item_tag_search_result or attach to a view already
 * inflated from it. The concrete subclass supplies setName and moves the value into tvName.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemTagSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Read by getName; written only by the subclass setter, which also flags it for the next rebind.
   */
  @Bindable
  protected String mName;

  /**
   * Views arrive already located by the subclass, ivSearch first and then tvName.
   */
  protected ItemTagSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSearch, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvName = tvName;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemTagSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagSearchResultBinding>inflateInternal(inflater, R.layout.item_tag_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemTagSearchResultBinding>inflateInternal(inflater, R.layout.item_tag_search_result, null, false, component);
  }

  public static ItemTagSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_tag_search_result; the result is cast
    // to this type.
    return (ItemTagSearchResultBinding)bind(component, view, R.layout.item_tag_search_result);
  }
}
