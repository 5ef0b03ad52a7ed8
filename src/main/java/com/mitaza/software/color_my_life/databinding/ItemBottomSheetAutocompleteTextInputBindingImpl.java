/*
 * Concrete binding that pushes the icon, hint, saved text and editable flag into the views and
 * writes typed text back. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. Bit 0x10 is set only by
 * invalidateAll, which the constructor calls. That bit forces every update and installs the text
 * watcher. The watcher's inverse listener feeds typed text back through setSavedInput, so
 * mSavedInput follows user edits.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class ItemBottomSheetAutocompleteTextInputBindingImpl extends ItemBottomSheetAutocompleteTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the delete icon is found by id, at slot 3. Slots 0 to 2 are filled without this
        // table, and the constructor clears their tags afterward.
        sViewsWithIds.put(R.id.iv_delete_text_item, 3);
    }

    public ItemBottomSheetAutocompleteTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots, indexed as the private constructor expects: 0
        // is the root row, 1 the icon, 2 the text field, 3 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetAutocompleteTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        this.actvTitle.setTag(null);
        this.componentBottomSheetView.setTag(null);
        this.ivBottomSheetComponent.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first binding pass applies every value and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x10 overlaps every mask in executeBindings, so
                // all branches run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Maps numeric variable ids to setters. An unknown id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (18 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setSavedInput((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Setter calls made before the next pass OR their bits together, so one executeBindings
        // call handles all of them.
        super.requestRebind();
    }
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSavedInput(@Nullable java.lang.String SavedInput) {
        this.mSavedInput = SavedInput;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock that setters use means a setter racing with
            // this pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.String hint = mHint;
        java.lang.String savedInput = mSavedInput;
        // Mask 0x12 is the isEditable bit (0x2) plus the full bit (0x10). safeUnbox turns null
        // into false, so a null flag makes the field neither clickable nor focusable.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actvTitle.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
            this.actvTitle.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actvTitle.setHint(hint);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on bit 0x8 or 0x10, which includes the pass that follows the inverse listener's
            // setSavedInput. TextViewBindingAdapter.setText leaves the view alone when its text
            // already matches, so that write-back does not loop.
            TextViewBindingAdapter.setText(this.actvTitle, savedInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Mask 0x10 alone, so the watcher is attached only after invalidateAll, not on every
            // value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: setIcon(d) sets 0x1; 0x1 & 0x11 is nonzero, so only this branch and none of
            // the text branches run.
            BindingAdapterKt.setImageFromDrawableResourcesId(this.ivBottomSheetComponent, icon);
        }
    }
    /**
     * Called by the text watcher on each text change. It reads the view's current text as a
     * String.
     */
    private androidx.databinding.InverseBindingListener actvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of savedInput
            //         is savedInput = actvTitle.getText().toString()
            java.lang.String savedInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(actvTitle);
            // Stores the typed text and sets bit 0x8, which schedules the setText branch again.
            setSavedInput(savedInput);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isEditable
        flag 2 (0x4L): hint
        flag 3 (0x8L): savedInput
        flag 4 (0x10L): null
    flag mapping end*/
}
