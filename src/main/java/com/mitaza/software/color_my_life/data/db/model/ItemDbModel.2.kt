package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.CategoryUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel
import com.mitaza.software.color_my_life.ui.model.StorageUiModel
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.DbLinkModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ItemSyncModel
import com.mitaza.software.color_my_life.util.extension.getCurrentUTCDate
import com.mitaza.software.color_my_life.util.extension.toDateString

fun ItemDbModel.toItemUiModel(): ItemUiModel {
    return ItemUiModel(
        code = code,
        name = name,
        updatedDate = updatedAt,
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
        isSyncRequired = isSyncRequired,
        note = note ?: "",
    )
}

fun ItemDbModel.toItemSelectorUiModel(): ItemSelectorUiModel {
    // Builds the same fields as toItemUiModel, so any change there must be repeated here.
    val itemDb = ItemUiModel(
        code = code,
        name = name,
        updatedDate = updatedAt,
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
        isSyncRequired = isSyncRequired,
        note = note ?: "",
    )

    return ItemSelectorUiModel(
        itemDb = itemDb,
    )
}

fun ItemDbModel.toItemSyncModel(): ItemSyncModel {
    // Null lists stay null in the sync model, unlike the UI mapping, which turns them into empty
    // lists.
    val colors: List<DbLinkModel>? = this.colors?.map {
        DbLinkModel(code = it.code)
    }
    val images: List<DbLinkModel>? = this.images?.map {
        DbLinkModel(code = it.code)
    }
    val tags: List<DbLinkModel>? = this.tags?.map {
        DbLinkModel(code = it.code)
    }
    // An item with no updatedAt is sent stamped with the current UTC time.
    val updatedAt: String = updatedAt?.toDateString() ?: getCurrentUTCDate().toDateString()

    val manufacturer: DbLinkModel? = manufacturer?.code?.let {
        DbLinkModel(code = it)
    }
    val storage: DbLinkModel? = storage?.code?.let {
        DbLinkModel(code = it)
    }
    val likeLevel: Int = likeLevel ?: 0
    val category: Int = category?.code ?: 0
    val note = note ?: ""


    return ItemSyncModel(
        code = code,
        name = name,
        category = category,
        barcode = barcode,
        barcode_ean = barcode_ean,
        barcode_type = barcode_type,
        price = price,
        quantity = quantity,
        likeLevel = likeLevel,
        updatedAt = updatedAt,
        storage = storage,
        manufacturer = manufacturer,
        colors = colors,
        primaryImage = primary_image,
        images = images,
        tags = tags,
        note = note,
    )
}

/**
 * Without a primary_image, the first image is primary. Otherwise only images whose code equals
 * primary_image are, so an unmatched code leaves none primary.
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
