/*
 * Stores one color as a Realm object keyed by code. It holds the color's hex string, hue,
 * saturation, lightness, name and black-and-white flag, plus the two sync flags from ISyncObject.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ColorDbModel(
    @SerializedName("code") @PrimaryKey var code: String = "",
    @SerializedName("hex") var hex: String = "",
    @SerializedName("hue") var hue: Float = 0.0f,
    @SerializedName("name") var name: String? = "",
    @SerializedName("saturation") var saturation: Float = 0.0f,
    @SerializedName("lightness") var lightness: Float = 0.0f,
    @SerializedName("isBWColor") var isBWColor: Boolean = false,
    @SerializedName("isSyncRequired") override var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync") override var isChangedDuringSync: Boolean = false
) : RealmModel, ISyncObject {

    /**
     * Field-name strings for building Realm queries. Each must equal its property name, since
     * Realm looks fields up by name, so renaming a property alone breaks those queries.
     */
    companion object {
        const val CODE = "code"
        const val HEX = "hex"
        const val HUE = "hue"
        const val NAME = "name"
        const val SATURATION = "saturation"
        const val LIGHTNESS = "lightness"
        const val IS_BW_COLOR = "isBWColor"

    }
}
