/*
 * Drives the set selector screen: loads stored sets, marks the ones the caller had checked and
 * sends the list to the view, creates a new set and reports it, and records which rows the user
 * toggled. checkSetsState reads that record to choose between leaving the screen and asking to
 * save.
 */
package com.mitaza.software.color_my_life.ui.activity.set_selector

import android.graphics.Color
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.db.model.toSetSelectorUiModel
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SelectorUiModel
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel
import com.mitaza.software.color_my_life.ui.model.toSetDbModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class SetSelectorPresenter : BasePresenter<SetSelectorView>() {
    @Inject
    lateinit var dataManager: DataManager
    init {
        // dataManager is filled here, so it must not be read before construction reaches this
        // block.
        CmlApp.mainComponent.inject(this)
    }

    /**
     * Row positions changed an odd number of times; nothing here resets it.
     */
    private val itemWasChangedList: ArrayList<Int> by lazy { ArrayList<Int>() }

    fun fetchSets(checkedSetUiModelList: List<SetUiModel>) {
        // Stored sets followed by one empty entry
        val single = dataManager.getSetList()
            .map { it.mapTo(arrayListOf()) { setDbModel -> setDbModel.toSetSelectorUiModel() }.apply { add(SetSelectorUiModel(SetUiModel())) } }
            .applySchedulersWithTimeout()
        rxSubscribe(single, {
            it.forEach {
                // E.g. passed-in codes X and Y check every fetched row whose code is X or Y.
                when { checkedSetUiModelList.any { checked -> checked.code == it.setUiModel.code } -> it.checked = true }
            }
            viewState.fetchSetSelector(it)
        }, { Timber.e(it) })
    }

    fun createNewSet(name: String, color: String) {
        // An unparseable color such as "#12" makes parseColor throw here, before anything is
        // subscribed.
        val setUiModel = SetUiModel(name = name, color = color, folderColor = Color.parseColor(color))
        val completable = dataManager.addNewSet(setUiModel.toSetDbModel()).applySchedulersWithTimeout()
        rxSubscribe(completable.withLoadingDialog(), { viewState.setWasCreated(SetSelectorUiModel(setUiModel)) }, { Timber.d(it) })
    }

    fun getCheckedSetUiModels(setSelectorList: List<SelectorUiModel>): ArrayList<SetUiModel> {
        val checkedSetUiModelList = ArrayList<SetUiModel>()
        setSelectorList.forEach {
            // A row of any other SelectorUiModel type throws ClassCastException here.
            it as SetSelectorUiModel
            when { it.checked ->checkedSetUiModelList.add(it.setUiModel) }
        }
        return checkedSetUiModelList
    }

    // Toggles the position: a second change at the same position cancels the first
    fun itemWasChanged(position: Int) {
        when  {
            itemWasChangedList.contains(position) -> {
                // Removes by value, not by index: [5, 2] with position 5 gives [2].
                itemWasChangedList.remove(position)
                itemWasChangedList.trimToSize()
            }
            else -> itemWasChangedList.add(position)
        }
    }

    fun checkSetsState() {
        when {
            // E.g. toggling row 4 twice leaves the list empty, so the screen closes without
            // asking.
            itemWasChangedList.isEmpty() -> viewState.backPressed()
            else -> viewState.showSaveChangesDialogue()
        }
    }
}
