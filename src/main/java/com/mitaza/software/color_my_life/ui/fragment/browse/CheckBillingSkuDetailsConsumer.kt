/*
 * Callback that takes a String-keyed map of billing SkuDetails and discards it without acting.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.android.billingclient.api.SkuDetails

object CheckBillingSkuDetailsConsumer : (HashMap<String, SkuDetails>) -> Unit {
    override fun invoke(p1: HashMap<String, SkuDetails>) {
    }
}
