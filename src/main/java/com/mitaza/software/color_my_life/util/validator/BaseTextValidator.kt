/*
 * Matches an EditText's trimmed text against a regex that a subclass supplies, alongside an error
 * string id.
 */
package com.mitaza.software.color_my_life.util.validator

import android.widget.EditText
import java.util.regex.Pattern

abstract class BaseTextValidator(private val editText: EditText) {

    /**
     * This is compiled during superclass construction by calling the subclass's pattern getter.
     * Overrides must therefore not depend on subclass fields.
     */
    private val mPattern = Pattern.compile(pattern)

    protected abstract val stringErrorId: Int

    protected abstract val pattern: String

    /**
     * This checks the raw text, so whitespace alone counts as not empty.
     */
    fun isEmpty(): Boolean {
        return editText.text.isNullOrEmpty()
    }

    fun isValid(): Boolean {
        return mPattern.matcher(text).matches()
    }

    val text: String
        get() = editText.text?.trim().toString()

}
