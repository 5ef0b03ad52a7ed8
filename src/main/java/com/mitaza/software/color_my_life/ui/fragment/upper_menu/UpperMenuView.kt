/*
 * View contract for the upper menu, adding nothing to BaseMvpView.
 */
package com.mitaza.software.color_my_life.ui.fragment.upper_menu

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView

interface UpperMenuView : BaseMvpView
