/*
 * Sends a throwable to Timber's debug log and does nothing else.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import timber.log.Timber

object GetItemAndSetListErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
