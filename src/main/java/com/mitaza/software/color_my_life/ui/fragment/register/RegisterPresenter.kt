/*
 * Handles the register screen's actions. A login click goes straight back to the view as a
 * navigation command, while a register click builds a RegisterRequest and sends it through
 * DataManager. On success the view hides the keyboard and shows the success dialog. On failure it
 * shows one error dialog chosen by HTTP status, and the exception is then logged.
 */
package com.mitaza.software.color_my_life.ui.fragment.register

import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.model.UserRegisterModel
import com.mitaza.software.color_my_life.data.network.request.auth.RegisterRequest
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import retrofit2.HttpException

@InjectViewState
class RegisterPresenter : BasePresenter<RegisterView>() {

    /**
     * Injection happens here because the binder builds the presenter with a plain constructor;
     * dataManager has no initializer, so the value set here stays even though the property is
     * declared below.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager

    fun onLoginClick() {
        viewState.showLoginFragment()
    }

    fun onRegisterBthClick(userRegisterModel: UserRegisterModel) {
        registerRequest(userRegisterModel.email, userRegisterModel.password)
    }

    private fun registerRequest(mail: String, password: String) {
        // The third RegisterRequest argument is always null from this screen.
        val registerRequest = RegisterRequest(mail, password, null)

        // The Single passes through applySchedulersWithTimeout and then withLoadingDialog before
        // rxSubscribe subscribes it with the two callbacks below.
        val registerSingle = dataManager.register(registerRequest).applySchedulersWithTimeout()

        rxSubscribe(registerSingle.withLoadingDialog(),
                    onSuccess = {
                        viewState.hideKeyboard()

                        viewState.showSuccessRegisterDialogue()
                    },
                    onError = {
                        if (it is HttpException) {
                            // Server codes: 371 - email already registered, 400 - invalid email
                            when (it.code()) {
                                371 -> {
                                    viewState.showErrorDialogue(R.string.error_email_is_already_registered)
                                }
                                400 -> {
                                    viewState.showErrorDialogue(R.string.error_email_invalid)
                                }
                                else -> {
                                    // Any other HTTP status, for example 500, falls back to
                                    // error_default.
                                    viewState.showErrorDialogue(R.string.error_default)
                                }
                            }
                        } else {
                            // Any exception that is not an HttpException also gets the default
                            // message; each error is logged after its dialog is requested.
                            viewState.showErrorDialogue(R.string.error_default)
                        }
                        logException(it)
                    })
    }
}
