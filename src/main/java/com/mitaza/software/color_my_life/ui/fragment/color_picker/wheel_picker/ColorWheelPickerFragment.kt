/*
 * Lets the user build one HSL color in the presenter's currentColor array. The hue wheel writes
 * index 0, and the two bars write indexes 1 and 2. After each change, updateColors converts the
 * array to a color and repaints all three views. The presenter handles the add and photo actions
 * and calls back through methods that forward to the host activity.
 */
package com.mitaza.software.color_my_life.ui.fragment.color_picker.wheel_picker

import androidx.core.graphics.ColorUtils
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.databinding.FragmentColorWheelPickerBinding
import com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerActivity
import com.mitaza.software.color_my_life.ui.base.BaseMvpViewFragment
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.view.ColorPicker
import com.mitaza.software.color_my_life.ui.view.LightnessBar
import com.mitaza.software.color_my_life.ui.view.SaturationBar
import com.arellomobile.mvp.presenter.InjectPresenter

class ColorWheelPickerFragment : BaseMvpViewFragment(), ColorWheelPickerView {

    @InjectPresenter
    lateinit var colorWheelPresenter: ColorWheelPickerPresenter

    /**
     * The cast runs on first use and throws ClassCastException if the base class holds a different
     * binding type.
     */
    private val binding by lazy { viewBinding as FragmentColorWheelPickerBinding }

    override fun getLayoutId(): Int = R.layout.fragment_color_wheel_picker

    override fun initUi() {
        super.initUi()
        binding.presenter = colorWheelPresenter
        initColorPicker()
    }

    private fun initColorPicker() {
        // Each view!! throws NullPointerException if the fragment has no view at that moment, and
        // every lookup in this class depends on it.
        view!!.findViewById<ColorPicker>(R.id.picker).apply {
            setShowOldCenterColor(false)
        }

        // The wheel only sets the hue; saturation and lightness come from the bars.
        view!!.findViewById<ColorPicker>(R.id.picker).setOnColorChangedListener {
            val hsl = FloatArray(3)
            // ColorUtils gives the hue in degrees from 0 up to 360, and only that hue is kept from
            // the wheel.
            ColorUtils.colorToHSL(it, hsl)

            colorWheelPresenter.currentColor[0] = hsl[0]
            updateColors()
        }

        // Runs after the wheel listener is attached and reads the wheel's current color, so the
        // bars start from its hue.
        setInitialColor()

        // Stores the bar value inverted, so a value of 0.25 becomes a saturation of 0.75; the
        // lightness bar below does the same.
        view!!.findViewById<SaturationBar>(R.id.saturationBar).setOnValueChangedListener { value ->
            colorWheelPresenter.currentColor[1] = 1 - value
            updateColors()
        }

        view!!.findViewById<LightnessBar>(R.id.lightnessBar).setOnValueChangedListener { value ->
            colorWheelPresenter.currentColor[2] = 1 - value
            updateColors()
        }
    }

    private fun setInitialColor() {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(view!!.findViewById<ColorPicker>(R.id.picker).color, hsl)

        // Only the hue comes from the wheel; saturation and lightness stay as the presenter holds
        // them, 0.5 each on a fresh presenter.
        colorWheelPresenter.currentColor[0] = hsl[0]

        val color = ColorUtils.HSLToColor(colorWheelPresenter.currentColor)
        view!!.findViewById<SaturationBar>(R.id.saturationBar).setColor(color)
        view!!.findViewById<LightnessBar>(R.id.lightnessBar).setColor(color)
    }

    /**
     * The safe cast makes this do nothing when the host is not a ColorPickerActivity.
     */
    override fun showPhotoColorPickerFragment() {
        (mBaseActivity as? ColorPickerActivity)?.navigateTo(R.id.action_colorWheelPickerFragment_to_photoColorPickerFragment)
    }

    private fun updateColors() {
        val color = ColorUtils.HSLToColor(colorWheelPresenter.currentColor)
        view!!.findViewById<ColorPicker>(R.id.picker).setNewHSLCenterColor(color)
        view!!.findViewById<SaturationBar>(R.id.saturationBar).setColor(color)
        view!!.findViewById<LightnessBar>(R.id.lightnessBar).setColor(color)
    }

    override fun addColor(colorModel: ColorUiModel) {
        (mBaseActivity as? ColorPickerActivity)?.addColor(colorModel)
    }
}
