/*
 * Holds the purchase screen's state as LiveData and passes billing work to the injected
 * SubscriptionHelper. The fragment starts the connection, reads the SKU map and the client from
 * here, and observes skuMap and purchaseSuccessful.
 */
package com.mitaza.software.color_my_life.ui.fragment.become_pro_member

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.subscription.SubscriptionHelper
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.SubsDescriptionUIModel
import javax.inject.Inject

class BecomeProMemberPresenter : BasePresenter<BecomeProMemberView>() {

    /**
     * Injection runs at construction, so dataManager and subscriptionManager are set before any
     * method can use them.
     */
    init {
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var subscriptionManager: SubscriptionHelper

    /**
     * Starts as true so the monthly option counts as chosen before any tab event.
     */
    val isMonthSubscriptionChecked: MutableLiveData<Boolean> = MutableLiveData(true)
    val purchaseSuccessful: MutableLiveData<Boolean> = MutableLiveData()

    val monthPrice = MutableLiveData<SubsDescriptionUIModel>()

    val yearPrice = MutableLiveData<SubsDescriptionUIModel>()

    override fun onDestroy() {
        super.onDestroy()
        // Closes the billing connection when the presenter itself is destroyed, not on each view
        // detach.
        subscriptionManager.endBillingConnection()
    }

    /**
     * Both callbacks use postValue, which may be called from any thread.
     */
    fun startBillingClient(context: Context) {
        subscriptionManager.checkBilling(
            context,
            skuMap::postValue,
            {
                purchaseSuccessful.postValue(true)
            })
    }

    val skuMap: MutableLiveData<HashMap<String, SkuDetails>> = MutableLiveData()

    /**
     * Returns the helper's map directly rather than the skuMap LiveData value.
     */
    fun getSkuDetailsMap(): HashMap<String, SkuDetails> {
        return subscriptionManager.getSkuDetailsMap()
    }

    fun getBillingClient(): BillingClient? {
        return subscriptionManager.getBillingClient()
    }


}
