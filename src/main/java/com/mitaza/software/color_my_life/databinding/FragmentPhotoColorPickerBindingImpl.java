/*
 * Connects the photo color picker views to a PhotoColorPickerPresenter. Changes are recorded as
 * bits in mDirtyFlags: a new presenter, a full invalidation, a new value in the presenter's
 * isImagesIncluded LiveData, or a change reported by the included cursor binding. requestRebind
 * then leads to executeBindings, which applies only the parts those bits select. Clicks on four
 * views go through OnClickListener wrappers that carry a source id into _internalCallbackOnClick,
 * and that method reads the presenter at click time. The included cursor binding is invalidated,
 * given the lifecycle owner and the presenter, and executed together with this binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhotoColorPickerBindingImpl extends FragmentPhotoColorPickerBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve binding slots in total; the root at slot 0 includes the item_color_cursor layout,
    // whose binding fills slot 6.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"item_color_cursor"},
        new int[] {6},
        new int[] {com.mitaza.software.color_my_life.R.layout.item_color_cursor});
    // Views that have ids but no binding expressions, mapped to slots 5 and 7 to 11. Slots 1 to 4
    // hold the views with expressions; they are found by their binding tags, which the constructor
    // clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.noImageFoundComponent, 5);
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.flTabBar, 7);
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.pageIndicatorView, 8);
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.vpImageComponent, 9);
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.cvFloatPhotoButton, 10);
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.flPhotoItem, 11);
  }
  /**
   * Each listener is created once in the constructor with its source id and reused on every
   * rebind: mCallback8 is id 1, mCallback9 id 2, mCallback10 id 3, mCallback11 id 4.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public FragmentPhotoColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 12-slot array. The private constructor
    // casts each slot to the type of its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPhotoColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields: id 0 is the isImagesIncluded LiveData and id 1 is the cursor
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[7]
        , (com.mitaza.software.color_my_life.databinding.ItemColorCursorBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (com.rd.PageIndicatorView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // Clears the binding tags once the views are mapped. setRootTag then stores this binding on
    // the root, so a later bind on the same view can find it.
    this.btnAddColor.setTag(null);
    this.btnAutoPick.setTag(null);
    // Registers the included binding as a child so that changes it reports reach this binding.
    setContainedBinding(this.ivColorCursor);
    this.ivPhotoButton.setTag(null);
    this.mainLayout.setTag(null);
    this.tvChooseFromColorWheel.setTag(null);
    setRootTag(root);
    // The ids given here must match the cases in _internalCallbackOnClick, or a click reaches no
    // presenter method.
    mCallback10 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 4);
    mCallback9 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 2);
    mCallback8 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first executeBindings attaches the click listeners and
    // reads the presenter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 is a new LiveData value, 0x2 a change in the cursor binding, 0x4 a new
      // presenter, 0x8 a full refresh. Assigning 0x8 instead of OR-ing is enough, because 0x8 is
      // inside every mask that executeBindings tests.
      mDirtyFlags = 0x8L;
    }
    // Also invalidates the nested binding, so its own expressions are re-evaluated too.
    ivColorCursor.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in the nested binding as well, because executeBindings runs that
    // binding too.
    if (ivColorCursor.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30: presenter variable id
    if (30 == variableId) {
      // A non-null value of another type makes this cast throw ClassCastException. Any other
      // variable id returns false.
      setPresenter((com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Sets bit 0x4, so the next pass rereads the LiveData and passes the new presenter to the
      // cursor. The listeners are not reattached, since they look up mPresenter when clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding, so LiveData it observes follows the same
    // lifecycle.
    ivColorCursor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenterIsImagesIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIvColorCursor((com.mitaza.software.color_my_life.databinding.ItemColorCursorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterIsImagesIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsImagesIncluded, int fieldId) {
    // Only property id 0 sets bit 0x1 and returns true. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIvColorCursor(com.mitaza.software.color_my_life.databinding.ItemColorCursorBinding IvColorCursor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      // Takes the bits and clears them while holding the lock. A change that arrives during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsImagesIncluded = null;
    java.lang.Boolean safeUnboxPresenterIsImagesIncluded = false;
    com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter presenter = mPresenter;
    boolean ivaluePresenterIsImagesInclude = false;

    // 0xd is 0x1, 0x4 and 0x8 combined, so this runs on a new LiveData value, a new presenter, or
    // a full refresh.
    if ((dirtyFlags & 0xdL) != 0) {

                if (presenter != null) {
                    // read presenter.isImagesIncluded()
                    presenterIsImagesIncluded = presenter.isImagesIncluded();
                }
                // Points observer slot 0 at the current presenter's LiveData, or at none when the
                // presenter is null. This replaces any LiveData observed before.
                updateLiveDataRegistration(0, presenterIsImagesIncluded);

                // A null presenter, a null LiveData or a null value all leave the flag false after
                // safeUnbox. For example, with no presenter, ivaluePresenterIsImagesInclude is
                // true and isVisible receives true for noImageFoundComponent.
                if (presenterIsImagesIncluded != null) {
                    // read presenter.isImagesIncluded().getValue()
                    safeUnboxPresenterIsImagesIncluded = presenterIsImagesIncluded.getValue();
                }

                // read safeUnbox(presenter.isImagesIncluded().getValue())
                safeUnboxPresenterIsImagesIncluded = androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxPresenterIsImagesIncluded);
                // read !safeUnbox(presenter.isImagesIncluded().getValue())
                ivaluePresenterIsImagesInclude = !(androidx.databinding.ViewDataBinding.safeUnbox(safeUnboxPresenterIsImagesIncluded));
    }
    // Listeners are attached only on a full refresh. They never need replacing, because each one
    // resolves the presenter when clicked.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnAddColor.setOnClickListener(mCallback10);
      this.btnAutoPick.setOnClickListener(mCallback9);
      this.ivPhotoButton.setOnClickListener(mCallback8);
      this.tvChooseFromColorWheel.setOnClickListener(mCallback11);
    }
    // 0xc is 0x4 and 0x8 combined: a new presenter or a full refresh.
    if ((dirtyFlags & 0xcL) != 0) {
      this.ivColorCursor.setPresenter(presenter);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.noImageFoundComponent, ivaluePresenterIsImagesInclude);
    }
    // Runs the nested binding's pending work after this pass, so it sees the presenter that was
    // just set.
    executeBindingsOn(ivColorCursor);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The presenter is read when the click happens. A click while it is null does nothing.
    com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    // Source ids: 1 is the photo button, 2 auto pick, 3 add color, 4 the color wheel text.
    switch(sourceId) {
      case 3: {
        // presenter.onAddColor()
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onAddColor();
        }
        break;
      }
      case 4: {
        // presenter.onGoToColorWheelPressed()
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onGoToColorWheelPressed();
        }
        break;
      }
      case 2: {
        // presenter.onAutoPick()
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onAutoPick();
        }
        break;
      }
      case 1: {
        // presenter.onPhotoButtonClick()
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onPhotoButtonClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
