@file:JvmName("ServerHost")

package com.mitaza.software.color_my_life.data.network

import android.content.Context

import androidx.preference.PreferenceManager

import com.mitaza.software.color_my_life.R

import okhttp3.HttpUrl

/**
 * The server is a setting: this preference, by default the resource R.string.api_base_url. The
 * hosts the code names under the reserved ".example" domain (https://api.example/,
 * https://images.example/, https://cdn.example/, ...) are placeholders for it.
 */
const val KEY_API_BASE_URL = "key_apiBaseUrl"

fun Context.apiBaseUrl(): HttpUrl = HttpUrl.get(
    PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_API_BASE_URL, null)
        ?: getString(R.string.api_base_url))

/**
 * A URL on a placeholder host moves to the configured server, path and query kept; others stay.
 */
fun HttpUrl.toServerHost(context: Context): HttpUrl =
    if (!host().endsWith(".example")) this
    else context.apiBaseUrl().let { newBuilder().scheme(it.scheme()).host(it.host()).port(it.port()).build() }

fun String.toServerHost(context: Context): String =
    HttpUrl.parse(this)?.toServerHost(context)?.toString() ?: this
