/*
 * Groups the sync models under one Parcelable type without adding members.
 */
package com.mitaza.software.color_my_life.ui.service.sync.model

import android.os.Parcelable

interface ISyncModel : Parcelable
