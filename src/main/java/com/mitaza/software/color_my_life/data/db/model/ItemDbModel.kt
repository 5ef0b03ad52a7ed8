/*
 * Defines the Realm-stored item record and turns it into UI, selector and sync shapes. Scalar
 * fields sit beside links to storage, manufacturer and category, plus lists of colors, images and
 * tags, while sets is a back-link that Realm fills from SetDbModel.items. The UI converters map
 * each related object through its own converter, replace null lists with empty ones and pass
 * isSyncRequired on as isModified. Images pass through toImageUiModels, which marks the primary
 * image and moves it to the front. The sync converter reduces relations to code-only links and
 * fills missing values with defaults.
 */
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
import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.DbLinkModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ItemSyncModel
import com.mitaza.software.color_my_life.util.extension.toDateString

/**
 * Each new instance gets an uppercase random UUID as its primary key unless a code is passed. The
 * two sync flags come from ISyncObject and are stored with the record. Realm computes sets and it
 * cannot be assigned.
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

    // These keys are the Gson names of the fields. COUNT maps quantity to the key "quantity", and
    // UPDATED matches the literal used on updatedAt.
    companion object {
        const val ID = "id"
        const val CODE = "code"
        const val UPDATED = "updated"
        const val NAME = "name"
        const val LIKE_LEVEL = "likeLevel"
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
        const val SETS = "sets"
    }

}

/**
 * A null note becomes an empty string, so the UI model never holds null there.
 */
fun ItemDbModel.toItemUiModel(): ItemUiModel {
    return ItemUiModel(
        code = code,
        name = name,
        updatedAt = updatedAt,
        barcode = barcode,
        barcode_ean = barcode_ean,
        barcode_type = barcode_type,
        price = price,
        quantity = quantity,
        likeLevel = likeLevel,
        storage = storage?.toStorageUiModel(),
        manufacturer = manufacturer?.toManufacturerUiModel(),
        category = category?.toCategoryUiModel(),
        colors = colors?.map { it.toColorUiModel() }?.toMutableList() ?: mutableListOf(),
        images = this.toImageUiModels(),
        tags = tags?.map { it.toTagUiModel() }?.toMutableList() ?: mutableListOf(),
        sets = sets?.map { it.toSetUiModel() }?.toMutableList() ?: mutableListOf(),
        isModified = isSyncRequired,
        note = note ?: "",
    )
}

/**
 * Builds the same ItemUiModel as toItemUiModel, field for field, and wraps it, so a change to one
 * mapping must be copied to the other.
 */
fun ItemDbModel.toItemSelectorUiModel(): ItemSelectorUiModel {
    val itemDb = ItemUiModel(
        code = code,
        name = name,
        updatedAt = updatedAt,
        barcode = barcode,
        barcode_ean = barcode_ean,
        barcode_type = barcode_type,
        price = price,
        quantity = quantity,
        likeLevel = likeLevel,
        storage = storage?.toStorageUiModel(),
        manufacturer = manufacturer?.toManufacturerUiModel(),
        category = category?.toCategoryUiModel(),
        colors = colors?.map { it.toColorUiModel() }?.toMutableList() ?: mutableListOf(),
        images = this.toImageUiModels(),
        tags = tags?.map { it.toTagUiModel() }?.toMutableList() ?: mutableListOf(),
        sets = sets?.map { it.toSetUiModel() }?.toMutableList() ?: mutableListOf(),
        isModified = isSyncRequired,
        note = note ?: "",
    )

    return ItemSelectorUiModel(
        itemUiModel = itemDb,
    )
}

fun ItemDbModel.toItemSyncModel(): ItemSyncModel {
    // Unlike the UI conversion, a null list stays null here rather than becoming empty.
    val colors: List<DbLinkModel>? = this.colors?.map {
        DbLinkModel(code = it.code)
    }
    val images: List<DbLinkModel>? = this.images?.map {
        DbLinkModel(code = it.code)
    }
    val tags: List<DbLinkModel>? = this.tags?.map {
        DbLinkModel(code = it.code)
    }
    // A missing timestamp is replaced by the current UTC time, so the record is sent as changed
    // now.
    val updatedAt: String = updatedAt?.toDateString() ?: getCurrentUTCDate().toDateString()

    // A link is made only when the manufacturer exists and its code is non-null, and the same
    // holds for storage below.
    val manufacturer: DbLinkModel? = manufacturer?.code?.let {
        DbLinkModel(code = it)
    }
    val storage: DbLinkModel? = storage?.code?.let {
        DbLinkModel(code = it)
    }
    val likeLevel: Int = likeLevel ?: 0
    // Category goes out as an integer id, with 0 when no category is linked.
    val category: Int = category?.code ?: 0
    val note = note ?: ""


    return ItemSyncModel(
        code = code,
        name = name,
        category_id = category,
        barcode = barcode,
        barcode_ean = barcode_ean,
        barcode_type = barcode_type,
        price = price,
        count = quantity,
        like_level = likeLevel,
        updated_at = updatedAt,
        storage = storage,
        manufacturer = manufacturer,
        colors = colors,
        primary_image = primary_image,
        images = images,
        tags = tags,
        note = note,
    )
}

/**
 * Without primary_image, the first image counts as primary. Otherwise the image whose code equals
 * primary_image is primary, and if no image matches, none is marked.
 */
private fun ItemDbModel.toImageUiModels(): List<ImageUiModel> {
    return images?.mapIndexed { index, db ->

        val isPrimary : Boolean = if (primary_image == null ){
            index == 0
        } else {
            db.code == this.primary_image
        }

        db.toImageUiModel(isPrimary = isPrimary)

    }?.sortedByDescending {
        it.isPrimary
    }?.toMutableList() ?: mutableListOf()
}
