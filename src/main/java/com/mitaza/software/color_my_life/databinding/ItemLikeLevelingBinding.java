/*
 * Binds the item_like_leveling layout: it holds typed references to its two cards, the frame and
 * four image views, plus a nullable like level that a concrete subclass turns into view state. The
 * inflate overloads create the view tree and the binding together, while bind attaches a binding
 * to a view already inflated from the same layout. The overloads without a component argument pass
 * DataBindingUtil's default component. setLikeLevel is abstract, so the subclass stores the level
 * and schedules the rebind, and getLikeLevel only returns the stored value.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ItemLikeLevelingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLikeLevel0;

  @NonNull
  public final CardView cvLikeLevel1;

  @NonNull
  public final FrameLayout flLikeItem;

  @NonNull
  public final AppCompatImageView ivLike0;

  @NonNull
  public final AppCompatImageView ivLike1;

  @NonNull
  public final AppCompatImageView ivLike2;

  @NonNull
  public final AppCompatImageView ivLike3;

  /**
   * Nullable; ItemLikeLevelingBindingImpl unboxes it with safeUnbox, so null is treated as level 0
   * when the views are updated.
   */
  @Bindable
  protected Integer mLikeLevel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemLikeLevelingBindingImpl passes 0 because nothing besides this setter drives its views.
   */
  protected ItemLikeLevelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLikeLevel0, CardView cvLikeLevel1, FrameLayout flLikeItem,
      AppCompatImageView ivLike0, AppCompatImageView ivLike1, AppCompatImageView ivLike2,
      AppCompatImageView ivLike3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLikeLevel0 = cvLikeLevel0;
    this.cvLikeLevel1 = cvLikeLevel1;
    this.flLikeItem = flLikeItem;
    this.ivLike0 = ivLike0;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
  }

  public abstract void setLikeLevel(@Nullable Integer likeLevel);

  @Nullable
  public Integer getLikeLevel() {
    return mLikeLevel;
  }

  @NonNull
  public static ItemLikeLevelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeLevelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLikeLevelingBinding>inflateInternal(inflater, R.layout.item_like_leveling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeLevelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeLevelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeLevelingBinding>inflateInternal(inflater, R.layout.item_like_leveling, null, false, component);
  }

  public static ItemLikeLevelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeLevelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_like_leveling.
    return (ItemLikeLevelingBinding)bind(component, view, R.layout.item_like_leveling);
  }
}
