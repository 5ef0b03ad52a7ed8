/*
 * Holds the search menu's data work. On first attach it loads saved history into the view. It runs
 * text searches through the data manager and pushes the results to the view, and it appends the
 * user's selections to stored history. Dependencies are injected in init, so dataManager is set
 * before any method runs. View updates go through viewState rather than through a direct view
 * reference.
 */
package com.mitaza.software.color_my_life.ui.fragment.search_menu

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.search.SearchUiModel
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class SearchMenuPresenter : BasePresenter<SearchMenuView>() {

    @Inject
    lateinit var dataManager: DataManager

    init {
        CmlApp.mainComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null history is shown as an empty list.
        viewState.updateSearchAdapter(dataManager.getSearchHistory() ?: ArrayList())
    }

    /**
     * Errors are only logged, so the list keeps its last contents.
     */
    fun performSearch(name: String) {
        rxSubscribe(
                dataManager.performSearchMenuScan(name.trim())
                        .applySchedulersWithTimeout(),
                { viewState.updateSearchAdapter(it) },
                { it: Throwable -> Timber.d(it) }
        )
    }

    /**
     * Reads the whole stored list, copies it, appends and writes it all back. Duplicates are not
     * filtered, so picking the same entry twice stores it twice. Example: history [a, b] plus c
     * becomes [a, b, c].
     */
    fun updateSearchHistory(item: SearchUiModel) {
        val list = ArrayList<SearchUiModel>()
        list.addAll(dataManager.getSearchHistory() ?: ArrayList())
        list.add(item)
        dataManager.setSearchHistory(list)
    }

    /**
     * Same as above for several entries in a single write; an empty itemList rewrites history
     * unchanged.
     */
    fun updateSearchHistory(itemList: List<SearchUiModel>) {
        val list = ArrayList<SearchUiModel>()
        list.addAll(dataManager.getSearchHistory() ?: ArrayList())
        list.addAll(itemList)
        dataManager.setSearchHistory(list)
    }

    fun clearSearchHistory() {
        // The view is emptied directly rather than reread from storage.
        dataManager.clearSearchHistory()
        viewState.updateSearchAdapter(ArrayList())
    }
}
