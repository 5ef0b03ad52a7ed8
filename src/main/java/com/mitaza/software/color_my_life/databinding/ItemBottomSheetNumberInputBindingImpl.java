/*
 * Implements the number input binding by tracking changes in a bit mask and applying only the
 * changed values to the views. Each setter stores its value, sets its bit under the object lock,
 * notifies property listeners and requests a rebind. executeBindings then takes and clears the
 * mask and updates the text, the icon and the clickable and focusable state. Text typed into
 * etTitle comes back through an inverse listener into setText, so the text variable and the field
 * follow each other.
 */
package com.mitaza.software.color_my_life.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ItemBottomSheetNumberInputBindingImpl extends ItemBottomSheetNumberInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * itlTitle is found by its id and stored in slot 3 of the bindings array, so no expression is
     * bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itlTitle, 3);
    }

    // Writes the edited text back into the text variable
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            setText(callbackArg_0);
        }
    };

    public ItemBottomSheetNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-slot array: slots 0 to 2 come from the
        // binding tags and slot 3 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomSheetNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        // The tags are needed only to locate the views during mapBindings, so they are cleared
        // afterwards. itlTitle is found by id and has no tag to clear.
        this.componentBottomSheetView.setTag(null);
        this.etTitle.setTag(null);
        this.ivBottomSheetComponent.setTag(null);
        setRootTag(root);
        // Forces the first pass to run every block, including the one that attaches the text
        // watcher, which only the 0x8 bit triggers.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 is tested by every block in executeBindings,
            // so a single pass rebinds all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 18 is isEditable, 10 is icon and 35 is text. Any other id
        // returns false so the caller knows this layout lacks that variable. A value of the wrong
        // type throws ClassCastException at the cast.
        if (18 == variableId) {
            setIsEditable((Boolean) variable);
        } else if (10 == variableId) {
            setIcon((Drawable) variable);
        } else if (35 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized (this) {
            // Bit 0x1 marks isEditable. The lock keeps this OR from interleaving with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count is 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means that a setter called during this
        // pass sets a new bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEditable = mIsEditable;
        Drawable icon = mIcon;
        boolean isEditableBindingValue = false;
        java.lang.String text = mText;

        // 0x9 covers isEditable plus the full-invalidate bit. safeUnbox turns a null Boolean into
        // false, so a null flag leaves the field neither clickable nor focusable.
        if ((dirtyFlags & 0x9L) != 0) {


            isEditableBindingValue = ViewDataBinding.safeUnbox(isEditable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etTitle.setClickable(isEditableBindingValue);
            this.etTitle.setFocusable(isEditableBindingValue);
        }
        // 0xc covers text plus full invalidate. For example, after only setText the mask is 0x4:
        // 0x4 & 0xc is nonzero, so the text is written, while 0x4 & 0xa is zero, so the icon is
        // left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, text);
        }
        // The watcher is attached only on a full invalidate and only after the text has been
        // written, so the first value placed in the field is not sent back through setText.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // 0xa covers icon plus full invalidate. The drawable, including null, goes unchanged to
        // the project's setImageFromDrawableResourcesId adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapterKt.setImageFromDrawableResourcesId(this.ivBottomSheetComponent, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): icon
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
