/*
 * Declares two callbacks, for the app entering the foreground and the background.
 */
package com.mitaza.software.color_my_life.util.lifecycle

interface LifecycleInterface {
    fun onAppForegrounded()
    fun onAppBackgrounded()
}
