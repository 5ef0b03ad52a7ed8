package com.mitaza.software.color_my_life.data.network.model

import com.mitaza.software.color_my_life.data.db.model.CategoryDbModel
import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.util.extension.toDateTime
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * id is not passed on, and the category is built from category_id
 * alone.
 */
fun Item.toItemDbModel() = ItemDbModel(
        code = this.code,
        category = CategoryDbModel(this.category_id),
        barcode = this.barcode,
        barcode_ean = this.barcode_ean,
        barcode_type = this.barcode_type,
        name = this.name,
        updatedAt = this.updated_at.toDateTime(),
        quantity = this.count,
        likeLevel = this.likeLevel,
        storage = this.storage?.toStorageDbModel(),
        manufacturer = this.manufacturer?.toManufacturerDbModel(),
        colors = this.colors?.map { it.toColorDbModel() }.toRealmList(),
        images = this.images?.map { it.toImageDbModel() }.toRealmList(),
        tags = this.tags?.map { it.toTagDbModel() }.toRealmList(),
        note = this.note
        )
