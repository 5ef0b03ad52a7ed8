/*
 * Binds the become-pro-member layout to a presenter. It shows the monthly or the yearly
 * subscription's price title and description in two text views, depending on the presenter's
 * month-checked LiveData. Setters and LiveData callbacks only set bits in a shared dirty-flag word
 * under a lock and request a rebind. executeBindings later takes and clears that word, reads the
 * month-checked value first, and adds branch bits that decide which price LiveData is read before
 * writing the chosen strings. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside this one, and its pending state counts toward this binding's.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class FragmentBecomeProMemberBindingImpl extends FragmentBecomeProMemberBinding {

    /**
     * Describes the one included layout: the toolbar, placed under the root (slot 0) and stored at
     * slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4, 5 and 6 for the views that are found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_become_pro_member"},
            new int[] {3},
            new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_become_pro_member});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.btnBecomeProMember, 5);
        sViewsWithIds.put(R.id.tvRestorePurchses, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBecomeProMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-entry array, one entry per slot 0
        // to 6, which the private constructor then casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBecomeProMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the local field ids 0 to 3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.mitaza.software.color_my_life.databinding.ToolbarBecomeProMemberBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on these views only served to locate them during mapBindings, so they
        // are cleared here.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvPrice.setTag(null);
        this.tvSubscriptionDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone falls inside the 0x3d mask, so the
                // next executeBindings re-reads the presenter and both texts. The toolbar is
                // invalidated too because its flags live in its own binding.
                mDirtyFlags = 0x20L;
        }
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
        // An included toolbar with work pending also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the same id that setPresenter passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 lies inside 0x3d, so a new presenter, even null, re-runs the month check and
            // the text update. With a null presenter every LiveData read is skipped and both text
            // views receive null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 for
        // year price, 2 for month price, 3 for month-checked), plus 1 for the toolbar; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterYearPrice((androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarBecomeProMemberBinding) object, fieldId);
            case 2 :
                return onChangePresenterMonthPrice((androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel>) object, fieldId);
            case 3 :
                return onChangePresenterIsMonthSubscriptionChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterYearPrice(androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> PresenterYearPrice, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets the year-price bit; other
        // ids return false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarBecomeProMemberBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x2, which lies outside 0x3d, so it never re-runs the price texts;
        // executeBindingsOn at the end still handles the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMonthPrice(androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> PresenterMonthPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsMonthSubscriptionChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsMonthSubscriptionChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by callbacks during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterYearPricePriceTitle = null;
        com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel presenterMonthPriceValue = null;
        java.lang.String presenterMonthPricePriceTitle = null;
        com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter presenter = mPresenter;
        java.lang.String presenterMonthPriceDescription = null;
        com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel presenterYearPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsMonthSubscriptionChecked = null;
        java.lang.String presenterYearPriceDescription = null;
        boolean presenterIsMonthSubscriptionCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> presenterMonthPrice = null;
        androidx.lifecycle.MutableLiveData<com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel> presenterYearPrice = null;

        // 0x3d covers year price, month price, month-checked, presenter and invalidate-all; only
        // the toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0x3dL) != 0) {


            if (presenter != null) {
                // read presenter.isMonthSubscriptionChecked()
                presenterIsMonthSubscriptionChecked = presenter.isMonthSubscriptionChecked();
            }
            // Re-points slot 3 at whatever LiveData the presenter now returns, or drops that
            // observation when it is null.
            updateLiveDataRegistration(3, presenterIsMonthSubscriptionChecked);


            if (presenterIsMonthSubscriptionChecked != null) {
                // read presenter.isMonthSubscriptionChecked().getValue()
                presenterIsMonthSubscriptionCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsMonthSubscriptionChecked.getValue());
            }
        // The branch bits go only into the local copy: 0x80 and 0x200 mark the month choice, and
        // 0x40 and 0x100 mark the year choice.
        if((dirtyFlags & 0x3dL) != 0) {
            if(presenterIsMonthSubscriptionCheckedGetValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // 0x140 is the two year-choice bits. Example: after invalidateAll with the checked value
        // false, the flags are 0x20|0x40|0x100 = 0x160. 0x160 & 0x140 is non-zero, so the year
        // price is read. 0x160 & 0x280 is zero, so the month block is skipped.
        if ((dirtyFlags & 0x140L) != 0) {


            if (presenter != null) {
                // read presenter.getYearPrice()
                presenterYearPrice = presenter.getYearPrice();
            }
            updateLiveDataRegistration(0, presenterYearPrice);


            if (presenterYearPrice != null) {
                // read presenter.getYearPrice().getValue()
                presenterYearPriceValue = presenterYearPrice.getValue();
            }


            // A null LiveData or a null value leaves both year strings null.
            if (presenterYearPriceValue != null) {
                // read presenter.yearPrice.value.description
                presenterYearPriceDescription = presenterYearPriceValue.getDescription();
                // read presenter.yearPrice.value.priceTitle
                presenterYearPricePriceTitle = presenterYearPriceValue.getPriceTitle();
            }
        }
        // 0x280 is the two month-choice bits. With the checked value true the local flags gain
        // 0x280, and this block runs while the year block does not.
        if ((dirtyFlags & 0x280L) != 0) {


            if (presenter != null) {
                // read presenter.getMonthPrice()
                presenterMonthPrice = presenter.getMonthPrice();
            }
            updateLiveDataRegistration(2, presenterMonthPrice);


            if (presenterMonthPrice != null) {
                // read presenter.getMonthPrice().getValue()
                presenterMonthPriceValue = presenterMonthPrice.getValue();
            }


            if (presenterMonthPriceValue != null) {
                // read presenter.monthPrice.value.description
                presenterMonthPriceDescription = presenterMonthPriceValue.getDescription();
                // read presenter.monthPrice.value.priceTitle
                presenterMonthPricePriceTitle = presenterMonthPriceValue.getPriceTitle();
            }
        }
        // The year variables are reused as the result. On the month choice they are overwritten
        // with the month strings; otherwise they keep the year strings read above.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (presenterIsMonthSubscriptionCheckedGetValue) {
                        presenterYearPriceDescription = presenterMonthPriceDescription;
                }
                if (presenterIsMonthSubscriptionCheckedGetValue) {
                        presenterYearPricePriceTitle = presenterMonthPricePriceTitle;
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Both views are written whenever any bit in 0x3d was set, even if only one of the two
            // prices changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, presenterYearPricePriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionDetail, presenterYearPriceDescription);
        }
        // Runs the toolbar's own pending bindings after this layout's, whatever flags were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.yearPrice
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter.monthPrice
        flag 3 (0x8L): presenter.isMonthSubscriptionChecked
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(presenter.isMonthSubscriptionChecked.getValue()) ? presenter.monthPrice.getValue().priceTitle : presenter.yearPrice.getValue().priceTitle
        flag 7 (0x80L): safeUnbox(presenter.isMonthSubscriptionChecked.getValue()) ? presenter.monthPrice.getValue().priceTitle : presenter.yearPrice.getValue().priceTitle
        flag 8 (0x100L): safeUnbox(presenter.isMonthSubscriptionChecked.getValue()) ? presenter.monthPrice.getValue().description : presenter.yearPrice.getValue().description
        flag 9 (0x200L): safeUnbox(presenter.isMonthSubscriptionChecked.getValue()) ? presenter.monthPrice.getValue().description : presenter.yearPrice.getValue().description
    flag mapping end*/
}
