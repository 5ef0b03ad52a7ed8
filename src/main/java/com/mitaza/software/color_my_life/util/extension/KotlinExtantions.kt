/*
 * Null-safe let for pairs and triples, a to-chain that builds triples, and helpers that compare
 * collections.
 */
package com.mitaza.software.color_my_life.util.extension

fun <P1 : Any, P2 : Any, R : Any> Pair<P1?, P2?>.let(f: (P1, P2) -> R?): R? =
    first?.let { p1 -> second?.let { p2 -> f(p1, p2) } }

fun <P1 : Any, P2 : Any, P3 : Any, R : Any> Triple<P1?, P2?, P3?>.let(f: (P1, P2, P3) -> R?): R? =
    first?.let { p1 -> second?.let { p2 -> third?.let { p3 -> f(p1, p2, p3) } } }

/**
 * Makes a to b to c produce Triple(a, b, c) rather than a nested Pair.
 */
infix fun <P1, P2, P3> Pair<P1, P2>.to(third: P3): Triple<P1, P2, P3> =
    Triple(first, second, third)

fun <T> Collection<T>.deepEqualTo(other: Collection<T>): Boolean {
    return when {
        this === other -> true
        size != other.size     -> false
        // Compares elements in iteration order, so [1, 2] and [2, 1] are unequal here.
        asSequence().zip(other.asSequence()).map { (x, y) -> x == y }.contains(false) -> false
        else -> true
    }
}

fun <T> Collection<T>.deepEqualToIgnoreOrder(other: Collection<T>): Boolean {
    return when {
        this === other -> true
        size != other.size     -> false
        // Checks only that each element of this appears in other, so [1, 2] and [2, 1] match.
        asSequence().map { other.contains(it) }.contains(false) -> false
        else -> true
    }
}
