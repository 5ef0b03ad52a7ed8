/*
 * Reports a throwable to Timber at error level, including its stack trace.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

object DeleteSetErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
