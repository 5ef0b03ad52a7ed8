/*
 * Data-binding adapters that let layout XML drive view visibility, tint, text formatting and image
 * loading from UI models. Each function is an extension registered under an attribute name, and
 * the binding framework calls it whenever the bound value changes. Image adapters load through
 * Glide, and several clear the view's pending request first so a recycled view does not show a
 * previous model's picture. Local image paths are built from the app's private "images" directory
 * plus a relative URI path stored in the model. Text adapters fill a string resource template with
 * a value.
 */
package com.mitaza.software.color_my_life.util.adapter.binding

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.data.network.toServerHost
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.ItemUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import com.mitaza.software.color_my_life.util.getOptimizedAbsolutePath
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * GONE removes the view from layout entirely, unlike isInVisible below, which keeps its space.
 */
@BindingAdapter(value = ["isVisible"])
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["setTintForImage"])
fun AppCompatImageView.setTintForImage(
    model: SetUiModel,
) {
    // Adds "#" when the stored color contains none, e.g. "FF0000" becomes "#FF0000", because
    // Color.parseColor expects it; a malformed value makes parseColor throw
    // IllegalArgumentException.
    val color = if (!model.color.contains("#")) {
        "#" + model.color
    } else {
        model.color
    }
    setColorFilter(
        Color.parseColor(color)
    )
}

@BindingAdapter(value = ["isInVisible"])
fun View.isInVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(value = ["showMore"])
fun AppCompatTextView.showMore(size: String) {
    val helper = context.getString(R.string.show_more)
    // The show_more resource acts as a format template, with the size string as its argument.
    val modifiedText = String.format(helper, size)
    text = modifiedText
}

@BindingAdapter(value = ["setImageFromImageUiModel"])
fun AppCompatImageView.setImageFromImageUiModel(
    imageUiModel: ImageUiModel?,
) {
    // Clearing cancels any earlier load into this view so a stale image cannot land after the new
    // one; a null model leaves the view cleared.
    Glide.with(context).clear(this)
    imageUiModel?.also {
        val requestOptions = RequestOptions().apply {
            placeholder(
                R.drawable.no_image_downloading
            )
        }
        Glide.with(this.context)
            .load(
                getOptimizedAbsolutePath(
                    this.context,
                    imageUiModel
                )
            )
            .apply(requestOptions)
            .dontTransform()
            .into(this)
    }
}

@BindingAdapter(value = ["setImageFromUrl"])
fun AppCompatImageView.setImageFromUrl(url: String?) {
    // Null, empty or whitespace-only URLs show the no-image drawable without starting a request.
    if (url.isNullOrBlank()) {
        this.setImageDrawable(
            this.resources.getDrawable(R.drawable.ic_no_image, null)
        )
    } else {
        // Strips a single leading slash so joining with the base, which ends in "/", gives no
        // double slash, e.g. "/a.jpg" becomes "a.jpg".
        val modifiedUrl = url.removePrefix("/")

        Glide.with(this.context)
            .load(("https://images.company.example/" + modifiedUrl).toServerHost(context))
            .placeholder(R.drawable.ic_no_image)
            .into(this)
    }

}

@BindingAdapter(value = ["setImageFromItemUiModel"])
fun AppCompatImageView.setImageFromItemUiModel(
    itemUiModel: ItemUiModel?,
) {
    // The no-image drawable is queued first as a fallback and stays when the model is null or has
    // no images.
    Glide.with(context).clear(this)
    Glide.with(context).load(R.drawable.no_image_no).into(this)
    itemUiModel?.also {
        val images = it.images
        if (!images.isNullOrEmpty()) {
            // Cancels the fallback load before queueing the thumbnail, so only the thumbnail
            // request remains.
            Glide.with(context).clear(this)
            val requestOptions = RequestOptions().apply {
                placeholder(
                    R.drawable.no_image_downloading
                )
            }
            // Only the first image's thumbnail is shown; its path is appended to the private
            // images directory path.
            Glide.with(this.context)
                .load(
                    ContextWrapper(context).getDir("images", Context.MODE_PRIVATE).absolutePath
                            + File.separator
                            + images[0].thumbImageUri.path
                )
                .apply(requestOptions).dontTransform()
                .into(this)
        }
    }
}


