/*
 * Validates an EditText as an email address with Android's Patterns.EMAIL_ADDRESS and supplies the
 * matching error string id.
 */
package com.mitaza.software.color_my_life.util.validator

import android.util.Patterns
import android.widget.EditText
import com.mitaza.software.color_my_life.R

class EmailValidator(editText: EditText) : BaseTextValidator(editText) {

    override val pattern: String
        get() = Patterns.EMAIL_ADDRESS.pattern()

    override val stringErrorId: Int
        get() = R.string.error_email_incorrect
}
