/*
 * Defines the stored form of a project as a Realm object that Gson can also serialize under fixed
 * JSON keys. It holds the project's code and name, its images, colors, sets and items, and
 * separate added and deleted lists for sets and items. It also holds the two sync flags declared
 * by ISyncObject and a hex color string.
 */
package com.mitaza.software.color_my_life.data.db.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm needs this class to be open and needs a no-argument constructor, which Kotlin generates
 * only because every parameter has a default; the empty code is only a placeholder until a key is
 * assigned.
 */
@RealmClass
open class ProjectDbModel(
    @PrimaryKey
    @SerializedName(CODE)
    var code: String = "",
    @SerializedName(NAME)
    var name: String = "",
    @SerializedName(IMAGES)
    var images: RealmList<ImageDbModel>? = RealmList(),
    @SerializedName(COLORS)
    var colors: RealmList<ColorDbModel>? = RealmList(),
    @SerializedName(SETS)
    var sets: RealmList<SetDbModel>? = RealmList(),
    @SerializedName(ADDED_SETS)
    var addedSets: RealmList<SetDbModel>? = RealmList(),
    @SerializedName(DELETED_SETS)
    var deletedSets: RealmList<SetDbModel>? = RealmList(),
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
    var color: String? = "#7468C6"
) : RealmModel, ISyncObject {
    /**
     * These names are the JSON keys, so renaming a Kotlin property leaves the serialized format
     * unchanged; the two sync flags use inline literals instead.
     */
    companion object {
        const val CODE = "code"
        const val NAME = "name"
        const val IMAGES = "images"
        const val COLORS = "colors"
        const val SETS = "sets"
        const val ADDED_SETS = "addedSets"
        const val DELETED_SETS = "deletedSets"
        const val ITEMS = "items"
        const val ADDED_ITEMS = "addedItems"
        const val DELETED_ITEMS = "deletedItems"
        const val COLOR = "color"
    }
}
