/*
 * Holds a push result's success flag and version, parcelable for Android bundles.
 */
package com.mitaza.software.color_my_life.data.network.response.sync

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushResponse(
        val success : Boolean,
        val version : Int
) : Parcelable
