/*
 * Declares the mutable checked flag that the selector wrappers implement, so unselectAll can clear
 * a list of any of them.
 */
package com.mitaza.software.color_my_life.ui.model.selector

import android.os.Parcelable

interface SelectorUiModel : Parcelable {
    var checked: Boolean
}
