package com.mitaza.software.color_my_life.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Builds a Glide CustomTarget from two lambdas, so callers get the loaded resource or the
 * cleared-load placeholder without subclassing. Both lambdas default to doing nothing. Each call
 * site gets its own anonymous target.
 */
inline fun <T> TargetCustom(
    crossinline onContentResourceReady: (T, Transition<in T>?) -> Unit = { _, _ -> },
    crossinline onContentLoadCleared: (placeholder: Drawable?) -> Unit = { _ -> }
) = object : CustomTarget<T>() {
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        onContentResourceReady(resource, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        onContentLoadCleared(placeholder)
    }

}
