package com.mitaza.software.color_my_life.util.extension

fun Double.toStringByDecimal(numberAfterDecimal: Int): String {
    // Plain digits with at least one decimal, as toString() gives below 10^7, never an exponent.
    var stringValue = toBigDecimal().let { it.setScale(maxOf(it.scale(), 1)) }.toPlainString()
    val missingZeroCount = numberAfterDecimal - (stringValue.split(".").getOrNull(1)?.length ?: 0)
    // Truncates rather than rounds: 1.25 to one place gives "1.2"; 1.5 to three gives "1.500".
    stringValue = if (missingZeroCount <= 0) {
        // Drop the decimals beyond the requested count
        stringValue.removeRange(stringValue.length + missingZeroCount, stringValue.length)
    } else {
        stringValue + "0".repeat(missingZeroCount)
    }
    // Zero places leaves no dot behind.
    return stringValue.removeSuffix(".")
}
