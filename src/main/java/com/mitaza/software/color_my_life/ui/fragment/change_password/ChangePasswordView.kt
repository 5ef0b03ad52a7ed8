/*
 * Declares the dialogs the change-password screen can show; each call passes through
 * ChangePasswordView$$State, which applies the annotated strategy.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import com.mitaza.software.color_my_life.ui.base.view.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ChangePasswordView : BaseMvpView {

    /**
     * Under SkipStrategy none of these three dialogs is kept for replay, so they appear only on
     * views attached at call time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showSuccessChangePasswordDialogue()

    @StateStrategyType(SkipStrategy::class)
    fun showErrorResponseDialogue(description: String)

    @StateStrategyType(SkipStrategy::class)
    fun showErrorDialogue(titleRes: Int?, bodyRes: Int?)
}
