/*
 * Accepts a trimmed text of 7 to 60 characters that contains at least one digit, and supplies the
 * matching error string id.
 */
package com.mitaza.software.color_my_life.util.validator

import android.widget.EditText
import com.mitaza.software.color_my_life.R

class PasswordValidator(editText: EditText)// Minimum password length is 7
    : BaseTextValidator(editText) {

    override val pattern: String
        get() = "^(?=.*[0-9]).{7,60}$"

    override val stringErrorId: Int
        get() = R.string.error_password_incorrect
}
