/*
 * Carries one purchase's order, product, token, time and state flags as plain immutable values.
 */
package com.mitaza.software.color_my_life.data.network.response.subscription

data class PurchaseResponse(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val acknowledged: Boolean
)
