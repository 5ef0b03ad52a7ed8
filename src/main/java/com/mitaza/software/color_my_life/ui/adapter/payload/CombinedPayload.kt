package com.mitaza.software.color_my_life.ui.adapter.payload

/**
 * Groups several payloads so multiple changes travel as one BasePayload.
 */
class CombinedPayload(val payloads: List<BasePayload>) : BasePayload
