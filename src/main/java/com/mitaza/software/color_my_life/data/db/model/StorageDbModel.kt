package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The code defaults to an empty string and is the primary key. Callers must set a distinct code,
 * or a second empty-code storage will collide with the first.
 */
@RealmClass
open class StorageDbModel(
    @PrimaryKey
    @SerializedName(CODE)
    var code: String = "",
    @SerializedName(NAME)
    var name: String = "",
    @SerializedName("isSyncRequired")
    private var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync")
    private var isChangedDuringSync: Boolean = false,
) : RealmModel, ISyncObject {
    /**
     * The sync flags are private and exposed only through these ISyncObject accessors.
     */
    override fun isSyncRequired(): Boolean = isSyncRequired
    override fun setSyncRequired(value: Boolean) {
        isSyncRequired = value
    }

    override fun isChangedDuringSync(): Boolean = isChangedDuringSync
    override fun setChangedDuringSync(value: Boolean) {
        isChangedDuringSync = value
    }

    companion object {
        const val CODE = "code"
        const val NAME = "name"
    }
}
