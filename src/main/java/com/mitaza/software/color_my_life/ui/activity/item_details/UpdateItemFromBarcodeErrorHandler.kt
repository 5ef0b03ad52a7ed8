/*
 * Error callback that logs every Throwable it receives at error level through Timber.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import timber.log.Timber

internal object UpdateItemFromBarcodeErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
