package com.mitaza.software.color_my_life.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Reports the current epoch time and converts "yyyy-MM-dd HH:mm:ss" text, read in the default time
 * zone, into epoch milliseconds through one shared formatter.
 */
object DateUtils {
    private val yearMonthDayTimeFormater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    fun getCurrentTime() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    fun parseDateToUnixTime(date: String): Long {
        return yearMonthDayTimeFormater.parse(date)?.time ?: 0
    }
}
