/*
 * Models a Gson-decoded subscription status reply and answers whether the account may currently
 * use paid features. The three expiry strings are parsed through DateUtils into unix time on every
 * call rather than cached. Each validity check compares the parsed time with DateUtils's current
 * time. A missing expiry date counts as already expired, so the result depends on both the
 * declared tier and which date fields the server filled.
 */
package com.mitaza.software.color_my_life.data.network.response.subscription

import com.mitaza.software.color_my_life.util.DateUtils
import com.google.gson.annotations.SerializedName

data class SubscriptionResponse(
    @SerializedName(SUCCESS) var success: Boolean,

    @SerializedName(SUBSCRIPTION) var subscriptionType: SubscriptionType,

    @SerializedName(CHANGE_FROM_DEMO) var changeFromDemo: Boolean,
    
    @SerializedName(CHANGE_FROM_TRIAL) var changeFromTrial: Boolean,

    @SerializedName(IS_CONTINUE_SUBSCRIPTION) var isContinueSubscription: Int,

    @SerializedName(DEMO_EXPIRE_AT) var demoExpireAt: String?,

    @SerializedName(TRIAL_EXPIRE_AT) var trialExpireAt: String?,

    @SerializedName(SUBSCRIPTION_EXPIRE_AT) var subscriptionExpireAt: String?
) {

    /**
     * Returns null when the field is absent; otherwise it re-parses the string on each call, so
     * reassigning the var changes the result.
     */
    fun getDemoExpireAtDate(): Long? {
        return demoExpireAt?.let { DateUtils.parseDateToUnixTime(it) }
    }

    fun getTrialExpireAtDate(): Long? {
        return trialExpireAt?.let { DateUtils.parseDateToUnixTime(it) }
    }

    fun getSubscriptionExpireAtDate(): Long? {
        return subscriptionExpireAt?.let { DateUtils.parseDateToUnixTime(it) }
    }

    /**
     * @return true if user has free subscription
     * OR if we have not expired demo/trial/pro subscription
     */
    fun isSubscriptionValid() =
        SubscriptionType.FREE == subscriptionType ||
                isSubscriptionNotExpired(getDemoExpireAtDate()) ||
                isSubscriptionNotExpired(getTrialExpireAtDate()) ||
                isSubscriptionNotExpired(getSubscriptionExpireAtDate())

    /**
     * @return true if we have valid demo/trial/pro subscription
     */
    fun isSubscriptionNotFreeAndValid() =
        SubscriptionType.FREE != subscriptionType &&
                (isSubscriptionNotExpired(getDemoExpireAtDate()) ||
                        isSubscriptionNotExpired(getTrialExpireAtDate()) ||
                        isSubscriptionNotExpired(getSubscriptionExpireAtDate()))

    /**
     * @return true if we have non expired pro subscription
     */
    fun isProSubscriptionValid(): Boolean {
        val hasProSubscription = SubscriptionType.PRO == subscriptionType
        // Only the pro date is checked here, while isSubscriptionValid accepts any of the three
        // dates whatever the type; for example, a PRO account with only a future demo date fails
        // this check but passes that one.
        return hasProSubscription && isSubscriptionNotExpired(getSubscriptionExpireAtDate())
    }

    /**
     * @return true if we have non expired demo subscription
     */
    fun isDemoSubscriptionValid(): Boolean {
        val hasDemoSubscription = SubscriptionType.DEMO == subscriptionType
        // Requires the demo tier and a future demo date; the trial and pro dates are ignored.
        return hasDemoSubscription && isSubscriptionNotExpired(getDemoExpireAtDate())
    }

    /**
     * @return true if we have non expired trial subscription
     */
    fun isTrialSubscriptionValid(): Boolean {
        val hasTrialSubscription = SubscriptionType.TRIAL == subscriptionType
        return hasTrialSubscription && isSubscriptionNotExpired(getTrialExpireAtDate())
    }

    /**
     * Null becomes 0, which is never at or after the current time, so a missing date reads as
     * expired; an expiry exactly equal to now still counts as valid. Both sides must use the same
     * time unit from DateUtils.
     */
    private fun isSubscriptionNotExpired(expireDate: Long?) =
        (expireDate ?: 0L) >= DateUtils.getCurrentTime()

    companion object {
        // These keys must match the server's JSON field names for Gson to fill the constructor
        // properties.
        private const val SUCCESS = "success"
        private const val SUBSCRIPTION = "subscription"

        private const val CHANGE_FROM_DEMO = "change_from_demo"
        private const val CHANGE_FROM_TRIAL = "change_from_trial"
        private const val IS_CONTINUE_SUBSCRIPTION = "is_continue_subscription"

        private const val DEMO_EXPIRE_AT = "demo_expire_at"
        private const val TRIAL_EXPIRE_AT = "trial_expire_at"
        private const val SUBSCRIPTION_EXPIRE_AT = "subscription_expire_at"
    }
}
