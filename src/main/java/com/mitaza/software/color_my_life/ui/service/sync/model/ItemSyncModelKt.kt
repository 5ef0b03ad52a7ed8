/*
 * Turns a sync item into a database item, parsing updated_at with toDateTime and copying the
 * scalar fields. category_id, the links, the ids and the lists are not passed on, and the
 * remaining positional slots get null or false.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import com.mitaza.software.color_my_life.data.db.model.ItemDbModel
import com.mitaza.software.color_my_life.util.extension.toDateTime

fun ItemSyncModel.toItemDbModel(): ItemDbModel {
    return ItemDbModel(
        code,
        updated_at.toDateTime(),
        name,
        barcode,
        barcode_ean,
        barcode_type,
        price,
        count,
        like_level,
        null,
        null,
        null,
        null,
        primary_image,
        null,
        null,
        null,
        false,
        note = note
    )
}
