/*
 * Screen contract that adds setResultAndFinish to the shared BaseMvpView methods.
 */
package com.mitaza.software.color_my_life.ui.activity.duplicate_items

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface DuplicateItemsView : BaseMvpView {

    fun setResultAndFinish()

}
