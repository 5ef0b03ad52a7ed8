/*
 * Converts between Date and yyyy-MM-dd HH:mm:ss text, and builds a current UTC Date by formatting
 * now in UTC and parsing it back.
 */
package com.mitaza.software.color_my_life.util.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

private const val PATTERN_DATE_TIME_FROM_SERVER = "yyyy-MM-dd HH:mm:ss"

const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

/**
 * Parses in the default locale and time zone; unparseable text is logged and yields null.
 */
fun String.toDateTime(): Date? {
    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    return try {
        simpleDateFormat.parse(this)
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }
}

fun Date.toDateString(): String {
    val simpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun String.convertDateFormat(): String {
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
    return SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date)
}

/**
 * Parsing uses the default zone, so the Date carries UTC clock fields as local time, without
 * milliseconds.
 */
fun getCurrentUTCDate(): Date {
    return stringDateToDate(getUTCdatetimeAsString())
}

/**
 * The JVM name is set because the default getter name would clash with getCurrentUTCDate().
 */
val currentUTCDate: Date @JvmName("currentUTCDate") get() = getCurrentUTCDate()

fun getUTCdatetimeAsString(): String {
    val sdf = SimpleDateFormat(PATTERN_DATE_TIME_FROM_SERVER)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date())
}

/**
 * Unlike toDateTime, text that doesn't match the pattern throws ParseException.
 */
fun stringDateToDate(dateText: String): Date {
    val sdf = SimpleDateFormat(PATTERN_DATE_TIME_FROM_SERVER)
    return sdf.parse(dateText) as Date
}
