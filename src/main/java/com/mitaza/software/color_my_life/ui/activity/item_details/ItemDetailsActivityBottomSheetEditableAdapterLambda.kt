/*
 * A zero-argument factory whose every invoke returns a new BottomSheetAdapter, identical in
 * behaviour to the non-editable factory.
 */
package com.mitaza.software.color_my_life.ui.activity.item_details

import com.mitaza.software.color_my_life.ui.adapter.BottomSheetAdapter
import kotlin.jvm.internal.Lambda

internal object ItemDetailsActivityBottomSheetEditableAdapterLambda : Lambda<BottomSheetAdapter>(0), () -> BottomSheetAdapter {
    override fun invoke() = BottomSheetAdapter()
}
