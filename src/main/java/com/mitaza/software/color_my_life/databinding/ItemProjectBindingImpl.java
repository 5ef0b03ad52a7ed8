/*
 * Binds a ProjectUiModel to a project row. It formats the model's name and four counts into text
 * views, uses a visibility flag to choose between an image card and a placeholder, and loads the
 * model's project image. setModel and the change callback only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views that depend on them. The project image is observed through local field slot 0, so
 * its change notices come back through onFieldChange and set bit 0x1.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ItemProjectBindingImpl extends ItemProjectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions get slots 9 and 10, after the bound views in slots 0 to 8,
     * which is why 11 slots are passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivItem1Image, 9);
        sViewsWithIds.put(R.id.glStart, 10);
    }

    /**
     * Bits are 0x1 for an image change, 0x2 for a new model and 0x4 for a full refresh; the
     * initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-element array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the project image in slot 0; the casts
        // must stay in the order the parent constructor declares its view fields.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.cvProjectImage.setTag(null);
        this.ivProjectImage.setTag(null);
        this.llPlaceHolder.setTag(null);
        // The root LinearLayoutCompat sits in slot 0 and is kept here, since the parent has no
        // field for it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorsCount.setTag(null);
        this.tvImagesCount.setTag(null);
        this.tvItemsCount.setTag(null);
        this.tvName.setTag(null);
        this.tvSetsCount.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view is written once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing is harmless, because 0x4 falls inside both the 0x7
            // and 0x6 tests in executeBindings and so forces every view to be rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the model variable id; any other id leaves the binding untouched and returns false
        // to tell the caller the variable is not in this layout.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.ProjectUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.ProjectUiModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read every model value, and
            // notifyPropertyChanged(27) tells observers of this binding that its model property
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the project image registered in executeBindings; an unknown slot reports
            // no change.
            case 0:
                return onChangeModelProjectImage((com.mitaza.software.color_my_life.ui.model.ImageUiModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelProjectImage(com.mitaza.software.color_my_life.ui.model.ImageUiModel ModelProjectImage, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, is handled; any other field
        // returns false and leaves no bit set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImagesCount = 0;
        boolean modelIsProjectHaveVisibleImage = false;
        int modelSetsCount = 0;
        com.mitaza.software.color_my_life.ui.model.ProjectUiModel model = mModel;
        boolean modelIsProjectHaveVisibleImageInverse = false;
        java.lang.String projectTvColorsCount = null;
        int modelColorsCount = 0;
        java.lang.String modelName = null;
        com.mitaza.software.color_my_life.ui.model.ImageUiModel modelProjectImage = null;
        java.lang.String projectTvImagesCount = null;
        java.lang.String projectTvSetsCount = null;
        java.lang.String projectTvItemsCount = null;
        int modelItemsCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Texts and visibility depend only on bits 0x2 and 0x4; an image-only change (0x1)
            // skips this block. For example, with a null model every count formats as 0 and the
            // name is null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.imagesCount()
                    modelImagesCount = model.imagesCount();
                    // read model.isProjectHaveVisibleImage()
                    modelIsProjectHaveVisibleImage = model.isProjectHaveVisibleImage();
                    // read model.setsCount()
                    modelSetsCount = model.setsCount();
                    // read model.getName()
                    modelName = model.getName();
                    // read model.itemsCount()
                    modelItemsCount = model.itemsCount();
                    // read model.colorsCount()
                    modelColorsCount = model.colorsCount();
                }

                // read tvImagesCount and (model.imagesCount())
                projectTvImagesCount = java.lang.String.format(tvImagesCount.getResources().getString(R.string.images_with_count), modelImagesCount);
                // The placeholder always gets the opposite of the card's flag. With a null model
                // the flag is false, so the card gets false and the placeholder gets true.
                modelIsProjectHaveVisibleImageInverse = !modelIsProjectHaveVisibleImage;

                // read tvSetsCount and (model.setsCount())
                projectTvSetsCount = java.lang.String.format(tvSetsCount.getResources().getString(R.string.sets_with_count), modelSetsCount);

                // read tvItemsCount and (model.itemsCount())
                projectTvItemsCount = java.lang.String.format(tvItemsCount.getResources().getString(R.string.items_with_count), modelItemsCount);

                // read tvColorsCount and (model.colorsCount())
                projectTvColorsCount = java.lang.String.format(tvColorsCount.getResources().getString(R.string.colors_with_count), modelColorsCount);
            }

            // The image is re-read on any dirty bit, including 0x1 alone, because that bit means
            // the current image object reported a change.
            if (model != null) {
                // read model.projectImage()
                modelProjectImage = model.projectImage();
            }
            // Moves slot 0's observation to the image just read; when model is null the image is
            // null and the slot observes nothing.
            updateRegistration(0, modelProjectImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The visibility adapter receives the card flag here and its inverse for the
            // placeholder on the next line.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.cvProjectImage, modelIsProjectHaveVisibleImage);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.llPlaceHolder, modelIsProjectHaveVisibleImageInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorsCount, projectTvColorsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImagesCount, projectTvImagesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemsCount, projectTvItemsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetsCount, projectTvSetsCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a change notice from the image alone reaches the
            // image view without touching the texts.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromImageUiModel(this.ivProjectImage, modelProjectImage);
        }
    }
}
