/*
 * Shared base for the browse grid adapter's two view holder classes.
 */
package com.mitaza.software.color_my_life.ui.adapter.browse

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseBrowseItemGridViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
