/*
 * Fills a color circle in the item_color_select row from the hex string of a ColorUiModel.
 * setColorItem stores the model, observes it in slot 0 and flags bit 0x1. A property change on the
 * model sets the same bit through onChangeColorItem. executeBindings takes and clears the flags,
 * reads getHex only when the model or a full refresh is flagged, and hands the result to
 * BindingAdapterKt.setBackgroundColor.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ColorUiModel;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class ItemColorSelectBindingImpl extends ItemColorSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get slots 2 to 4, so mapBindings puts them in
    // the array that fills the public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvColor, 2);
    sViewsWithIds.put(R.id.deleteCardView, 3);
    sViewsWithIds.put(R.id.ivDeleteImageItem, 4);
  }

  public ItemColorSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemColorSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observer slot, used for the colorItem model.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Only the frame and the circle have tags to clear; the id-only card and image views are found
    // by id.
    this.itemColor.setTag(null);
    this.ivColorCircle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. When called from the constructor, it replaces the all-ones
      // starting value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setColorItem((ColorUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorItem(@Nullable ColorUiModel ColorItem) {
    // Moves the observer to the new model, so the previous model no longer triggers rebinds here.
    updateRegistration(0, ColorItem);
    this.mColorItem = ColorItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeColorItem((ColorUiModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeColorItem(ColorUiModel ColorItem, int fieldId) {
    // Only field id 0 counts; other property ids of the model are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mitaza.software.color_my_life.ui.model.ColorUiModel colorItem = mColorItem;

    java.lang.String colorItemHex = null;

    // 0x3 covers the model bit 0x1 and the full-refresh bit 0x2. A pass with neither bit set
    // leaves the circle as it is.
    long dirtyFlagsOrDataBinding = dirtyFlags & 0x3L;
    if (dirtyFlagsOrDataBinding != 0) {


      // A null model yields a null hex, which is still passed to the adapter below. For example,
      // after setColorItem(null), flag 0x1 passes the mask and null is applied.
      colorItemHex = colorItem != null ? colorItem.getHex() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterKt.setBackgroundColor(this.ivColorCircle, colorItemHex);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorItem
      flag 1 (0x2L): null
  flag mapping end*/
}
