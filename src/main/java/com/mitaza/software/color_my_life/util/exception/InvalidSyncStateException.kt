/*
 * Defines an Exception subclass that requires a non-null message.
 */
package com.mitaza.software.color_my_life.util.exception

class InvalidSyncStateException(message : String) : Exception(message)
