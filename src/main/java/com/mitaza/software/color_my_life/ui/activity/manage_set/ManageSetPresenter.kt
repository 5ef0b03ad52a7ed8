/*
 * Lets the user choose which stored sets an item belongs to. parseExtra reads the item from the
 * bundle and loads every set, checking those that already hold an item with the same code.
 * checkedSet snapshots those initial checks. The loaded sets go to the front of setList, so
 * indexes below checkedSet.size are loaded sets and later ones were created on this screen.
 * onBackPressed compares the current checks with that split to choose between the save dialog and
 * closing. saveChanges sends only the checked sets to dataManager together with the item.
 */
package com.mitaza.software.color_my_life.ui.activity.manage_set

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.SetDbModel
import com.mitaza.software.color_my_life.data.db.model.toSetUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.CheckedModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.toItemDbModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.util.applySchedulers
import com.mitaza.software.color_my_life.util.extension.deepEqualTo
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class ManageSetPresenter : BasePresenter<ManageSetView>() {

    @Inject lateinit var dataManager: DataManager

    /**
     * Null until parseExtra gets a non-null bundle; saveChanges dereferences it with !!, so it
     * must be set by then.
     */
    var item: ItemUiModel? = null
    val setList = ObservableArrayList<CheckedModel<SetUiModel>>()
    /**
     * Holds the initial check flags of the loaded sets, in the same order as the front of setList;
     * its size is the boundary between loaded and newly created sets.
     */
    var checkedSet = mutableListOf<Boolean>()

    init {
        CmlApp.mainComponent.inject(this)
    }

    fun parseExtra(extras: Bundle?) {
        if (extras != null) {
            item = extras.getParcelable("key_item")
            loadSetList()
        }
    }

    fun onBackPressed() {
        if (isNewSetChecked() || isExistingSetsChanged()) {
            viewState.showSaveChangesDialog()
        } else {
            viewState.finishActivity()
        }

    }

    fun saveChanges() {
        // Sets left unchecked are not passed, so the data layer receives only the sets the item
        // should stay in.
        val updatedSetList = createUpdatedSetList().toMutableList()

        rxSubscribe(
                dataManager.updateSetsWithItem(item!!.toItemDbModel(), updatedSetList)
                        .applySchedulers(),
                { viewState.finishActivity() },
                { Timber.e(it) }
        )
    }

    fun createNewSet(setName: String, color: String) {
        // The color must be a string Color.parseColor accepts, such as "#FF0000", or it throws
        // before anything is stored.
        val newSet = SetUiModel(name = setName, color = color, folderColor = Color.parseColor(color))

        rxSubscribe(
                dataManager.addNewSet(newSet.toSetDbModel())
                        .applySchedulers(),
                { setList.add(CheckedModel(newSet)) },
                { Timber.d(it) }
        )
    }

    private fun createUpdatedSetList(): List<SetDbModel> {
        return setList
                .filter { it.isChecked.get() }
                .map { it.data.toSetDbModel() }
    }

    private fun isExistingSetsChanged(): Boolean {
        // Example: snapshot [true, false] against current [true, true] differs, so the loaded sets
        // count as changed.
        val checkedExistingSetList = setList.subList(0, checkedSet.size)
                .map { it.isChecked.get() }

        return !checkedSet.deepEqualTo(checkedExistingSetList)
    }

    private fun isNewSetChecked(): Boolean {
        // Only sets created on this screen sit at or past checkedSet.size; checking any of them
        // counts as a change.
        return setList
                .subList(checkedSet.size, setList.size)
                .any { it.isChecked.get() }
    }

    private fun loadSetList() {
        val dataSubscription = dataManager.getSetList()
                .subscribeOn(Schedulers.io())
                .map { list ->
                    list.map { setDb ->
                        val set = setDb.toSetUiModel()
                        // The starting state is recorded on the main thread when the list arrives,
                        // so onBackPressed can tell whether the user changed any loaded set.
                        val isAttached = isItemAttachToSet(set)

                        return@map CheckedModel(set).apply { isChecked.set(isAttached) }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())

        rxSubscribe(
                dataSubscription,
                {
                    checkedSet.addAll(it.map { model -> model.isChecked.get() })
                    // Inserting at index 0 keeps loaded sets ahead of any set created before
                    // loading finished, matching the checkedSet split.
                    setList.addAll(0, it)
                },
                { Timber.e(it) }
        )
    }

    private fun isItemAttachToSet(set: SetUiModel): Boolean {
        // A set counts as holding the item when any of its items has the same code.
        return set.items.any { it.code == item?.code }
    }
}
