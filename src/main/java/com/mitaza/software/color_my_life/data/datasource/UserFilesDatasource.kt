/*
 * Wipes the user's local files and then restarts the process. clearUserFiles deletes the contents
 * of the private images directory, then the files and cache directories, on an io thread. Back on
 * the main thread it calls restartApp, which uses ProcessPhoenix to relaunch SplashActivity in a
 * new process.
 */
package com.mitaza.software.color_my_life.data.datasource

import android.content.Context
import android.content.ContextWrapper
import com.mitaza.software.color_my_life.ui.activity.splash.SplashActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class UserFilesDatasource @Inject constructor(
    private val context: Context
) {
    fun clearUserFiles() {
        val cw: ContextWrapper = ContextWrapper(context)
        // getDir creates the directory if it is missing, and it sits beside filesDir rather than
        // inside it, so clearing filesDir alone would not reach it.
        val directory: File = cw.getDir("images", Context.MODE_PRIVATE)
        try {
            // Deletion runs on the io scheduler. Failures inside reach the error callback, not
            // this catch, and the app restarts once deletion has finished either way.
            Single.fromCallable {
                directory.listFiles()
                    .forEach {
                        it.deleteRecursively()
                    }

                // deleteRecursively returns false instead of throwing when something cannot be
                // removed, and neither result is checked here.
                context.filesDir.deleteRecursively()
                context.cacheDir.deleteRecursively()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ restartApp() }, { error ->
                    Timber.d(error)
                    restartApp()
                })
        } catch (exception: IOException) {
            Timber.d(exception)
        }
    }

    private fun restartApp() {
        // Required to restart the entire app
        ProcessPhoenix.triggerRebirth(context, SplashActivity.getLaunchInstance(context))
    }
}
