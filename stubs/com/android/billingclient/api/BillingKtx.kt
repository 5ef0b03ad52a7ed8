// Stand-in for the billing-ktx extension (com.android.billingclient:billing-ktx is not served):
// the suspend form of BillingClient.queryPurchasesAsync, handing on to the served BillingClient.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(skuType) { billingResult, purchases ->
            continuation.resume(PurchasesResult(billingResult, purchases))
        }
    }
