/*
 * Lets the user pick colors from their own photos: images are paged in a ViewPager2, and a
 * draggable cursor samples the pixel under its tip from a bitmap snapshot of the visible page. The
 * snapshot in `bitmap` is refreshed on touch down, when a page swipe settles and shortly after a
 * new image list arrives. `defineCursorCoordinate` turns the cursor's position into bitmap
 * coordinates stored in the presenter, and `defineCurrentColor` reads the pixel there into
 * `presenter.color`. Auto-pick loads the current image file with Glide and feeds Palette swatches
 * to the activity. Pager bounds come from a one-shot layout listener, so snapshots return null
 * until the first layout has run.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.provider.MediaStore
import android.util.ArraySet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.children
import androidx.palette.graphics.Palette
import androidx.viewpager2.widget.ViewPager2
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentPhotoColorPickerBinding
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.adapter.ItemDetailsViewPagerAdapter
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.toColorUiModel
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoHorizontalOptionsDialogue
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue
import com.mitaza.software.color_my_life.util.Intents
import com.mitaza.software.color_my_life.util.COLORS_AUTOPICK_SIZE
import com.mitaza.software.color_my_life.util.getImageUiModelOnResult
import com.mitaza.software.color_my_life.util.isNullOrZero
import com.mitaza.software.color_my_life.util.extension.dpToPx
import com.mitaza.software.color_my_life.util.extension.let
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_photo_color_picker.*
import java.util.Locale

class PhotoColorPickerFragment : BaseMvpViewFragment(), PhotoColorPickerView {

    companion object {
        /**
         * Height of the picked-colors strip, subtracted from the cursor's bottom edge to map
         * screen Y into the bitmap's Y.
         */
        const val PICKED_COLORS_VIEW_HEIGHT_DP = 70
        const val CURSOR_VIEW_HEIGHT_DP = 100
        /**
         * Milliseconds to wait after submitting images before snapshotting, so sampling runs after
         * the pager has had time to show the new list.
         */
        const val PICK_COLOR_DELAY = 400L
    }

    @InjectPresenter
    lateinit var photoColorPickerPresenter: PhotoColorPickerPresenter

    /**
     * Deleting a page only forwards the image to the presenter; the list comes back through
     * `setNewImagesToViewPager`.
     */
    private var itemDetailsViewPagerAdapter =
            ItemDetailsViewPagerAdapter(
                    onDeleteClick = { photoColorPickerPresenter.deleteImage(it) },
                    isAvailableSetPrimary = false
            )

    /**
     * Pager bounds in window pixels, null until the first global layout; `viewAsBitmap` returns
     * null while width or height is null.
     */
    private var rvPhotosTop: Int? = null
    private var rvPhotosBottom: Int? = null
    private var rvPhotosWidth: Int? = null
    private var rvPhotosHeight: Int? = null
    private var cursorViewHeight: Int = 0
    private var pickedColorsViewHeight: Int = 0
    /**
     * Snapshot of the visible page that every color sample reads; it is replaced whole, never
     * edited.
     */
    internal var bitmap: Bitmap? = null

    private val disposables by lazy {
        mutableListOf<Disposable>()
    }
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.fragment_photo_color_picker

    /**
     * The dp sizes are converted before the cursor and pager are wired, because the touch and page
     * callbacks read `pickedColorsViewHeight`.
     */
    override fun initUi() {
        super.initUi()

        (viewBinding as? FragmentPhotoColorPickerBinding)?.presenter = photoColorPickerPresenter

        photoColorPickerPresenter.parseExtra(arguments)

        pickedColorsViewHeight = requireContext().dpToPx(PICKED_COLORS_VIEW_HEIGHT_DP)
        cursorViewHeight = requireContext().dpToPx(CURSOR_VIEW_HEIGHT_DP)

        initItemDetailsImageListRecycler()
        initColorPickerCursor()
        getRvPhotosParams()
    }

    override fun allowClick() {
        btnAutoPick.isClickable = true
        btnAddColor.isClickable = true
        ivPhotoButton.isClickable = true
    }

    override fun disallowClick() {
        btnAutoPick.isClickable = false
        btnAddColor.isClickable = false
        ivPhotoButton.isClickable = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, pickedImage: Intent?) {
        super.onActivityResult(requestCode, resultCode, pickedImage)
        // Request code 1 is the gallery pick; the camera result is resolved through the temp file
        // URI kept in the presenter. A null model adds nothing.
        getImageUiModelOnResult(requireContext(), requestCode, resultCode, pickedImage, photoColorPickerPresenter.uriTmpImageFile)?.let { photoColorPickerPresenter.addImage(it) }

    }

    override fun showDeleteImageAlert(colors: List<ColorUiModel>) {
        // Only Yes does anything: it asks the activity to delete the given colors; No and dismiss
        // are no-ops.
        PopUpTwoHorizontalOptionsDialogue(
                isCancelable = true,
                title = getString(R.string.delete_colors).toUpperCase(Locale.getDefault()),
                description = getString(R.string.delete_colors_description),
                option1Title = getString(R.string.yes),
                option2Title = getString(R.string.no),
                option1OnClickListener = {
                    (mBaseActivity as? ColorPickerActivity)?.deleteColors(colors)
                },
                option2OnClickListener = {

                },
                onDismiss = {

                }
        ).show(requireActivity().supportFragmentManager.beginTransaction(), this.javaClass.canonicalName)
    }

    override fun setViewPositionToViewPager(position: Int) {
        vpImageComponent.setCurrentItem(position, false)
    }

    override fun setNewImagesToViewPager(images: List<ImageUiModel>) {
        // Each model is copied with `copy()` so the adapter receives instances separate from the
        // caller's list.
        val imagesCopy = images.map { it.copy() }
        val countImages = imagesCopy.size
        itemDetailsViewPagerAdapter.submitList(imagesCopy.toList())

        pageIndicatorView.count = countImages

        // Posted on the view, so it is skipped if the view is already gone; it re-snapshots and
        // resamples at the stored cursor point.
        view?.postDelayed({
            getCurrentVisibleImage()?.let {
                bitmap = it.viewAsBitmap()
            }

            defineCurrentColor()
        }, PICK_COLOR_DELAY)

        // Only an empty list changes the flag; a non-empty one leaves `isImagesIncluded` as it
        // was.
        if (imagesCopy.isEmpty()) {
            photoColorPickerPresenter.isImagesIncluded.value = false
        }
    }

    override fun showColorWheelPickerFragment() {
        (mBaseActivity as? ColorPickerActivity)?.navigateTo(R.id.action_photoColorPickerFragment_to_colorWheelPickerFragment)
    }

    override fun autoPickColor() {
        if (itemDetailsViewPagerAdapter.itemCount != 0) {
            // The file is resolved inside the app-private "images" directory, using the path of
            // the current item's optimized URI.
            val imagePath =
                    ContextWrapper(context).getDir("images", Context.MODE_PRIVATE).absolutePath +
                            "/" +
                            itemDetailsViewPagerAdapter.currentList[currentImagePosition].optimizedImageUri.path


            Glide.with(this)
                    .asBitmap()
                    .load(imagePath)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            // Palette runs asynchronously; `allowClick` below runs right away, not
                            // after the colors arrive.
                            Palette.from(bitmap).generate { palette ->
                                val swatches = ArraySet<ColorUiModel>()
                                palette?.let {
                                    // At most COLORS_AUTOPICK_SIZE swatches are taken from the
                                    // front; with 3 swatches and a larger limit, all 3 are used.
                                    val countSwatches = if (palette.swatches.count() < COLORS_AUTOPICK_SIZE) palette.swatches.count() else COLORS_AUTOPICK_SIZE
                                    // Swatches whose rgb is null or zero are dropped, and the
                                    // ArraySet collapses equal color models into one.
                                    palette.swatches.subList(0, countSwatches).mapNotNull { item ->

                                        if (!item.rgb.isNullOrZero()) item
                                        else null

                                    }
                                            .map { swatch ->

                                                swatches.add(swatch.hsl.toColorUiModel())

                                            }

                                    // The colors are appended to the presenter's copy of the
                                    // current image, matched by `code`, and then also passed to
                                    // the activity.
                                    photoColorPickerPresenter.imageList.find { imageUiModel ->
                                        imageUiModel.code == itemDetailsViewPagerAdapter.currentList[currentImagePosition].code
                                    }?.apply { colors += swatches }

                                    (mBaseActivity as? ColorPickerActivity)?.addColors(swatches.toList())

                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
        }
        allowClick()
    }

    override fun showPhotoPickerDialog() {
        // Gallery uses request code 1, which `onActivityResult` expects; any dismissal re-enables
        // the buttons.
        val dialogue = PopUpTwoOptionDialogue(
                isCancelable = true,
                title = getString(R.string.please_choose_an_option),
                option1Title = getString(R.string.select_photo_from_gallery),
                option2Title = getString(R.string.capture_photo_from_camera),
                option1OnClickListener = {
                    startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1)
                },
                option2OnClickListener = {
                    openCamera()
                },
                onDismiss = {
                    allowClick()
                }
        )
        dialogue.show(requireActivity().supportFragmentManager.beginTransaction(), dialogue.javaClass.canonicalName)
    }

    override fun addColor(color: ColorUiModel) {
        // The color is stored on the current image in the presenter and also sent to the activity.
        photoColorPickerPresenter.imageList.find { imageUiModel ->
            imageUiModel.code == itemDetailsViewPagerAdapter.currentList[currentImagePosition].code
        }?.apply { colors += color }
        (mBaseActivity as? ColorPickerActivity)?.addColor(color)

        allowClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.forEach {
            if (!it.isDisposed) it.dispose()
        }
    }

    private fun initColorPickerCursor() {

        // The listener always returns true, so it keeps receiving MOVE events after DOWN. Moves
        // are followed only between 80dp above the pager's top and its bottom.
        ivColorCursor.setOnTouchListener { view, motionEvent ->


            (rvPhotosTop to rvPhotosBottom).let { top, bottom ->
                if (motionEvent.action == MotionEvent.ACTION_MOVE &&
                        motionEvent.rawY > (top - requireContext().dpToPx(80)) && motionEvent.rawY < bottom) {

                    // The cursor's bottom edge sits at the finger and it is centered horizontally;
                    // for rawY 900 and height 300, y becomes 600.
                    view.y = motionEvent.rawY - view.height
                    view.x = motionEvent.rawX - view.width / 2

                    defineCursorCoordinate()
                    defineCurrentColor()
                }

                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // Snapshot the visible image so colors can be sampled while dragging
                    getCurrentVisibleImage()?.let {
                        bitmap = it.viewAsBitmap()
                    }
                }
            }
            true

        }
    }

    /**
     * Besides returning the page's ImageView, this keeps the page indicator's count and selection
     * in step with the adapter.
     */
    internal fun getCurrentVisibleImage(): View? {
        val currentItemPosition = vpImageComponent.currentItem

        if (itemDetailsViewPagerAdapter.itemCount == 0) {
            pageIndicatorView.count = 0
        } else {
            pageIndicatorView.count = itemDetailsViewPagerAdapter.itemCount
            // The modulo keeps the selection within the item count; position 5 with 3 items
            // selects 2.
            pageIndicatorView.selection = currentItemPosition % itemDetailsViewPagerAdapter.itemCount
        }

        // Finds the first view with id `ivViewPagerComponent` under the pager's first child; null
        // when the pager has no children.
        return vpImageComponent.children.firstOrNull()?.findViewById<ImageView>(R.id.ivViewPagerComponent)
    }

    private fun openCamera() {
        // 2 (CAMERA): the result finds the photo through the path kept in the presenter
        Intents.openCamera(requireActivity(), ::startActivityForResult)?.let { photoColorPickerPresenter.uriTmpImageFile = it }
    }


    /**
     * The sample point is the cursor's horizontal center and its bottom edge minus the strip
     * height. It is stored only if X is positive and Y lies inside the bitmap; with no bitmap the
     * height counts as 0, so nothing is stored. Example: x 100 and width 60 give 130; y 500,
     * height 300 and a 140px strip give 660.
     */
    private fun defineCursorCoordinate(bitmap: Bitmap? = this.bitmap) {
        val cursorImageView = ivColorCursor

        if ((cursorImageView.x.toInt() + cursorImageView.width / 2) > 0 &&
                (cursorImageView.y.toInt() + cursorImageView.height - pickedColorsViewHeight) > 0 &&
                (cursorImageView.y.toInt() + cursorImageView.height - pickedColorsViewHeight) < (bitmap?.height
                        ?: 0)) {

            photoColorPickerPresenter.currentCursorX = cursorImageView.x.toInt() + cursorImageView.width / 2
            photoColorPickerPresenter.currentCursorY = cursorImageView.y.toInt() + cursorImageView.height - pickedColorsViewHeight

        }
    }

    /**
     * Only the upper bounds are checked here; the mask drops alpha and "%06X" keeps leading zeros,
     * so pixel 0xFF0A1B2C becomes "0A1B2C".
     */
    private fun defineCurrentColor(bitmap: Bitmap? = this.bitmap) {
        (photoColorPickerPresenter.currentCursorX to photoColorPickerPresenter.currentCursorY).let { cursorX, cursorY ->
            bitmap?.run {
                if (cursorX < width && cursorY < height) {
                    photoColorPickerPresenter.color.set(
                            String.format(
                                    "%06X",
                                    0xFFFFFF and getPixel(cursorX, cursorY)
                            )
                    )
                }
            }
        }
    }

    private fun getRvPhotosParams() {
        // The listener removes itself first, so bounds are measured once. The cursor starts at the
        // pager's center X and half its height plus half the cursor height; for 1080x800 with a
        // 200px cursor, that is (540, 500).
        vpImageComponent?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                vpImageComponent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                val locationOnScreen = intArrayOf(0, 0)
                vpImageComponent?.getLocationInWindow(locationOnScreen)
                rvPhotosTop = locationOnScreen[1]

                rvPhotosBottom = vpImageComponent?.let { locationOnScreen[1] + it.height }
                rvPhotosWidth = vpImageComponent?.width
                rvPhotosHeight = vpImageComponent?.height

                photoColorPickerPresenter.currentCursorX = rvPhotosWidth?.let { it / 2 }
                photoColorPickerPresenter.currentCursorY = rvPhotosHeight?.let { it / 2 + cursorViewHeight / 2 }
            }

        })
    }

    private fun initItemDetailsImageListRecycler() {

        vpImageComponent.adapter = itemDetailsViewPagerAdapter
        vpImageComponent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a settled swipe re-snapshots and resamples; intermediate scroll states are
                // ignored.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {

                    val currentItemPosition = vpImageComponent.currentItem

                    getCurrentVisibleImage()?.let {
                        bitmap = it.viewAsBitmap()
                    }

                    defineCursorCoordinate()
                    defineCurrentColor()

                    if (itemDetailsViewPagerAdapter.itemCount == 0) {
                        pageIndicatorView.count = 0
                    } else {
                        pageIndicatorView.count = itemDetailsViewPagerAdapter.itemCount
                        pageIndicatorView.selection = currentItemPosition % itemDetailsViewPagerAdapter.itemCount
                    }
                }
            }
        })

    }

    /**
     * The modulo maps the pager position onto the adapter list; it divides by `itemCount`.
     */
    private val currentImagePosition: Int
        get() = vpImageComponent.currentItem % itemDetailsViewPagerAdapter.itemCount

    /**
     * The bitmap is sized to the pager, not to the receiving view, so samples share the pager's
     * coordinate space.
     */
    internal fun View.viewAsBitmap(): Bitmap? {
        return rvPhotosHeight.let { rvPhotosHeight ->
            rvPhotosWidth.let { rvPhotosWidth ->

                if (rvPhotosHeight != null && rvPhotosWidth != null) {
                    Bitmap.createBitmap(rvPhotosWidth,
                            rvPhotosHeight,
                            Bitmap.Config.ARGB_8888)
                            .apply {
                                val canvas = Canvas(this)
                                draw(canvas)
                            }
                } else null
            }
        }
    }

}
