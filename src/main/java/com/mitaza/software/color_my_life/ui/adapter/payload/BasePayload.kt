/*
 * Marker interface that each payload class in this package implements, directly or indirectly.
 */
package com.mitaza.software.color_my_life.ui.adapter.payload

interface BasePayload
