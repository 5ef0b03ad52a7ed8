/*
 * Error callback that logs the given Throwable through Timber at error level.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import timber.log.Timber

internal val barcodeMatchErrorHandler = { it: Throwable -> Timber.e(it) }
