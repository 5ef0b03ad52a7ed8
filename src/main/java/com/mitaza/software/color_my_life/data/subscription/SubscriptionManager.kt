/*
 * Wraps Google Play Billing and keeps the app's subscription status in step with the backend.
 * checkBilling builds the BillingClient and connects to it. Once setup succeeds, it loads
 * subscription SKU details into a shared map and re-reads the subscriptions the user already owns,
 * while the client's listener handles new purchases by acknowledging them. Both purchase paths
 * parse the purchase JSON and post it to the server on a background thread, then pull the server's
 * status back into DataManager. Rx subscriptions go into one CompositeDisposable that disposeAll
 * disposes, and endBillingConnection closes the client.
 */
package com.mitaza.software.color_my_life.data.subscription

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.data.network.request.subscription.SubscriptionRequest
import com.mitaza.software.color_my_life.data.network.response.subscription.PurchaseResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionResponse
import com.mitaza.software.color_my_life.data.network.response.subscription.SubscriptionType
import com.mitaza.software.color_my_life.data.preference.LiveSharedPreferences
import com.mitaza.software.color_my_life.ui.enums.SubscriptionParams
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionManager @Inject constructor() : SubscriptionHelper {
    companion object {
        private const val KEY_SUBSCRIPTION_STATUS = "key_subscription_status"
    }

    /**
     * SupervisorJob keeps one failed purchase query from cancelling the scope, so later launches
     * from checkBilling still run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    private var mBillingClient: BillingClient? = null
    /**
     * Starts as an unstarted Thread, so isAlive is false and the first send is allowed.
     */
    private var subscriptionThread = Thread()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stores the server's answer through DataManager; errors are only logged. The disposable joins
     * the shared composite, so disposeAll cancels a pending fetch.
     */
    override fun getSubscriptionStatusFromServer() {
        val subscriptionStatusDisposable =
            dataManager.getUserSubscriptionFromServer().subscribe({
                dataManager.setSubscriptionStatus(it)
            }, {
                Timber.e(it.localizedMessage)
            })
        compositeDisposable.add(subscriptionStatusDisposable)
    }

    override fun setSubscriptionStatusToServer(purchase: PurchaseResponse) {

        // Only the two known product ids map to a plan; any other id yields an empty plan string.
        val plan = when (purchase.productId) {
            "cml_monthly" -> SubscriptionParams.MONTHLY.type
            "cml_yearly" -> SubscriptionParams.YEARLY.type
            else -> ""
        }

        val subscriptionRequestBuilder = SubscriptionRequest(
            SubscriptionParams.PRO.type,
            plan,
            purchase.purchaseToken,
            purchase.productId,
            purchase.packageName
        )

        // A send that arrives while the previous thread is still alive is dropped, not queued. For
        // example, if one refresh returns both cml_monthly and cml_yearly, the second is skipped
        // when the first thread has not yet finished.
        if (!subscriptionThread.isAlive) {
            subscriptionThread = thread(name = "Subscription thread") {
                val setSubscriptionDisposable =
                    dataManager.setUserSubscriptionToServer(subscriptionRequestBuilder)
                        .subscribe({
                            Timber.i("Send subscription to server successfully")
                            // Re-reads the status once the server has accepted the purchase, so
                            // the locally stored status reflects the server's view.
                            getSubscriptionStatusFromServer()
                        }, {
                            Timber.e(it.localizedMessage)
                        })

                compositeDisposable.add(setSubscriptionDisposable)
            }
        }
    }

    override fun getSubscriptionStatusFromSharedPref(): SubscriptionResponse {
        return dataManager.getSubscriptionStatus()
    }

    /**
     * Returns the raw JSON string kept under KEY_SUBSCRIPTION_STATUS as LiveData. When the key is
     * absent, the value is a FREE-type SubscriptionResponse serialized with Gson.
     */
    override fun testGetSubscriptionStatusFromSharedPref(): MutableLiveData<String> {
        val gson = Gson()
        val defaultSubscriptionResponse = gson.toJson(
            SubscriptionResponse(
                true,
                SubscriptionType.FREE,
                false,
                false,
                0,
                null,
                null,
                null
            )
        )
        return liveSharedPreferences.getString(
            KEY_SUBSCRIPTION_STATUS,
            defaultSubscriptionResponse
        )
    }

    override fun disposeAll() {
        // A disposed CompositeDisposable disposes anything added afterwards at once, so server
        // calls made after this are cancelled immediately.
        compositeDisposable.dispose()
    }

    override fun getBillingClient(): BillingClient? {
        return mBillingClient
    }

    override fun getSkuDetailsMap(): HashMap<String, SkuDetails> {
        return mSkuDetailsMap
    }

    /**
     * Filled by querySkuDetails and keyed by sku id. The same instance is returned here and passed
     * to the callback, so callers see later updates.
     */
    private val mSkuDetailsMap = HashMap<String, SkuDetails>()

    /**
     * Must run before getBillingClient returns a client and before endBillingConnection can do
     * anything. Each call replaces mBillingClient with a new client.
     */
    override fun checkBilling(
        context: Context,
        callback: (HashMap<String, SkuDetails>) -> Unit, purchasedCallback: (Boolean) -> Unit
    ) {
        mBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { result, purchases ->
                if (result?.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            Timber.i(purchase.orderId)
                            // Only purchased, unacknowledged items are handled here, so
                            // acknowledged purchases are not sent again from this listener.
                            if (!purchase.isAcknowledged) {
                                val acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()
                                // purchasedCallback fires when the acknowledge call returns,
                                // whatever its response code.
                                mBillingClient?.acknowledgePurchase(acknowledgePurchaseParams) { acknowledgeResult ->
                                    Timber.i(acknowledgeResult.debugMessage)
                                    purchasedCallback.invoke(true)
                                }
                                // Runs straight after the acknowledge request is issued, without
                                // waiting for its result: the parsed purchase is posted to the
                                // server and saved through DataManager.
                                val gson = Gson()
                                val response = gson.fromJson(
                                    purchase.originalJson,
                                    PurchaseResponse::class.java
                                )
                                setSubscriptionStatusToServer(response)
                                dataManager.setGoogleSubscriptionResponse(response)

                            }
                        }
                    }
                } else if (result?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Timber.i("Canceled by user")
                } else {
                    Timber.i(result?.debugMessage)
                }
            }.build()
        mBillingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(callback)
                    // queryPurchasesAsync is a suspend function, so it runs in the IO coroutine
                    // scope instead of the billing callback.
                    coroutineScope.launch {
                        val purchasesResult = mBillingClient?.queryPurchasesAsync(
                            BillingClient.SkuType.SUBS
                        )

                        val purchases = purchasesResult?.purchasesList
                        // A null client gives a null result, and that case is logged the same way
                        // as no purchases.
                        if (purchases.isNullOrEmpty()) {
                            Timber.i("No subs")
                        } else {
                            for (purchase in purchases) {
                                val gson = Gson()
                                val response = gson.fromJson(
                                    purchase.originalJson,
                                    PurchaseResponse::class.java
                                )
                                // On every successful connection, each owned subscription with a
                                // known product id is synced again, whatever its acknowledgement
                                // state; other ids are ignored.
                                when (response.productId) {
                                    "cml_monthly", "cml_yearly" -> {
                                        setSubscriptionStatusToServer(response)
                                        dataManager.setGoogleSubscriptionResponse(response)

                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests details for the two subscription ids. On a non-OK response the callback is never
     * invoked, so the caller gets no map.
     */
    private fun querySkuDetails(callback: (HashMap<String, SkuDetails>) -> Unit) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
        val skuList = ArrayList<String>()
        skuList.add("cml_monthly")
        skuList.add("cml_yearly")

        val params = skuDetailsParams
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
        mBillingClient?.querySkuDetailsAsync(params.build())
        { billingResult, skuDetailsList ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (skuDetail in skuDetailsList!!) {
                    val sku = skuDetail.sku
                    // Keying by sku means repeated queries overwrite entries, so the map holds at
                    // most one entry per id.
                    mSkuDetailsMap[sku] = skuDetail
                }
                callback.invoke(mSkuDetailsMap)
            }
        }

    }

    /**
     * Does nothing unless the client is connected. mBillingClient is kept afterwards, so
     * getBillingClient still returns the closed client.
     */
    override fun endBillingConnection() {
        if (mBillingClient?.isReady == true) {
            mBillingClient?.endConnection()
        }
    }
}
