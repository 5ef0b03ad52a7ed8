/*
 * Declares the register screen's view commands. All three use SkipStrategy, so a call made while
 * no view is attached is dropped instead of being replayed later.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface RegisterView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showLoginFragment()

    @StateStrategyType(SkipStrategy::class)
    fun showSuccessRegisterDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showErrorDialogue(stringRes: Int)
}
