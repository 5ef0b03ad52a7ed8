/*
 * Owns the billing connection for the upgrade screen. It publishes product details from
 * SubscriptionHelper through skuMap and closes the connection when the presenter is destroyed.
 */
package com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter

import javax.inject.Inject

class UpgradeToProPresenter : BasePresenter<UpgradeToProView>() {

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    init {
        // Injection runs in init, so subscriptionManager is set before any method can use it.
        CmlApp.mainComponent.inject(this)
    }

    val skuMap = MutableLiveData<HashMap<String, SkuDetails>>()

    override fun onDestroy() {
        super.onDestroy()
        subscriptionManager.endBillingConnection()
    }

    fun startBillingClient(context: Context) {
        subscriptionManager.checkBilling(context, {
            // Setting value requires the main thread, so this callback must be invoked there.
            skuMap.value = it
        }, {})
    }

}
