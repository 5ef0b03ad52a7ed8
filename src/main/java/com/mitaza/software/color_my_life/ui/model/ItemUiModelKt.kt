/*
 * Extension functions that test an item's barcode kind and turn an ItemUiModel into its database
 * form or into a lighter browse copy. toItemDbModel passes each nested storage, manufacturer,
 * category, color, image and tag model through its own converter, wraps the lists as Realm lists,
 * and carries isModified over as isSyncRequired.
 */
package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * Both barcode checks accept a null receiver and return false for it, because null compared with a
 * string literal is false.
 */
fun ItemUiModel?.isUpcBarcode() = this?.barcode_type == "upc"

fun ItemUiModel?.isEanBarcode() = this?.barcode_type == "ean"

/**
 * Empty images give a null primary_image, since getPrimaryImageId finds no match and no first
 * element.
 */
fun ItemUiModel.toItemDbModel() = ItemDbModel(
    code = code,
    updatedAt = updatedAt,
    name = name,
    barcode = barcode,
    barcode_ean = barcode_ean,
    barcode_type = barcode_type,
    price = price,
    quantity = quantity,
    likeLevel = likeLevel,
    storage = storage?.toStorageDbModel(),
    manufacturer = manufacturer?.toManufacturerDbModel(),
    category = category?.toCategoryDbModel(),
    colors = colors.map { it.toColorDbModel() }.toRealmList(),
    primary_image = getPrimaryImageId(),
    images = images.map { it.toImageDbModel() }.toRealmList(),
    tags = tags.map { it.toTagDbModel() }.toRealmList(),
    isSyncRequired = isModified,
    note = note
)

// Falls back to the first image when none is marked as primary.
private fun ItemUiModel.getPrimaryImageId(): String? =
    (images.find { it.isPrimary } ?: images.firstOrNull())?.code

/**
 * Only sets is replaced, with each entry mapped through toLightweightProjectModel into a new
 * mutable list; every other field is taken from the original.
 */
fun ItemUiModel.toLightweightBrowseItemUiModel(): ItemUiModel = copy(sets = sets.map { it.toLightweightProjectModel() }.toMutableList())

fun Collection<ItemUiModel>.toLightweightItemUiModels(): List<ItemUiModel> = map { it.toLightweightBrowseItemUiModel() }
