package com.mitaza.software.color_my_life.ui.model

import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.util.extension.toRealmList

/**
 * Stores each URI as its string form and the colors as a RealmList of db models.
 */
fun ImageUiModel.toImageDbModel(): ImageDbModel {
    return ImageDbModel(
        code = code,
        originalImageUri = originalImageUri.toString(),
        optimizedImageUri = optimizedImageUri.toString(),
        thumbImageUri = thumbImageUri.toString(),
        colors = colors.map { it.toColorDbModel() }.toRealmList(),
        isModified = isModified
    )
}
