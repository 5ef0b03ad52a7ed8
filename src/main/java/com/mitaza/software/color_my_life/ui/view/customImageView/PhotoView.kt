package com.mitaza.software.color_my_life.ui.view.customImageView

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * An AppCompatImageView that zooms with pinch and double tap (PhotoView's attacher). The layout's
 * scaleType is the fit the zoom starts from; a click is the attacher's single tap.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Null while the super constructor applies the layout's src and scaleType.
    private var attacher: PhotoViewAttacher? = null

    init {
        val fit = scaleType
        attacher = PhotoViewAttacher(this).also { if (fit != ScaleType.MATRIX) it.setScaleType(fit) }
    }

    // The attacher draws through the image matrix; any other type goes to it as the starting fit.
    override fun setScaleType(scaleType: ScaleType) {
        val attacher = attacher
        if (attacher == null || scaleType == ScaleType.MATRIX) super.setScaleType(scaleType) else attacher.setScaleType(scaleType)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        attacher?.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        attacher?.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        attacher?.update()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        attacher?.setOnViewTapListener { view, _, _ -> l?.onClick(view) }
    }
}
