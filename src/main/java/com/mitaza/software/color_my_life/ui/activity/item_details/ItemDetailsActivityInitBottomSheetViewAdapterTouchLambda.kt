package com.mitaza.software.color_my_life.ui.activity.item_details

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

/**
 * This holds no state, so the single instance can be shared freely.
 */
internal object ItemDetailsActivityInitBottomSheetViewAdapterTouchLambda : Lambda<Unit>(1), (MotionEvent) -> Unit {
    // Touch events are accepted without any action.
    override fun invoke(event: MotionEvent) {
    }
}
