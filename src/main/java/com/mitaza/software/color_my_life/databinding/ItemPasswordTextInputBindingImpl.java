/*
 * Binds a password row in which a String input is tied both ways to an edit text and a String
 * description is shown in a text view, and a bit set of dirty flags picks which views to refresh.
 * Each setter stores its value, sets its flag bit, notifies listeners with the property id and
 * asks for a rebind. executeBindings later takes and clears the flags under the lock and writes
 * only the changed values. Text the user types comes back through an inverse listener into
 * setInput, whose equality check ends the round trip. The constructor maps the layout's views into
 * a four-slot array and forces a full first bind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemPasswordTextInputBindingImpl extends ItemPasswordTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tilPassword has no binding expression but still needs a field, so it gets fixed slot 3,
        // after the root (0), tvDescription (1) and etPassword (2).
        sViewsWithIds.put(R.id.tilPassword, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes text typed into etPassword back into the input variable
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputget = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            setInput(inputget);
        }
    };

    public ItemPasswordTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 matches slots 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPasswordTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the fields hold the
        // views.
        this.etPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the full-rebind bit, so the first pass writes both texts and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 2 alone matches every mask in
                // executeBindings (0x5, 0x4 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 7 are the same ids that the setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (15 == variableId) {
            setInput((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInput(@Nullable java.lang.String Input) {
        // An unchanged value would echo back through the parent's inverse listener and LiveData without end
        if (java.util.Objects.equals(this.mInput, Input)) return;
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Unlike setInput there is no equality check, so the same description still sets bit 1 and
     * asks for a rebind.
     */
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setter running at the
            // same time either lands in this pass or leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String input = mInput;
        java.lang.String description = mDescription;

        // Mask 0x5 means the input bit or the full-rebind bit. After setInput alone the flags are
        // 0x1, so only the edit text is rewritten and the watcher and description are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, input);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full rebind, because the listener object is the
            // same for the life of the binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
    }
    // bit 0: input, bit 1: description, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
