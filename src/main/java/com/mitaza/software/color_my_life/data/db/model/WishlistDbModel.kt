/*
 * Realm record for a wishlist entry that stores only its code as primary key, plus the two
 * ISyncObject flags, with Gson keys matching the field names.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WishlistDbModel(
    code: String = "",
    isSyncRequired: Boolean = false,
    isChangedDuringSync: Boolean = false
) : ISyncObject, RealmModel {

    @PrimaryKey
    @SerializedName("code")
    var code: String = ""

    @SerializedName("isSyncRequired")
    override var isSyncRequired: Boolean = false

    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync: Boolean = false

    /**
     * Copies the constructor arguments into the properties, so the no-argument form gives an empty
     * code with both flags false.
     */
    init {
        this.code = code
        this.isSyncRequired = isSyncRequired
        this.isChangedDuringSync = isChangedDuringSync
    }

    companion object {
        const val CODE = "code"
    }
}
