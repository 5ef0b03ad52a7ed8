/*
 * Rebuilds an optimized image's absolute path by joining the private images directory with the
 * file name stored in optimizedImageUri.
 */
package com.mitaza.software.color_my_life.util

import android.content.Context
import android.content.ContextWrapper

import com.mitaza.software.color_my_life.ui.model.ImageUiModel

import java.io.File

fun getOptimizedAbsolutePath(context: Context, image: ImageUiModel) =
    File(ContextWrapper(context).getDir("images", Context.MODE_PRIVATE).absolutePath, image.optimizedImageUri.path).absolutePath
