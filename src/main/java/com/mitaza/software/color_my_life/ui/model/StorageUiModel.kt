/*
 * Holds a storage's code, name and unsynced-change flag as a parcelable, observable UI model. Its
 * hand-written equals and hashCode both cover exactly these three fields, so they stay consistent
 * with each other.
 */
package com.mitaza.software.color_my_life.ui.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageUiModel(
    var code: String = "",
    var name: String = "",
    override var isModified: Boolean = true
) : BaseObservable(), Parcelable, IModifiedObject {

    override fun equals(other: Any?): Boolean {
        // The type check comes first, so null or any other type is unequal before identity is even
        // tested.
        if (other is StorageUiModel) {

            if (this === other)
                return true

            if (code != other.code)
                return false

            if (name != other.name)
                return false

            if (isModified != other.isModified)
                return false

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isModified.hashCode()
        return result
    }

}
