/*
 * Error callback that logs the given Throwable through Timber at debug level.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import timber.log.Timber

internal val saveItemErrorHandler = { it: Throwable -> Timber.d(it) }
