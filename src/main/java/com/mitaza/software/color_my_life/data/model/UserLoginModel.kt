package com.mitaza.software.color_my_life.data.model

/**
 * The credentials typed on the login screen.
 */
data class UserLoginModel(val email: String, val password: String)
