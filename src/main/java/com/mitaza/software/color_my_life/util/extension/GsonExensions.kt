/*
 * Gson helpers that convert objects to JSON and back, using TypeToken so that generic targets such
 * as List<Foo> keep their type arguments.
 */
package com.mitaza.software.color_my_life.util.extension

import com.mitaza.software.color_my_life.ui.service.sync.model.ISyncModel
import com.mitaza.software.color_my_life.ui.service.sync.model.SyncModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

fun Any.toJson(): String =
    GsonBuilder()
        .setLenient()
        .serializeSpecialFloatingPointValues()
        .create()
        .toJson(this)

fun <T : ISyncModel> SyncModel<T>.toSyncJson(): String {
    // Yields an empty string instead of JSON when there are neither deletions nor modifications to
    // send.
    return if (deleted.isNullOrEmpty() && modified.isNullOrEmpty()) {
        ""
    } else {
        GsonBuilder()
            .setLenient()
            .serializeSpecialFloatingPointValues()
            .create()
            .toJson(this)
    }
}

inline fun <reified T> String.fromJson(): T {
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}

inline fun <reified T> Any?.fromRawToList(): List<T> {
    if (this == null) return listOf()
    // A Gson LinkedTreeMap here means a single JSON object rather than an array, so it yields no
    // items; list elements are re-serialized one by one and parsed as T, with nulls dropped.
    if (this is LinkedTreeMap<*, *>) return listOf()
    return (this as List<Any?>).mapNotNull { it?.toJson() }
        .map {
            val type = object : TypeToken<T>() {}.type
            Gson().fromJson<T>(it, type)
        }
}

fun String.fromJsonToMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    return Gson().fromJson(this, result.javaClass)
}
