package com.mitaza.software.color_my_life.ui.adapter.payload

/**
 * Sub-marker of BasePayload for image payloads, such as ChangedPrimaryPayload.
 */
interface ImageUiModelPayload : BasePayload
