/*
 * Runs the reset-password flow. The fragment forwards clicks here: a login click turns straight
 * into navigation, and a reset click sends the email to DataManager.forgotPassword. The outcome
 * returns through viewState. On success it hides the keyboard and then shows a success dialogue
 * carrying the email. On failure it shows an error dialogue chosen by the throwable's class name.
 */
package com.mitaza.software.color_my_life.ui.fragment.forgot_password

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.model.ForgotPasswordModel
import com.mitaza.software.color_my_life.data.network.request.auth.ForgotPasswordRequest
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class ForgotPasswordPresenter : BasePresenter<ForgotPasswordView>() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Dependencies are injected in the constructor, so dataManager is set before any click handler
     * can use it.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    fun onLoginClick() {
        viewState.showLoginFragment()
    }

    fun onResetBtnClick(forgotPasswordModel: ForgotPasswordModel) {
        forgotPasswordRequest(forgotPasswordModel.email)
    }

    private fun forgotPasswordRequest(email: String) {
        dataManager.forgotPassword(ForgotPasswordRequest(email))
            .applySchedulersWithTimeout()
            .withLoadingDialog()
            .rxSubscribe(
                {
                    viewState.hideKeyboard()
                    viewState.showSuccessDialogue(email)
                },
                {
                    logException(it)
                    Timber.i("forgot password throwable %s", it::class.java.canonicalName)
                    // Matching is by exact canonical class name, so only UnknownHostException
                    // itself maps to no_internet_connection. Subclasses and every other throwable
                    // fall through to error_credentials_incorrect.
                    when (it::class.java.canonicalName) {
                        "java.net.UnknownHostException" -> {
                            viewState.showErrorDialogue(R.string.no_internet_connection)
                        }
                        else -> {
                            viewState.showErrorDialogue(R.string.error_credentials_incorrect)
                        }
                    }

                }
            )
    }
}
