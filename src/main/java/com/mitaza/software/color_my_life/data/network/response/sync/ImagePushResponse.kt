/*
 * Holds the success flag of an image push, parcelable for Android bundles.
 */
package com.mitaza.software.color_my_life.data.network.response.sync

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePushResponse(
        val success: Boolean
) : Parcelable
