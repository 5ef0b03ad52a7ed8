/*
 * Carries five required subscription purchase strings, which Gson writes under snake_case keys
 * from the private constants below.
 */
package com.mitaza.software.color_my_life.data.network.request.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName(SUBSCRIPTION)
    val subscription: String,

    @SerializedName(PAYMENT_METHOD)
    val paymentMethod: String,

    @SerializedName(SUBSCRIPTION_TOKEN_ID)
    val subscriptionTokenId: String,

    @SerializedName(SUBSCRIPTION_ID)
    val subscriptionId: String,

    @SerializedName(PACKAGE_NAME)
    val packageName: String
) {
    /**
     * These keys are listed in a different order from the properties; binding is by name, so their
     * order has no effect.
     */
    companion object {
        private const val SUBSCRIPTION = "subscription"
        private const val SUBSCRIPTION_TOKEN_ID = "subscription_token_id"
        private const val PAYMENT_METHOD = "payment_method"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val PACKAGE_NAME = "package_name"
    }
}
