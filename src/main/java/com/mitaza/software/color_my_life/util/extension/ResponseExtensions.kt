/*
 * Classifies an OkHttp response as an error when its status is 4xx or 5xx.
 */
package com.mitaza.software.color_my_life.util.extension

import okhttp3.Response

fun Response.isError(): Boolean = code() in 400..599
