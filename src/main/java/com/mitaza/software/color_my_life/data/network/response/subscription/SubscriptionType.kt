/*
 * Gson maps the lowercase JSON values free, trial, pro and demo onto these four tiers.
 */
package com.mitaza.software.color_my_life.data.network.response.subscription

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("free")
    FREE,

    @SerializedName("trial")
    TRIAL,

    @SerializedName("pro")
    PRO,

    @SerializedName("demo")
    DEMO
}
