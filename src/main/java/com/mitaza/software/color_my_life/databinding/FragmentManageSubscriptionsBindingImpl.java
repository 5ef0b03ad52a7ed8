/*
 * Concrete manage-subscription binding: it maps the root, two price texts, the included toolbar
 * binding and five id-bearing views into a nine-slot array. It also keeps a dirty-flag word whose
 * bits stand for the toolbar, the price LiveData, the presenter and a full refresh. setPresenter
 * and LiveData changes set bits and request a rebind. executeBindings then reads
 * presenter.getCurrentPrice(), observes it, writes both texts and binds the toolbar. Lifecycle
 * owner, invalidation and pending checks are all passed on to the toolbar.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds fragment_manage_subscriptions. The price card shows presenter.currentPrice.
 */
public class FragmentManageSubscriptionsBindingImpl extends FragmentManageSubscriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine-slot array; index 0 says the root hosts toolbar_manage_subscriptions,
        // whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_manage_subscriptions"},
            new int[] {3},
            new int[] {R.layout.toolbar_manage_subscriptions});
        // tvPrice (slot 1) and tvSubscriptionDetail (slot 2) are not listed here; like the root,
        // their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMembership, 4);
        sViewsWithIds.put(R.id.tvMembershipTypePlan, 5);
        sViewsWithIds.put(R.id.tvSubscriptionHint, 6);
        sViewsWithIds.put(R.id.cvPrice, 7);
        sViewsWithIds.put(R.id.btnManageCancelSubscription, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root in 0, the two price texts in 1 and 2, the toolbar binding in 3 and the
        // five ids in 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentManageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the toolbar binding and slot 1 watches the price
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.mitaza.software.color_my_life.databinding.ToolbarManageSubscriptionsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubscriptionDetail.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it lies inside the 0xe mask that guards the
                // price block, so the first pass writes both texts.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings rerun in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the presenter's variable id; any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is the presenter bit; since it is inside 0xe, the next pass rereads currentPrice
            // from the new presenter.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the presenter property changed, then schedules the
        // rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so LiveData in its layout is observed with this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the toolbar and 1 is the price LiveData registered in
        // executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarManageSubscriptionsBinding) object, fieldId);
            case 1 :
                return onChangePresenterCurrentPrice((androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarManageSubscriptionsBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) sets a bit; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside 0xe, so a toolbar change does not reread the price; the
                    // toolbar is rebound through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCurrentPrice(androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> PresenterCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe, so a new price value rewrites both texts on the next
                    // pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every step of this pass uses the same
        // instance.
        com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> presenterCurrentPrice = null;
        com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel presenterCurrentPriceGetValue = null;

        // 0xe is 0x2 | 0x4 | 0x8 (price value, presenter, full refresh). Example: after
        // setPresenter the flags are 0x4, and 0x4 & 0xe = 0x4, so the block runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                    // read presenter.currentPrice
                    presenterCurrentPrice = presenter.getCurrentPrice();
                }
                // Runs even when the LiveData is null, in which case slot 1 stops observing
                // whatever it watched before.
                updateLiveDataRegistration(1, presenterCurrentPrice);

                if (presenterCurrentPrice != null) {
                    // read presenter.currentPrice.getValue()
                    presenterCurrentPriceGetValue = presenterCurrentPrice.getValue();
                }
        }
        // The same mask as above, so the texts are written only when the value may have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing price leaves both texts empty.
            java.lang.String priceTitle = presenterCurrentPriceGetValue != null ? presenterCurrentPriceGetValue.getPriceTitle() : null;
            java.lang.String description = presenterCurrentPriceGetValue != null ? presenterCurrentPriceGetValue.getDescription() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionDetail, description);
        }
        // The toolbar is bound after this binding's own views on every pass, whether or not its
        // flag was set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter.getCurrentPrice
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
