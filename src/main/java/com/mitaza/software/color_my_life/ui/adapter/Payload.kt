package com.mitaza.software.color_my_life.ui.adapter

/**
 * Class that holds the old and new item of a change
 *
 * @param oldItem  The old item
 * @param newItem The new item
 * @param <T>    The class of the data
 */
class Payload<T>(val oldItem: T, val newItem: T)
