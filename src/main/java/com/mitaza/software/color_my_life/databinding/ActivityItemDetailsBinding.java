/*
 * Declares the typed handles of the activity_item_details layout and an ItemDetailsPresenter slot.
 * The handles are the root constraint layout, two bottom-sheet containers with their included
 * read-only and editable bindings, two frame containers, a no-image view, a page indicator, a
 * toolbar binding and a ViewPager2 for images. The constructor only stores handles a subclass has
 * already found. The static inflate and bind methods create or attach the layout and return the
 * concrete binding as this type.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter;
import com.rd.PageIndicatorView;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityItemDetailsComponent;

  @NonNull
  public final LinearLayout clBottomSheet;

  @NonNull
  public final LinearLayout clBottomSheetEditable;

  /**
   * Included layouts are held as their own bindings, so their inner views are reached through
   * these objects.
   */
  @NonNull
  public final BottomSheetItemDetailsBinding componentBottomSheetView;

  @NonNull
  public final BottomSheetItemDetailsEditableBinding componentBottomSheetViewEditable;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTabBar;

  /**
   * Typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View noImageFoundComponent;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ToolbarItemDetailsBinding toolbar;

  /**
   * Holds the image pages; this class does not link it to pageIndicatorView.
   */
  @NonNull
  public final ViewPager2 vpImageComponent;

  /**
   * Read by getPresenter and written only through the subclass's setPresenter.
   */
  @Bindable
  protected ItemDetailsPresenter mPresenter;

  /**
   * Every handle must be supplied already cast by the subclass, and _localFieldCount goes straight
   * to ViewDataBinding; this constructor only stores the values.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityItemDetailsComponent, LinearLayout clBottomSheet,
      LinearLayout clBottomSheetEditable, BottomSheetItemDetailsBinding componentBottomSheetView,
      BottomSheetItemDetailsEditableBinding componentBottomSheetViewEditable,
      FrameLayout flContainer, FrameLayout flTabBar, View noImageFoundComponent,
      PageIndicatorView pageIndicatorView, ToolbarItemDetailsBinding toolbar,
      ViewPager2 vpImageComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityItemDetailsComponent = clActivityItemDetailsComponent;
    this.clBottomSheet = clBottomSheet;
    this.clBottomSheetEditable = clBottomSheetEditable;
    this.componentBottomSheetView = componentBottomSheetView;
    this.componentBottomSheetViewEditable = componentBottomSheetViewEditable;
    this.flContainer = flContainer;
    this.flTabBar = flTabBar;
    this.noImageFoundComponent = noImageFoundComponent;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.vpImageComponent = vpImageComponent;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter marks its views dirty.
   */
  public abstract void setPresenter(@Nullable ItemDetailsPresenter presenter);

  @Nullable
  public ItemDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload lets a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_item_details into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view already holds the activity_item_details layout.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
