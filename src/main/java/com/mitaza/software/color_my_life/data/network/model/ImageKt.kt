/*
 * Builds three sized image names from an Image's url, one for each of ORIGINAL, OPTIMIZED and
 * THUMB. The UI model gets them as Uris and the database model gets them as strings. Each name
 * drops a leading "images/" from the url, keeps the text before the first dot, then adds the
 * resize type's suffix and ".jpg".
 */
@file:JvmName("ImageKt")

package com.mitaza.software.color_my_life.data.network.model

import android.net.Uri

import com.mitaza.software.color_my_life.data.db.model.ImageDbModel
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import com.mitaza.software.color_my_life.ui.model.ImageUiModel

fun Image.toImageUiModel(): ImageUiModel {
        return ImageUiModel(
                optimizedImageUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.OPTIMIZED.type}.jpg")
                },
                originalImageUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.ORIGINAL.type}.jpg")
                },
                thumbImageUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.THUMB.type}.jpg")
                }
        )
    }

/**
 * Derives the same names as toImageUiModel, stored as strings. ORIGINAL goes to originalImageUri and
 * OPTIMIZED to optimizedImageUri.
 */
fun Image.toImageDbModel(): ImageDbModel {
        return ImageDbModel(
            originalImageUri = url.removePrefix("images/").split(".")[0].let {
                    Uri.parse("$it${BitmapResizeType.ORIGINAL.type}.jpg").toString()
                },
                optimizedImageUri = url.removePrefix("images/").split(".")[0].let {
                        Uri.parse("$it${BitmapResizeType.OPTIMIZED.type}.jpg").toString()
                    },
                thumbImageUri = url.removePrefix("images/").split(".")[0].let {
                        Uri.parse("$it${BitmapResizeType.THUMB.type}.jpg").toString()
                    }
        )
    }
