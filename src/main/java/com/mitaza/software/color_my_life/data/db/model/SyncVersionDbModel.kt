/*
 * Realm record holding one integer version under a fixed primary key, so default-built instances
 * all address the same row; Gson serializes the fields under the companion's names.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SyncVersionDbModel(
        code: String = SyncVersionDbModel.CODE,
        version: Int = 0) : RealmModel {

    @PrimaryKey
    @SerializedName(SyncVersionDbModel.CODE)
    var code: String = ""

    @SerializedName(SyncVersionDbModel.VERSION)
    var version: Int = 0

    /**
     * Copies the constructor arguments into the properties, so the no-argument form gives code
     * CODE and version 0.
     */
    init {
        this.code = code
        this.version = version
    }

    companion object {

        const val VERSION = "version"

        const val CODE = "sync_version_code"
    }
}
