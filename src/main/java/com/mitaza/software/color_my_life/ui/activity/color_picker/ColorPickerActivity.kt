/*
 * Runs a color-picking screen. A horizontal strip of chosen colors stays in step with
 * ColorPickerPresenter, and a photo picker and a wheel picker fragment take turns in one
 * container. Colors and images arrive as parcelable extras: the presenter parses the colors, and
 * the photo fragment gets the same extras as its arguments. Add and delete requests go to the
 * presenter, which calls back into the adapter methods here. On back, the presenter's colors and
 * the photo fragment's images become the result. photoPickerFragment is lateinit and set only in
 * addPhotoFragment via initUi, so navigation and back need initUi to have run.
 */
package com.mitaza.software.color_my_life.ui.activity.color_picker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.ActivityColorPickerBinding
import com.mitaza.software.color_my_life.ui.adapter.color.ColorSelectAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewActivity
import com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerFragment
import com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker.ColorWheelPickerFragment
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTextDialogue
import com.mitaza.software.color_my_life.util.extension.init
import com.arellomobile.mvp.presenter.InjectPresenter

class ColorPickerActivity : BaseMvpViewActivity(),
    ColorPickerView {

    companion object {
        const val EXTRA_COLORS = "extra.add.colors.color.my.life"
        const val EXTRA_IMAGES = "extra.add.images.color.my.life"
        /**
         * Null lists are left out of the bundle entirely, and present lists are copied into
         * ArrayList because putParcelableArrayList only accepts that type.
         */
        fun getLaunchInstance(
            context: Context,
            colorList: List<ColorUiModel>? = null,
            images: List<ImageUiModel>? = null
        ): Intent {
            val intent = Intent(context, ColorPickerActivity::class.java)
            val bundle = Bundle()
            images?.let { bundle.putParcelableArrayList(EXTRA_IMAGES, ArrayList(it)) }
            colorList?.let { bundle.putParcelableArrayList(EXTRA_COLORS, ArrayList(it)) }
            intent.putExtras(bundle)
            return intent
        }
    }

    @InjectPresenter
    lateinit var colorPickerPresenter: ColorPickerPresenter
    private lateinit var photoPickerFragment: PhotoColorPickerFragment
    /**
     * Reuses a wheel fragment the fragment manager already holds, such as one restored after
     * recreation, so navigation never adds a second copy.
     */
    private val wheelPickerFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<ColorWheelPickerFragment>().firstOrNull()
            ?: ColorWheelPickerFragment()
    }

    private val colorsAdapter by lazy {
        // Tapping a color in the strip deletes it through deleteColor, the same path the fragments
        // use.
        ColorSelectAdapter().apply { setOnClick { deleteColor(it) } }
    }
    private val binding by lazy { viewBinding as ActivityColorPickerBinding }

    override fun getLayoutId() = R.layout.activity_color_picker

    override fun initUi() {
        super.initUi()
        binding.presenter = colorPickerPresenter
        // The adapter is lazy, so colors the presenter pushes back during parsing land in it even
        // before the RecyclerView is set up below.
        colorPickerPresenter.parseExtras(intent.extras)
        addPhotoFragment()
        findViewById<RecyclerView>(R.id.rvColors).init(
            colorsAdapter,
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        )
    }

    /**
     * Back always returns the current selection as the result and finishes, instead of the default
     * back behavior.
     */
    override fun onBackPressed() {
        setResultAndFinish()
    }

    /**
     * After recreation the fragment manager restores its fragments, so an existing photo fragment
     * is reused rather than adding a duplicate on top.
     */
    private fun addPhotoFragment() {
        val restoredFragment = supportFragmentManager.fragments
            .filterIsInstance<PhotoColorPickerFragment>().firstOrNull()
        if (restoredFragment != null) {
            photoPickerFragment = restoredFragment
            return
        }
        // The photo fragment receives all activity extras, including the image list, as its
        // arguments.
        photoPickerFragment = PhotoColorPickerFragment().apply { arguments = intent.extras }
        supportFragmentManager.beginTransaction().apply {
            // A fresh fragment's tag is still null here, so it is added untagged and is later
            // found by type, as above.
            add(R.id.color_picker_nav_host_fragment, photoPickerFragment, photoPickerFragment.tag)
        }.commit()
    }

    /**
     * Uses the same keys as getLaunchInstance, so the caller reads colors and images back the way
     * it sent them.
     */
    private fun setResultAndFinish() {
        setResult(
            1002, Intent().apply {
                putExtras(
                    bundleOf(
                        EXTRA_COLORS to ArrayList(colorPickerPresenter.colorList),
                        EXTRA_IMAGES to ArrayList(photoPickerFragment.photoColorPickerPresenter.imageList)
                    )
                )
            }
        )
        finish()
    }

    override fun showColorWasAddedError(isMultipleColors: Boolean) {
        // isMultipleColors only selects the singular or plural message.
        PopUpTextDialogue(
            true,
            getString(R.string.error),
            if (isMultipleColors) getString(R.string.these_colors_has_already_been_added)
            else getString(R.string.this_color_has_already_been_added),
            getString(R.string.ok)
        ).show(supportFragmentManager.beginTransaction(), javaClass.canonicalName)
    }

    override fun deleteColorFromAdapter(color: ColorUiModel) {
        colorsAdapter.remove(color)

    }

    override fun addColorToAdapter(color: ColorUiModel) {
        colorsAdapter.add(color)
        // After the append, itemCount - 1 is the new color's position, e.g. 4 items scroll to
        // position 3.
        findViewById<RecyclerView>(R.id.rvColors).scrollToPosition(colorsAdapter.itemCount - 1)
    }

    override fun addColorsToAdapter(colors: List<ColorUiModel>) {
        colorsAdapter.addAll(colors)
        findViewById<RecyclerView>(R.id.rvColors).scrollToPosition(colorsAdapter.itemCount - 1)
    }

    override fun addColor(color: ColorUiModel) {
        colorPickerPresenter.addColor(color)
    }

    override fun addColors(colors: List<ColorUiModel>) {
        colorPickerPresenter.addColors(colors)
    }

    override fun deleteColor(color: ColorUiModel) {
        // The photo fragment's image list is passed so the presenter can also strip the color from
        // an image.
        colorPickerPresenter.deleteItem(color, photoPickerFragment.photoColorPickerPresenter.imageList)
    }

    override fun deleteColors(colors: List<ColorUiModel>) {
        // Each color is deleted separately and removed from at most one image.
        colors.forEach {
            colorPickerPresenter.deleteItem(it, photoPickerFragment.photoColorPickerPresenter.imageList)
        }
    }

    /**
     * Hides and shows fragments rather than replacing them, so each keeps its state. The wheel
     * fragment is added on its first visit and only shown afterwards. An unknown actionId commits
     * an empty transaction.
     */
    fun navigateTo(actionId: Int) {

        supportFragmentManager.beginTransaction().apply {
            when (actionId) {
                R.id.action_photoColorPickerFragment_to_colorWheelPickerFragment -> {
                    hide(photoPickerFragment)
                    if (!wheelPickerFragment.isAdded)
                        add(R.id.color_picker_nav_host_fragment, wheelPickerFragment, wheelPickerFragment.tag)
                    else show(wheelPickerFragment)
                }
                R.id.action_colorWheelPickerFragment_to_photoColorPickerFragment -> {
                    hide(wheelPickerFragment)
                    show(photoPickerFragment)
                }
            }
        }.commit()
    }
}
