/*
 * Handles a password change. currentPassword and newPassword hold the form input. updateUserData
 * sends them through DataManager, then reports the result to the view as a success dialog or an
 * error dialog. DataManager is injected during construction, so it is ready before updateUserData
 * runs.
 */
package com.mitaza.software.color_my_life.ui.fragment.change_password

import androidx.lifecycle.MutableLiveData

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.network.request.auth.UpdateUserDataRequest
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.getResponseError
import com.mitaza.software.color_my_life.util.applySchedulers
import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import timber.log.Timber

@InjectViewState
class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Injection runs in init so the lateinit dataManager is set before any method reads it.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    /**
     * Each field starts as an empty string; updateUserData sends a null value as an empty string
     * too.
     */
    var currentPassword = MutableLiveData("")
    var newPassword = MutableLiveData("")
    var repeatPassword = MutableLiveData("")

    fun updateUserData() {
        rxSubscribe(applySchedulers(
            dataManager.changeUserData(
                UpdateUserDataRequest(
                    newPassword.value ?: "",
                    currentPassword.value ?: "",
                    null,
                    null
                )
            )),
            {
                // The new password is stored locally only after the server call succeeds, and
                // before the success dialog is shown.
                dataManager.setUserPassword(newPassword.value ?: "")
                viewState.showSuccessChangePasswordDialogue()
            },
            {
                // The error dialog shows the text from getResponseError, and the throwable is also
                // logged at debug level.
                viewState.showErrorResponseDialogue(it.getResponseError())
                Timber.d(it)
            })
    }
}
