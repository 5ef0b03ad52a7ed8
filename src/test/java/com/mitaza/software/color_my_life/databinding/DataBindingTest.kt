/*
 * Inflates two data-binding layouts under Robolectric and checks that values set on a binding
 * reach views inside included layouts, through the nested bindings generated for those includes.
 * Each test sets its variables and then calls executePendingBindings, because bindings otherwise
 * apply only on the next frame.
 */
package com.mitaza.software.color_my_life.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.mitaza.software.color_my_life.ui.model.SetUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataBindingTest {

    /**
     * A getter, so every access makes a new inflater whose context uses AppTheme for inflating the
     * layouts.
     */
    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun activityLayoutBindsItsIncludesAndTheViewWithTwoIds() {
        // There is no parent, so false keeps the inflated view unattached.
        val binding = DataBindingUtil.inflate<ActivitySetDetailsBinding>(inflater, R.layout.activity_set_details, null, false)
        binding.setUiModel = SetUiModel(name = "Reds")
        binding.executePendingBindings()

        // The title lives in the included toolbar layout, reached through its nested binding.
        assertEquals("Reds", binding.toolbar.tvSetTitle.text.toString())
        assertNotNull(binding.rvSetItems)
        // The include's CardView carries the id the code looks up; the binding reaches it as cvComponent.
        assertEquals(R.id.flComponentAddItem, binding.btnCreateItemComponent.cvComponent.id)
    }

    @Test
    fun itemLayoutHandsItsModelToTheIncludedLayout() {
        val binding = ItemColorSearchResultBinding.inflate(inflater)
        binding.name = "Red"
        binding.colorUiModel = ColorUiModel(hex = "FF0000", hue = 0f, saturation = 1f, lightness = 0.5f, isBWColor = false)
        binding.executePendingBindings()

        assertEquals("Red", binding.tvName.text.toString())
        // This checks only that the included colour component got a background; its colour is not
        // compared.
        assertNotNull(binding.colorComponent.ivColorCircle.background)
    }
}
