/*
 * Error callback that writes the throwable to Timber at debug level only.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

object GetItemsSetListWithoutFilterErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
