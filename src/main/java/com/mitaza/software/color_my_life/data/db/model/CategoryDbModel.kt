/*
 * Stores a category in Realm under an integer code, with Gson names for JSON and the sync flags
 * from ISyncObject.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.util.md5
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CategoryDbModel() : RealmModel,
    ISyncObject {

    @PrimaryKey
    @SerializedName(CODE)
    var code = -1

    @SerializedName(NAME)
    var name: String = ""

    /**
     * This initializer runs before any constructor body, so name still holds its initial value
     * here; the secondary constructor then overwrites hash.
     */
    @SerializedName(HASH)
    var hash: String = md5(name)

    @SerializedName(IS_ENABLED)
    var isEnabled = true

    @SerializedName("isSyncRequired")
    override var isSyncRequired = false

    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync = false

    /**
     * The hash default is computed from the name argument, so a caller who omits hash gets the
     * hash of the given name.
     */
    constructor(
        code: Int = -1,
        name: String = "",
        hash: String = md5(name),
        isEnabled: Boolean = true,
        isSyncRequired: Boolean = false,
        isChangedDuringSync: Boolean = false
    ) : this() {
        this.name = name
        this.code = code
        this.hash = hash
        this.isEnabled = isEnabled
        this.isSyncRequired = isSyncRequired
        this.isChangedDuringSync = isChangedDuringSync
    }

    companion object {
        const val CODE = "code"
        const val NAME = "name"
        const val HASH = "hash"
        const val IS_ENABLED = "is_enabled"
    }
}
