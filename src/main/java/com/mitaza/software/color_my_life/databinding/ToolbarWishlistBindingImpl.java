/*
 * Concrete binding for toolbar_wishlist that routes taps on three image buttons to the
 * WishlistPresenter. The constructor resolves six views, creates one click wrapper per button with
 * source ids 1 to 3, and calls invalidateAll. The first executeBindings after that attaches the
 * wrappers to the buttons. On a tap, _internalCallbackOnClick reads the current presenter and, by
 * source id, calls onListSwitch(1), onListSwitch(2) or onSearchClicked. Dirty bit 0x1 marks a
 * presenter change and 0x2 a full rebind, both guarded by the object's monitor.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ToolbarWishlistBindingImpl extends ToolbarWishlistBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and the switcher take slots 4 and 5. Slots 0 to 3 hold the root toolbar and
        // the three buttons, which are found by tag, giving an array of 6.
        sViewsWithIds.put(R.id.tvSetTitle, 4);
        sViewsWithIds.put(R.id.vsListGrid, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback14;
    /**
     * Wrapper with source id 1, attached to mboundView1. A tap on that button leads to
     * onListSwitch(1).
     */
    @NonNull
    private final View.OnClickListener mCallback12;
    /**
     * Wrapper with source id 2, attached to ibGridView. A tap on it leads to onListSwitch(2).
     */
    @NonNull
    private final View.OnClickListener mCallback13;

    public ToolbarWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become ibGridView and ibItemContextMenu, and the root toolbar comes from
        // slot 0. Slot 1 is kept privately as mboundView1 below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[5]
            );
        // Each view found by tag has that tag cleared before the root is tagged with this binding.
        this.ibGridView.setTag(null);
        this.ibItemContextMenu.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 3);
        // Source ids 3, 1 and 2 are fixed here and must match the cases in
        // _internalCallbackOnClick. The id 3 wrapper goes to the context-menu button.
        mCallback12 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 2);
        // Must run after the wrappers exist, because the rebind it schedules passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before attaching listeners.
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
        // Id 30 is the only id accepted, and it goes to setPresenter. Any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change. notifyPropertyChanged(30) informs observers of
            // this binding, and the rebind request schedules executeBindings.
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
            // The flags are copied and reset together under the lock, so a bit set during this
            // pass stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter presenter = mPresenter;
        // Listeners are attached only on a full rebind. After setPresenter alone the flags are
        // 0x1, and 0x1 & 0x2 is 0, so nothing is reattached. That is enough because the wrappers
        // look up mPresenter at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibGridView.setOnClickListener(mCallback13);
            this.ibItemContextMenu.setOnClickListener(mCallback14);
            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on ibGridView arrives with source id 2 and calls
        // presenter.onListSwitch(2). An id not listed falls through the switch and does nothing.
        switch(sourceId) {
            case 3: {
                // The field is copied once, so the null check and the call use the same reference.
                // With no presenter set, the tap is ignored.
                com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSearchClicked();
                }
                break;
            }
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onListSwitch(1);
                }
                break;
            }
            case 2: {
                com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onListSwitch(2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
