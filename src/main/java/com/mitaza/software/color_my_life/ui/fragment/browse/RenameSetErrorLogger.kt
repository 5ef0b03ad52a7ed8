/*
 * Error callback that logs any throwable it receives through Timber at error priority.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

internal object RenameSetErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
