@file:JvmName("ImageKt")

package com.mitaza.software.color_my_life.data.network.model

import android.net.Uri

import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import com.mitaza.software.color_my_life.ui.model.ImageUiModel

fun Image.toImageUiModel(): ImageUiModel {
        return ImageUiModel(
                uri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.OPTIMIZED.type}.jpg")
                },
                originalUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.ORIGINAL.type}.jpg")
                },
                thumbUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.THUMB.type}.jpg")
                }
        )
    }

/**
 * Derives the same names as toImageUiModel, stored as strings. ORIGINAL goes to originFilePath and
 * OPTIMIZED to filePath.
 */
fun Image.toImageDbModel(): ImageDbModel {
        return ImageDbModel(
            originFilePath = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.ORIGINAL.type}.jpg").toString()
                },
                filePath = url.removePrefix("images/").split(".")[0].let {
                        Uri.parse("$it${BitmapResizeType.OPTIMIZED.type}.jpg").toString()
                    },
                thumbFilePath = url.removePrefix("images/").split(".")[0].let {
                        Uri.parse("$it${BitmapResizeType.THUMB.type}.jpg").toString()
                    }
        )
    }
