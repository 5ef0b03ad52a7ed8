/*
 * Holds the photo colour picker's screen state and turns user actions into view commands. Images
 * arrive through parseExtra or addImage and leave through deleteImage. Each change updates
 * isImagesIncluded and pushes the whole imageList to the view pager. onAddColor converts the hex
 * string in color into a colour model, but only while isImagesIncluded is true. Subscriptions
 * added through addToDisposable live until onDestroy disposes them.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker

import android.graphics.Color
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.mitaza.software.color_my_life.CmlApp
import com.mitaza.software.color_my_life.data.DataManager
import com.mitaza.software.color_my_life.ui.base.BasePresenter
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.mitaza.software.color_my_life.ui.model.toColorUiModel
import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@InjectViewState
class PhotoColorPickerPresenter : BasePresenter<PhotoColorPickerView>() {

    init {
        // Runs before the property initializers below; dataManager is lateinit with no
        // initializer, so the injected value is not overwritten afterwards.
        CmlApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var dataManager: DataManager

    private val compositeDisposable by lazy { CompositeDisposable() }
    var uriTmpImageFile: String? = null
    val isImagesIncluded: MutableLiveData<Boolean> = MutableLiveData(false)

    var imageList: ArrayList<ImageUiModel> = arrayListOf()

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun onGoToColorWheelPressed() {
        viewState.showColorWheelPickerFragment()
    }

    var color: ObservableField<String> = ObservableField("FFFFFF")
    var currentCursorX: Int? = null
    var currentCursorY: Int? = null

    fun onPhotoButtonClick() {
        viewState.disallowClick()
        viewState.showPhotoPickerDialog()
    }

    fun onAddColor() {
        viewState.disallowClick()
        if (isImagesIncluded.value == true) {
            color.get()?.let {
                val hsv = floatArrayOf(0f, 0f, 0f)
                // Prefixes '#' so parseColor accepts the stored hex, e.g. "FFFFFF" becomes
                // "#FFFFFF"; an unparsable string makes parseColor throw.
                ColorUtils.colorToHSL(
                    Color.parseColor("#${it}"),
                    hsv
                )
                viewState.addColor(hsv.toColorUiModel())
            }
        } else {
            // With no image loaded nothing is added, so the clicks disabled above are restored
            // here; the other branch leaves them disabled.
            viewState.allowClick()
        }
    }

    fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun onAutoPick() {
        viewState.disallowClick()
        viewState.autoPickColor()
    }

    fun parseExtra(arguments: Bundle?) {
        if (arguments != null) {
            arguments.getParcelableArrayList<ImageUiModel>("extra.add.images.color.my.life")
                ?.let {
                    // Appends rather than replaces, so a second call with the same bundle
                    // duplicates images; a null bundle or a missing key changes nothing.
                    imageList.addAll(it)
                    isImagesIncluded.value = imageList.isNotEmpty()
                    viewState.setNewImagesToViewPager(imageList)
                }
        }
    }

    fun addImage(image: ImageUiModel) {
        imageList.add(image)
        isImagesIncluded.value = imageList.isNotEmpty()
        viewState.setNewImagesToViewPager(imageList)
    }

    fun deleteImage(image: ImageUiModel) {
        // Removes the first equal element; the alert still shows the image's colours even when
        // nothing was removed.
        imageList.remove(image)
        isImagesIncluded.value = imageList.isNotEmpty()
        viewState.showDeleteImageAlert(image.colors)
        viewState.setNewImagesToViewPager(imageList)
    }
}
