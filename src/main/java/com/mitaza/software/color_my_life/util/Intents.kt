package com.mitaza.software.color_my_life.util

import android.content.Intent
import android.provider.MediaStore

object Intents {

    /**
     * A camera capture intent asking for the back camera; the caller adds EXTRA_OUTPUT.
     */
    fun captureImageWithBackCamera(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra("android.intent.extras.CAMERA_FACING", 0)
        putExtra("android.intent.extras.LENS_FACING_BACK", 1)
        putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
    }
}
