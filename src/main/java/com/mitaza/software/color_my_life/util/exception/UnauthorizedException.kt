/*
 * Defines an Exception subclass that takes no arguments, so it has no message.
 */
package com.mitaza.software.color_my_life.util.exception

class UnauthorizedException : Exception()
