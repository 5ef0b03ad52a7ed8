/*
 * Concrete binding that puts the notes text and editable flag into the text field and writes typed
 * text back into notes. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * listeners and requests a rebind. invalidateAll, called from the constructor, sets bit 0x4, which
 * forces every update and installs the text watcher. executeBindings takes and clears the bits
 * under the object lock and updates only what they select. The watcher's inverse listener calls
 * setNotes with the field's text, so mNotes follows user edits.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemBottomSheetNotesInputBindingImpl extends ItemBottomSheetNotesInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBottomSheetComponent, 2);
        // The icon and the text input layout are found by id at slots 2 and 3. Slots 0 and 1, the
        // row and the text field, are filled without this table, and their tags are cleared below.
        sViewsWithIds.put(R.id.itlTitle, 3);
    }

    public ItemBottomSheetNotesInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots in the order the private constructor casts them: 0 row, 1
        // text field, 2 icon, 3 input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetNotesInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.componentBottomSheetView.setTag(null);
        this.etTitle.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first pass applies both values and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x4 overlaps every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only ids 29 and 18 are accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (29 == variableId) {
            setNotes((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotes(@Nullable java.lang.String Notes) {
        this.mNotes = Notes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Setter calls made before the next pass merge their bits, so one pass applies the latest
        // values.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the same lock the setters use keeps a value set during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String notes = mNotes;
        java.lang.Boolean isEditable = mIsEditable;
        // Mask 0x6 is the isEditable bit (0x2) plus the full bit (0x4). safeUnbox maps null to
        // false, so a null flag makes the field neither clickable nor focusable.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etTitle.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
            this.etTitle.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the notes bit plus the full bit. Example: setNotes("a") sets 0x1, and
            // 0x1 & 0x5 is nonzero, so the text is set while the editable branch is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, notes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Mask 0x4 alone, so the watcher is attached only after invalidateAll, not on every
            // notes change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
    /**
     * Called by the text watcher on each text change. It reads the field's current text as a
     * String.
     */
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notes
            //         is notes = etTitle.getText().toString()
            java.lang.String notes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // Stores the typed text and sets bit 0x1, which schedules the setText branch again on
            // the next pass.
            setNotes(notes);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notes
        flag 1 (0x2L): isEditable
        flag 2 (0x4L): null
    flag mapping end*/
}
