/*
 * Shared constants: animation durations, day and week lengths in seconds, list limits, isBWColor
 * thresholds, request codes and subscription product ids.
 */
package com.mitaza.software.color_my_life.util

const val FADE_ANIMATION_DURATION = 250L
const val ONE_WEEK_SECONDS = 604800
const val ONE_DAY_SECONDS = 86400
const val COLOR_ITEM_WIDTH = 40
const val DURATION_400 = 400

const val BARCODE_SEARCH_LIMIT = 20
const val SHOW_MORE_ITEMS_APPEARANCE = 5

const val MIN_SATURATION = 0.05f
const val MIN_LIGHTNESS = 0.05f
const val MAX_LIGHTNESS = 0.95f

const val PERMISSIONS_REQUEST_CAMERA = 3001

/**
 * getImageUiModelOnResult branches on these two request codes, so they must stay distinct.
 */
const val GALLERY = 1
const val CAMERA = 2


const val SKU_MONTH = "cml_monthly"
const val SKU_YEAR = "cml_yearly"

const val COLORS_AUTOPICK_SIZE = 6

const val MIN_REQUIRED_ITEMS_AFTER_FILTER = 100
