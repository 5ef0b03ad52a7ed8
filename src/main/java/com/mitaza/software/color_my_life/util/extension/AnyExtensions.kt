package com.mitaza.software.color_my_life.util.extension

/**
 * Converts 2 nullable values into a Pair if both values aren't null
 */
infix fun <A, B> A?.notNullTo(that: B?): Pair<A, B>? = this?.let { a ->
    that?.let { b -> Pair(a, b) }
}
