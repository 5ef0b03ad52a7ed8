/*
 * Rejects any edit that would leave the text outside the form: up to ten digits, optionally a dot
 * and up to two decimals.
 */
package com.mitaza.software.color_my_life.util.validator

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class CurrencyFormatInputFilter : InputFilter {
    private val regex1 = "\\d{0,10}"
    private val regex2 = "\\d{0,10}[\\.]"
    private val regex3 = "\\d{0,10}[\\.]\\d{0,2}"

    private val mPattern = Pattern.compile(regex1 + "|" + regex2 + "|" + regex3)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // This builds the text as it would be after the edit. For example, "12.3" plus typed "45"
        // gives "12.345". That fails the pattern, so returning "" drops the input.
        val result =
            "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
        val matcher = mPattern.matcher(result)
        return if (!matcher.matches()) "" else source
    }
}
