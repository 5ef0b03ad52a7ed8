/*
 * Declares the view fields and the colorItem variable of the item_color_select layout, and offers
 * static ways to inflate it or bind an existing view; the setter is implemented by a subclass.
 * Each inflate or bind variant without a component delegates to the deprecated one, passing
 * DataBindingUtil's default component. Those variants use R.layout.item_color_select, which keeps
 * the layout and the returned type paired.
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
import com.mitaza.software.color_my_life.ui.model.ColorUiModel;

public abstract class ItemColorSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvColor;

  @NonNull
  public final CardView deleteCardView;

  @NonNull
  public final FrameLayout itemColor;

  @NonNull
  public final AppCompatImageView ivColorCircle;

  @NonNull
  public final AppCompatImageView ivDeleteImageItem;

  /**
   * Holds whatever the subclass's setColorItem last stored; getColorItem only reads it.
   */
  @Bindable
  protected ColorUiModel mColorItem;

  protected ItemColorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvColor, CardView deleteCardView, FrameLayout itemColor,
      AppCompatImageView ivColorCircle, AppCompatImageView ivDeleteImageItem) {
    // The local field count sizes the observer slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColor = cvColor;
    this.deleteCardView = deleteCardView;
    this.itemColor = itemColor;
    this.ivColorCircle = ivColorCircle;
    this.ivDeleteImageItem = ivDeleteImageItem;
  }

  public abstract void setColorItem(@Nullable ColorUiModel colorItem);

  @Nullable
  public ColorUiModel getColorItem() {
    return mColorItem;
  }

  /**
   * With attachToRoot false, the new view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorSelectBinding>inflateInternal(inflater, R.layout.item_color_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a view tree
    // itself.
    return ViewDataBinding.<ItemColorSelectBinding>inflateInternal(inflater, R.layout.item_color_select, null, false, component);
  }

  @NonNull
  public static ItemColorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the item_color_select layout.
    return (ItemColorSelectBinding)bind(component, view, R.layout.item_color_select);
  }
}
