/*
 * Wires a color-wheel picker layout to a ColorWheelPickerPresenter through clicks only; no
 * presenter value is shown in any view. Construction maps 8 view slots, creates two generated
 * OnClickListener objects with source ids 2 and 1, and calls invalidateAll. On the full pass
 * flagged by 0x2, executeBindings attaches them to the add-color button and the choose-from-photo
 * text. A click returns through _internalCallbackOnClick, which reads mPresenter at click time, so
 * replacing the presenter needs no rebind for clicks to reach the new one.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentColorWheelPickerBindingImpl extends FragmentColorWheelPickerBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions; listing them puts them in slots 3 to 7
        // so the base-class fields can be assigned.
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.picker, 3);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.vSatback, 4);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.saturationBar, 5);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.vLightBar, 6);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.lightnessBar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentColorWheelPickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 8 covers the root at 0, the two clickable views at 1 and 2, and the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentColorWheelPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mitaza.software.color_my_life.ui.view.LightnessBar) bindings[7]
            , (com.mitaza.software.color_my_life.ui.view.ColorPicker) bindings[3]
            , (com.mitaza.software.color_my_life.ui.view.SaturationBar) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.addColor.setTag(null);
        this.chooseFromPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId later switched on in
        // _internalCallbackOnClick: 2 for choose-from-photo, 1 for add-color.
        mCallback5 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag executeBindings tests, so this full invalidation is what
                // attaches the click listeners.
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
            // 30 is the presenter's variable id; other ids return false as unhandled.
            if (30 == variableId) {
                setPresenter((com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter presenter = mPresenter;

        // Listeners are attached only on a full pass; they look up the presenter when clicked, so
        // a presenter change does not require reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addColor.setOnClickListener(mCallback4);
            this.chooseFromPhoto.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 2 calls onChooseFromPhoto and source 1 calls onAddColor; with a null presenter
        // the click does nothing, and any other sourceId is ignored.
        switch(sourceId) {
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onChooseFromPhoto()
                if (presenterJavaLangObjectNull) {
                    presenter.onChooseFromPhoto();
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAddColor();
                }
                break;
            }
        }
    }
}
