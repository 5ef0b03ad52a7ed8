/*
 * Screen contract: base MVP view plus opening and closing a drawer.
 */
package com.mitaza.software.color_my_life.ui.activity.main

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface MainView : BaseMvpView {

    fun openDrawer()

    fun closeDrawer()
}
