/*
 * Shows one image full screen. getLaunchIntent packs the image model and a shared-element
 * transition name into the intent, and initUi reads both back, binds the image into the layout and
 * gives the image view that name so the transition can pair it with the source view.
 */
package com.mitaza.software.color_my_life.ui.activity.image

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityImageBinding
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.model.ImageUiModel

class ImageActivity: BaseMvpViewActivity() {

    override fun initUi() {
        super.initUi()

        intent?.getParcelableExtra<ImageUiModel>(KEY_IMAGE).let {
            (viewBinding as? ActivityImageBinding)?.setImage(it)
        }

        // The name must match the one set on the source view, or the shared-element animation has
        // no view to pair with.
        findViewById<AppCompatImageView>(R.id.iv_item_image).transitionName = intent?.extras?.getString(KEY_TRANSITION_NAME)

        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            // Plays the reverse transition before the screen finishes.
            supportFinishAfterTransition()
        }
    }

    override fun getLayoutId() = R.layout.activity_image

    companion object {
        const val KEY_IMAGE = " key_image"
        const val KEY_TRANSITION_NAME = " key_transition_name"

        fun getLaunchIntent(context: Context, image: ImageUiModel, transitionName: String) =
            Intent(context, ImageActivity::class.java).apply {
                putExtra(KEY_IMAGE, image)
                putExtra(KEY_TRANSITION_NAME, transitionName)
            }
    }
}
