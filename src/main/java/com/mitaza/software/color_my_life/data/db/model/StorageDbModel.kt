/*
 * Defines the Realm record for a storage, keyed by code, with a name and the two ISyncObject
 * flags. The code and name use companion keys for Gson, and the flags use literal keys.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class StorageDbModel(
    @PrimaryKey
    @SerializedName(CODE)
    var code: String = "",
    @SerializedName(NAME)
    var name: String = "",
    @SerializedName("isSyncRequired")
    override var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync: Boolean = false,
) : RealmModel, ISyncObject {

    companion object {
        const val CODE = "code"
        const val NAME = "name"
    }
}
