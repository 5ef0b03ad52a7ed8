/*
 * Category that data binding can observe and that can be parcelled. Its enabled flag is an
 * ObservableBoolean, so equality compares the flag's current value.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryUiModel(
    val code: Int = -1,
    val name: String = "",
    val isColorTags: Boolean = false,
    var isEnabled: ObservableBoolean = ObservableBoolean(true)
) : BaseObservable(), Parcelable {

    // Compares code, name and enabled state; isColorTags is not taken into account
    override fun equals(other: Any?): Boolean {
        // The type check runs before the identity test, so null returns false.
        if (other !is CategoryUiModel) {
            return false
        }
        return when {
            this === other -> true
            this.code != other.code -> false
            this.name != other.name -> false
            this.isEnabled.get() != other.isEnabled.get() -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // isEnabled is left out, so toggling it keeps the hash stable, and equal objects still
        // hash alike; for example, code 2 gives 62 plus the name's hash.
        return code * 31 + name.hashCode()
    }
}
