/*
 * Declares the typed view references and bindable variables for the item_pro_plan layout and
 * leaves the setters to a subclass that tracks changes. The constructor keeps the views that the
 * subclass pulls out of the inflated layout, and each getter returns the value last stored in its
 * field. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component to the longer ones.
 */
package com.mitaza.software.color_my_life.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ItemProPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconFree;

  @NonNull
  public final AppCompatImageView ivIconFreeCross;

  @NonNull
  public final AppCompatImageView ivIconPro;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View verticalLine;

  @Bindable
  protected Drawable mIconFree;

  @Bindable
  protected Drawable mIconPro;

  @Bindable
  protected String mTitle;

  /**
   * The Boolean is boxed so it can be null; the implementation unboxes it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsCrossVisible;

  /**
   * Also boxed, so a null value counts as false when the implementation applies it.
   */
  @Bindable
  protected Boolean mIsUnderlined;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemProPlanBindingImpl passes 0.
   */
  protected ItemProPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconFree, AppCompatImageView ivIconFreeCross,
      AppCompatImageView ivIconPro, AppCompatTextView tvTitle, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconFree = ivIconFree;
    this.ivIconFreeCross = ivIconFreeCross;
    this.ivIconPro = ivIconPro;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  /**
   * The subclass decides whether a new value marks a view for redraw, so these setters are the
   * place to change that behaviour.
   */
  public abstract void setIconFree(@Nullable Drawable iconFree);

  @Nullable
  public Drawable getIconFree() {
    return mIconFree;
  }

  public abstract void setIconPro(@Nullable Drawable iconPro);

  @Nullable
  public Drawable getIconPro() {
    return mIconPro;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsCrossVisible(@Nullable Boolean isCrossVisible);

  @Nullable
  public Boolean getIsCrossVisible() {
    return mIsCrossVisible;
  }

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  @NonNull
  public static ItemProPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, which is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProPlanBinding>inflateInternal(inflater, R.layout.item_pro_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemProPlanBinding>inflateInternal(inflater, R.layout.item_pro_plan, null, false, component);
  }

  public static ItemProPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pro_plan, because the result is cast to this binding type.
    return (ItemProPlanBinding)bind(component, view, R.layout.item_pro_plan);
  }
}
