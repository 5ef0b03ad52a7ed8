/*
 * Defines an Exception subclass that requires a non-null message string.
 */
package com.mitaza.software.color_my_life.util.exception

class ToManyAttemptsException(message: String) : Exception(message)
