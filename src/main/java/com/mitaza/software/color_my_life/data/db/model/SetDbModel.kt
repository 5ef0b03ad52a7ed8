/*
 * Defines the Realm-persisted set record, which Gson also serializes under the companion's key
 * names. A new instance gets an upper-case random UUID as primary key, the current UTC time as its
 * update time, three empty item lists and "#7468C6" as its color. Its two sync flags come from
 * ISyncObject and start false.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date
import java.util.Locale
import java.util.UUID

@RealmClass
open class SetDbModel(
    @PrimaryKey
    @SerializedName(CODE)
    var code: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()),
    @SerializedName(UPDATED)
    var updatedAt: Date? = getCurrentUTCDate(),
    @SerializedName(NAME)
    var name: String = "",
    @SerializedName(ITEMS)
    var items: RealmList<ItemDbModel>? = RealmList(),
    @SerializedName(ADDED_ITEMS)
    var addedItems: RealmList<ItemDbModel>? = RealmList(),
    @SerializedName(DELETED_ITEMS)
    var deletedItems: RealmList<ItemDbModel>? = RealmList(),
    @SerializedName("isSyncRequired")
    override var isSyncRequired: Boolean = false,
    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync: Boolean = false,
    @SerializedName(COLOR)
    var color: String? = "#7468C6",
) : RealmModel, ISyncObject {

    companion object {
        const val CODE = "code"
        const val UPDATED = "updated"
        const val NAME = "name"
        const val ITEMS = "items"
        const val ADDED_ITEMS = "addedItems"
        const val DELETED_ITEMS = "deletedItems"
        const val COLOR = "color"
    }
}
