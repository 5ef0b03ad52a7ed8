/*
 * Defines an Exception subclass whose message is optional and defaults to null.
 */
package com.mitaza.software.color_my_life.util.exception

class UnsupportedTypeException(message: String? = null) : Exception(message)
