/*
 * A stateless, zero-argument factory object whose every invoke builds a new BottomSheetAdapter, so
 * callers can create one on demand.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.adapter.BottomSheetAdapter
import kotlin.jvm.internal.Lambda

internal object ItemDetailsActivityBottomSheetAdapterLambda : Lambda<BottomSheetAdapter>(0), () -> BottomSheetAdapter {
    override fun invoke() = BottomSheetAdapter()
}
