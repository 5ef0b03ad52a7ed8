/*
 * Connects a change-password layout to a ChangePasswordPresenter with two-way binding on three
 * password inputs. Construction maps the inflated view tree into a 7-slot array, passes the
 * toolbar and three included ItemPasswordTextInputBinding objects to the base class, then calls
 * invalidateAll. setPresenter and the LiveData change callbacks set bits in mDirtyFlags, and
 * executeBindings consumes those bits to push each presenter password value into its input. In the
 * other direction, each PropertyChangedInverseListener copies an input's text back into the
 * matching MutableLiveData. Included bindings are invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 matches the 7 slots of the bindings array; the four includes sit inside slot
        // 1 (the ConstraintLayout) and fill slots 2 to 5, the toolbar first and then the three
        // password inputs in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_change_password", "item_password_text_input", "item_password_text_input", "item_password_text_input"},
            new int[] {2, 3, 4, 5},
            new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_change_password,
                com.mitaza.software.color_my_life.R.layout.item_password_text_input,
                com.mitaza.software.color_my_life.R.layout.item_password_text_input,
                com.mitaza.software.color_my_life.R.layout.item_password_text_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.btnSave, 6);
    }
    /**
     * Root NestedScrollView taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Previously registered inverse listeners of the included password inputs
    private InverseBindingListener mOldEventInput2037069756;
    private InverseBindingListener mOldEventInput2117456073;
    private InverseBindingListener mOldEventInput908644256;
    /**
     * Fires when the current-password input reports a change to its bindable field 15 and copies
     * the typed text into presenter.currentPassword. If the presenter or its LiveData is null, the
     * text is dropped. When that LiveData is registered, setValue leads to
     * onChangePresenterCurrentPassword setting flag 0x40, so the next executeBindings writes the
     * same text back into the input.
     */
    private ViewDataBinding.PropertyChangedInverseListener currentPasswordComponentinput =
        new ViewDataBinding.PropertyChangedInverseListener(15) {
            @Override
            public void onChange() {
                // Inverse of presenter.currentPassword.getValue()
                java.lang.String presenterCurrentPasswordGetValue = currentPasswordComponent.getInput();
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.currentPassword != null
                boolean presenterCurrentPasswordJavaLangObjectNull = false;
                // presenter
                com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter presenter = mPresenter;
                // presenter.currentPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterCurrentPassword = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterCurrentPassword = presenter.getCurrentPassword();

                    presenterCurrentPasswordJavaLangObjectNull = (presenterCurrentPassword) != (null);
                    if (presenterCurrentPasswordJavaLangObjectNull) {




                        presenterCurrentPassword.setValue(((java.lang.String) presenterCurrentPasswordGetValue));
                    }
                }
            }
        };
    /**
     * Same as the current-password listener, but copies the new-password input into
     * presenter.newPassword, whose change sets flag 0x10.
     */
    private ViewDataBinding.PropertyChangedInverseListener newPasswordComponentinput =
        new ViewDataBinding.PropertyChangedInverseListener(15) {
            @Override
            public void onChange() {
                // Inverse of presenter.newPassword.getValue()
                java.lang.String presenterNewPasswordGetValue = newPasswordComponent.getInput();
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.newPassword != null
                boolean presenterNewPasswordJavaLangObjectNull = false;
                // presenter
                com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter presenter = mPresenter;
                // presenter.newPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterNewPassword = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterNewPassword = presenter.getNewPassword();

                    presenterNewPasswordJavaLangObjectNull = (presenterNewPassword) != (null);
                    if (presenterNewPasswordJavaLangObjectNull) {




                        presenterNewPassword.setValue(((java.lang.String) presenterNewPasswordGetValue));
                    }
                }
            }
        };
    /**
     * Same pattern for the repeat-password input and presenter.repeatPassword, whose change sets
     * flag 0x2.
     */
    private ViewDataBinding.PropertyChangedInverseListener repeatPasswordComponentinput =
        new ViewDataBinding.PropertyChangedInverseListener(15) {
            @Override
            public void onChange() {
                // Inverse of presenter.repeatPassword.getValue()
                java.lang.String presenterRepeatPasswordGetValue = repeatPasswordComponent.getInput();
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.repeatPassword != null
                boolean presenterRepeatPasswordJavaLangObjectNull = false;
                // presenter
                com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter presenter = mPresenter;
                // presenter.repeatPassword
                androidx.lifecycle.MutableLiveData<java.lang.String> presenterRepeatPassword = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterRepeatPassword = presenter.getRepeatPassword();

                    presenterRepeatPasswordJavaLangObjectNull = (presenterRepeatPassword) != (null);
                    if (presenterRepeatPasswordJavaLangObjectNull) {




                        presenterRepeatPassword.setValue(((java.lang.String) presenterRepeatPasswordGetValue));
                    }
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newPasswordComponent
        flag 1 (0x2L): presenter.repeatPassword
        flag 2 (0x4L): currentPasswordComponent
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): presenter.newPassword
        flag 5 (0x20L): repeatPasswordComponent
        flag 6 (0x40L): presenter.currentPassword
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/

    public FragmentChangePasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 7 slots using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 covers ids 0 to 6, the same ids handled by onFieldChange and
        // used as flag bit positions.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) bindings[3]
            , (com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) bindings[4]
            , (com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) bindings[5]
            , (com.mitaza.software.color_my_life.databinding.ToolbarChangePasswordBinding) bindings[2]
            );
        // Clears the layout tag mapBindings relied on to locate this view, so the tag does not
        // linger on the view.
        this.clBrowseMainLayout.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests from the
        // include go through this binding.
        setContainedBinding(this.currentPasswordComponent);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.newPasswordComponent);
        setContainedBinding(this.repeatPasswordComponent);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so that every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x100 alone is enough, because every mask tested
                // in executeBindings (0x1d2, 0x182, 0x190, 0x1c0, 0x100) contains 0x100, so a full
                // pass re-reads all three LiveData values and reattaches descriptions and
                // listeners.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        currentPasswordComponent.invalidateAll();
        newPasswordComponent.invalidateAll();
        repeatPasswordComponent.invalidateAll();
        // Schedules executeBindings; the included bindings were invalidated first so they also
        // have pending work on that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or any of the four included
            // bindings still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (currentPasswordComponent.hasPendingBindings()) {
            return true;
        }
        if (newPasswordComponent.hasPendingBindings()) {
            return true;
        }
        if (repeatPasswordComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 30 is the presenter's variable id, the same one passed to notifyPropertyChanged in
            // setPresenter; any other id returns false so the caller knows it was not handled.
            if (30 == variableId) {
                setPresenter((com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter Presenter) {
        // A null presenter is accepted; flag 0x80 is part of masks 0x182, 0x190 and 0x1c0, so all
        // three LiveData are re-read and re-registered, and with a null presenter each input is
        // set to null.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 30 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so LiveData observed inside them follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        currentPasswordComponent.setLifecycleOwner(lifecycleOwner);
        newPasswordComponent.setLifecycleOwner(lifecycleOwner);
        repeatPasswordComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id of the changed observable and equals its flag bit position;
        // for example id 4 is presenter.newPassword and sets 0x10. Returning true tells the base
        // class this binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewPasswordComponent((com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) object, fieldId);
            case 1 :
                return onChangePresenterRepeatPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCurrentPasswordComponent((com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarChangePasswordBinding) object, fieldId);
            case 4 :
                return onChangePresenterNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRepeatPasswordComponent((com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding) object, fieldId);
            case 6 :
                return onChangePresenterCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag; any other field id of the changed object is ignored and
     * returns false. The other onChange methods below follow the same rule with their own bit.
     */
    private boolean onChangeNewPasswordComponent(com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding NewPasswordComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRepeatPassword(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPasswordComponent(com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding CurrentPasswordComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarChangePasswordBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepeatPasswordComponent(com.mitaza.software.color_my_life.databinding.ItemPasswordTextInputBinding RepeatPasswordComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so bits set during this pass, such as by
        // an inverse listener writing LiveData, stay in mDirtyFlags for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCurrentPasswordGetValue = null;
        java.lang.String presenterNewPasswordGetValue = null;
        // Read once into a local so the whole pass uses one presenter even if setPresenter runs
        // meanwhile.
        com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterRepeatPassword = null;
        java.lang.String presenterRepeatPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterCurrentPassword = null;

        // 0x1d2 is 0x100, 0x80, 0x40, 0x10 and 0x2 combined: a full pass, a presenter change or
        // any of the three LiveData changes. The included-binding bits 0x1, 0x4, 0x8 and 0x20 are
        // in no mask here, so they only lead to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1d2L) != 0) {


            // 0x182 is 0x100, 0x80 and 0x2; for example setPresenter sets 0x80, and 0x80 AND 0x182
            // is nonzero, so repeatPassword is read again.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (presenter != null) {
                        // read presenter.repeatPassword
                        presenterRepeatPassword = presenter.getRepeatPassword();
                    }
                    // Moves the observer on slot 1 to the current LiveData, or removes it when
                    // null, so a later setValue on that LiveData reaches case 1 of onFieldChange.
                    updateLiveDataRegistration(1, presenterRepeatPassword);
                    if (presenterRepeatPassword != null) {
                        // read presenter.repeatPassword.getValue()
                        presenterRepeatPasswordGetValue = presenterRepeatPassword.getValue();
                    }
            }
            // 0x190 is 0x100, 0x80 and 0x10, covering a full pass, a presenter change or a
            // newPassword change.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (presenter != null) {
                        // read presenter.newPassword
                        presenterNewPassword = presenter.getNewPassword();
                    }
                    updateLiveDataRegistration(4, presenterNewPassword);
                    if (presenterNewPassword != null) {
                        // read presenter.newPassword.getValue()
                        presenterNewPasswordGetValue = presenterNewPassword.getValue();
                    }
            }
            // 0x1c0 is 0x100, 0x80 and 0x40, covering a full pass, a presenter change or a
            // currentPassword change.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (presenter != null) {
                        // read presenter.currentPassword
                        presenterCurrentPassword = presenter.getCurrentPassword();
                    }
                    updateLiveDataRegistration(6, presenterCurrentPassword);
                    if (presenterCurrentPassword != null) {
                        // read presenter.currentPassword.getValue()
                        presenterCurrentPasswordGetValue = presenterCurrentPassword.getValue();
                    }
            }
        }
        // Flag 0x100 is set only by invalidateAll, so descriptions from string resources and the
        // inverse listeners are applied on full passes only. setBindingInverseListener gets the
        // previously stored listener so it can be replaced on the included binding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.currentPasswordComponent.setDescription(getRoot().getResources().getString(R.string.your_current_password));
            this.newPasswordComponent.setDescription(getRoot().getResources().getString(R.string.new_password));
            this.repeatPasswordComponent.setDescription(getRoot().getResources().getString(R.string.repeat_password));
            setBindingInverseListener(this.currentPasswordComponent, mOldEventInput2037069756, currentPasswordComponentinput);
            setBindingInverseListener(this.newPasswordComponent, mOldEventInput2117456073, newPasswordComponentinput);
            setBindingInverseListener(this.repeatPasswordComponent, mOldEventInput908644256, repeatPasswordComponentinput);
        }
        // Runs on the same mask as the read above, so the input receives null whenever the
        // presenter or its LiveData is null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.currentPasswordComponent.setInput(presenterCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.newPasswordComponent.setInput(presenterNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.repeatPasswordComponent.setInput(presenterRepeatPasswordGetValue);
        }
        // Stores the listeners only after they are attached, so the next full pass hands them to
        // setBindingInverseListener as the old ones.
        if ((dirtyFlags & 0x100L) != 0) {
            mOldEventInput2037069756 = currentPasswordComponentinput;
            mOldEventInput2117456073 = newPasswordComponentinput;
            mOldEventInput908644256 = repeatPasswordComponentinput;
        }
        // Runs the included bindings after this binding has set their descriptions and inputs, so
        // those values are applied in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(currentPasswordComponent);
        executeBindingsOn(newPasswordComponent);
        executeBindingsOn(repeatPasswordComponent);
    }
}
