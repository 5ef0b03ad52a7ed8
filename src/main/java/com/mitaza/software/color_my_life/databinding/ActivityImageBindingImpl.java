/*
 * Binds an ImageUiModel to the item image of the activity_image layout. setImage registers the
 * model as observed field 0, stores it and sets dirty bit 0x1, and later change reports from the
 * model set the same bit through onChangeImage. executeBindings copies and clears the flags under
 * the lock. It then calls the setImage binding adapter on ivItemImage whenever the image bit or
 * the invalidate bit is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ImageUiModel;

public class ActivityImageBindingImpl extends ActivityImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; only the close image is found by id, in slot 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 is the bound item image, and 2 is the close image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Tags are reset to null on the views this class touches.
    this.ivItemImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; with no child bindings, nothing else needs invalidating.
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
    // Only id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setImage((com.mitaza.software.color_my_life.ui.model.ImageUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable ImageUiModel Image) {
    // Registering at local field 0 routes change events from the model to onFieldChange with id 0.
    updateRegistration(0, Image);
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImage((com.mitaza.software.color_my_life.ui.model.ImageUiModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImage(ImageUiModel Image, int fieldId) {
    // Only field id 0 marks the image dirty; other change ids from the model are ignored.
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
    // The flags are copied and cleared in one locked step, so bits set afterwards schedule a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageUiModel image = mImage;

    // Example: a fresh invalidate leaves 0x2 and a model change leaves 0x1. Either one ANDed with
    // 0x3 is nonzero, so the adapter runs, even when the image is null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImage(this.ivItemImage, image);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): image
      flag 1 (0x2L): null
  flag mapping end*/
}
