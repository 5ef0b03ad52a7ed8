/*
 * Stores a manufacturer as a Realm record keyed by code; Gson serializes it under the names in its
 * companion, and the two sync flags fulfil ISyncObject.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ManufacturerDbModel(
    @SerializedName(CODE)
    @PrimaryKey
    var code: String = "",

    @SerializedName(NAME)
    var name: String = "",

    @SerializedName("isSyncRequired")
    override var isSyncRequired: Boolean = false,

    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync: Boolean = false,

    ) : RealmModel, ISyncObject {

    /**
     * These constants double as the JSON keys for code and name.
     */
    companion object {
        const val CODE = "code"
        const val NAME = "name"
    }
}
