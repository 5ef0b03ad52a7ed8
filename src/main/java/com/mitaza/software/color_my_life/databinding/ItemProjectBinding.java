/*
 * Declares the view references for the item_project layout and one bindable ProjectUiModel. The
 * views are a card holding the project image, a placeholder layout, a guideline, a second image
 * and text views for the name and the counts. The constructor keeps the views that a subclass
 * pulls out of the inflated layout. setModel is left to that subclass, and getModel returns the
 * model last stored. The inflate overloads build item_project through ViewDataBinding, bind wraps
 * a view already inflated from it, and the shorter overloads pass the default component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel;

public abstract class ItemProjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProjectImage;

  /**
   * A Guideline is a ConstraintLayout positioning aid with no content of its own.
   */
  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivItem1Image;

  @NonNull
  public final AppCompatImageView ivProjectImage;

  @NonNull
  public final LinearLayout llPlaceHolder;

  @NonNull
  public final AppCompatTextView tvColorsCount;

  @NonNull
  public final AppCompatTextView tvImagesCount;

  @NonNull
  public final AppCompatTextView tvItemsCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSetsCount;

  /**
   * All the item's data comes from this single model; how its fields reach the views is decided in
   * the subclass's setModel and bindings.
   */
  @Bindable
  protected ProjectUiModel mModel;

  /**
   * The parameters are assigned one to one to the public fields, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProjectImage, Guideline glStart, AppCompatImageView ivItem1Image,
      AppCompatImageView ivProjectImage, LinearLayout llPlaceHolder,
      AppCompatTextView tvColorsCount, AppCompatTextView tvImagesCount,
      AppCompatTextView tvItemsCount, AppCompatTextView tvName, AppCompatTextView tvSetsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProjectImage = cvProjectImage;
    this.glStart = glStart;
    this.ivItem1Image = ivItem1Image;
    this.ivProjectImage = ivProjectImage;
    this.llPlaceHolder = llPlaceHolder;
    this.tvColorsCount = tvColorsCount;
    this.tvImagesCount = tvImagesCount;
    this.tvItemsCount = tvItemsCount;
    this.tvName = tvName;
    this.tvSetsCount = tvSetsCount;
  }

  /**
   * The subclass implements this to store the model and schedule the views' refresh.
   */
  public abstract void setModel(@Nullable ProjectUiModel model);

  @Nullable
  public ProjectUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated item.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so there are no parent layout parameters.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_project, because the result is cast to this binding type.
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
