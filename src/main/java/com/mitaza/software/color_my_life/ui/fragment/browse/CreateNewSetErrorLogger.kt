/*
 * Logs any throwable given to it at debug level via Timber.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

object CreateNewSetErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
