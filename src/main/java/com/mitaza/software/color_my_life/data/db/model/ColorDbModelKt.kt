@file:JvmName("ColorDbModelKt")

package com.mitaza.software.color_my_life.data.db.model

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.service.sync.model.ColorSyncModel

/**
 * The code joins hex and name with "=". For example, "#FF0000" and "Red" give "#FF0000=Red", and a
 * null name gives "#FF0000=null".
 */
fun ColorDbModel.toColorUiModel(): ColorUiModel {
    return ColorUiModel(
        code = "${hex}=${name}",
        hex = hex,
        name = name,
        hue = hue,
        saturation = saturation,
        lightness = lightness,
        isBWColor = isBWColor,
        isModified = isSyncRequired
    )
}

/**
 * Only hex and code go into the sync model.
 */
fun ColorDbModel.toColorSyncModel(): ColorSyncModel {

    return ColorSyncModel(
        value = hex,
        code = code
    )
}
