/*
 * Common MVP view contract for loading, errors, messages, keyboard and logout; BaseMvpViewFragment
 * forwards each call to its activity.
 */
package com.mitaza.software.color_my_life.ui.base.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * With Moxy's AddToEndSingleStrategy, a view re-attaching gets only the latest call of each
 * command replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseMvpView : MvpView {
    fun showProgressLoading()
    fun hideProgressLoading()

    fun onError(message: String)
    fun onError(resId: Int)
    fun onError(throwable: Throwable)

    fun showMessage(message : String)
    fun showMessage(resId : Int)

    fun hideKeyboard()

    fun logout()

}
