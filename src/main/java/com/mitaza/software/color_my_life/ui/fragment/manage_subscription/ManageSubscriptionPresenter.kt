/*
 * Serves subscription data to the management screen. It returns the stored status string from
 * SubscriptionHelper and the stored Google purchase from DataManager. It starts the billing client
 * and publishes its SKU details into skuMap. It holds currentPrice, which the fragment writes and
 * the layout can read. Its dependencies are injected on construction, and the billing connection
 * is ended when the presenter is destroyed.
 */
package com.mitaza.software.color_my_life.ui.fragment.manage_subscription

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel

import javax.inject.Inject

class ManageSubscriptionPresenter : BasePresenter<ManageSubscriptionView>() {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    val currentPrice: MutableLiveData<SubsDescriptionUIModel> = MutableLiveData<SubsDescriptionUIModel>()

    val skuMap: MutableLiveData<HashMap<String, SkuDetails>> = MutableLiveData<HashMap<String, SkuDetails>>()

    init {
        // Injection happens in init, so both lateinit fields are set before any other method of
        // this presenter can run.
        CmlApp.mainComponent.inject(this)
    }

    fun getSubscriptionStatus(): MutableLiveData<String> = subscriptionManager.testGetSubscriptionStatusFromSharedPref()

    fun getGoogleSubscription(): PurchaseResponse? = dataManager.getGoogleSubscriptionResponse()

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection that startBillingClient opened, once the presenter itself
        // is destroyed.
        subscriptionManager.endBillingConnection()
    }

    fun startBillingClient(context: Context) {
        // The first callback publishes the SKU map through skuMap, which is what the fragment's
        // observer waits for; the second callback deliberately ignores its result.
        subscriptionManager.checkBilling(context, {
            skuMap.value = it
        }, {
            // the billing result flag is not used here
        })
    }

}
