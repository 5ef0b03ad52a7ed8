/*
 * Holds a user account as read from JSON, with each property bound to a snake_case key through
 * @SerializedName. Flags such as isDemo, isTrial and isContinueSubscription arrive as integers,
 * and all timestamps stay as unparsed strings.
 */
package com.mitaza.software.color_my_life.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields reflectively without calling this constructor, so a key missing from the
 * JSON leaves even a non-null String property null.
 */
data class User(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(SYNCED_AT)
    val syncedAt: String,
    @SerializedName(BLOCK_DEVICE_TOKEN)
    val blockDeviceToken: String,
    @SerializedName(EMAIL)
    val email: String,
    @SerializedName(EMAIL_VERIFIED_AT)
    val emailVerifiedAt: String,
    @SerializedName(IS_DEMO)
    val isDemo: Int,
    @SerializedName(DEMO_EXPIRE_AT)
    val demoExpireAt: String?,
    @SerializedName(IS_TRIAL)
    val isTrial: Int,
    @SerializedName(SUBSCRIPTION_STATUS)
    val subscriptionStatus: String,
    @SerializedName(SUBSCRIPTION_EXPIRE_AT)
    val trialExpireAt: String,
    @SerializedName(IS_CONTINUE_SUBSCRIPTION)
    val isContinueSubscription: Int,
    @SerializedName(PAYMENT_METHOD)
    val paymentMethod: String?,
    @SerializedName(SUBSCRIPTION_TOKEN_ID)
    val subscriptionTokenId: String?
) {
    /**
     * These key names feed the annotations above; changing a value changes which JSON key is read.
     */
    companion object {
        private const val ID = "id"
        private const val NAME = "name"
        private const val EMAIL = "email"
        private const val EMAIL_VERIFIED_AT = "email_verified_at"
        private const val IS_DEMO = "is_demo"
        private const val DEMO_EXPIRE_AT = "demo_expire_at"
        private const val IS_TRIAL = "is_trial"
        private const val SUBSCRIPTION_STATUS = "subscription_status"
        /**
         * This key fills the trialExpireAt property.
         */
        private const val SUBSCRIPTION_EXPIRE_AT = "subscription_expire_at"
        private const val IS_CONTINUE_SUBSCRIPTION = "is_continue_subscription"
        private const val PAYMENT_METHOD = "payment_method"
        private const val BLOCK_DEVICE_TOKEN = "block_device_token"
        private const val SYNCED_AT = "synced_at"
        private const val SUBSCRIPTION_TOKEN_ID = "subscription_token_id"
    }
}