@BindingAdapter(value = ["setImage"])
fun AppCompatImageView.setImage(
    imageUiModel: ImageUiModel?,
) {
    // No clear is done here, so a null model leaves whatever image the view already had.
    imageUiModel?.also {
        Glide.with(context)
            .load(
                ContextWrapper(context).getDir("images", Context.MODE_PRIVATE).absolutePath
                        + File.separator
                        + imageUiModel.optimizedImageUri.path
            )
            .into(this)

    }
}

@BindingAdapter(value = ["setImageFromDrawableResourcesId"])
fun AppCompatImageView.setImageFromDrawableResourcesId(
    drawable: Drawable,
) {
    // PREFER_RGB_565 asks Glide for two bytes per pixel instead of four, which halves memory but
    // drops alpha and color depth.
    Glide.with(context)
        .load(drawable)
        .format(DecodeFormat.PREFER_RGB_565)
        .into(this)
}

@BindingAdapter(value = ["setImageFromDrawableRes"])
fun AppCompatImageView.setImageFromDrawableRes(
    id: Int?,
) {
    // A null id skips loading and leaves the current image.
    id?.also {
        Glide.with(context)
            .load(context.getDrawable(it))
            .format(DecodeFormat.PREFER_RGB_565)
            .into(this)
    }
}

@BindingAdapter(value = ["setTitleFromStringRes"])
fun AppCompatTextView.setTitleFromStringRes(
    id: Int,
) {
    setText(id)
}

@BindingAdapter("setAddItemButtonState")
fun AppCompatImageView.setAddItemButtonState(isClicked: Boolean) {
    // True gives the open background with a purple tint; false gives the closed background with a
    // white tint.
    when (isClicked) {
        true -> {
            background = ContextCompat.getDrawable(context, R.drawable.background_btn_add_item_open_state)
            setColorFilter(ContextCompat.getColor(context, R.color.purple7468C6))
        }
        else -> {
            background = ContextCompat.getDrawable(context, R.drawable.background_btn_add_item_close_state)
            setColorFilter(ContextCompat.getColor(context, R.color.whiteF))
        }
    }
}

@BindingAdapter(value = ["setBackgroundColor"])
fun AppCompatImageView.setBackgroundColor(
    color: String,
) {

    // The color string must come without "#", because one is prefixed here; MULTIPLY mixes that
    // color into the circle drawable.
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_color_circle)
    drawable?.let {
        it.colorFilter = PorterDuffColorFilter(Color.parseColor("#$color"), PorterDuff.Mode.MULTIPLY)
    }
    background = drawable
}

@BindingAdapter("expectedLikeLevel", "currentLikeLevel")
fun View.setupLikeLevel(expectedLikeLevel: Int, currentLikeLevel: Int) {
    // An indicator shows once its expected level is reached, e.g. expected 2 with current 3 is
    // visible, while expected 4 with current 3 is invisible but keeps its space.
    visibility = if (expectedLikeLevel <= currentLikeLevel) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isVisibleIfLikeLevelZero")
fun View.isVisibleIfLikeLevelZero(likeLevel: Int) {
    // Visible only at exactly zero, so a negative level hides it too.
    visibility = if (likeLevel == 0) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(value = ["setCurrentSyncVersion"])
fun AppCompatTextView.setCurrentSyncVersion(version: Int) {
    val helper = context.getString(R.string.sync_version)
    // The version is passed to the template as a string argument, not as a number.
    val modifiedText = String.format(helper, version.toString())
    text = modifiedText
}

@BindingAdapter(value = ["setItemCount"])
fun AppCompatTextView.setItemCount(count: Int) {
    val helper = context.getString(R.string.number_of_items)
    val modifiedText = String.format(helper, count.toString())
    text = modifiedText
}

@BindingAdapter("storageItemText")
fun AppCompatTextView.storageItemText(text: String) {
    // Only an exactly empty string shows the not_in_storage text; whitespace-only text is shown as
    // it is.
    if (text == "") {
        this.text = this.context.getString(R.string.not_in_storage)
    } else {
        this.text = text
    }
}
