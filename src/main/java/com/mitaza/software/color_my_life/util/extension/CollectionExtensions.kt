/*
 * Collection helper that copies any collection into a new ArrayList.
 */
package com.mitaza.software.color_my_life.util.extension

fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}
