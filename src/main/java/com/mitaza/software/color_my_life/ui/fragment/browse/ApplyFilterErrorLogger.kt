/*
 * Logs any throwable passed to it at debug level through Timber.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

object ApplyFilterErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
