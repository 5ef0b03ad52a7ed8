package com.mitaza.software.color_my_life.ui.base

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The value of one preference as LiveData: read when it becomes active, and read again on every
 * change of its key while it stays active. The type of defaultValue picks the getter.
 */
class LivePreference<T>(
    private val updates: Observable<String>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : MutableLiveData<T>() {

    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        value = read()
        disposable = updates.filter { it == key }.subscribe { postValue(read()) }
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(): T = when (defaultValue) {
        is String -> preferences.getString(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    } as T
}
