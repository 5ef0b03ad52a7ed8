package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Realm subclasses this class, so it and its members stay open. code is the primary key and
 * defaults to a fresh upper-case UUID per instance, so each new item gets its own row. updatedAt
 * defaults to the UTC time at construction.
 */
@RealmClass
open class ItemDbModel(

    @SerializedName(CODE)
    @PrimaryKey
    open var code: String = UUID.randomUUID().toString().uppercase(Locale.getDefault()),

    @SerializedName("updated")
    open var updatedAt: Date? = getCurrentUTCDate(),

    @SerializedName(NAME)
    open var name: String = "",

    @SerializedName(BARCODE)
    open var barcode: String? = null,

    @SerializedName(BARCODE_EAN)
    open var barcode_ean: String? = null,

    @SerializedName(BARCODE_TYPE)
    open var barcode_type: String? = null,

    @SerializedName(PRICE)
    open var price: Double? = null,

    @SerializedName(COUNT)
    open var quantity: Int = 1,

    @SerializedName(LIKE_LEVEL)
    open var likeLevel: Int? = 0,

    @SerializedName(STORAGE)
    open var storage: StorageDbModel? = null,

    @SerializedName(MANUFACTURER)
    open var manufacturer: ManufacturerDbModel? = null,

    @SerializedName(CATEGORY)
    open var category: CategoryDbModel? = null,

    @SerializedName(COLORS)
    open var colors: RealmList<ColorDbModel>? = null,

    @SerializedName(PRIMARY_IMAGE_ID)
    open var primary_image: String? = null,

    @SerializedName(IMAGES)
    open var images: RealmList<ImageDbModel>? = null,

    @SerializedName(TAGS)
    open var tags: RealmList<TagDbModel>? = null,

    @SerializedName(SETS)
    @LinkingObjects("items")
    open val sets: RealmResults<SetDbModel>? = null,

    @SerializedName("isSyncRequired")
    override var isSyncRequired: Boolean = false,

    @SerializedName("isChangedDuringSync")
    override var isChangedDuringSync: Boolean = false,

    @SerializedName(NOTE)
    open var note: String? = ""
) : RealmModel, ISyncObject {

    // These values are the Gson JSON keys for the fields above, so editing one changes the
    // serialized format.
    companion object {
        const val ID = "id"
        const val CODE = "code"
        const val UPDATED = "updated"
        const val NAME = "name"
        const val LIKE_LEVEL = "likeLevel"
        /**
         * The quantity field is keyed "quantity", not "count".
         */
        const val COUNT = "quantity"
        const val BARCODE = "barcode"
        const val BARCODE_EAN = "barcode_ean"
        const val BARCODE_TYPE = "barcode_type"
        const val PRICE = "price"
        const val STORAGE = "storage"
        const val COLORS = "colors"
        const val PRIMARY_IMAGE_ID = "primary_image"
        const val IMAGES = "images"
        const val TAGS = "tags"
        const val MANUFACTURER = "manufacturer"
        const val CATEGORY = "category"
        const val NOTE = "note"
        /**
         * This key is on the sets backlink, which Realm fills from SetDbModel.items and which
         * cannot be assigned directly.
         */
        const val SETS = "sets"
    }

}
