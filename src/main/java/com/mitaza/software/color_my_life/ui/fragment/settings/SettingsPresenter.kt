/*
 * Keeps the settings screen's user info in a LiveData and pushes its name and email to the view
 * through updateUserData. The value comes either from DataManager's stored copy or from a
 * getUserInfo request. A rename sends a change request and, on success, reloads user info so the
 * view shows the returned data.
 */
package com.mitaza.software.color_my_life.ui.fragment.settings

import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.network.request.auth.UpdateUserDataRequest
import com.mitaza.software.color_my_life.data.network.response.auth.UserInfoResponse
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.util.applySchedulers
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import timber.log.Timber

@InjectViewState
class SettingsPresenter: BasePresenter<SettingsView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    var userData: MutableLiveData<UserInfoResponse>

    init {
        // Injection has to run first, because dataManager and subscriptionManager are lateinit and
        // throw if read before it.
        CmlApp.mainComponent.inject(this)
        userData = MutableLiveData(UserInfoResponse())
    }

    fun getSharedPrefUserData() {
        userData.value = dataManager.getUserData()
        updateUserData()
    }

    fun updateUserName(name: String) {
        val userPassword = dataManager.getUserPassword()
        // Sends the stored password in both password arguments and null in the third. Success
        // triggers a full reload, and failure is only logged.
        rxSubscribe(dataManager.changeUserData(UpdateUserDataRequest(userPassword, userPassword, null, name)).applySchedulers(), {loadUserInfo()},{Timber.d(it)})
    }

    fun getSubscriptionStatus() = subscriptionManager.testGetSubscriptionStatusFromSharedPref()

    fun getBillingStatus() = dataManager.getGoogleSubscriptionResponse()

    fun loadUserInfo() {
        rxSubscribe(dataManager.getUserInfo().applySchedulers(), { response ->
            userData.value = response
            updateUserData()
        }, { throwable -> Timber.d(throwable) })
    }

    private fun updateUserData(){
        viewState.setUserName(userData.value?.name)
        viewState.setUserEmail(userData.value?.email)
    }
}
