/*
 * Binds the settings screen and coordinates nine nested bindings: the toolbar include and eight
 * item rows. The static tables place the root at slot 0, the item container at slot 1, the toolbar
 * include at slot 2, the items at slots 3 to 10 and the other id'd views at 11 to 16. mDirtyFlags
 * holds one bit per nested binding (0x1 to 0x100, matching local fields 0 to 8), plus 0x200 for
 * the presenter and 0x400 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all nine nested bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 17 binding slots. Each setIncludes entry names the slot of the parent view,
        // the include tags, the slots their bindings take, and the layouts to inflate them with.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_settings"}, new int[]{2}, new int[]{R.layout.toolbar_settings});
        // All eight rows reuse item_settings inside the slot 1 container. In the constructor
        // below, slot 3 becomes userComponent, 4 email, 5 change password, 6 category settings, 7
        // about and support, 8 privacy policy, 9 terms of use and 10 logout.
        sIncludes.setIncludes(1, new String[]{"item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
        // Only views that have ids and are not includes get entries here, at slots 11 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMembershipComponent, 11);
        sViewsWithIds.put(R.id.tvMembership, 12);
        sViewsWithIds.put(R.id.tvMembershipTypePlan, 13);
        sViewsWithIds.put(R.id.ivArrow, 14);
        sViewsWithIds.put(R.id.tvTrialHint, 15);
        sViewsWithIds.put(R.id.flContainer, 16);
    }

    /**
     * The item container at slot 1 has no public field. It is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 9 is the local field count, one per nested binding, matching cases 0 to 8 in
        // onFieldChange. The casts follow the superclass parameter order, so any slot change in
        // the tables above must be mirrored here.
        super(bindingComponent, root, 9, (ItemSettingsBinding) bindings[7], (ItemSettingsBinding) bindings[6], (ItemSettingsBinding) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[11], (ItemSettingsBinding) bindings[4], (FrameLayout) bindings[16], (AppCompatImageView) bindings[14], (ItemSettingsBinding) bindings[10], (ItemSettingsBinding) bindings[8], (ItemSettingsBinding) bindings[9], (ToolbarSettingsBinding) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (ItemSettingsBinding) bindings[3]);
        // Each setContainedBinding makes this binding the container of the nested one, so the
        // nested binding's rebind requests are routed through this binding.
        setContainedBinding(this.aboutAndSupportComponent);
        setContainedBinding(this.categorySettingsComponent);
        setContainedBinding(this.changePasswordComponent);
        // Clears the binding tag that mapBindings read on the root layout.
        this.clBrowseMainLayout.setTag(null);
        setContainedBinding(this.emailComponent);
        setContainedBinding(this.logoutComponent);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.privacyPolicyComponent);
        setContainedBinding(this.termsOfUseComponent);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.userComponent);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Runs last, once every nested binding is registered, so the first pass sets all static
        // item content and the presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the full-rebind bit alone is enough, because
            // executeBindings treats 0x400 as covering the presenter too.
            mDirtyFlags = 0x400L;
        }
        // Children are invalidated as well, so their own content is rebuilt in the same pass.
        toolbar.invalidateAll();
        userComponent.invalidateAll();
        emailComponent.invalidateAll();
        changePasswordComponent.invalidateAll();
        categorySettingsComponent.invalidateAll();
        aboutAndSupportComponent.invalidateAll();
        privacyPolicyComponent.invalidateAll();
        termsOfUseComponent.invalidateAll();
        logoutComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each nested binding in order, returning on the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (userComponent.hasPendingBindings()) {
            return true;
        }
        if (emailComponent.hasPendingBindings()) {
            return true;
        }
        if (changePasswordComponent.hasPendingBindings()) {
            return true;
        }
        if (categorySettingsComponent.hasPendingBindings()) {
            return true;
        }
        if (aboutAndSupportComponent.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicyComponent.hasPendingBindings()) {
            return true;
        }
        if (termsOfUseComponent.hasPendingBindings()) {
            return true;
        }
        if (logoutComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the presenter's property id, the same id that setPresenter notifies.
        if (30 == variableId) {
            setPresenter((SettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SettingsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x200 is the presenter bit, which executeBindings reads through its 0x600 mask.
            mDirtyFlags |= 0x200L;
        }
        // Listeners of property 30 are notified before a rebind is requested, so the toolbar
        // receives the new presenter in the next pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every nested binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        userComponent.setLifecycleOwner(lifecycleOwner);
        emailComponent.setLifecycleOwner(lifecycleOwner);
        changePasswordComponent.setLifecycleOwner(lifecycleOwner);
        categorySettingsComponent.setLifecycleOwner(lifecycleOwner);
        aboutAndSupportComponent.setLifecycleOwner(lifecycleOwner);
        privacyPolicyComponent.setLifecycleOwner(lifecycleOwner);
        termsOfUseComponent.setLifecycleOwner(lifecycleOwner);
        logoutComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit 1 << n: toolbar 0 gives 0x1, change password 1 gives 0x2, terms
        // of use 2 gives 0x4, and so on up to privacy policy 8, which gives 0x100. Ids outside 0
        // to 8 return false, meaning the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarSettingsBinding) object, fieldId);
            case 1 :
                return onChangeChangePasswordComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeTermsOfUseComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 3 :
                return onChangeUserComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 4 :
                return onChangeLogoutComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 5 :
                return onChangeEmailComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 6 :
                return onChangeAboutAndSupportComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 7 :
                return onChangeCategorySettingsComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
            case 8 :
                return onChangePrivacyPolicyComponent((com.mitaza.software.color_my_life.databinding.ItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarSettingsBinding Toolbar, int fieldId) {
        // A fieldId of 0 is a change to the whole nested binding, and returning true marks it
        // handled so that a rebind follows. executeBindings does not read these low bits itself;
        // the rebind just runs executeBindingsOn on every child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding ChangePasswordComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsOfUseComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding TermsOfUseComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding UserComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoutComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding LogoutComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding EmailComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutAndSupportComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding AboutAndSupportComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategorySettingsComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding CategorySettingsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyPolicyComponent(com.mitaza.software.color_my_life.databinding.ItemSettingsBinding PrivacyPolicyComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so every use below sees the same presenter.
        SettingsPresenter presenter = mPresenter;

        // 0x600 is the presenter bit 0x200 plus the full-rebind bit 0x400. For example, the first
        // pass after setPresenter on a new binding has 0x600 and runs both branches below. A later
        // setPresenter alone gives 0x200, which updates the toolbar but leaves the item icons and
        // titles untouched.
        long presenterDirtyFlags = dirtyFlags & 0x600L;
        // static icons, underlines and titles of the items are set only on a full rebind
        if ((dirtyFlags & 0x400L) != 0) {
            this.aboutAndSupportComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_about_support));
            this.aboutAndSupportComponent.setIsUnderlined(true);
            this.aboutAndSupportComponent.setTitle(getRoot().getResources().getString(R.string.about_and_support));
            this.categorySettingsComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_filter));
            this.categorySettingsComponent.setIsUnderlined(true);
            this.categorySettingsComponent.setTitle(getRoot().getResources().getString(R.string.category_settings));
            this.changePasswordComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_password));
            this.changePasswordComponent.setIsUnderlined(true);
            this.changePasswordComponent.setTitle(getRoot().getResources().getString(R.string.change_password));
            this.emailComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_email));
            this.emailComponent.setIsUnderlined(true);
            this.emailComponent.setTitle(getRoot().getResources().getString(R.string.please_enter_your_email));
            this.logoutComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_logout));
            // Logout, the row in the last slot, is the only item drawn without an underline.
            this.logoutComponent.setIsUnderlined(false);
            this.logoutComponent.setTitle(getRoot().getResources().getString(R.string.logout));
            this.privacyPolicyComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_privacy));
            this.privacyPolicyComponent.setIsUnderlined(true);
            this.privacyPolicyComponent.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
            this.termsOfUseComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_terms_of_use));
            this.termsOfUseComponent.setIsUnderlined(true);
            this.termsOfUseComponent.setTitle(getRoot().getResources().getString(R.string.terms_of_use));
            this.userComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_user));
            this.userComponent.setIsUnderlined(true);
            this.userComponent.setTitle(getRoot().getResources().getString(R.string.please_enter_your_name));
        }
        // The toolbar is the only nested binding that receives the presenter; the item rows get
        // none.
        if (presenterDirtyFlags != 0) {
            this.toolbar.setPresenter(presenter);
        }
        // executeBindingsOn runs each child's pending work now, after the values above were set,
        // so the children render the new content in this same pass. The call order matches slot
        // order 2 to 10.
        executeBindingsOn(toolbar);
        executeBindingsOn(userComponent);
        executeBindingsOn(emailComponent);
        executeBindingsOn(changePasswordComponent);
        executeBindingsOn(categorySettingsComponent);
        executeBindingsOn(aboutAndSupportComponent);
        executeBindingsOn(privacyPolicyComponent);
        executeBindingsOn(termsOfUseComponent);
        executeBindingsOn(logoutComponent);
    }
}
