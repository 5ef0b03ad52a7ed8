/*
 * Runs the login screen. The register and forgot-password clicks only route the view. A login
 * click sends the credentials through the data manager with a timeout and a loading dialog. On
 * success the session is stored, the default realm is rebuilt for that user and the view moves on.
 * On failure the error is logged and mapped to a message.
 */
package com.mitaza.software.color_my_life.ui.fragment.login

import android.content.Context
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.model.UserLoginModel
import com.mitaza.software.color_my_life.data.network.request.auth.LoginRequest
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulersWithTimeout
import com.mitaza.software.color_my_life.util.realm.RealmUtils
import com.arellomobile.mvp.InjectViewState
import io.realm.Realm
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException

@InjectViewState
class LoginPresenter : BasePresenter<LoginView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var context: Context

    init {
        // Injection runs in init, so dataManager and context are set before any click handler can
        // use them. Reading either lateinit field earlier would throw.
        CmlApp.mainComponent.inject(this)
    }

    fun onRegisterClick() {
        viewState.showRegisterFragment()
    }

    fun onForgotPasswordClick() {
        viewState.showForgotPasswordFragment()
    }

    /**
     * On success the session is stored and the realm of this user becomes the default before sync
     * starts and the main screen opens.
     */
    fun onLoginBtnClick(user: UserLoginModel) {
        // The request runs on the io scheduler and fails with a TimeoutException after
        // RX_TIMEOUT_SECONDS. Both callbacks below run on the main thread, so they can touch the
        // view.
        dataManager.login(LoginRequest(user.email, user.password))
            .applySchedulersWithTimeout()
            .withLoadingDialog()
            .rxSubscribe(
                {
                    dataManager.setUserToken(it.accessToken)
                    dataManager.setUserId(it.user.id)
                    // The password is stored from the form model, since the response supplies only
                    // the token and the user.
                    dataManager.setUserPassword(user.password)
                    dataManager.setUserData(UserInfoResponse(it.user.id, it.user.name, it.user.email))
                    // The realm flag may still hold a user who logged out in this process.
                    Realm.init(context.applicationContext)
                    // The configuration is built from the user id as a string, so each account's
                    // id selects its own configuration.
                    Realm.removeDefaultConfiguration()
                    Realm.setDefaultConfiguration(RealmUtils.getDefaultRealmConfiguration(it.user.id.toString()))
                    // The flag is set only after the new default configuration is in place.
                    CmlApp.isRealmInitialized = true
                    viewState.hideKeyboard()
                    // Sync is started before the main activity is shown.
                    viewState.startSyncOnApplicationEntrance()
                    viewState.showMainActivity()
                },
                {
                    logException(it)
                    // Every HttpException reads as wrong credentials, whatever its status code, so
                    // a server 500 also shows error_credentials_incorrect. A timeout falls through
                    // to error_default.
                    viewState.showErrorDialogue(
                        when (it) {
                            is UnknownHostException -> R.string.no_internet_connection
                            is HttpException -> R.string.error_credentials_incorrect
                            else -> R.string.error_default
                        }
                    )
                }
            )
    }
}
