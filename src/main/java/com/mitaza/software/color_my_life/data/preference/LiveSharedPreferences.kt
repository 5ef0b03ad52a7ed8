/*
 * Wraps the app's default SharedPreferences so that single keys can be observed as LivePreference
 * values. One PublishSubject receives the key of every change reported by one shared listener. The
 * updates stream attaches that listener to the preferences when something subscribes, and detaches
 * it once no observer remains. Each getter passes that same stream, the preferences, and a key
 * with its default to a new LivePreference.
 */
package com.mitaza.software.color_my_life.data.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.mitaza.software.color_my_life.ui.base.LivePreference

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class LiveSharedPreferences @Inject constructor(context: Context) {

    private val mPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val preferences: SharedPreferences
        get() = mPref

    private val publisher: PublishSubject<String> = PublishSubject.create<String>()

    /**
     * A null key is published as an empty string, because an RxJava 2 subject cannot emit null.
     */
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> publisher.onNext(if (key == null) "" else key) }

    // The change listener is registered on first subscription and removed once nobody observes anymore
    private val updates: Observable<String> =
            this.publisher
                .doOnSubscribe {
                    mPref.registerOnSharedPreferenceChangeListener(listener)
                }.doFinally {
                    // doFinally runs as each subscriber terminates or is disposed, so the listener
                    // is dropped only after the last one leaves; a later subscription registers it
                    // again.
                    if (!publisher.hasObservers()) {
                        mPref.unregisterOnSharedPreferenceChangeListener(listener)
                    }
                }

    fun getString(key: String, defaultValue: String): LivePreference<String> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): LivePreference<Int> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): LivePreference<Boolean> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): LivePreference<Float> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): LivePreference<Long> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

    fun getStringSet(key: String, defaultValue: Set<String>): LivePreference<Set<String>> {
        return LivePreference(updates, mPref, key, defaultValue)
    }

}
