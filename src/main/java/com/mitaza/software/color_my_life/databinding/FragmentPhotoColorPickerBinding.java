/*
 * Holds typed references to the views of the photo color picker layout and the presenter bound to
 * it, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument calls its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding. The view fields are final and set once in the constructor. The
 * presenter can be replaced later through setPresenter, which a subclass implements.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter;
import com.rd.PageIndicatorView;

public abstract class FragmentPhotoColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddColor;

  @NonNull
  public final AppCompatButton btnAutoPick;

  @NonNull
  public final CardView cvFloatPhotoButton;

  @NonNull
  public final FrameLayout flPhotoItem;

  @NonNull
  public final FrameLayout flTabBar;

  /**
   * A nested binding for an included layout, not a view: it has its own variables and its own
   * pending bindings, which the subclass runs along with this one.
   */
  @NonNull
  public final ItemColorCursorBinding ivColorCursor;

  @NonNull
  public final AppCompatImageView ivPhotoButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View noImageFoundComponent;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatTextView tvChooseFromColorWheel;

  @NonNull
  public final ViewPager2 vpImageComponent;

  /**
   * Marked Bindable so changes can be reported under the presenter property id. The getter returns
   * this field directly, so writes should go through setPresenter, which lets the subclass
   * schedule a rebind.
   */
  @Bindable
  protected PhotoColorPickerPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. Each
   * view argument is stored exactly as passed, so the subclass must pass them in this parameter
   * order.
   */
  protected FragmentPhotoColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddColor, AppCompatButton btnAutoPick, CardView cvFloatPhotoButton,
      FrameLayout flPhotoItem, FrameLayout flTabBar, ItemColorCursorBinding ivColorCursor,
      AppCompatImageView ivPhotoButton, ConstraintLayout mainLayout, View noImageFoundComponent,
      PageIndicatorView pageIndicatorView, AppCompatTextView tvChooseFromColorWheel,
      ViewPager2 vpImageComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddColor = btnAddColor;
    this.btnAutoPick = btnAutoPick;
    this.cvFloatPhotoButton = cvFloatPhotoButton;
    this.flPhotoItem = flPhotoItem;
    this.flTabBar = flTabBar;
    this.ivColorCursor = ivColorCursor;
    this.ivPhotoButton = ivPhotoButton;
    this.mainLayout = mainLayout;
    this.noImageFoundComponent = noImageFoundComponent;
    this.pageIndicatorView = pageIndicatorView;
    this.tvChooseFromColorWheel = tvChooseFromColorWheel;
    this.vpImageComponent = vpImageComponent;
  }

  /**
   * Abstract so the concrete subclass can record the change in its dirty flags and request a
   * rebind.
   */
  public abstract void setPresenter(@Nullable PhotoColorPickerPresenter presenter);

  @Nullable
  public PhotoColorPickerPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters for the top view, and
   * attachToRoot true also adds the inflated tree to root.
   */
  @NonNull
  public static FragmentPhotoColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoColorPickerBinding>inflateInternal(inflater, R.layout.fragment_photo_color_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentPhotoColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoColorPickerBinding>inflateInternal(inflater, R.layout.fragment_photo_color_picker, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_photo_color_picker. The cast assumes the
   * view came from that layout.
   */
  public static FragmentPhotoColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoColorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPhotoColorPickerBinding)bind(component, view, R.layout.fragment_photo_color_picker);
  }
}
