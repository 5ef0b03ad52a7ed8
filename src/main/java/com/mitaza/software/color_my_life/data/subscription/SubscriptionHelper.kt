/*
 * Declares the subscription contract: connecting to Play Billing and reporting SKU details and
 * purchases, syncing subscription status between the server and local storage, and releasing
 * billing and Rx resources.
 */
package com.mitaza.software.color_my_life.data.subscription

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import java.util.HashMap

interface SubscriptionHelper {

    fun getBillingClient(): BillingClient?
    fun getSkuDetailsMap(): HashMap<String, SkuDetails>
    /**
     * Takes two callbacks: one receives the map of loaded SKU details, the other a Boolean
     * purchase signal; the implementing class decides when each one fires.
     */
    fun checkBilling(
        context: Context,
        callback: (HashMap<String, SkuDetails>) -> Unit,
        purchasedCallback: (Boolean) -> Unit
    )

    fun getSubscriptionStatusFromServer()
    fun setSubscriptionStatusToServer(purchase: PurchaseResponse)
    fun getSubscriptionStatusFromSharedPref(): SubscriptionResponse
    fun testGetSubscriptionStatusFromSharedPref(): MutableLiveData<String>
    fun endBillingConnection()
    fun disposeAll()
}
