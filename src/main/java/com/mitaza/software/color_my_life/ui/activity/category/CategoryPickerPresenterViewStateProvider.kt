/*
 * Supplies the presenter's view state, creating a new CategoryPickerView$$State that records and
 * forwards every view command.
 */
package com.mitaza.software.color_my_life.ui.activity.category

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CategoryPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryPickerView$$State`()
    }
}
