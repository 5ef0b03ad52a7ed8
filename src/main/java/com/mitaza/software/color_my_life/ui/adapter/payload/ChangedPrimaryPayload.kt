package com.mitaza.software.color_my_life.ui.adapter.payload

/**
 * Image payload that holds only an isPrimary flag, not a whole item.
 */
class ChangedPrimaryPayload(val isPrimary: Boolean) : ImageUiModelPayload
