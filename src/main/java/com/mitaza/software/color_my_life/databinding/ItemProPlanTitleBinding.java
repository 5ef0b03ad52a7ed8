/*
 * Declares the view references and the title and isUnderlined variables for the
 * item_pro_plan_title layout and leaves the setters to a subclass. The constructor keeps the views
 * handed over by the subclass, and each getter returns its stored field. The inflate overloads
 * build item_pro_plan_title through ViewDataBinding, bind wraps an existing view of that layout,
 * and the shorter overloads pass the default component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemProPlanTitleBinding extends ViewDataBinding {
  /**
   * In this layout ivIconFree and ivIconPro are AppCompatButton, not the image views of the same
   * names in ItemProPlanBinding.
   */
  @NonNull
  public final AppCompatButton ivIconFree;

  @NonNull
  public final AppCompatButton ivIconPro;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View verticalLine;

  @Bindable
  protected String mTitle;

  /**
   * The Boolean is boxed and may be null; the implementation treats null as false through
   * safeUnbox.
   */
  @Bindable
  protected Boolean mIsUnderlined;

  protected ItemProPlanTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton ivIconFree, AppCompatButton ivIconPro, AppCompatTextView tvTitle,
      View verticalLine) {
    // The subclass passes 0 as the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconFree = ivIconFree;
    this.ivIconPro = ivIconPro;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  @NonNull
  public static ItemProPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: the view is attached only when the flag
    // is true.
    return ViewDataBinding.<ItemProPlanTitleBinding>inflateInternal(inflater, R.layout.item_pro_plan_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProPlanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemProPlanTitleBinding>inflateInternal(inflater, R.layout.item_pro_plan_title, null, false, component);
  }

  public static ItemProPlanTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProPlanTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_pro_plan_title.
    return (ItemProPlanTitleBinding)bind(component, view, R.layout.item_pro_plan_title);
  }
}
