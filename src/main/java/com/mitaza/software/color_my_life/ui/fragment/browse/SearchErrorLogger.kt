/*
 * Error callback that logs any throwable through Timber at debug priority only.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

internal object SearchErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
