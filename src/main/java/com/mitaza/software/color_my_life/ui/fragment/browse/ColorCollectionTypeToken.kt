/*
 * Captures the generic type Collection<ColorUiModel> so Gson can deserialize JSON into it despite
 * erasure.
 */
package com.mitaza.software.color_my_life.ui.fragment.browse

import com.mitaza.software.color_my_life.ui.model.ColorUiModel
import com.google.gson.reflect.TypeToken

class ColorCollectionTypeToken internal constructor() : TypeToken<Collection<ColorUiModel>>()
